package com.lx.competition.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyTeamChatRoomTitleCallback;

/**
 * Title bar of the team chat screens: back on the left, the title with the number of members
 * online, and on the right the entry to the online members when allowed.
 */
public class ChatHeaderLayout extends RelativeLayout {

    private final TextView mTxtTitle;

    private final TextView mTxtOnline;

    private final View mLayoutRight;

    private IProxyTeamChatRoomTitleCallback mIProxyTeamChatRoomTitleCallback;

    public ChatHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view, so the findViewById calls below search its
        // children.
        inflate(context, R.layout.layout_chat_header, this);
        mTxtTitle = findViewById(R.id.txt_chat_title);
        mTxtOnline = findViewById(R.id.txt_chat_online);
        mLayoutRight = findViewById(R.id.layout_chat_right);
        findViewById(R.id.layout_chat_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a callback is set do nothing.
                if (mIProxyTeamChatRoomTitleCallback != null) {
                    mIProxyTeamChatRoomTitleCallback.onChatRoomTitleLeftCallback(v);
                }
            }
        });
        mLayoutRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIProxyTeamChatRoomTitleCallback != null) {
                    mIProxyTeamChatRoomTitleCallback.onChatRoomTitleRightCallback(v);
                }
            }
        });
    }

    public void setTitle(String title) {
        mTxtTitle.setText(title);
    }

    /**
     * @param allow whether the entry to the online members shows
     */
    public void allowSeeOnLineTeammate(boolean allow) {
        // GONE also frees the space the entry took.
        mLayoutRight.setVisibility(allow ? VISIBLE : GONE);
    }

    /**
     * @param onlineCount the members online
     */
    public void refresh(Context context, int onlineCount) {
        // The count is the format argument of the string resource, which is looked up through the
        // given context.
        mTxtOnline.setText(context.getString(R.string.chat_header_online, onlineCount));
    }

    public void setIProxyTeamChatRoomTitleCallback(IProxyTeamChatRoomTitleCallback callback) {
        mIProxyTeamChatRoomTitleCallback = callback;
    }
}
