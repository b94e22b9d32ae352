/*
 * Shows the medals of one HonorItem, passed in the Intent, as swipeable pages under a header title
 * and icon. initView builds one inflated page per HonorMedal up front. It sizes parts of each page
 * from MassageUtils.getSceenHeight() and draws a progress bar from the item's medal_num against
 * each medal's condition_value, then hands the finished views to ViewAdapter. The left and right
 * arrow images step the ViewPager, and a page-change listener shows or hides them by position.
 * Each page's complete button reads the category extra to choose between returning a result and
 * opening GuessCenterActivity.
 */
package com.lx.competition.ui.activity.honor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.mvp.model.honor.HonorItem;
import com.lx.competition.mvp.model.honor.HonorMedal;
import com.lx.competition.ui.activity.guess.GuessCenterActivity;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.util.MassageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  荣誉的详情说明页面
 * */
public class HonorCenterDetailActivity extends BaseActivity {

    ViewPager view_page;
    ImageView iv_image_left,iv_image_right;
    TextView tv_title_name;
    ImageView iv_image_view;
    /**
     * Replaced in initView by the "category" Intent extra, then compared against "2" and "3" in
     * each page's complete handler.
     */
    String category="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelFullProgressView();
    }

    /**
     * The layout id is assigned in the constructor, so the inherited activity_LayoutId field
     * already holds it before onCreate runs.
     */
    public HonorCenterDetailActivity(){
        activity_LayoutId=R.layout.activity_honor_lay;
    }
    @Override
    protected void initView() {
        super.initView();
        txt_top_title.setText("勋章");
        view_page  = findViewById(R.id.view_page);
        tv_title_name=findViewById(R.id.tv_title_name);
        iv_image_view=findViewById(R.id.iv_image_view);
        // The HonorItem arrives as a Serializable extra under the key "HonorItem"; its medal list
        // drives the page count, the arrows and the progress bars below.
        final HonorItem honorItem= (HonorItem) getIntent().getSerializableExtra("HonorItem");
        iv_image_left=findViewById(R.id.iv_image_left);
        iv_image_right=findViewById(R.id.iv_image_right);
        category=getIntent().getStringExtra("category");
        iv_image_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps one page back; the page-change listener hides this arrow on page 0, so it
                // is normally not tapped there.
                int cur=view_page.getCurrentItem()-1;
                view_page.setCurrentItem(cur);
            }
        });

        iv_image_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int cur=view_page.getCurrentItem()+1;
                view_page.setCurrentItem(cur);
            }
        });
        // The starting arrow state matches the last page, which is the page opened at the end of
        // initView: the right arrow is hidden, the left one is shown when there is more than one
        // medal, and both are hidden for a single medal.
        iv_image_right.setVisibility(View.GONE);
        if (honorItem.getMedal().size()<=1){
        }else {
            iv_image_left.setVisibility(View.VISIBLE);
        }

            if (honorItem.getMedal().size()==1){
                iv_image_left.setVisibility(View.GONE);
                iv_image_right.setVisibility(View.GONE);
            }
        view_page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Page 0 hides the left arrow, the last index hides the right one, and any page in
                // between shows both; with three medals, page 1 shows both and page 2 shows only
                // the left arrow.
                if (i==0){
                    iv_image_left.setVisibility(View.GONE);
                    iv_image_right.setVisibility(View.VISIBLE);
                }else if(i==honorItem.getMedal().size()-1){
                    iv_image_left.setVisibility(View.VISIBLE);
                    iv_image_right.setVisibility(View.GONE);
                }else {
                    iv_image_left.setVisibility(View.VISIBLE);
                    iv_image_right.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tv_title_name.setText(honorItem.getTitle());
        // The header icon shows ic_place_week_match while loading and when the load fails.
        Glide.with(this).load(honorItem.getIcon()).apply(new RequestOptions().error(R.drawable.ic_place_week_match).placeholder(R.drawable.ic_place_week_match)).into(iv_image_view);
        List<View> datas=new ArrayList<>();
        for (int i=0;i<honorItem.getMedal().size();i++){
            View view=inflater.inflate(R.layout.honor_center_item,null);
            TextView tv_complete=view.findViewById(R.id.tv_complete);
            final LinearLayout linearlayout=view.findViewById(R.id.linearlayout);
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) linearlayout.getLayoutParams();
            // Page content height is 0.6386 of MassageUtils.getSceenHeight(), and the margins and
            // name height below are fractions of it. For a height of 1000 px the tip margin is 45,
            // the centre label margin 91, the image margin 68 and the name height 46, after int
            // truncation.
            layoutParams.height=(int) (0.6386*MassageUtils.getSceenHeight());
            linearlayout.setLayoutParams(layoutParams);
            RelativeLayout realative_top= view.findViewById(R.id.realative_top);
            TextView tv_tip=view.findViewById(R.id.tv_tip);
            LinearLayout.LayoutParams layoutParams1= (LinearLayout.LayoutParams) tv_tip.getLayoutParams();
            layoutParams1.topMargin= (int) (layoutParams.height*0.0915f/2);
            tv_tip.setLayoutParams(layoutParams1);
            TextView tv_start_pos=view.findViewById(R.id.tv_start_pos);
            final TextView tv_center_pos=view.findViewById(R.id.tv_center_pos);
            TextView tv_end_pos=view.findViewById(R.id.tv_end_pos);
            LinearLayout.LayoutParams layoutParams2= (LinearLayout.LayoutParams) tv_center_pos.getLayoutParams();
            layoutParams2.topMargin= (int) (layoutParams.height*0.0915f);
            tv_center_pos.setLayoutParams(layoutParams2);
            final View mview=view.findViewById(R.id.view_schedule_bg);
            ImageView iv_image_view=view.findViewById(R.id.iv_image_view);
            LinearLayout.LayoutParams layoutParams3= (LinearLayout.LayoutParams) iv_image_view.getLayoutParams();
            layoutParams3.topMargin= (int) (layoutParams.height*0.068f);
            iv_image_view.setLayoutParams(layoutParams3);
            final HonorMedal honorMedal=honorItem.getMedal().get(i);
            tv_tip.setText("Tips:"+honorMedal.getTips());
            TextView tv_name=view.findViewById(R.id.tv_name);
            tv_name.setText(honorMedal.getTitle());
            LinearLayout.LayoutParams layoutParams4= (LinearLayout.LayoutParams) tv_name.getLayoutParams();
            layoutParams4.height= (int) (layoutParams.height*0.0469f);
            tv_name.setLayoutParams(layoutParams4);
            TextView tv_condition=view.findViewById(R.id.tv_condition);
            tv_condition.setText("获得条件: "+honorMedal.getCondition());
            // Category "2" sets result code 1000 and finishes so the calling screen receives it;
            // "3" opens GuessCenterActivity on top; any other value does nothing.
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (category.equals("2")){

                        setResult(1000);
                        finish();
                    }else if (category.equals("3")){
                        startActivity(new Intent(HonorCenterDetailActivity.this,GuessCenterActivity.class));
                    }
                }
            });
            // A reached medal gets the full bar width, MassageUtils.getSceenWidth() less
            // dip2px(126), and an empty centre label.
            if (honorItem.getMedal_num()>=honorMedal.getCondition_value()){

                    RelativeLayout.LayoutParams layoutParams6= (RelativeLayout.LayoutParams) mview.getLayoutParams();
                layoutParams6.width=MassageUtils.getSceenWidth()-MassageUtils.dip2px(126);
                mview.setLayoutParams(layoutParams6);
                tv_center_pos.setText("");

            }else if(i==0){
                // For the first medal when it is not yet reached, zero medals only shows the
                // complete button and leaves the bar at its layout width; any other count draws a
                // partial bar.
                if (honorItem.getMedal_num()==0){
                    tv_complete.setVisibility(View.VISIBLE);
                }else if (honorItem.getMedal_num()>=honorMedal.getCondition_value()){

                }else {
                    RelativeLayout.LayoutParams layoutParams6= (RelativeLayout.LayoutParams) mview.getLayoutParams();
                    // Bar width scales by medal_num / condition_value. With a full width of 900
                    // px, medal_num 3 and condition 5, it is 540 px.
                    layoutParams6.width=(int) ((MassageUtils.getSceenWidth()-MassageUtils.dip2px(126))*(honorItem.getMedal_num()*1f/honorMedal.getCondition_value()));
                    mview.setLayoutParams(layoutParams6);
                    tv_center_pos.setText(honorItem.getMedal_num()+"");
                    tv_complete.setVisibility(View.VISIBLE);
                    // Measuring with UNSPECIFIED specs gives the label's natural width before
                    // layout. Its left margin can then place it at the bar's tip: 540 minus the
                    // label width plus dip2px(25).
                    int w = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    tv_center_pos.measure(w, h);
                    int mmeasureWidth_ticket_num = tv_center_pos.getMeasuredWidth();
                    LinearLayout.LayoutParams layoutParams7= (LinearLayout.LayoutParams) tv_center_pos.getLayoutParams();
                    layoutParams7.leftMargin=layoutParams6.width-mmeasureWidth_ticket_num+ MassageUtils.dip2px(25);
                    tv_center_pos.setLayoutParams(layoutParams7);
                    mview.setLayoutParams(layoutParams6);
                }
            }else if(honorItem.getMedal_num()>=honorMedal.getCondition_value()){

            }else {
                // For a later unreached medal, the partial bar and count appear only once the
                // previous medal's condition is met. Otherwise the page keeps its layout defaults
                // and the complete button is not made visible.
                if (honorItem.getMedal_num()>=honorItem.getMedal().get(i-1).getCondition_value()){
                    tv_center_pos.setText(honorItem.getMedal_num()+"");
                    RelativeLayout.LayoutParams layoutParams5= (RelativeLayout.LayoutParams) mview.getLayoutParams();
                      int width= MassageUtils.getSceenWidth()-MassageUtils.dip2px(126);
                    // Uses the same ratio as the first medal, against this medal's full
                    // condition_value rather than the gap from the previous one. So with a
                    // previous condition of 5, this one 10 and medal_num 7, the bar is 70% full.
                    layoutParams5.width= (int) (width*(honorItem.getMedal_num()*1f/honorMedal.getCondition_value()));
                    tv_complete.setVisibility(View.VISIBLE);
                    int w = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    tv_center_pos.measure(w, h);;
                    int mmeasureWidth_ticket_num = tv_center_pos.getMeasuredWidth();
                    LinearLayout.LayoutParams layoutParams7= (LinearLayout.LayoutParams) tv_center_pos.getLayoutParams();
                    layoutParams7.leftMargin=layoutParams5.width-mmeasureWidth_ticket_num+ MassageUtils.dip2px(25);
                    tv_center_pos.setLayoutParams(layoutParams7);
                    mview.setLayoutParams(layoutParams5);
                }

            }


 final HonorMedal honorItem1=honorItem.getMedal().get(i);

            // The icon is chosen by is_reach: 1 loads icon1, any other value loads icon2, and
            // either falls back to R.mipmap.a on error.
            if (honorItem1.getIs_reach()==1){
                Glide.with(this).load(honorItem.getMedal().get(i).getIcon1()).apply(new RequestOptions().error(R.mipmap.a).error(R.mipmap.a)).into(iv_image_view);
            }else {
                Glide.with(this).load(honorItem.getMedal().get(i).getIcon2()).apply(new RequestOptions().error(R.mipmap.a).error(R.mipmap.a)).into(iv_image_view);

            }

            // The scale labels run from 0 to this medal's condition_value.
            tv_start_pos.setText(0+"");
            tv_end_pos.setText(""+honorItem.getMedal().get(i).getCondition_value());
            datas.add(view);
        }
        // Every page view is already built and filled here, so the adapter only attaches and
        // detaches them.
        view_page.setAdapter(new ViewAdapter(datas));
        // Opens on the last medal, matching the arrow state set before the listener was added.
        view_page.setCurrentItem(honorItem.getMedal().size()-1);

    }
    /**
     * Serves the prebuilt views instead of inflating per position. instantiateItem attaches the
     * stored view and returns it as the page key, isViewFromObject matches by identity, and
     * destroyItem detaches it.
     */
    class ViewAdapter extends PagerAdapter{

        private List<View> datas;
        public ViewAdapter(List<View> datas){
            this.datas=datas;

        }
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view==o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view= datas.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view from the container lets instantiateItem add the same view again
            // later, since a View can have only one parent.
            container.removeView(datas.get(position));
        }
    }

    /**
     * Nothing is reloaded; every page is built once in initView from the Intent data.
     */
    @Override
    protected void reload() {

    }
}
