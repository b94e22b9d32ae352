/*
 * Shows the schedule of one event as a flat, pull-to-refresh list and opens a match screen when a
 * match row is tapped. requestData posts a "Schedule" request for the current page.
 * notifyDataChanged turns each day of the reply into a date header row, then a zone header row per
 * stage, then that stage's match rows. notifyData hands those rows to MyRecyclerAdapter. A tap
 * posts a "Status" request, and its reply, routed through the same notifyDataChanged by
 * body.method, picks one of three activities from is_over.
 */
package com.lx.competition.ui.fragment.wanPlus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.mvp.model.wanPlus.ContestDetail;
import com.lx.competition.mvp.model.wanPlus.ContestDetailRoot;
import com.lx.competition.mvp.model.wanPlus.ContestZoneDetail;
import com.lx.competition.mvp.model.wanPlus.Stage_list;
import com.lx.competition.ui.activity.wanPlus.GameContestIngActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestMinuteDetailActivity;
import com.lx.competition.ui.activity.wanPlus.GameOverActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.zcolin.gui.pullrecyclerview.BaseRecyclerAdapter;
import com.zcolin.gui.pullrecyclerview.PullRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContestFragment extends BaseFragment{

    /**
     * Page sent with each Schedule request; reload resets it to 1 and each pull-to-refresh adds
     * one.
     */
    int page;
    //所有展示赛区详情
    private MyRecyclerAdapter myRecyclerAdapter;
    private PullRecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    private Map<Integer,String> keys=new HashMap<>();
    /**
     * Used when the fragment was created without an "event_id" argument, as the no-argument
     * newInstance does.
     */
    private String event_id="645";
    /**
     * Index in the latest batch just past its last date header; notifyData scrolls there after
     * adding rows.
     */
    private int scrollPos;
    int curSize;
    private String title;

    /**
     * Leaves the Bundle empty, so initview keeps the default event_id and title stays null.
     */
    public static ContestFragment newInstance() {
        Bundle args = new Bundle();
        ContestFragment fragment = new ContestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setContextView(){
        progressViewIshow=false;
        activity_LayoutId=R.layout.fragment_contest_lay;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        Bundle args=getArguments();
        // Title is read only when event_id is present, so the two arguments go together as the
        // two-argument newInstance stores them.
        if (args!=null && args.containsKey("event_id")){
            event_id=args.getString("event_id");
            title=args.getString("title");
        }
        recyclerView=mview.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(linearLayoutManager =  new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreListener());
        recyclerView.setRefreshProgressStyle("LineScaleIndicator");
        recyclerView.setLoadMoreProgressStyle("LineScaleIndicator");
        recyclerView.setRefreshHeaderText("下拉刷新","释放立即刷新","正在刷新","刷新完成");
        // Load-more is off and onLoadMore is empty; more pages come only from pulling down to
        // refresh.
        recyclerView.setIsLoadMoreEnabled(false);
        recyclerView.setNoMore(true);
        recyclerView.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ContestZoneDetail>() {

            @Override
            public void onItemClick(View covertView, int position,ContestZoneDetail data) {
                // Rows with a null or empty is_over are ignored; the date and zone header rows
                // built in notifyDataChanged never set it, so tapping a header does nothing.
                if (TextUtils.isEmpty(data.getIs_over())){
                    return;
                }
                RequestParams requestParams=new RequestParams();
                requestParams.put("schedule_id",data.getSchedule_id());
                requestParams.put("environment","GUESS");
                // The reply comes back through notifyDataChanged under method "Status", where
                // is_over chooses the screen to open.
                client.postRequest("Status", LXURL.URL_getStatus,requestParams,getActivityKey());
            }
        });
        // First load of page 1 as soon as the list is set up.
        reload();
    }

    /**
     *
     * @param event_id 赛区id
     */
    public static ContestFragment newInstance(String event_id,String title) {
        Bundle args = new Bundle();
        ContestFragment fragment = new ContestFragment();
        // Read back in initview, where event_id overrides the default of "645".
        args.putString("event_id",event_id);
        args.putString("title",title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void reload() {
       // Restarts paging so the next reply is treated as the first page.
       page=1;
       requestData();
    }


    public void requestData() {
        RequestParams requestParams=new RequestParams();
        requestParams.put("event_id",event_id);
        requestParams.put("page",page+"");
        // The page size of 10 pairs with the size check in notifyDataChanged: fewer than 10 days
        // in a reply is handled as a partial page.
        requestParams.put("page_size","10");
        client.postRequest("Schedule", LXURL.URL_scheduleList, requestParams,getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);
        try {
            JSONObject bodyjsonObject=object.getJSONObject("body");
            String method=bodyjsonObject.getString("method");
            // One callback serves both request types, so body.method decides whether this is a
            // list page or a match status.
            if (method.equals("Schedule")){
                Gson mgson=new Gson();
                JSONObject dataObj=bodyjsonObject.getJSONObject("data");
                ContestDetailRoot contestDetailRoot=mgson.fromJson(dataObj.toString(),ContestDetailRoot.class);
                ArrayList<ContestDetail> contestDetails =contestDetailRoot.getList();
                ArrayList<ContestZoneDetail> contestZoneDetails=new ArrayList<>();
                // Flattens days into rows. Example: day A with one stage of 3 matches and day B
                // with one stage of 2 matches gives A header, A zone, 3 matches, B header, B zone,
                // 2 matches, 9 rows in all.
                for(int i=0;i<contestDetails.size();i++){
                   ContestDetail mcontestdetail= contestDetails.get(i);
                    //加入顶部时间头部
                   ContestZoneDetail contestZoneDetail=new ContestZoneDetail();
                   contestZoneDetail.setTime(mcontestdetail.getStart_dt());
                   contestZoneDetail.setType(0);
                    contestZoneDetails.add(contestZoneDetail);
                    List<Stage_list> stage_lists=mcontestdetail.getStage_list();
                   // Taken just after the last day's date header is added. In the example above
                   // that header sits at index 5, so scrollPos is 6, the zone row of day B.
                   if (i==contestDetails.size()-1){
                        scrollPos=contestZoneDetails.size();
                   }
                    for (int j=0;j<stage_lists.size();j++){
                        Stage_list stage_list=stage_lists.get(j);
                        ContestZoneDetail contestZoneDetail2=new ContestZoneDetail();
                        contestZoneDetail2.setType(1);//赛区头
                        contestZoneDetail2.setZoneName(stage_list.getName());
                        contestZoneDetails.add(contestZoneDetail2);
                        // Match rows are added as the server sent them, and their own type decides
                        // their layout in the adapter.
                        contestZoneDetails.addAll(stage_list.getList());
                    }
                }
                // A short page is always added to what is shown. An empty page adds nothing and
                // turns off refresh, so no further pages can be pulled.
                if (contestDetails.size() <10){
                    if (contestDetails.size() !=0){
                        notifyData(contestZoneDetails,false);
                    }else {
                        recyclerView.setIsRefreshEnabled(false);
                    }
                }else{
                    // A full first page replaces the rows; a full later page is added to them.
                    if (page==1){
                        notifyData(contestZoneDetails,true);
                    }else {
                        notifyData(contestZoneDetails,false);
                    }
                }
                // Ends the pull animation on every Schedule reply, whatever branch ran.
                recyclerView.setNoMore(true);
                recyclerView.setPullLoadMoreCompleted();
            }else if (method.equals("Status")){
                // Local title hides the field and comes from schedule_name; each of the three
                // screens gets schedule_id, title and bocai.
                JSONObject obj = bodyjsonObject.getJSONObject("data");
                String is_over = obj.getString("is_over");
                obj.getString("game_id");
                String bocai = obj.getString("bocai");
                String title=obj.getString("schedule_name");
                // "0" opens the not-started screen, "1" the in-progress screen and "2" the
                // finished screen; any other value opens nothing.
                if (is_over.equals("0")) {
                    //未开始
                    Intent intent = new Intent(getActivity(), GameContestMinuteDetailActivity.class);
                    //比赛id
                    intent.putExtra("schedule_id",obj.getString("schedule_id"));
                    intent.putExtra("title", title);
                    intent.putExtra("bocai", bocai);
                    startActivity(intent);
                } else  if (is_over.equals("1")){
                    Intent intent = new Intent(getActivity(), GameContestIngActivity.class);
                    //比赛id
                    intent.putExtra("schedule_id",obj.getString("schedule_id"));
                    intent.putExtra("title", title);
                    intent.putExtra("bocai", bocai);
                    startActivity(intent);
                }  else if (is_over.equals("2")){
                    Intent intent = new Intent(getActivity(), GameOverActivity.class);
                    //比赛id
                        intent.putExtra("schedule_id",obj.getString("schedule_id"));
                        intent.putExtra("title", title);
                        intent.putExtra("bocai",bocai);
                        startActivity(intent);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
     /**
      * The first call builds the adapter with the rows and attaches it, ignoring isClear and the
      * scroll. Later calls either replace the rows or add them and scroll.
      */
     public void notifyData(ArrayList<ContestZoneDetail> list,boolean isClear){
        if (myRecyclerAdapter == null){
            myRecyclerAdapter = new MyRecyclerAdapter(getActivity());
            myRecyclerAdapter.addDatas(list,0);
            recyclerView.setAdapter(myRecyclerAdapter);
        }else {
        if (isClear){
            myRecyclerAdapter.setDatas(list);
        }else {
            // Copies scrollPos at this moment, so the jump goes to the position worked out for the
            // batch just parsed.
            curSize =scrollPos;
            myRecyclerAdapter.addDatas(list,0);
            PullRecyclerView  recyclerView2=recyclerView;
            LinearLayoutManager mLayoutManager = (LinearLayoutManager)  recyclerView2.getLayoutManager();
            // Offset 0 puts that row at the top edge of the list.
            mLayoutManager.scrollToPositionWithOffset(curSize, 0);
           }
         // Runs only for an adapter that already existed; a new adapter is simply attached with
         // its rows.
         myRecyclerAdapter.notifyDataSetChanged();
        }
    }

    class PullLoadMoreListener implements PullRecyclerView.PullLoadMoreListener {
        @Override
        public void onRefresh() {
            // Pulling down asks for the next page rather than reloading page 1, and the reply is
            // added through notifyData.
            page++;
            requestData();
        }

        @Override
        public void onLoadMore() {

        }
    }

     /**
      * Draws the flattened rows in three layouts chosen by each row's type: a date header, a zone
      * header, or a match with teams, score and status.
      */
     public class MyRecyclerAdapter extends BaseRecyclerAdapter<ContestZoneDetail>
     {

    /**
     * The three values match the row types set in notifyDataChanged: 0 for date headers, 1 for
     * zone headers, 2 drawn as a match.
     */
    public static final int TYPE_PULL_IMAGE = 0;

    public static final int TYPE_RIGHT_IMAGE = 1;

    public static final int TYPE_THREE_IMAGE = 2;

    private Context mContext;

         public MyRecyclerAdapter(Context context){
        super();
        mContext = context;
    }

    /**
     * Type 0 maps to contest_item_type_1, 1 to contest_item_type_2 and 2 to contest_item_type_3.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        int viewid = 0;
        if(viewType==TYPE_PULL_IMAGE){
            viewid = R.layout.contest_item_type_1;
        }else if(viewType==TYPE_RIGHT_IMAGE){
            viewid = R.layout.contest_item_type_2;
        }else if (viewType==TYPE_THREE_IMAGE){
            viewid = R.layout.contest_item_type_3;
        }
        return viewid;
    }

    @Override
    public void setUpData(CommonHolder holder, int position, int viewType, ContestZoneDetail contestZoneDetail) {
        if (contestZoneDetail.getType()==TYPE_PULL_IMAGE){
            TextView tv_text_time=(TextView)getView(holder,R.id.tv_text_time);
            tv_text_time.setText(contestZoneDetail.getTime());
        }
        else if (contestZoneDetail.getType()==TYPE_RIGHT_IMAGE){
            TextView tv_text_contest=(TextView)getView(holder,R.id.tv_text_contest);
            tv_text_contest.setText(contestZoneDetail.getZoneName());
        }else if(contestZoneDetail.getType()==TYPE_THREE_IMAGE){
            TextView tv_text_clock=(TextView)getView(holder,R.id.tv_text_clock);
            TextView tv_svn=(TextView)getView(holder,R.id.tv_svn);
            TextView tv_ig=(TextView)getView(holder,R.id.tv_ig);
            TextView tv_score=(TextView)getView(holder,R.id.tv_score);
            TextView tv_contest_status=(TextView)getView(holder,R.id.tv_contest_status);
            ImageView iv_can_guess = (ImageView) getView(holder, R.id.iv_can_guess);
            tv_text_clock.setText(contestZoneDetail.getStart_tm());

            tv_svn.setText(contestZoneDetail.getOneseed_name());
            tv_ig.setText(contestZoneDetail.getTwoseed_name());
            // Score text is the two win counts joined by a colon, for example 2 and 1 give "2:1".
            tv_score.setText(contestZoneDetail.getOnewin()+":"+contestZoneDetail.getTwowin());
            // Status text and colour follow the same 0/1/2 codes the Status reply uses to pick a
            // screen.
            if(contestZoneDetail.getIs_over().equals("0")){
                tv_contest_status.setText("即将开始");
                tv_contest_status.setTextColor(getResources().getColor(R.color.wanplus_ffc645));
            }else if(contestZoneDetail.getIs_over().equals("1")){
                tv_contest_status.setText("进行中");
                tv_contest_status.setTextColor(getResources().getColor(R.color.wanplus_AC3F3F));
            }else if(contestZoneDetail.getIs_over().equals("2")){
                tv_contest_status.setText("已结束");
                tv_contest_status.setTextColor(getResources().getColor(R.color.wanplus_B5B5B5));
            }

            //战队logo
            ImageView iv_circleimage_left=(ImageView)getView(holder,R.id.iv_circleimage_left);
            ImageView iv_circleimage_right=(ImageView)getView(holder,R.id.iv_circleimage_right);
            // Both logos show R.mipmap.a while loading and when loading fails.
            Glide.with(getActivity()).asDrawable().load(contestZoneDetail.getOneseed_icon())
                    .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a))
                    .into(iv_circleimage_left);
            Glide.with(getActivity()).asDrawable().load(contestZoneDetail.getTwoseed_icon())
                    .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a))
                    .into(iv_circleimage_right);

            //布局适配margin为屏幕的百分比
            LinearLayout linear_left =(LinearLayout)getView(holder,R.id.linear_left);
            LinearLayout linear_right =(LinearLayout)getView(holder,R.id.linear_right);
            RelativeLayout relative_layout=(RelativeLayout)getView(holder,R.id.relative_layout);
            if (linear_left != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linear_left.getLayoutParams();
                // Margins scale with the screen: on a 1080-pixel-wide screen, 5% gives 54 pixels
                // on each side.
                layoutParams.leftMargin = (int) (MassageUtils.getSceenWidth() * 0.05f);
                linear_left.setLayoutParams(layoutParams);
            }

            if (linear_right != null) {
                RelativeLayout.LayoutParams RightlayoutParams = (RelativeLayout.LayoutParams) linear_right.getLayoutParams();
                RightlayoutParams.rightMargin = (int) (MassageUtils.getSceenWidth() * 0.05f);
                linear_right.setLayoutParams(RightlayoutParams);
            }
            if (relative_layout != null) {
                //左右padding为屏幕宽度的4%，上下为13dp
                relative_layout.setPadding((int)(MassageUtils.getSceenWidth()*0.04f),MassageUtils.dip2px(13),(int)(MassageUtils.getSceenWidth()*0.04f),MassageUtils.dip2px(13));
            }
            //根据bocai 是否隐藏竞猜按钮
            if ("1".equals(contestZoneDetail.getBocai())){
                iv_can_guess.setVisibility(View.VISIBLE);
            }else {
                iv_can_guess.setVisibility(View.GONE);
            }
            // The guess icon's layout params are cast to FrameLayout.LayoutParams, so its parent
            // in contest_item_type_3 has to be a FrameLayout; its bottom margin is then set to
            // 9dp.
            FrameLayout.LayoutParams fPrams = (FrameLayout.LayoutParams) iv_can_guess.getLayoutParams();
            fPrams.bottomMargin=MassageUtils.dip2px(9);
            iv_can_guess.setLayoutParams(fPrams);
    }

}

    /**
     * Returns the row's own type, so getItemLayoutId and setUpData get the same value for each
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        int type=getDatas().get(position).getType();
        return type;
    }

}
}
