/*
 * Shows a fight-record screen as a vertical RecyclerView list with an inflated header view on top.
 * The constructor sets the inherited layout id, onCreate dismisses the full-screen progress view,
 * and initView wires up the list. The inner adapter is wrapped in
 * HeaderAndFooterRecyclerViewAdapter, and the RecyclerView holds that wrapper. The inner adapter
 * always reports ten rows, alternating between two item layouts, and binds no data to them; its
 * mDatas list is kept separately and is not consulted for the count.
 */
package com.lx.competition.ui.activity.wanPlus;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.entity.game.HomeGame;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.widget.recycleviewlist.HeaderAndFooterRecyclerViewAdapter;
import com.lx.competition.widget.recycleviewlist.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AllFightRecordActivity extends BaseActivity {
    private static transient boolean[] $jacocoData;
    RecyclerView base_recycle_list;
    HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    MyRecyclerAdapter myRecyclerAdapter;

    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {
        private transient boolean[] $jacocoData;
        public static final int TYPE_PULL_IMAGE = 0;
        public static final int TYPE_RIGHT_IMAGE = 1;
        public static final int TYPE_THREE_IMAGE = 2;
        private List<HomeGame> mDatas;
        private Context mContext;

        class MyHolder extends RecyclerView.ViewHolder {
            private transient boolean[] $jacocoData;
            private ImageView iv_image_head;
            private ImageView iv_image_view;
            private LinearLayout linear_left;
            private LinearLayout linear_right;
            private View mview;
            private RelativeLayout relative_layout;
            private TextView tv_text;
            private TextView tv_text_context;
            private TextView tv_text_cricle;
            private TextView tv_text_name;
            private TextView tv_text_ten;

            public MyHolder(View itemView) {
                super(itemView);
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
                $jacocoInit[1] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                probes = Offline.getProbes(-302281961533115489L, "com/lx/competition/ui/activity/wanPlus/AllFightRecordActivity$MyRecyclerAdapter$MyHolder", 2);
                $jacocoData = probes;
                return probes;
            }
        }

        public MyRecyclerAdapter(Context context) {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[1] = true;
            this.mDatas = new ArrayList();
            this.mContext = context;
            $jacocoInit[2] = true;
        }

        /**
         * Always returns ten rows, whatever mDatas holds, so the list shows ten item views without
         * data.
         */
        @Override
        public int getItemCount() {
            $jacocoInit()[3] = true;
            return 10;
        }

        /**
         * Returns the live mDatas list itself, so a caller that modifies it changes the adapter's
         * backing list without any notify call.
         */
        public List<HomeGame> getData() {
            boolean[] $jacocoInit = $jacocoInit();
            List<HomeGame> list = this.mDatas;
            $jacocoInit[4] = true;
            return list;
        }

        /**
         * Binds nothing, so every row shows its inflated layout exactly as it is.
         */
        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            $jacocoInit()[5] = true;
        }

        @Override
        public int getItemViewType(int position) {
            boolean[] $jacocoInit = $jacocoInit();
            // Even positions give 0 (TYPE_PULL_IMAGE) and odd positions give 1 (TYPE_RIGHT_IMAGE).
            // Positions 0 to 9 therefore yield 0, 1, 0, 1 and so on, and the ten rows alternate
            // layouts.
            int viewType = position % 2;
            $jacocoInit[6] = true;
            return viewType;
        }

        /**
         * Appends to mDatas and notifies the RecyclerView. For example, with three items already
         * held and two added, lastIndex is 3 and the inserted range covers positions 3 and 4.
         */
        private void addAll(List<HomeGame> list) {
            boolean[] $jacocoInit = $jacocoInit();
            int lastIndex = this.mDatas.size();
            $jacocoInit[7] = true;
            if (this.mDatas.addAll(list)) {
                $jacocoInit[9] = true;
                notifyItemRangeInserted(lastIndex, list.size());
                $jacocoInit[10] = true;
            } else {
                $jacocoInit[8] = true;
            }
            // Runs whether or not anything was added, so every call ends with a full refresh,
            // including a call with an empty list.
            notifyDataSetChanged();
            $jacocoInit[11] = true;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View mview;
            boolean[] $jacocoInit = $jacocoInit();
            // Each item is inflated with a null parent, so the layout params on the item's XML
            // root are not applied against the RecyclerView.
            if (viewType == TYPE_PULL_IMAGE) {
                $jacocoInit[12] = true;
                mview = View.inflate(AllFightRecordActivity.this.getActivity(), R.layout.all_fight_item_type_1, null);
                $jacocoInit[13] = true;
            } else if (viewType == TYPE_RIGHT_IMAGE) {
                $jacocoInit[15] = true;
                mview = View.inflate(AllFightRecordActivity.this.getActivity(), R.layout.all_fight_item_type_2, null);
                $jacocoInit[16] = true;
            } else {
                // Reached only for view types other than 0 and 1, and getItemViewType returns only
                // those two values for non-negative positions.
                mview = null;
                $jacocoInit[14] = true;
            }
            MyHolder holder = new MyHolder(mview);
            $jacocoInit[17] = true;
            return holder;
        }

        private boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            probes = Offline.getProbes(8668055906061489639L, "com/lx/competition/ui/activity/wanPlus/AllFightRecordActivity$MyRecyclerAdapter", 20);
            $jacocoData = probes;
            return probes;
        }
    }

    public AllFightRecordActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        // Set in the constructor so the inherited activity_LayoutId already holds this screen's
        // layout before any lifecycle method runs.
        this.activity_LayoutId = R.layout.activity_all_fight_record_lay;
        $jacocoInit[0] = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[1] = true;
        // Runs after super.onCreate, so the progress view is dismissed once base setup has
        // finished; nothing is loaded before the list appears.
        cancelFullProgressView();
        $jacocoInit[2] = true;
    }

    @Override
    protected void initView() {
        boolean[] $jacocoInit = $jacocoInit();
        super.initView();
        $jacocoInit[3] = true;
        this.base_recycle_list = (RecyclerView) findViewById(R.id.base_recycle_list);
        $jacocoInit[4] = true;
        this.myRecyclerAdapter = new MyRecyclerAdapter(getActivity());
        $jacocoInit[5] = true;
        // The wrapper, not myRecyclerAdapter, is set on the RecyclerView, so a header can sit
        // ahead of the adapter's rows.
        this.mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(this.myRecyclerAdapter);
        $jacocoInit[6] = true;
        this.base_recycle_list.setAdapter(this.mHeaderAndFooterRecyclerViewAdapter);
        $jacocoInit[7] = true;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
        // reverse order.
        this.base_recycle_list.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        $jacocoInit[8] = true;
        View headview = View.inflate(this, R.layout.all_fight_head_lay, null);
        $jacocoInit[9] = true;
        // The header is inflated without a parent and handed to RecyclerViewUtils together with
        // the list, after the wrapper adapter is in place.
        RecyclerViewUtils.setHeaderView(this.base_recycle_list, headview);
        $jacocoInit[10] = true;
    }

    @Override
    protected void reload() {
        boolean[] $jacocoInit = $jacocoInit();
        // Reloading passes null to handleSuccessMessage instead of fetching anything.
        handleSuccessMessage(null);
        $jacocoInit[11] = true;
    }

    /**
     * Fetches this class's JaCoCo coverage probe array (12 slots) on first use and caches it in
     * the static field, so later calls return the same array. The adapter and holder keep their
     * probe arrays in per-instance fields instead.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(602104977130658546L, "com/lx/competition/ui/activity/wanPlus/AllFightRecordActivity", 12);
        $jacocoData = probes;
        return probes;
    }
}
