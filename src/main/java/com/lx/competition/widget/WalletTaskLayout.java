/*
 * Inflates its two entries into a horizontal row and keeps their value TextViews, which
 * toggleWallet and toggleTask write to. Each entry's click listener is bound once, at
 * construction, to report that entry's fixed position.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;

/**
 * Two entries of the "mine" page side by side: the user's points (position 0) and today's tasks
 * (position 1), each with its value or a dash when it could not be loaded. A tap on an entry is
 * reported with its position.
 */
public class WalletTaskLayout extends LinearLayout {

    public enum Wallet {
        NORMAL, ERROR
    }

    public enum Task {
        NORMAL, ERROR
    }

    private final TextView mTxtWallet;

    private final TextView mTxtTask;

    private IProxyListener mIProxyListener;

    public WalletTaskLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WalletTaskLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.layout_wallet_task, this);
        mTxtWallet = findViewById(R.id.txt_wallet_value);
        mTxtTask = findViewById(R.id.txt_task_value);
        bindItem(R.id.layout_wallet, 0);
        bindItem(R.id.layout_task, 1);
    }

    /**
     * The position is captured per entry; a tap made before a listener is set is ignored.
     */
    private void bindItem(int id, final int position) {
        findViewById(id).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIProxyListener != null) {
                    mIProxyListener.onItemCallback(v, position);
                }
            }
        });
    }

    public void toggleWallet(Wallet wallet) {
        toggleWallet(wallet, null);
    }

    public void toggleWallet(Wallet wallet, String value) {
        // The value is shown only for NORMAL with a non-null value. ERROR, or NORMAL with the null
        // that the one-argument form passes, falls back to the none string. An empty string under
        // NORMAL is shown as empty.
        mTxtWallet.setText(wallet == Wallet.NORMAL && value != null ? value : getContext().getString(R.string.wallet_task_none));
    }

    public void toggleTask(Task task) {
        toggleTask(task, null);
    }

    public void toggleTask(Task task, String value) {
        // Same rule as toggleWallet, applied to the task value.
        mTxtTask.setText(task == Task.NORMAL && value != null ? value : getContext().getString(R.string.wallet_task_none));
    }

    public void setIProxyListener(IProxyListener listener) {
        mIProxyListener = listener;
    }

    public interface IProxyListener {

        /**
         * position is 0 for the wallet entry and 1 for the task entry.
         */
        void onItemCallback(View view, int position);
    }
}
