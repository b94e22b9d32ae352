/*
 * On a click, opens WebViewActivity with a team performance page built from the ScoreList's team
 * id. The listener keeps the fragment that starts the activity and the ScoreList whose id goes
 * into the URL.
 */
package com.lx.competition.ui.fragment.wanPlus;

import android.content.Intent;
import android.view.View;

import com.lx.competition.mvp.model.wanPlus.ScoreList;
import com.lx.competition.ui.activity.wanPlus.WebViewActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;

class TroopsFragmentClickListener implements View.OnClickListener {
    final TroopsFragment fragment;
    final ScoreList scoreList;

    TroopsFragmentClickListener(TroopsFragment fragment, ScoreList scoreList) {
        this.fragment = fragment;
        this.scoreList = scoreList;
    }

    @Override
    public void onClick(View view) {
        // For teamid 12 this gives URL_Contest_Url followed by
        // "module/team.html#/12/645/performance", passed under the extra key "url".
        String url = LXURL.URL_Contest_Url+"module/team.html#/" + scoreList.getTeamid() + "/645/performance";
        fragment.startActivity(
                new Intent(fragment.getActivity(), WebViewActivity.class).putExtra("url", url));

    }



}
