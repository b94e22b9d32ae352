/*
 * Plays one short video as a page of PlayHomeActivity's vertical pager and adds likes, a paged
 * comment dialog with comments and replies, and sharing. The video comes from the "liveurl"
 * argument. Playback starts when the page is visible and the player exists, and pauses when the
 * page is hidden or paused. Likes, comment lists and posting all go through requestClient, whose
 * RequestCallBack turns the reply into a success, a failure message or a jump to the login page.
 * The comment state (page, isPageSize, inputType, Pid) is shared by the dialog, sendComment and
 * onActivityResult. Each reset puts page back to 1, so the next result replaces the list instead
 * of appending.
 */
package com.lx.competition.ui.fragment.video;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.entity.information.VideoMy;
import com.lx.competition.entity.video.HomeVideo;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.activity.video.PlayHomeActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.ui.fragment.base.okhttp.CallBackUtil;
import com.lx.competition.ui.fragment.base.okhttp.OkhttpUtil;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.picker.share.SharePickerView;
import com.lx.competition.widget.recycleviewlist.EndlessRecyclerOnScrollListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短视频播放页：竖向翻页中的一页。播放视频，点赞，评论弹窗（评论、回复、点赞、删除、评论详情），分享
 */
public class PlaceholderFragment extends BaseFragment {

    /**
     * 评论等请求的结果
     */
    public interface CallBack {
        /**
         * tag receives the value that requestClient read from the params under "params".
         */
        void callbackSuccess(JSONObject data, String tag);

        void callbackFail(String msg);
    }

    /**
     * showShareDialog may run off the UI thread, so it posts its UI work through this main-looper
     * handler.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Both fields are plain fields set by newInstance rather than arguments, so they are lost if
     * the system recreates the fragment; initview restores mPlayHomeActivity from getActivity for
     * that case.
     */
    int mPosition;
    PlayHomeActivity mPlayHomeActivity;

    /**当前视频（"liveurl"）*/
    HomeVideo mHomeVideo;

    /**为true时视频已开始播放，加载动画停止*/
    boolean isStart;

    /**评论分页*/
    int page = 1;
    /**
     * Becomes true once a page returns fewer than 10 comments; loadNextPage then stops asking for
     * more.
     */
    boolean isPageSize;

    /**被回复的评论id*/
    String Pid = "";

    /**输入类型："0"评论视频，"2"回复评论*/
    String inputType = "0";

    StandardGSYVideoPlayer mVideoPlayer;
    View view_loading_line;
    TextView tv_video_title;
    ImageView iv_share;

    Dialog mCommentDialog;
    RecyclerView mCommentRecyclerView;
    TextView tv_comment_count, tv_comment_send;
    /**
     * Created together with the dialog on the first PopwindowComment call and null until then;
     * showComments, onCommentSent and onActivityResult check for null first.
     */
    PlaceholderFragment$21 mCommentAdapter;
    SharePickerView sharePickerView;

    /**评论点赞的图标和数量*/
    private ImageView iv_comment_praise;
    /**
     * The praise icon and count are only read and written through the static accessors further
     * down.
     */
    private TextView tv_comment_praise_count;

    /**评论输入框*/
    private EditText edit_comment;

    /**
     * Arguments are not set here; the caller must add a Bundle holding the HomeVideo under
     * "liveurl" before the fragment is shown, or initview fails.
     */
    public static PlaceholderFragment newInstance(int position, PlayHomeActivity activity) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        fragment.mPosition = position;
        fragment.mPlayHomeActivity = activity;
        return fragment;
    }

    @Override
    protected void setContextView() {
        activity_LayoutId = R.layout.placeholder_fragment_lay;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        mHomeVideo = (HomeVideo) getArguments().getSerializable("liveurl");
        if (mPlayHomeActivity == null && getActivity() instanceof PlayHomeActivity) {
            mPlayHomeActivity = (PlayHomeActivity) getActivity();
        }
        mVideoPlayer = mview.findViewById(R.id.video_player);
        view_loading_line = mview.findViewById(R.id.view_loading_line);
        tv_video_title = mview.findViewById(R.id.tv_video_title);
        iv_share = mview.findViewById(R.id.iv_share);
        tv_video_title.setText(mHomeVideo.getTitle());
        // The thumbnail view is built in code and handed to the player, which shows the cover
        // until playback begins.
        ImageView thumb = new ImageView(getActivity());
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(mHomeVideo.getCover_img())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_find_short_video).error(R.drawable.ic_place_find_short_video))
                .into(thumb);
        mVideoPlayer.setThumbImageView(thumb);
        mVideoPlayer.setUp(mHomeVideo.getPlay_link(), true, "");
        // onPrepared is the signal that playback has begun; onVideoStarted hides the loading line.
        mVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                onVideoStarted();
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        // setUserVisibleHint can run before the view exists (it returns early while mVideoPlayer
        // is null), so this check covers a page that is already visible when its view is built.
        if (getUserVisibleHint()) {
            startPlay();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mVideoPlayer == null) {
            return;
        }
        if (isVisibleToUser) {
            startPlay();
        } else {
            mVideoPlayer.onVideoPause();
        }
    }

    /**
     * 播放当前视频，并取视频的点赞状态
     */
    void startPlay() {
        // A paused player is resumed. An idle one is started fresh with the loading line. A player
        // already playing is left alone.
        if (mVideoPlayer.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PAUSE) {
            mVideoPlayer.onVideoResume();
        } else if (!mVideoPlayer.isInPlayingState()) {
            isStart = false;
            startLoadingAnimation();
            mVideoPlayer.startPlayLogic();
        }
        // The like info is fetched on every call, so the activity's shared like display follows
        // whichever page just became visible.
        loadVideoInfo();
    }

    void onVideoStarted() {
        // isStart is reset to false in startPlay before a fresh start and set here once the player
        // reports it is prepared.
        isStart = true;
        view_loading_line.setVisibility(View.GONE);
    }

    /**
     * 播放开始前底部的加载线
     */
    private void startLoadingAnimation() {
        view_loading_line.setVisibility(View.VISIBLE);
        // The line's scaleX grows from 0 to 1 over 800 ms; PlaceholderFragment$16 receives the
        // animator itself.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(800);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view_loading_line.setScaleX((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new PlaceholderFragment$16(this, valueAnimator));
        valueAnimator.start();
    }

    /**
     * 视频的点赞数和点赞状态，交给播放页显示
     */
    void loadVideoInfo() {
        // The reply's "data" object carries "up_num" and "up_status", which showCollect forwards;
        // failures are silently ignored.
        RequestParams params = new RequestParams();
        params.put("video_id", mHomeVideo.getVideo_id());
        params.put("access_token", LXApplication.getInstance().getToken());
        requestClient(params, LXURL.URL_GetVideoInfo, new CallBack() {
            @Override
            public void callbackSuccess(JSONObject data, String tag) {
                showCollect(data.optJSONObject("data"));
            }

            @Override
            public void callbackFail(String msg) {
            }
        });
    }

    void showCollect(JSONObject video) {
        // A reply that arrives after the user has swiped to another page is dropped, so it cannot
        // overwrite the like display of the video now visible.
        if (video == null || mPlayHomeActivity == null || !getUserVisibleHint()) {
            return;
        }
        // optString gives an empty string for a missing key, so the activity may receive "" for
        // either value.
        mPlayHomeActivity.collect(video.optString("up_num"), video.optString("up_status"));
    }

    /**
     * 点赞或取消点赞当前视频
     */
    public void collect() {
        RequestParams params = new RequestParams();
        params.put("video_id", mHomeVideo.getVideo_id());
        params.put("access_token", LXApplication.getInstance().getToken());
        // The reply holds the new like count and state, so the display comes from the server
        // rather than being flipped locally.
        requestClient(params, LXURL.URL_CollectionVideo, new CallBack() {
            @Override
            public void callbackSuccess(JSONObject data, String tag) {
                showCollect(data.optJSONObject("data"));
            }

            @Override
            public void callbackFail(String msg) {
                toast(msg);
            }
        });
    }

    /**
     * 评论弹窗
     */
    public void PopwindowComment() {
        // The dialog and its views are built once and reused; later opens only reset the input
        // mode and reload page 1.
        if (mCommentDialog == null) {
            mCommentDialog = new Dialog(getActivity(), R.style.dialog);
            mCommentDialog.setContentView(R.layout.popwindow_comment_lay);
            Window window = mCommentDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // The height is 60% of the screen: on a 1920 px screen the window is 1152 px tall.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (MassageUtils.getSceenHeight() * 0.6f));
            }
            tv_comment_count = mCommentDialog.findViewById(R.id.tv_comment_count);
            tv_comment_send = mCommentDialog.findViewById(R.id.tv_send);
            edit_comment = mCommentDialog.findViewById(R.id.edit_text);
            mCommentRecyclerView = mCommentDialog.findViewById(R.id.recyclerView);
            mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mCommentAdapter = new PlaceholderFragment$21(this);
            mCommentRecyclerView.setAdapter(mCommentAdapter);
            mCommentRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
                @Override
                public void onLoadNextPage(View view) {
                    super.onLoadNextPage(view);
                    loadNextPage();
                }
            });
            tv_comment_send.setOnClickListener(new PlaceholderFragment$21$5(mCommentAdapter, null));
            mCommentDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeCommentDialog();
                }
            });
        }
        // Each open returns to plain-comment mode and page 1, so showComments clears the old list
        // before adding the fresh results.
        inputType = "0";
        edit_comment.setHint("写评论...");
        page = 1;
        isPageSize = false;
        load_data();
        mCommentDialog.show();
    }

    void closeCommentDialog() {
        // The keyboard is hidden first, while edit_comment is still attached and has a window
        // token.
        hintInput(edit_comment);
        mCommentDialog.dismiss();
    }

    void loadNextPage() {
        // Once a short page has been seen no further request is sent: if page 3 returned 7
        // comments, isPageSize is true and scrolling stops loading.
        if (isPageSize) {
            return;
        }
        page++;
        load_data();
    }

    /**
     * 评论列表的第page页
     */
    public void load_data() {
        RequestParams params = new RequestParams();
        params.put("video_id", mHomeVideo.getVideo_id());
        params.put("mod", "doulong");
        params.put("page", page + "");
        // A page size of 10 must match the "< 10" check in showComments, which decides when the
        // last page has been reached.
        params.put("page_size", "10");
        params.put("access_token", LXApplication.getInstance().getToken());
        requestClient(params, LXURL.URL_COMMENT_LIST, new CallBack() {
            @Override
            public void callbackSuccess(JSONObject data, String tag) {
                showComments(data.optJSONObject("data"));
            }

            @Override
            public void callbackFail(String msg) {
                toast(msg);
            }
        });
    }

    void showComments(JSONObject data) {
        if (data == null || mCommentAdapter == null) {
            return;
        }
        // A missing "list" is parsed as "[]", so an empty reply clears page 1 without throwing.
        ArrayList<VideoMy> list = MassageUtils.jsonToArrayList(data.optJSONArray("list") == null ? "[]" : data.optJSONArray("list").toString(), VideoMy.class);
        // Page 1 replaces the adapter's contents and later pages append to them.
        if (page == 1) {
            mCommentAdapter.mDataList.clear();
        }
        mCommentAdapter.mDataList.addAll(list);
        mCommentAdapter.notifyDataSetChanged();
        // A full page of 10 means more may follow; a page of 4 marks the end.
        isPageSize = list.size() < 10;
        // The total count falls back to "0" when the server omits it.
        tv_comment_count.setText(data.optString("count", "0") + "条评论");
    }

    /**
     * 打开输入框，type为输入类型
     */
    public void showInput(String type) {
        inputType = type;
        // Type "2" is reply mode: sendComment then posts to the reply URL with Pid as comment_id,
        // so Pid must already hold the target comment id.
        edit_comment.setHint("2".equals(type) ? "回复评论..." : "写评论...");
        edit_comment.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(edit_comment, 0);
        }
    }

    private void hintInput(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 发表评论（或在回复状态下回复Pid这条评论）
     */
    public void sendComment(VideoMy my, String text) {
        // A user who is not logged in is sent to the login page, and the typed text stays in the
        // field.
        if (!LXApplication.getInstance().isLogin()) {
            startActivity(new Intent(getActivity(), CheckPhoneNumberActivity.class));
            return;
        }
        // text must not be null; a text made only of whitespace is rejected.
        if (TextUtils.isEmpty(text.trim())) {
            toast("输入内容不能为空");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("content", text);
        params.put("access_token", LXApplication.getInstance().getToken());
        // The mode is captured at send time, so the success toast matches the request actually
        // sent even if inputType changes before the reply arrives.
        final boolean reply = "2".equals(inputType);
        String url;
        if (reply) {
            params.put("comment_id", Pid);
            url = LXURL.URL_COMMENT_REPLY;
        } else {
            params.put("video_id", mHomeVideo.getVideo_id());
            params.put("mod", "doulong");
            url = LXURL.URL_COMMENT_COMMIT;
        }
        requestClient(params, url, new CallBack() {
            @Override
            public void callbackSuccess(JSONObject data, String tag) {
                onCommentSent(reply);
            }

            @Override
            public void callbackFail(String msg) {
                toast(msg);
            }
        });
    }

    /**
     * After a successful post the field is cleared, the mode returns to plain comment, and page 1
     * is reloaded so the new entry appears; the reload only happens once the dialog exists.
     */
    void onCommentSent(boolean reply) {
        toast(reply ? "回复成功" : "评论成功");
        if (edit_comment != null) {
            hintInput(edit_comment);
            edit_comment.setText("");
            edit_comment.setHint("写评论...");
        }
        if (mPlayHomeActivity != null) {
            mPlayHomeActivity.CancleSoft();
        }
        inputType = "0";
        page = 1;
        isPageSize = false;
        if (mCommentAdapter != null) {
            load_data();
        }
    }

    /**
     * POST表单到url（access_token在表单里），结果在主线程交给callBack；token失效时打开登录页
     */
    public void requestClient(RequestParams params, String url, CallBack callBack) {
        // Every request sent through here carries AppType "1". The value stored under "params"
        // becomes the tag that is passed back to the CallBack.
        params.put("AppType", "1");
        OkhttpUtil.okHttpPost(MassageUtils.environment(url), params.urlParams, new RequestCallBack(this, callBack, params.getValue("params")));
    }

    /**
     * 分享：先记录分享，结果由PlaceholderFragment$32弹出分享面板
     */
    void share() {
        // Sharing posts a JSON body with its own header and a separate callback class.
        // RequestCallBack's code checks and login redirect do not apply here, and the token goes
        // under "token" rather than "access_token".
        JSONObject json = new JSONObject();
        try {
            json.put("token", LXApplication.getInstance().getToken());
            json.put("mod", "doulong");
            json.put("platform", "1");
            json.put("share_id", mHomeVideo.getVideo_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        OkhttpUtil.okHttpPostJson(MassageUtils.environment(LXURL.URL_do), json.toString(), headers, new PlaceholderFragment$32(this));
    }

    /**
     * 分享面板（可在网络线程调用）
     */
    public void showShareDialog(final JSONObject jsonObject) {
        // The callback may run on a network thread, and the picker is a UI component, so it is
        // opened on the main looper.
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                openSharePicker(jsonObject.optJSONObject("data"));
            }
        });
    }

    void openSharePicker(final JSONObject data) {
        // Nothing opens when the reply has no "data" or the activity is gone or finishing.
        if (data == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        sharePickerView = new SharePickerView(getActivity(), new SharePickerView.ShareProxy().setOnItemClickListener(new OnShareItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String tag) {
                // Type "img" shares only the URL as an image; any other type shares title,
                // content, icon and URL.
                if ("img".equals(data.optString("type"))) {
                    sharePickerView._startShareImg(tag, data.optString("share_url"));
                } else {
                    sharePickerView._startShare(tag, data.optString("share_title"), data.optString("share_content"), data.optString("share_icon"), data.optString("share_url"));
                }
            }

            @Override
            public void onReportClick(View view, int position) {
            }
        }), false);
        sharePickerView.show();
    }

    void toast(String msg) {
        // Replies can arrive after the fragment has detached, and empty server messages would
        // produce blank toasts, so both cases are skipped.
        if (getActivity() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 评论详情返回后刷新评论
        if (requestCode == 1000 && mCommentAdapter != null) {
            page = 1;
            isPageSize = false;
            load_data();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayer != null) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onDestroyView() {
        // The player is released with the view it belongs to, and an open comment dialog is
        // dismissed so it does not outlive that view.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        if (mCommentDialog != null && mCommentDialog.isShowing()) {
            mCommentDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    protected void reload() {
    }

    /**
     * These static accessors let code outside the class, such as the adapter and its listeners,
     * reach the private praise views, the input field and hintInput; the "02" variants assign a
     * field and return the value they assigned.
     */
    static ImageView access$1000(PlaceholderFragment fragment) {
        return fragment.iv_comment_praise;
    }

    static ImageView access$1002(PlaceholderFragment fragment, ImageView imageView) {
        fragment.iv_comment_praise = imageView;
        return imageView;
    }

    static TextView access$1100(PlaceholderFragment fragment) {
        return fragment.tv_comment_praise_count;
    }

    static TextView access$1102(PlaceholderFragment fragment, TextView textView) {
        fragment.tv_comment_praise_count = textView;
        return textView;
    }

    static EditText access$1600(PlaceholderFragment fragment) {
        return fragment.edit_comment;
    }

    static void access$1700(PlaceholderFragment fragment, View view) {
        fragment.hintInput(view);
    }

    /**
     * 解析requestClient的结果：code为0或"success"为成功，5或"unauthorized"为token失效
     */
    static class RequestCallBack extends CallBackUtil {

        final PlaceholderFragment fragment;
        final CallBack callBack;
        final String tag;

        RequestCallBack(PlaceholderFragment fragment, CallBack callBack, String tag) {
            this.fragment = fragment;
            this.callBack = callBack;
            this.tag = tag;
        }

        @Override
        public Object onParseResponse(Call call, Response response) {
            // A non-2xx HTTP status yields null, which onResponse reports as the generic
            // request-failure message.
            if (!response.isSuccessful()) {
                return null;
            }
            try {
                // The body is read once as a string; an unreadable body or invalid JSON also
                // yields null.
                return new JSONObject(response.body().string());
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            callBack.callbackFail("服务器请求异常");
        }

        @Override
        public void onResponse(Object response) {
            // If the fragment has already detached, the reply is dropped without calling the
            // CallBack.
            if (fragment.getActivity() == null) {
                return;
            }
            if (!(response instanceof JSONObject)) {
                callBack.callbackFail("服务器请求异常");
                return;
            }
            JSONObject json = (JSONObject) response;
            String code = json.optString("code");
            // The message is taken from "msg", or from "message" when "msg" is empty or missing.
            String msg = TextUtils.isEmpty(json.optString("msg")) ? json.optString("message") : json.optString("msg");
            // optString turns a numeric code into text, so both {"code":0} and {"code":"0"} count
            // as success.
            if ("0".equals(code) || "success".equals(code)) {
                callBack.callbackSuccess(json, tag);
            } else if ("5".equals(code) || "unauthorized".equals(code) || "err:1101".equals(msg)) {
                fragment.startActivity(new Intent(fragment.getActivity(), CheckPhoneNumberActivity.class));
            } else {
                callBack.callbackFail(msg);
            }
        }
    }
}
