/*
 * Shows one game's detail screen, fetched by the id passed in the launching intent. initView sizes
 * the header banner, binds the header views, and posts a request tagged "GameContext". The reply
 * comes back through notifyDataChanged, which ignores other methods and parses "data" with Gson
 * into GameDetailInfo. It fills the header and builds the editor list from the raw JSON, then
 * hands the model to setGameDetail. setGameDetail draws the tags, editor comments, QQ group chips,
 * developer notes, synopsis, detailed content, version lines and screenshot strip. Each long text
 * block gets a delayed length check and a tap toggle that share the view's max-line count as their
 * state.
 */
package com.lx.competition.ui.activity.longyagame;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.entity.game.Editor_saying;
import com.lx.competition.entity.game.GameDetailInfo;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.FlowLayout_L;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Views are bound in two passes: header views in initView before the request goes out, body views
 * in setGameDetail each time a response is applied.
 */
public class GameDetailActivity extends BaseActivity {
    /**
     * Read from the "game_id" intent extra in initView and sent unchanged as the only request
     * parameter.
     */
    private String game_id="";
    TextView txt_top_title;
    private ImageView iv_top_image;
    private String menberId="";
    private float soleWidth=0;
    private float soleHeight=0;
    private int scrollMax=0;
    TextView tv_game_detail_name,tv_manufacturer,tv_develope,tv_game_context;
    TextView tv_text_score;
    ImageView iv_image_head;
    private LinearLayout linear_layout;
    private int type;
    private FlowLayout_L flowLayout_L;
    private LinearLayout horizontal_linear_layout;
    private TextView tv_synopsis,tv_synopsis_show_all,tv_game_size,tv_version,tv_update_time;
    private TextView tv_develope_context,tv_develope_show_all;
    /**
     * Assigned in notifyDataChanged and again in setGameDetail, always to the same parsed
     * instance.
     */
    private  GameDetailInfo mgameDetailinfo;
    private LinearLayout linear_qq,linear_develope;
    private TextView tv_detailed_context,tv_detailed_show_all;
    private TextView tv_official;
    /**
     * The layout id goes into a field inherited from BaseActivity, so it is in place before any
     * lifecycle method runs.
     */
    public GameDetailActivity() {
        activity_LayoutId=R.layout.activity_game_detail_lay;
    }

    @Override
    protected void reload() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelFullProgressView();
    }

    @Override
    protected void initView() {
        super.initView();

        game_id=getIntent().getStringExtra("game_id");
        iv_top_image=(ImageView)findViewById(R.id.iv_top_image);
        txt_top_title=(TextView)findViewById(R.id.txt_top_title);
        txt_top_title.setText("游戏详情");
        // Banner keeps a fixed ratio to screen width, e.g. 1080 px wide gives (int)(1080 × 0.552)
        // = 596 px tall; the cast truncates.
        LinearLayout.LayoutParams lprams=(LinearLayout.LayoutParams)iv_top_image.getLayoutParams();
        lprams.width=MassageUtils.getSceenWidth();
        lprams.height=(int)(MassageUtils.getSceenWidth()*0.552);
        iv_top_image.setLayoutParams(lprams);
        iv_image_head=(ImageView)findViewById(R.id.iv_image_head);
        tv_game_detail_name=(TextView)findViewById(R.id.tv_game_name);
        tv_manufacturer=(TextView)findViewById(R.id.tv_text_manufacturer);
        tv_develope=(TextView)findViewById(R.id.tv_text_developer);
        tv_game_context=(TextView)findViewById(R.id.tv_text_context);
        tv_text_score=(TextView)findViewById(R.id.tv_text_cricle);

        // Sent last, after every header view is bound, because notifyDataChanged writes straight
        // into those fields.
        load_data();
    }
    /**
     * Fills the body of the page from a parsed model and expects getEdiortArray to be set already,
     * as notifyDataChanged does. It looks up its views on every call. The editor, tag and QQ
     * containers are cleared before refilling, so a second call replaces those sections instead of
     * duplicating them.
     */
    public void setGameDetail(GameDetailInfo mgameDetailinfo){
            this.mgameDetailinfo=mgameDetailinfo;
            linear_layout=(LinearLayout)findViewById(R.id.linear_layout);
            flowLayout_L=(FlowLayout_L) findViewById(R.id.flowLayout_l);
        String base_tag=mgameDetailinfo.getBase_tag();
        // String.split drops trailing empty strings but always returns at least one element, so ""
        // yields a single empty tag and "RPG,3D" yields two tags.
        String [] tag=base_tag.split(",");
        if(tag.length>0) {
            // Clearing first keeps old tag views from piling up when a later response arrives.
            flowLayout_L.removeAllViews();
            ArrayList<String> arrayList = new ArrayList();
            for (int i = 0; i < tag.length; i++) {
                arrayList.add(tag[i]);
            }
            flowLayout_L.setStrView(arrayList);
        }
            // Forces the flow layout to re-measure and redraw after its children changed.
            flowLayout_L.requestLayout();
            flowLayout_L.invalidate();
            horizontal_linear_layout=(LinearLayout)findViewById(R.id.horizontal_linear_layout);
            linear_develope=(LinearLayout)findViewById(R.id.linear_develope);
            tv_synopsis=(TextView)findViewById(R.id.tv_synopsis);
            tv_game_size=(TextView)findViewById(R.id.tv_game_size);
            tv_version=(TextView)findViewById(R.id.tv_version);
            tv_update_time=(TextView)findViewById(R.id.tv_update_time);
            tv_develope_context=(TextView)findViewById(R.id.tv_develope_context);
            tv_synopsis_show_all=(TextView)findViewById(R.id.tv_synopsis_show_all);
            tv_detailed_show_all=(TextView)findViewById(R.id.tv_detailed_show_all);
            tv_develope_show_all=(TextView)findViewById(R.id.tv_develope_show_all);
            tv_detailed_context=(TextView)findViewById(R.id.tv_detailed_context);
            tv_official=(TextView)findViewById(R.id.tv_official);
            linear_qq=(LinearLayout)findViewById(R.id.linear_qq);
            tv_official.setText(mgameDetailinfo.getDevelop_company_name()+"开发官方群");

        // notifyDataChanged always sets a list here, possibly empty; an empty list clears the
        // section and adds nothing.
        if(mgameDetailinfo.getEdiortArray()!=null){
                linear_layout.removeAllViews();
            ArrayList<Editor_saying> editor_sayings=mgameDetailinfo.getEdiortArray();
            for(int i=0;i<editor_sayings.size();i++){
                Editor_saying editor_saying=editor_sayings.get(i);
                // One row per editor comment, inflated from its own layout and appended in list
                // order.
                View msayview=View.inflate(getActivity(),R.layout.gamedetail_lay,null);
                ImageView circle_image=(ImageView)msayview.findViewById(R.id.circle_image);
                TextView tv_name=(TextView)msayview.findViewById(R.id.tv_name);
                TextView tv_show_all=(TextView)msayview.findViewById(R.id.tv_show_all);
                TextView tv_context=(TextView)msayview.findViewById(R.id.tv_context);
                // collapse long text once it has been laid out
                tv_context.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // More than 50 characters (e.g. 51) collapses to 2 lines and shows the
                        // toggle; 50 or fewer hides it. The check is posted before RichText fills
                        // tv_context below, and it relies on the 100 ms delay for the text to be
                        // present.
                        if(tv_context.getText().toString().length()>50){
                            tv_context.setMaxLines(2);
                            tv_show_all.setVisibility(View.VISIBLE);
                        }else{
                            tv_show_all.setVisibility(View.GONE);
                        }
                    }
                },100);

                tv_show_all.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onClick(View v) {
                        // maxLines doubles as the toggle state: exactly 2 means collapsed, so
                        // expand to 200; any other value collapses back to 2. getMaxLines needs
                        // API 16, hence the RequiresApi annotation.
                        if(tv_context.getMaxLines()==2){
                            tv_context.setMaxLines(200);
                            tv_show_all.setText("收起");
                        }else{
                            tv_context.setMaxLines(2);
                            tv_show_all.setText("全部");
                        }
                    }
                });

                Glide.with(getActivity()).load(editor_saying.getHeadimg()).into(circle_image);
                tv_name.setText(editor_saying.getNickname());
                // Comment text is HTML and is rendered through RichText rather than Html.fromHtml.
                RichText.fromHtml(editor_saying.getEditor_saying()).into(tv_context);
                linear_layout.addView(msayview);

            }
        }


        // Cleared unconditionally, so a null crowd list leaves the row empty rather than stale.
        linear_qq.removeAllViews();
           if(mgameDetailinfo.getCrowd()!=null) {
               for (int i = 0; i < mgameDetailinfo.getCrowd().size(); i++) {
                   final String str = mgameDetailinfo.getCrowd().get(i);
                   TextView mtext = new TextView(getActivity());
                   mtext.setText("QQ" + str + "");
                   mtext.setTextSize(12);
                   mtext.setBackgroundResource(R.drawable.game_detail_continued);
                   mtext.setTextColor(getResources().getColor(R.color.txt_gray_black));
                   // Chip padding is 5 dp horizontal and 2 dp vertical, converted to pixels; the 3
                   // dp left margin spaces chips apart.
                   mtext.setPadding(MassageUtils.dip2px(5), MassageUtils.dip2px(2), MassageUtils.dip2px(5), MassageUtils.dip2px(2));
                   LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                   lparams.leftMargin = MassageUtils.dip2px(3);
                   linear_qq.addView(mtext, lparams);
               }
           }

            // TextUtils.isEmpty is true for both null and "", and in either case the whole
            // developer block is hidden.
            if(!TextUtils.isEmpty(mgameDetailinfo.getDeveloper_saying())){
                    RichText.fromHtml(mgameDetailinfo.getDeveloper_saying()).into(tv_develope_context);
                tv_develope_context.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(tv_develope_context.getText().toString().length()>50){
                            // Same 50-character rule as the editor rows, but the collapsed height
                            // is 5 lines, and the toggle below tests for 5.
                            tv_develope_context.setMaxLines(5);
                            tv_develope_show_all.setVisibility(View.VISIBLE);
                        }else{
                            tv_develope_show_all.setVisibility(View.GONE);
                        }
                    }
                },100);

                tv_develope_show_all.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onClick(View v) {
                        if(tv_develope_context.getMaxLines()==5){
                            tv_develope_context.setMaxLines(200);
                            tv_develope_show_all.setText("收起");
                        }else{
                            tv_develope_context.setMaxLines(5);
                            tv_develope_show_all.setText("全部");
                        }
                    }
                });
            }else{
                linear_develope.setVisibility(View.GONE);
            }

            // Unlike the developer text, the synopsis has no empty check and is parsed with
            // Html.fromHtml directly.
            tv_synopsis.setText(Html.fromHtml(mgameDetailinfo.getExplain()));
            tv_synopsis.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(tv_synopsis.getText().toString().length()>50){
                        tv_synopsis.setMaxLines(5);
                        tv_synopsis_show_all.setVisibility(View.VISIBLE);
                    }else{
                        tv_synopsis_show_all.setVisibility(View.GONE);
                    }
                }
            },100);

            tv_synopsis_show_all.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {
                    // Same convention: 5 lines means collapsed, anything else is treated as
                    // expanded.
                    if(5==tv_synopsis.getMaxLines()){
                        tv_synopsis.setMaxLines(200);
                        tv_synopsis_show_all.setText("收起");
                    }else{
                        tv_synopsis.setMaxLines(5);
                        tv_synopsis_show_all.setText("全部");
                    }
                }
            });
            // Detailed content follows the synopsis pattern: HTML text, a 50-character check, and
            // a 5-line collapse.
            tv_detailed_context.setText(Html.fromHtml(mgameDetailinfo.getContent()));

            tv_detailed_context.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(tv_detailed_context.getText().toString().length()>50){
                        tv_detailed_context.setMaxLines(5);
                        tv_detailed_show_all.setVisibility(View.VISIBLE);
                    }else{
                        tv_detailed_show_all.setVisibility(View.GONE);
                    }
                }
            },100);

            tv_detailed_show_all.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {
                    if(5==tv_detailed_context.getMaxLines()){
                        tv_detailed_context.setMaxLines(200);
                        tv_detailed_show_all.setText("收起");
                    }else{
                        tv_detailed_context.setMaxLines(5);
                        tv_detailed_show_all.setText("全部");
                    }
                }
            });

            // Each value gets a fixed label prefix; the values are shown exactly as the server
            // sent them.
            tv_update_time.setText("更新时间:"+mgameDetailinfo.getVersion_date());
            tv_game_size.setText("游戏大小:"+mgameDetailinfo.getSize());
            tv_version.setText("当前版本:"+mgameDetailinfo.getVersion());
            addHoirzeView(mgameDetailinfo.getImage());

    }
    /**
     * Adds one screenshot view per URL to whatever horizontal_linear_layout already holds, in list
     * order. Each image's height is 0.54116 × screen width; at 1080 px that is (int)584.45 = 584
     * px. Glide loads each image asynchronously into its view.
     */
    public void addHoirzeView(List<String> images){
        for(int i=0;i<images.size();i++){
            View mview=View.inflate(getActivity(),R.layout.detail_horizontail_image_lay,null);
            ImageView imageView=(ImageView)mview.findViewById(R.id.iv_image_horize_view);

            LinearLayout.LayoutParams HorizePrams=(LinearLayout.LayoutParams)imageView.getLayoutParams();
            HorizePrams.height=(int)(MassageUtils.getSceenWidth()*0.54116);
            imageView.setLayoutParams(HorizePrams);

            Glide.with(getActivity()).load(images.get(i)).into(imageView);
            horizontal_linear_layout.addView(mview);
        }
    }
    /**
     * The first argument, "GameContext", is the method name that notifyDataChanged later compares
     * against body.method to pick out this reply.
     */
    public void load_data(){
        RequestParams requestParams=new RequestParams();
        requestParams.put("game_id",game_id);
        client.postRequest("GameContext", LXURL.URL_GameContent, requestParams,getActivityKey());
    }

    /**
     * Handles every response routed to this activity and expects the shape {"body": {"method":
     * ..., "data": {...}}}. Any exception during parsing or binding ends the method without
     * changing the remaining views, because the catch block is empty.
     */
    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);
        try {
            JSONObject bodyjsonObject =object.getJSONObject("body");
            String method =bodyjsonObject.getString("method");
            // Replies for any other method are left to the base class handling done above.
            if(!method.equals("GameContext")){
                return;
            }
            Gson mgson =new Gson();
            JSONObject data =bodyjsonObject.getJSONObject("data");
             mgameDetailinfo=mgson.fromJson(data.toString(),GameDetailInfo.class);
             // The banner is loaded only when a URL is present; the icon is loaded
             // unconditionally.
             if(!TextUtils.isEmpty(mgameDetailinfo.getTop_image())){
                 Glide.with(this).load(mgameDetailinfo.getTop_image()).into(iv_top_image);
             }
             Glide.with(this).load(mgameDetailinfo.getIcon()).into(iv_image_head);
             tv_game_detail_name.setText(mgameDetailinfo.getGame_name());
             // tv_develope receives company_name under the "厂商" label, and tv_manufacturer
             // receives develop_company_name under "开发商".
             tv_develope.setText("厂商:"+mgameDetailinfo.getCompany_name());
             tv_manufacturer.setText("开发商:"+mgameDetailinfo.getDevelop_company_name());
            tv_game_context.setText(Html.fromHtml(mgameDetailinfo.getGame_profile()));
            String score= mgameDetailinfo.getComment_score();
            // Only the exact string "10.0" is shortened to "10"; "8.5" or "9.0" appear as sent. A
            // null score throws here and drops into the catch.
            if(score.equals("10.0")){
                tv_text_score.setText("10");
            }else{
                tv_text_score.setText(score);
            }

            // Editor comments are parsed from the raw JSON instead of through the Gson model. A
            // missing or non-array field gives an empty list, and each element is re-serialized
            // and parsed on its own.
            JSONArray editorStr = data.optJSONArray("editor_saying");
            ArrayList<Editor_saying> ediortArray = new ArrayList<>();
            if (editorStr != null) {
                for (int i = 0; i < editorStr.length(); i++) {
                    Editor_saying info = mgson.fromJson(editorStr.get(i).toString(), Editor_saying.class);
                    ediortArray.add(info);
                }
            }

            // Storing a non-null list guarantees that setGameDetail rebuilds the editor section on
            // every response.
            mgameDetailinfo.setEdiortArray(ediortArray);
             setGameDetail(mgameDetailinfo);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // RichText rendered into this activity's views in setGameDetail; it is cleared for this
        // activity and then recycled once the activity is destroyed.
        RichText.clear(this);
        RichText.recycle();

    }
}
