/*
 * Shows a stage's standings as a two-part scrolling table. The left list holds rank and team name,
 * and the right list holds the total and per-day scores. loadData posts a "subSchedule" request
 * for stage_id. notifyDataChanged then parses the matching response into alist (one ordered map of
 * scores per team) and an OnlineSaleBean per team carrying "rank,teamname". It also rebuilds the
 * right-hand header row. setDatas pairs the two by index and hands rows to the adapters created in
 * initTableView. The horizontal scroll views are linked to each other, and the hover layout and
 * side scroll view are asked about each other's scroll state through the listener callbacks.
 */
package com.lx.competition.ui.fragment.wanPlus;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.widget.scroll_table.AbsCommonAdapter;
import com.lx.competition.widget.scroll_table.AbsViewHolder;
import com.lx.competition.widget.scroll_table.OnChildScrollListener;
import com.lx.competition.widget.scroll_table.OnGroupScrollListener;
import com.lx.competition.widget.scroll_table.OnlineSaleBean;
import com.lx.competition.widget.scroll_table.SideGroupLayout;
import com.lx.competition.widget.scroll_table.SideTopScrollView;
import com.lx.competition.widget.scroll_table.SyncHorizontalScrollView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameIntegrationFragment extends BaseFragment implements OnGroupScrollListener, OnChildScrollListener{


    private LinearLayout right_title_container;
    TextView textRun;
    private SparseArray<TextView> mTitleTvArray;
    private ListView rightListView;
    private ListView leftListView;
    private TextView tv_table_title_left;
    private SyncHorizontalScrollView titleHorScv;
    private SyncHorizontalScrollView contentHorScv;
    SideGroupLayout mHoverLayout;
    private AbsCommonAdapter<ArrayList<String>> mLeftAdapter;
    private AbsCommonAdapter<ArrayList<String>> mRightAdapter;
    SideTopScrollView mSideTopScrollView;
    RelativeLayout frist_gradient;
    /**
     * This holds the map for the row currently being parsed; a new one is created for each data
     * entry.
     */
    LinkedHashMap<String,String> mapp;

    /**
     * This has one map per team, in response order, with keys wj1 (total) and wj2… (days). It is
     * cleared at the start of each subSchedule response.
     */
    List<Map<String,String>> alist = new ArrayList<>();

    private String stage_id          ;

    public GameIntegrationFragment() {
    }

    public static GameIntegrationFragment newInstance(String stage_id) {


        Bundle args = new Bundle();
        GameIntegrationFragment fragment = new GameIntegrationFragment();
        // stage_id is stored both in the field and in the arguments Bundle, so loadData can
        // recover it after the fragment is recreated.
        fragment.stage_id   = stage_id ;
        args.putString("stage_id", stage_id);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setContextView() {
        progressViewIshow = false;
        activity_LayoutId = R.layout.fragment_game_integration_lay;
    }

    @Override
    protected void loadData() {
        super.loadData();

        // The value is re-read from the arguments so a recreated fragment, whose field was never
        // set, still sends the right stage.
        if (getArguments() != null) {
            stage_id = getArguments().getString("stage_id");
        }

        RequestParams requestParams = new RequestParams();
        requestParams.put("stage_id", stage_id);

        // The response is handled in notifyDataChanged only when body.method equals "subSchedule",
        // the same name passed here.
        client.postRequest("subSchedule", LXURL.URL_EatChickenEvent_subSchedule,requestParams,getActivityKey());
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        mHoverLayout = (SideGroupLayout) mview.findViewById(R.id.hoverlayout);
        mSideTopScrollView = (SideTopScrollView) mview.findViewById(R.id.sidescrollview);
        tv_table_title_left = (TextView) mview.findViewById(R.id.tv_table_title_left);
        leftListView = (ListView) mview.findViewById(R.id.left_container_listview);
        rightListView = (ListView) mview.findViewById(R.id.right_container_listview);
        right_title_container  = (LinearLayout) mview.findViewById(R.id.right_title_container);
        titleHorScv = (SyncHorizontalScrollView) mview.findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) mview.findViewById(R.id.content_horsv);
        frist_gradient = (RelativeLayout) mview.findViewById(R.id.frist_gradient);
        textRun = (TextView) mview.findViewById(R.id.running_name);
        // The hover layout asks this fragment isGroupScroll and the side scroll view asks
        // isChildScroll, so each learns the other's position.
        mHoverLayout.setOnGroupScrollListener(this);
        mSideTopScrollView.setOnChildScrollListener(this);
        // The link is set in both directions, so each horizontal scroll view holds a reference to
        // the other.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);

        initTableView();
    }

    @Override
    protected void reload() {

    }



    public void initTableView() {
        // Both adapters start with null data and are filled later by setDatas through addData.
        mLeftAdapter = new AbsCommonAdapter<ArrayList<String>>(getActivity(), R.layout.table_left_item, null) {
            @Override
            public void convert(AbsViewHolder helper, ArrayList<String> item, List<String> list, int pos) {
            TextView tv_table_content_left_rank = helper.getView(R.id.tv_table_content_item_left_rank);
            TextView tv_table_content_item_left_name = helper.getView(R.id.tv_table_content_item_left_name);

            // The row's only string is "rank,teamname", so it splits into the rank and the name. A
            // team name containing a comma would be cut at that comma.
            String[] strings = item.get(0).split(",");
            tv_table_content_left_rank.setText(strings[0]);
            tv_table_content_item_left_name.setText(strings[1]);

            // The default look is reset first, so a reused row view does not keep the circle and
            // white text of a top-three row.
            tv_table_content_left_rank.setBackground(null);
            tv_table_content_left_rank.setTextColor(getResources().getColor(R.color.txt_black));

            // Positions 0, 1 and 2 each get their own circle drawable with white text; every other
            // position keeps the plain black rank.
            if (pos==0){
                tv_table_content_left_rank.setBackgroundResource(R.drawable.corw_circle_ffad23);
                tv_table_content_left_rank.setTextColor(getResources().getColor(R.color.txt_white));
            }else if (pos==1){
                tv_table_content_left_rank.setBackgroundResource(R.drawable.corw_circle_772191);
                tv_table_content_left_rank.setTextColor(getResources().getColor(R.color.txt_white));
            }else if (pos==2){
                tv_table_content_left_rank.setBackgroundResource(R.drawable.corw_circle_c47840);
                tv_table_content_left_rank.setTextColor(getResources().getColor(R.color.txt_white));
            }

        }
        };


        mRightAdapter = new AbsCommonAdapter<ArrayList<String>>(getActivity(), R.layout.table_right_item, null) {
            @Override
            public void convert(AbsViewHolder helper, ArrayList<String> item, List<String> list, int pos) {
                LinearLayout linearLayout = helper.getView(R.id.linear_right_tab);
                // Old cells are cleared because the row view may be reused; without this, cells
                // from earlier rows would pile up.
                linearLayout.removeAllViews();
                // There is one cell per value, in the map's insertion order: the total first, then
                // day1, day2… This matches the header order "总排名", "day1", "day2"….
                for (int i = 0; i < item.size(); i++) {

                    View    mtextView = View.inflate(getActivity(), R.layout.table_cell_style, null);
                           TextView  textView = (TextView) mtextView.findViewById(R.id.tv_table_content_right_item0);
                     textView.setText(item.get(i));
                    linearLayout.addView(mtextView);
                }
            }
        };


        // 设置数据
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }


    @Override
    public boolean isChildScroll() {
        // This is false until initview has found the hover layout, so nothing reads scroll state
        // before the views exist.
        boolean flag = mHoverLayout == null ? false : mHoverLayout.isScrollToEnd();
        return flag;
    }

    @Override
    public boolean isGroupScroll() {
        boolean flag = mSideTopScrollView == null ? false : mSideTopScrollView.isScrollToTop();
        return flag;
    }

    @Override
    public void onScrollChanged(int l, int t) {

    }


    /**
     * With an empty list nothing is passed to the adapters, and the table keeps whatever rows it
     * had.
     */
    private void setDatas(List<OnlineSaleBean> onlineSaleBeanList, int type) {
        if (onlineSaleBeanList.size() > 0) {

            List<ArrayList<String>> LeftmDatas = new ArrayList<ArrayList<String>>();
            List<ArrayList<String>> RightmDatas = new ArrayList<ArrayList<String>>();

            // Row count comes from alist, which is rebuilt on each response. Each index is also
            // read from onlineSaleBeanList.
            for (int i = 0; i < alist.size(); i++) {
                // Example: the entry {rank "1", teamname "A", total "30", day ["10","20"]} gives a
                // bean carrying "1,A" and a map wj1=30, wj2=10, wj3=20.
                OnlineSaleBean onlineSaleBean = onlineSaleBeanList.get(i);
                ArrayList<String> arrayList = new ArrayList<>();
                ArrayList<String> rightList = new ArrayList<>();
                LinkedHashMap<String, String> linkedHashMap = (LinkedHashMap<String, String>) alist.get(i);
                Iterator<Map.Entry<String, String>> iterator = linkedHashMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    arrayList.add(entry.getValue());
                }
                // This value is read back through getCompanyName, and it is what the left adapter
                // splits on a comma.
                rightList.add(onlineSaleBean.getCompanyName());

                RightmDatas.add(rightList);
                LeftmDatas.add(arrayList);

            }
            // The names look swapped but the pairing is right: LeftmDatas holds the score values
            // and goes to the right-hand list, while RightmDatas holds "rank,teamname" and goes to
            // the left-hand list.
            mRightAdapter.addData(LeftmDatas, false);
            mLeftAdapter.addData(RightmDatas, false);

        }
    }


    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);
        try {
            JSONObject bodyjsonObject = object.getJSONObject("body");
            String method = bodyjsonObject.getString("method");
            // Responses to other methods are ignored here; the super call has already seen them.
            if (method.equals("subSchedule")){

                Gson gson = new Gson();
                List<OnlineSaleBean>  onlineSaleBeanList = new ArrayList<>();
                alist.clear();

                // The total and day count of each data entry become one table row;
                // onlineSaleBeanList and alist grow together, so they share indexes.
                for (int i = 0; i < bodyjsonObject.getJSONArray("data").length(); i++) {

                    JSONObject  jsonObject = (JSONObject) bodyjsonObject.getJSONArray("data").get(i);

                    onlineSaleBeanList.add(new OnlineSaleBean(jsonObject.getString("rank")+","+jsonObject.getString("teamname")));
                    String total = jsonObject.getString("total");
                    mapp = new LinkedHashMap<>();
                    mapp.put("wj1",total)  ;
                    JSONArray dayObj = jsonObject.getJSONArray("day");
                    // Only the first entry rebuilds the header. Its day count alone sets how many
                    // "dayN" columns appear.
                    if (i==0){

                        right_title_container.removeAllViews();
                    }

                    // p starts at 2 because wj1 already holds the total.
                    int p = 2;
                    for (int j = 0; j <dayObj.length(); j++) {

                        if (i==0) {

                            // p is 2 only on the first day, so "总排名" is added once, just before
                            // "day1". If the first entry has no days, no header cells are added at
                            // all.
                            if (p == 2) {

                                View mtextView2 = View.inflate(getActivity(), R.layout.table_cell_style, null);
                                TextView textView2 = (TextView) mtextView2.findViewById(R.id.tv_table_content_right_item0);
                                textView2.setTextColor(getResources().getColor(R.color.text_color_run));
                                textView2.setTextSize(15f);
                                textView2.setText("总排名");
                                right_title_container.addView(mtextView2);
                            }
                                View mtextView = View.inflate(getActivity(), R.layout.table_cell_style, null);
                               TextView textView = (TextView) mtextView.findViewById(R.id.tv_table_content_right_item0);
                                textView.setTextColor(getResources().getColor(R.color.text_color_run));
                                textView.setTextSize(15f);
                                textView.setText("day"+ ( j+1));
                                right_title_container.addView(mtextView);
                        }

                               // Example: with three days the keys become wj2, wj3 and wj4, after
                               // wj1 for the total.
                               mapp.put("wj" + p, dayObj.getString(j));
                                p++;
                    }

                    alist.add(mapp);

                }
                Log.i("llc","size "+ alist.size());
                setDatas(onlineSaleBeanList,0);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * A click handler that shows a long toast made of the position, "---" and the clicked view's
     * text. The view must be a TextView or the cast fails.
     */
    public class TextViewOnClickListener implements View.OnClickListener {

        private int poistion;
        public TextViewOnClickListener(int poistion) {
            this.poistion = poistion;
        }

        @Override
        public void onClick(View view) {
            TextView tv =(TextView)view;
            Toast.makeText(view.getContext(), poistion+"---"+tv.getText(), Toast.LENGTH_LONG).show();
        }
    }
}
