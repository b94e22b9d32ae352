/*
 * Two share handlers, to a WeChat friend or to the friend circle, each given the picker view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxySharePickerCallback {
    void onShareToWeChatFriend(View sharePickerView);
    void onShareToFriendCircle(View sharePickerView);
}
