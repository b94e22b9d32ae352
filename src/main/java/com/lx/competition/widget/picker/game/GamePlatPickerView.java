package com.lx.competition.widget.picker.game;

import android.content.Context;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.ui.viewholder.game.GamePlatHolder;
import com.lx.competition.widget.picker.common.LxListPickerView;

import java.util.Arrays;

/**
 * Picker of the platform (system and account kind) a game role is on. A pick closes the picker and
 * is reported with the platform's id and name.
 */
public class GamePlatPickerView extends LxListPickerView<GamePlatPickerView.GamePlat> {

    /** The platforms a role can be on. */
    public enum GamePlat {
        /**
         * The id and alias of each constant are what a pick reports. The list is built from
         * values(), so the order here is the order shown.
         */
        ANDROID_QQ(1, "安卓QQ"),
        ANDROID_WECHAT(2, "安卓微信"),
        IOS_QQ(3, "苹果QQ"),
        IOS_WECHAT(4, "苹果微信");

        public final int id;
        public final String alias;

        GamePlat(int id, String alias) {
            this.id = id;
            this.alias = alias;
        }
    }

    private OnGamePlatListener mOnGamePlatListener;

    public GamePlatPickerView(Context context) {
        super(context, context.getString(R.string.game_plat_title), Arrays.asList(GamePlat.values()), new GamePlatHolder());
        setTIProxyItemCallback(new IProxyItemCallback<GamePlat>() {
            @Override
            public void onItemClick(GamePlat item, int position) {
                // The picker closes before the listener check, so a pick always dismisses it, even
                // when no listener is set.
                dismiss();
                if (mOnGamePlatListener == null) {
                    return;
                }
                // The listener gets the view with id list_view, not the row that was tapped.
                View listView = findViewById(R.id.list_view);
                mOnGamePlatListener.onPlatItemClick(listView, item.id, item.alias);
            }
        });
    }

    public void setOnGamePlatListener(OnGamePlatListener listener) {
        mOnGamePlatListener = listener;
    }

    public interface OnGamePlatListener {

        void onPlatItemClick(View view, int id, String value);
    }
}
