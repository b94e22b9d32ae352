/*
 * Shows the empty page for signed-up matches. Its only bound view is a ScaleLayout; onInitialized
 * attaches a click callback to it that shows a toast. The fragment opts out of EventBus, and
 * _lazyLoad only calls the base version.
 */
package com.lx.competition.ui.fragment.match;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.widget.ScaleLayout;

/**
 * 报名赛事为空页面
 */

public class MatchSignUpEmptyFragment extends BaseLXFragment {


    @BindView(R.id.rl_commit)
    ScaleLayout mCommitLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_sign_up_match_empty;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {

        // mCommitLayout is already bound here by MatchSignUpEmptyFragment_ViewBinding, so the
        // callback can be set directly.
        mCommitLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                toast("~~~~~~~~~~~");
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
    }
}
