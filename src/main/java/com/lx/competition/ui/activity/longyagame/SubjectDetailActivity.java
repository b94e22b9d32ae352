/*
 * Shows one subject's detail page. initView reads the subject_id extra, builds a RecyclerView
 * whose visible content is a header view, sizes the header image from the screen width and then
 * posts a SubjectDetail request through the inherited client. notifyDataChanged accepts a JSON
 * reply whose body names method SubjectDetail, parses its data with Gson into SubjectDetailModel,
 * and fills the header's title, image, HTML content and a rebuilt list of game rows. onDestroy
 * releases RichText resources, and all methods record JaCoCo coverage probes.
 */
package com.lx.competition.ui.activity.longyagame;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.entity.game.SubjectDetailGame;
import com.lx.competition.entity.game.SubjectDetailModel;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.SampleSubjectDetailHeader;
import com.lx.competition.widget.recycleviewlist.HeaderAndFooterRecyclerViewAdapter;
import com.lx.competition.widget.recycleviewlist.RecyclerViewUtils;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.json.JSONObject;

public class SubjectDetailActivity extends BaseActivity {
    private static transient boolean[] $jacocoData;
    /**
     * Header placed above the list; the detail views filled later are looked up inside it, not in
     * the activity layout.
     */
    RelativeLayout headview;
    private ImageView iv_image_point;
    private ImageView iv_subject_head_image;
    private LinearLayout linear_layout_Game;
    HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    RecyclerView mRecyclerView;
    private MyRecyclerAdapter myRecyclerAdapter;
    private RadioGroup sex_rg;
    /**
     * Most recently parsed reply; replaced each time a SubjectDetail reply is handled.
     */
    SubjectDetailModel subjectDetailModel;
    /**
     * Topic id from the launch Intent, sent as topic_id; null if the extra is absent.
     */
    private String subject_id;
    private TextView tv_game_info;
    private TextView tv_text_name;
    private TextView tv_text_title;
    private TextView tv_title;
    private int page = 1;
    private int pageSize = 20;
    private boolean isPageSize = false;

    @Override // com.lx.competition.ui.fragment.base.BaseActivity
    protected void reload() {
        // Records a probe only; no request is sent here.
        $jacocoInit()[0] = true;
    }

    public SubjectDetailActivity() {
        boolean[] probes = $jacocoInit();
        // The layout id reaches the base class through the inherited activity_LayoutId field, set
        // as soon as the activity is constructed.
        this.activity_LayoutId = R.layout.activity_subject_detail_lay;
        probes[1] = true;
    }

    @Override // com.lx.competition.ui.fragment.base.BaseActivity
    protected void initView() {
        boolean[] probes = $jacocoInit();
        // super.initView() runs before any of the lookups below.
        super.initView();
        probes[2] = true;
        this.subject_id = getIntent().getStringExtra("subject_id");
        probes[3] = true;
        this.mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        probes[4] = true;
        this.myRecyclerAdapter = new MyRecyclerAdapter(this);
        probes[5] = true;
        // The item adapter is wrapped so a header can be attached; the RecyclerView sees the
        // wrapper, not MyRecyclerAdapter.
        this.mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(this.myRecyclerAdapter);
        probes[6] = true;
        this.mRecyclerView.setAdapter(this.mHeaderAndFooterRecyclerViewAdapter);
        probes[7] = true;
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        probes[8] = true;
        this.headview = new SampleSubjectDetailHeader(this);
        probes[9] = true;
        // These views live inside the header, so they are found through headview.
        this.iv_subject_head_image = (ImageView) this.headview.findViewById(R.id.iv_subject_head_image);
        probes[10] = true;
        this.tv_text_title = (TextView) this.headview.findViewById(R.id.tv_text_title);
        probes[11] = true;
        this.tv_title = (TextView) this.headview.findViewById(R.id.tv_title);
        probes[12] = true;
        this.tv_game_info = (TextView) this.headview.findViewById(R.id.tv_game_info);
        probes[13] = true;
        this.linear_layout_Game = (LinearLayout) this.headview.findViewById(R.id.linear_layout_game);
        probes[14] = true;
        RecyclerViewUtils.setHeaderView(this.mRecyclerView, this.headview);
        probes[15] = true;
        // The cast holds only while the image's parent is a LinearLayout; any other parent type
        // makes it throw ClassCastException.
        LinearLayout.LayoutParams subjectHeadParams = (LinearLayout.LayoutParams) this.iv_subject_head_image.getLayoutParams();
        probes[16] = true;
        // Height follows the width at a fixed ratio: a 1080-pixel-wide screen gives (int)(1080 ×
        // 0.4826) = 521 pixels, since the cast truncates 521.2.
        subjectHeadParams.height = (int) (MassageUtils.getSceenWidth() * 0.4826f);
        probes[17] = true;
        this.iv_subject_head_image.setLayoutParams(subjectHeadParams);
        probes[18] = true;
        // The request is sent only after the header views exist, because handling the reply writes
        // into them.
        load_data();
        probes[19] = true;
    }

    /**
     * Posts topic_id to LXURL.URL_SubjectDetail with the activity key, labelled SubjectDetail, the
     * same name notifyDataChanged checks in the reply body.
     */
    public void load_data() {
        boolean[] probes = $jacocoInit();
        RequestParams mrequestParams = new RequestParams();
        probes[20] = true;
        mrequestParams.put("topic_id", this.subject_id);
        probes[21] = true;
        this.client.postRequest("SubjectDetail", LXURL.URL_SubjectDetail, mrequestParams, getActivityKey());
        probes[22] = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] probes = $jacocoInit();
        super.onCreate(savedInstanceState);
        probes[23] = true;
    }

    @Override // com.lx.competition.ui.fragment.base.BaseActivity
    public void notifyDataChanged(JSONObject json) {
        boolean[] probes = $jacocoInit();
        super.notifyDataChanged(json);
        try {
            probes[24] = true;
            JSONObject bodyjsonObject = json.getJSONObject("body");
            probes[25] = true;
            String method = bodyjsonObject.getString("method");
            probes[26] = true;
            // Replies for any other method are ignored here.
            if (method.equals("SubjectDetail")) {
                probes[28] = true;
                Gson mgson = new Gson();
                probes[29] = true;
                // Only the data object is parsed; it is serialized back to a string because Gson
                // reads text, not a JSONObject.
                this.subjectDetailModel = mgson.fromJson(bodyjsonObject.getJSONObject("data").toString(), SubjectDetailModel.class);
                probes[30] = true;
                this.txt_top_title.setText(this.subjectDetailModel.getTitle());
                probes[31] = true;
                Glide.with(this).load(this.subjectDetailModel.getImage()).into(this.iv_subject_head_image);
                probes[32] = true;
                // The content is rendered as HTML into the header's text view.
                RichText.fromHtml(this.subjectDetailModel.getContent()).into(this.tv_text_title);
                probes[33] = true;
                this.tv_title.setText(this.subjectDetailModel.getTitle());
                probes[34] = true;
                // Old game rows are removed first, so a repeated reply replaces the rows instead
                // of adding duplicates.
                this.linear_layout_Game.removeAllViews();
                probes[35] = true;
                List<SubjectDetailGame> games = this.subjectDetailModel.getGames();
                probes[36] = true;
                int size = games.size();
                // The caption shows only when there is at least one game: 0 is View.VISIBLE and 8
                // is View.GONE, and GONE also frees the caption's space.
                if (size > 0) {
                    probes[37] = true;
                    this.tv_game_info.setVisibility(0);
                    probes[38] = true;
                } else {
                    this.tv_game_info.setVisibility(8);
                    probes[39] = true;
                }
                probes[40] = true;
                int i = 0;
                // Each game gets a freshly inflated row with no parent, appended to the container;
                // with three games, three rows are added in list order.
                while (i < games.size()) {
                    probes[42] = true;
                    SubjectDetailGame msubjectDetail = games.get(i);
                    probes[43] = true;
                    View subjectView = View.inflate(this, R.layout.activity_subject_game_list_lay, null);
                    probes[44] = true;
                    ImageView iv_image_head = (ImageView) subjectView.findViewById(R.id.iv_image_head);
                    probes[45] = true;
                    Glide.with(this).load(msubjectDetail.getTop_image()).into(iv_image_head);
                    probes[46] = true;
                    TextView tv_game_name = (TextView) subjectView.findViewById(R.id.tv_game_name);
                    probes[47] = true;
                    TextView tv_text_score = (TextView) subjectView.findViewById(R.id.tv_text_cricle);
                    probes[48] = true;
                    TextView tv_text_detail = (TextView) subjectView.findViewById(R.id.tv_text_context);
                    probes[49] = true;
                    tv_game_name.setText(msubjectDetail.getGame_name());
                    probes[50] = true;
                    tv_text_score.setText(msubjectDetail.getComment_score());
                    probes[51] = true;
                    tv_text_detail.setText(msubjectDetail.getGame_profile());
                    probes[52] = true;
                    this.linear_layout_Game.addView(subjectView);
                    i++;
                    probes[53] = true;
                }
                probes[41] = true;
            } else {
                probes[27] = true;
            }
        } catch (Exception e) {
            probes[55] = true;
            probes[56] = true;
            return;
        }
        probes[54] = true;
        probes[56] = true;
    }

    @Override
    protected void onDestroy() {
        boolean[] probes = $jacocoInit();
        super.onDestroy();
        probes[57] = true;
        // Releases RichText work tied to this activity, then calls RichText.recycle() to free the
        // library's shared resources.
        RichText.clear(this);
        probes[58] = true;
        RichText.recycle();
        probes[59] = true;
    }

    /**
     * Item adapter inside the header wrapper; it reports zero items, so RecyclerView never asks it
     * to create or bind item holders, and the list area holds only what the wrapper adds, here the
     * header.
     */
    public static class MyRecyclerAdapter extends RecyclerView.Adapter {
        private static transient boolean[] $jacocoData;
        private Context mContext;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            boolean[] probes = $jacocoInit();
            // Casts to MyHolder and hands off to the typed overload.
            onBindViewHolder((MyHolder) holder, position);
            probes[5] = true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            boolean[] probes = $jacocoInit();
            MyHolder holder = createMyHolder(viewGroup, viewType);
            probes[6] = true;
            return holder;
        }

        public MyRecyclerAdapter(Context mContext) {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            this.mContext = mContext;
            probes[1] = true;
        }

        public void onBindViewHolder(MyHolder holder, int position) {
            $jacocoInit()[3] = true;
        }

        public MyHolder createMyHolder(ViewGroup viewGroup, int viewType) {
            $jacocoInit()[4] = true;
            return null;
        }

        @Override
        public int getItemCount() {
            $jacocoInit()[2] = true;
            return 0;
        }

        /**
         * Holds only the row view; it looks up no child views.
         */
        static class MyHolder extends RecyclerView.ViewHolder {
            private static transient boolean[] $jacocoData;

            public MyHolder(View hh) {
                super(hh);
                boolean[] probes = $jacocoInit();
                probes[0] = true;
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] cached = $jacocoData;
                if (cached != null) {
                    return cached;
                }
                boolean[] probes = Offline.getProbes(4210515939070913758L, "com/lx/competition/ui/activity/longyagame/SubjectDetailActivity$MyRecyclerAdapter$MyHolder", 2);
                $jacocoData = probes;
                return probes;
            }
        }

        private static boolean[] $jacocoInit() {
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            // Lazily fetches the 7-slot probe array for the adapter, matching indices 0 to 6 used
            // above.
            boolean[] probes = Offline.getProbes(466016494904813113L, "com/lx/competition/ui/activity/longyagame/SubjectDetailActivity$MyRecyclerAdapter", 7);
            $jacocoData = probes;
            return probes;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Lazily fetches the 60-slot probe array for the activity; indices 0 to 59 match those set
        // in its methods.
        boolean[] probes = Offline.getProbes(-7479622623603149051L, "com/lx/competition/ui/activity/longyagame/SubjectDetailActivity", 60);
        $jacocoData = probes;
        return probes;
    }
}
