/*
 * Groups four callback interfaces as nested types inside a class that has no members of its own.
 * Code that uses them implements one of them and passes it to the code that reports back.
 */
package com.lx.competition.util;

import java.io.File;

public class DLInterface {

    //接口回调
    public interface ShareListener {
        void Respons();

        void WxShare();//微信分享

        void WxShareFriend();//朋友圈分享

        void sharePopDisincline();
    }

    public interface DownLoaderBGMusicInterface {
        /**
         * On success the callback receives both a string and the File.
         */
        void downloaderSuccess(String data, File file);

        void downloaderFail();
    }

    public interface LoadHeightListener {
        void scrollListener(int y);
    }

    public interface ViewPageScrollListener {
        /**
         * Both the scale and the scroll amount are passed as floats.
         */
        void scrollBottom(float scale, float scrollView);
    }
}
