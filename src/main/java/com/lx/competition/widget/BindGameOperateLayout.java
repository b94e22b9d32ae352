package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lx.competition.R;

/**
 * The title row of the user's game bindings, with an "add" entry and a "manage" entry. The manage
 * entry is shown only while there are bindings ({@link Toggle#ON}) and reads "manage" or "done"
 * by whether the list is being edited ({@link BindStatus}).
 */
public class BindGameOperateLayout extends RelativeLayout {

    public enum BindStatus {
        NORMAL, EDITING
    }

    public enum Toggle {
        ON, OFF
    }

    private final TextView mTxtManage;

    private BindStatus mBindStatus = BindStatus.NORMAL;

    private OnBindOperateListener mOnBindOperateListener;

    public BindGameOperateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindGameOperateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated layout must contain txt_bind_manage and txt_bind_add. It is inflated with
        // this view as the parent.
        inflate(context, R.layout.layout_bind_game_operate, this);
        mTxtManage = findViewById(R.id.txt_bind_manage);
        findViewById(R.id.txt_bind_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBindOperateListener != null) {
                    // Both entries always pass 0 as the defaultId.
                    mOnBindOperateListener.onAddBindClick(v, 0);
                }
            }
        });
        mTxtManage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBindOperateListener != null) {
                    mOnBindOperateListener.onManageBindClick(v, 0);
                }
            }
        });
        // Starts hidden and in normal status until a caller reports that bindings exist.
        toggleOperate(Toggle.OFF);
        refreshBindStatus(BindStatus.NORMAL);
    }

    /**
     * Switches between normal and editing.
     */
    public void toggleStatus() {
        refreshBindStatus(mBindStatus == BindStatus.NORMAL ? BindStatus.EDITING : BindStatus.NORMAL);
    }

    /**
     * Switches to the other status only when the current one is the given one.
     */
    public void toggleStatus(BindStatus from) {
        // Lets a caller leave editing by passing EDITING without switching into editing when
        // already in normal status.
        if (mBindStatus == from) {
            toggleStatus();
        }
    }

    /**
     * Changes only the status and label. Visibility is set separately, so a hidden entry can still
     * be in editing status.
     */
    public void refreshBindStatus(BindStatus bindStatus) {
        mBindStatus = bindStatus;
        mTxtManage.setText(bindStatus == BindStatus.EDITING ? R.string.bind_operate_done
                : R.string.bind_operate_manage);
    }

    /**
     * Back to the normal status.
     */
    public void resetBindStatus() {
        refreshBindStatus(BindStatus.NORMAL);
    }

    /**
     * Shows or hides the manage entry.
     */
    public void toggleOperate(Toggle toggle) {
        mTxtManage.setVisibility(toggle == Toggle.ON ? VISIBLE : GONE);
    }

    public void setOnBindOperateListener(OnBindOperateListener listener) {
        mOnBindOperateListener = listener;
    }

    public interface OnBindOperateListener {

        void onAddBindClick(View view, int defaultId);

        void onManageBindClick(View view, int defaultId);
    }
}
