/*
 * Relays video player events from the GSY player to the enclosing ScheduleHeadLayout. On prepare
 * it enables the object from access$100 and sets a flag through access$202. Start, resume and stop
 * clicks, inline or fullscreen, become onVideoStart, onVideoResume or onVideoPause on the object
 * from access$000, and are skipped when that object is null. Leaving fullscreen calls
 * backToProtVideo on the access$100 object. The remaining callbacks only log or defer to the base
 * class.
 */
package com.lx.competition.widget;

import com.lx.competition.util.LogUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;

/**
 * 视频播放监听
 */
class ScheduleHeadLayout$5 extends GSYSampleCallBack {
    /**
     * The outer layout instance that every callback reads its collaborators from.
     */
    final ScheduleHeadLayout this$0;

    ScheduleHeadLayout$5(ScheduleHeadLayout this$0) {
        this.this$0 = this$0;
    }

    public void onPrepared(String url, Object... objects) {
        // Reading indexes 0 and 1 assumes the player passes at least two extra objects, and fewer
        // would throw here.
        Debuger.printfError("***** onPrepared **** " + objects[0]);
        Debuger.printfError("***** onPrepared **** " + objects[1]);
        LogUtils.i("~~~onPrepared~~~");
        super.onPrepared(url, objects);
        // Enabling happens only after preparation, and the flag is set to true at the same time.
        ScheduleHeadLayout.access$100(this.this$0).setEnable(true);
        ScheduleHeadLayout.access$202(this.this$0, true);
    }

    public void onClickStop(String url, Object... objects) {
        super.onClickStop(url, objects);
        LogUtils.i("onClickStop~~");
        // The base class handles the event first, and a null object only skips the notification.
        if (ScheduleHeadLayout.access$000(this.this$0) == null) {
            return;
        }
        ScheduleHeadLayout.access$000(this.this$0).onVideoPause();
    }

    public void onClickStartIcon(String url, Object... objects) {
        super.onClickStartIcon(url, objects);
        LogUtils.i("onClickStartIcon~~");
        if (ScheduleHeadLayout.access$000(this.this$0) == null) {
            return;
        }
        ScheduleHeadLayout.access$000(this.this$0).onVideoStart();
    }

    public void onClickResume(String url, Object... objects) {
        super.onClickResume(url, objects);
        LogUtils.i("onClickResume~~");
        if (ScheduleHeadLayout.access$000(this.this$0) == null) {
            return;
        }
        ScheduleHeadLayout.access$000(this.this$0).onVideoResume();
    }

    /**
     * A thumbnail click starts playback, so it sends the same onVideoStart as the start icon,
     * without a log line.
     */
    public void onClickStartThumb(String url, Object... objects) {
        super.onClickStartThumb(url, objects);
        if (ScheduleHeadLayout.access$000(this.this$0) == null) {
            return;
        }
        ScheduleHeadLayout.access$000(this.this$0).onVideoStart();
    }

    public void onClickResumeFullscreen(String url, Object... objects) {
        super.onClickResumeFullscreen(url, objects);
        LogUtils.i("onClickResumeFullscreen~~");
        if (ScheduleHeadLayout.access$000(this.this$0) == null) {
            return;
        }
        ScheduleHeadLayout.access$000(this.this$0).onVideoResume();
    }

    public void onClickStopFullscreen(String url, Object... objects) {
        super.onClickStopFullscreen(url, objects);
        LogUtils.i("onClickStopFullscreen~~");
        if (ScheduleHeadLayout.access$000(this.this$0) == null) {
            return;
        }
        ScheduleHeadLayout.access$000(this.this$0).onVideoPause();
    }

    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
    }

    /**
     * Completion and start errors get only the base class handling and send nothing to the outer
     * layout.
     */
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
    }

    public void onClickStartError(String url, Object... objects) {
        super.onClickStartError(url, objects);
    }

    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
        // Returning to the inline player is skipped when the access$100 object is null.
        if (ScheduleHeadLayout.access$100(this.this$0) == null) return;
        ScheduleHeadLayout.access$100(this.this$0).backToProtVideo();
    }
}
