/*
 * Runs a full-screen vertical pager of short videos, one PlaceholderFragment per HomeVideo,
 * starting from a list cached on the device and extending it from the server as the user nears the
 * end. initData reads the cached list and the "page", "pos" and "countSize" extras and builds
 * DummyAdapter. Each selected page goes through pageSelectLoad, which calls load_Data near the
 * tail, and notifyDataChanged merges the "playhomeList" reply back into the adapter. The adapter
 * records the on-screen fragment in currentFragment, and the bottom bar's send, like and message
 * controls act on it. A layout listener tracks the soft keyboard in is_keyboard_bounce to switch
 * between the collapsed bar and the input bar.
 */
package com.lx.competition.ui.activity.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.entity.video.HomeListInfo;
import com.lx.competition.entity.video.HomeVideo;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.ui.fragment.video.PlaceholderFragment;
import com.lx.competition.util.DLInterface;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.VerticalViewPager;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayHomeActivity extends BaseActivity{
    VerticalViewPager verticalViewPager;
    @Override
    protected void reload() {

    }
    private static final float MIN_SCALE = 1f;
    private static final float MIN_ALPHA = 1f;

    /**
     * Server page number of the last fetched batch; it starts from the "page" extra and load_Data
     * increments it before each request.
     */
    private int page=1;
    /**
     * Y position recorded when the pager reports the start of a drag, which it signals with move_Y
     * of -1.
     */
    float  startScroll_Y=0;
    float  moveScroll_Y=0;
    public boolean isFrist;

    private TextView tv_text_show_soft,tv_like_count,tv_send,tv_messsage,tv_text_loading;
    private LinearLayout linear_no_soft,linear_show_soft;
    private RelativeLayout relative_message,relative_layout;

    private EditText edit_text;
    /**
     * 0 means more items may be fetched, 1 means a request is pending and pageSelectLoad must not
     * send another, 2 means the server total has been reached.
     */
    private int loadState=0;
    public ImageView iv_image_like,iv_image_message;
    private LinearLayout linear_edit_home;
    /**
     * Hides the keyboard for edit_text's window and discards the typed draft.
     */
    public  void CancleSoft()
    {
        hintInput(edit_text);
        edit_text.setText("");
    }

    /**
     * Refreshes the like icon and count only for a logged-in user; "1" shows the liked icon, "0"
     * the unliked one, and any other value leaves the icon but still sets num as the count text.
     */
    public  void collect(String num,String issuccessful)
    {

        if (!LXBaseApplication.getInstance().isLogin()){
            return;
        }
        if (issuccessful.equals("1")) {
            iv_image_like.setImageResource(R.mipmap.like_home);
        }else if(issuccessful.equals("0")){
            iv_image_like.setImageResource(R.mipmap.home_unlike_heat);
        }
        tv_like_count.setText(num);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void initView() {
        super.initView();
        verticalViewPager = (VerticalViewPager) findViewById(R.id.verticalviewpager);
        tv_text_show_soft = findViewById(R.id.tv_text_show_soft);
        iv_image_like  = findViewById(R.id.iv_image_like);
        linear_no_soft  = findViewById(R.id.linear_no_soft);
        linear_show_soft  = findViewById(R.id.linear_show_soft);
        relative_message  = findViewById(R.id.relative_message);
        edit_text  = findViewById(R.id.edit_text);
        tv_send  = findViewById(R.id.tv_send);
        tv_messsage  = findViewById(R.id.tv_messsage);
        tv_like_count  = findViewById(R.id.tv_like_count);
        relative_layout  = findViewById(R.id.relative_layout);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                // An empty box only shows a notice; otherwise the text goes to the fragment
                // currently on screen, which owns the comment request.
                if (TextUtils.isEmpty(edit_text.getText().toString())) {
                    Tost("输入内容不能为空");
                } else {
                    currentFragment.sendComment(null, edit_text.getText().toString());
                }
            }
        });
        relative_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Liking needs a session: a guest is sent to phone-number login instead of
                // toggling the like.
                if(LXBaseApplication.getInstance().isLogin()) {
                    currentFragment.collect();
                }else{
                    startActivity(new Intent(getActivity(), CheckPhoneNumberActivity.class));

                }
            }
        });
        relative_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentFragment stays null until the adapter's first setPrimaryItem call, so an
                // early tap does nothing.
                if (null == currentFragment) {
                    return;
                }
                currentFragment.PopwindowComment();
            }
        });
        iv_image_message = findViewById(R.id.iv_image_message);
        linear_edit_home = findViewById(R.id.linear_edit_home);
        // Zero margin and a transparent margin drawable let neighbouring videos sit edge to edge
        // with no visible gap.
        verticalViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.dip_0));
        verticalViewPager.setPageMarginDrawable(new ColorDrawable(getResources()
                .getColor(android.R.color.transparent)));
        rootview = findViewById(R.id.rootview);
        initData();
        tv_text_show_soft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInput();
            }
        });
        rootview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The keyboard is inferred from how far the visible frame falls short of the
                // screen. For example, with a 1920 px screen and an open keyboard the frame bottom
                // may be 1100, giving 820 (keyboard up); with it closed the bottom is 1920, giving
                // 0.
                final Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                final int heightDifference = MassageUtils.getSceenHeight() - r.bottom;
                if (rootview == null){
                    return;
                }
                // The flag makes the hide work run once per close. The 200 ms delay lets the
                // window finish resizing before the layout is changed.
                if (heightDifference <= 0) {
                    //软键盘由弹起到隐藏 隐藏隐藏布局
                    if (!is_keyboard_bounce) {
                        return;
                    }
                    rootview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            linear_show_soft.setVisibility(View.GONE);
                            linear_no_soft.setVisibility(View.VISIBLE);
                            is_keyboard_bounce = false;
                            RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) linear_edit_home.getLayoutParams();
                            ll.bottomMargin = MassageUtils.dip2px(0);
                            linear_edit_home.setLayoutParams(ll);
                        }
                    }, 200);
                }
                // Only the first layout pass after the keyboard opens acts here. It sets the flag
                // and lifts the edit bar by 10 dp.
                if (heightDifference > 0) {
                    //软键盘由隐藏到弹起
                    if (!is_keyboard_bounce) {
                        rootview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                is_keyboard_bounce = true;
                                RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) linear_edit_home.getLayoutParams();
                                ll.bottomMargin = MassageUtils.dip2px(10);
                                linear_edit_home.setLayoutParams(ll);
                            }
                        }, 200);
                    }
                }
            }
        });

    }
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        // Requests fullscreen and keeps the screen awake while videos play.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//不锁屏
        cancelFullProgressView();
        isFrist=false;
    }
    /**
     * The layout id is set in the constructor so that it is in place before onCreate runs.
     */
    public PlayHomeActivity() {
        activity_LayoutId=R.layout.play_home_lay;
    }

    ArrayList<HomeVideo> mhomeVideos;
    String countSize="";
    /**
     * The extras must hold "page" and "pos" as integer strings, or parseInt throws
     * NumberFormatException. The video list itself comes from local storage under "doulongData",
     * not from the intent.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        mhomeVideos = (ArrayList<HomeVideo>) MassageUtils.loadDataFromLocate(getActivity(), "doulongData");
        page = Integer.parseInt(bundle.getString("page"));
        String pos = bundle.getString("pos");
        countSize=bundle.getString("countSize");
        loadState=0;
        // The adapter copies mhomeVideos, so the two lists stay separate until ReferData copies
        // them again.
        verticalViewPager.setAdapter(mDummyAdapter = new DummyAdapter(getSupportFragmentManager(), mhomeVideos));
        verticalViewPager.setCurrentItem(Integer.parseInt(pos));
        // The page-change listener is attached only afterwards, so the starting position would
        // never reach onPageSelected; it is checked for loading here instead.
        pageSelectLoad(Integer.parseInt(pos));
        verticalViewPager.scrollView(new DLInterface.ViewPageScrollListener() {
            @Override
            public void scrollBottom(float Y, float move_Y) {
                // A start event stores its Y; any other event is ignored unless the pager is on
                // its last item.
                if (move_Y==-1){
                    startScroll_Y=Y;
                }else {
                    if (mDummyAdapter.getData().size() - 1 != verticalViewPager.getCurrentItem()) {
                        return;
                    }

                }
            }
        });
        verticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageSelectLoad(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    private void pageSelectLoad(int position){
        // Loading starts once the user is within the last two items. For example, with 10 items,
        // size - 3 is 7, so only positions 8 and 9 trigger it.
        if (position > mDummyAdapter.getData().size() - 3) {
            if (loadState==1)
            {
                return ;
            }else {
                load_Data();
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }





    public void load_Data(){
        // countSize, the total from the extras, is never updated from responses. Once the local
        // list reaches that total, paging stops for good.
        if (TextUtils.isEmpty(countSize))
        {
            return;
        }
        if(Integer.parseInt(countSize)==mhomeVideos.size()){
            loadState=2;
            return;
        }
        loadState=1;
        page++;
        RequestParams rParams = new RequestParams();
        rParams.put("page",""+page);
        // Each request asks for five items. The "playhomeList" tag is what notifyDataChanged
        // matches to recognise the reply.
        rParams.put("page_size","5");
        rParams.put("is_confirm","1");
        rParams.put("type","1");
        client.postRequest("playhomeList", LXURL.URL_HomeListVideo,rParams, getActivityKey());
    }
    @Override
    public void notifyDataChanged(JSONObject jsonObject) {
        super.notifyDataChanged(jsonObject);
        try {
            JSONObject bodyjsonObject = jsonObject.getJSONObject("body");
            String method =  bodyjsonObject.getString("method");
            if (method.equals("playhomeList")) {
                Gson gson=new Gson();
                HomeListInfo homeListInfo=gson.fromJson(bodyjsonObject.getJSONObject("data").toString(),HomeListInfo.class);
                int count=Integer.parseInt(homeListInfo.getCount());
                // On page 1 the reply replaces the list; for later pages it is appended.
                if (page == 1) {
                    mhomeVideos.clear();
                }
                mhomeVideos.addAll(homeListInfo.getList());
                {
                    // The state returns to idle unless the list now holds the server's count. For
                    // example, with count 23, a size of 20 stays 0 and a size of 25 becomes 2.
                    loadState=0;
                    if (mhomeVideos.size()<count) {
                    }else{
                        loadState=2;
                    }
                }
                mDummyAdapter.ReferData(mhomeVideos);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    PlaceholderFragment currentFragment;
    DummyAdapter mDummyAdapter;
    /**
     * Serves one new PlaceholderFragment per position from its own copy of the list, passing the
     * HomeVideo under the "liveurl" argument.
     */
    public class DummyAdapter extends FragmentPagerAdapter {
        ArrayList<HomeVideo> listData;
        public DummyAdapter(FragmentManager fm, ArrayList<HomeVideo> homeVideos) {
            super(fm);
            listData=new ArrayList<>();
            listData.addAll(homeVideos);

        }
        @Override
        public Fragment getItem(int position) {
            PlaceholderFragment PlayingFragment = PlaceholderFragment.newInstance(position, PlayHomeActivity.this);
            Bundle bundle=new Bundle();
            bundle.putSerializable("liveurl",listData.get(position));
            PlayingFragment.setArguments(bundle);
            return PlayingFragment;
        }

        public  ArrayList<HomeVideo> getData(){
            return listData;
        }
        /**
         * FragmentPagerAdapter keeps fragments it has already created. After this refresh only
         * positions without a fragment call getItem, so existing pages keep their video.
         */
        public void ReferData(ArrayList<HomeVideo> videos){
            listData.clear();
            listData.addAll(videos);
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            return listData.size();
        }

        /**
         * Only the first three positions get numbered titles; all later ones share "page".
         */
        @Override
        public CharSequence getPageTitle(int position) {
            Locale l = Locale.getDefault();
            switch (position) {
                case 0:
                    return "PAGE 1";
                case 1:
                    return "PAGE 2";
                case 2:
                    return "PAGE 3";
            }
            return "page";
        }
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            currentFragment = (PlaceholderFragment)object;
            super.setPrimaryItem(container, position, object);
        }

    }
    private View rootview;
    /**
     * It starts true, so showInput does nothing until the layout listener first sees the keyboard
     * hidden and clears it after its 200 ms delay.
     */
    boolean is_keyboard_bounce = true;
    /**
     * toggleSoftInput flips the keyboard's state, so the early return keeps a tap while the
     * keyboard is up from closing it. The bars are swapped before the keyboard appears.
     */
    public void showInput() {
        if (is_keyboard_bounce) {
            return;
        }
        linear_no_soft.setVisibility(View.GONE);
        linear_show_soft.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) linear_edit_home.getLayoutParams();
        ll.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        Context context = edit_text.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.toggleSoftInput(0, 0);
    }
    /**
     * Closes the keyboard through the window token of the given view, which edit_text's caller
     * supplies.
     */
    private void hintInput(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow((view).getWindowToken(),0);
    }

}
