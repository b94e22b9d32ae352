/*
 * Left and right title handlers for a team chat room, each given its view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyTeamChatRoomTitleCallback {

    void onChatRoomTitleLeftCallback(View chatRoomTitleLeft);

    void onChatRoomTitleRightCallback(View chatRoomTitleRight);
}
