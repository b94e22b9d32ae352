package com.lx.competition.widget.team;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.match.invite.InviteEntity;

import java.util.List;

/**
 * The members of one side of an invite room, one row per place of the team: a joined member shows
 * avatar and nickname, a free place shows that it is waiting. The left side is aligned to the
 * left, the right side to the right.
 */
public class LxTeammateLayout extends LinearLayout {

    public LxTeammateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxTeammateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * @param isLeft     which side this is
     * @param teamSize   places in the team; more members than places are all shown
     * @param memberList the members who joined, may be null
     */
    public void _refresh(boolean isLeft, int teamSize, List<InviteEntity.MemberBean> memberList) {
        // Rows from an earlier call are dropped first, so repeated refreshes never stack rows.
        removeAllViews();
        int members = memberList == null ? 0 : memberList.size();
        // Example: teamSize 3 with 4 members gives 4 member rows; teamSize 3 with 1 member gives 1
        // member row and 2 waiting rows. A negative teamSize acts as 0.
        int rows = Math.max(teamSize, members);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < rows; i++) {
            // The row is inflated against this layout, so it gets this layout's params, but it is
            // not attached until addView below. The row's root must be a LinearLayout for the
            // casts.
            View row = inflater.inflate(R.layout.layout_teammate_item, this, false);
            ((LinearLayout) row).setGravity((isLeft ? Gravity.LEFT : Gravity.RIGHT) | Gravity.CENTER_VERTICAL);
            if (!isLeft) {
                // avatar on the outer side
                ((LinearLayout) row).setLayoutDirection(LAYOUT_DIRECTION_RTL);
            }
            ImageView avatar = row.findViewById(R.id.img_teammate_avatar);
            TextView name = row.findViewById(R.id.txt_teammate_name);
            if (i < members) {
                InviteEntity.MemberBean member = memberList.get(i);
                name.setText(member.getNick_name());
                Glide.with(getContext()).load(TextUtils.isEmpty(member.getAvatar()) ? "" : member.getAvatar())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_widget_avatar).error(R.drawable.ic_widget_avatar))
                        .into(avatar);
            } else {
                // A free place shows the waiting text with the default avatar.
                name.setText(R.string.teammate_waiting);
                avatar.setImageResource(R.drawable.ic_widget_avatar);
            }
            addView(row);
        }
    }
}
