/*
 * Shows a stage's scoring rules from the StageDetail handed to newInstance. The stage info goes
 * into tv_synopsis, then linear_rule gets a kill-score formula line followed by one line per rank
 * score.
 */
package com.lx.competition.ui.fragment.wanPlus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.mvp.model.wanPlus.StageDetail;
import com.lx.competition.ui.fragment.base.BaseFragment;
import com.lx.competition.util.MassageUtils;

/**
 * 吃鸡赛制说明
 */

public class EatChikenFormat extends BaseFragment{

    private LinearLayout linear_rule;
    private TextView  tv_synopsis;

    StageDetail stageScoreList;


    public EatChikenFormat() {
    }

    public static EatChikenFormat newInstance(StageDetail stageScoreList) {


        Bundle args = new Bundle();
        EatChikenFormat fragment = new EatChikenFormat();
        // The StageDetail is kept only in this field. args stays empty, so the Bundle holds
        // nothing to rebuild it from.
        fragment.stageScoreList = stageScoreList;

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setContextView() {
        // These are settings read by BaseFragment: isShowCheckNet and progressViewIshow are
        // switched off and the layout resource is chosen.
        isShowCheckNet = false;
        progressViewIshow = false;
        activity_LayoutId = R.layout.eat_chiken_format_lay;
    }


    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        linear_rule = (LinearLayout) mview.findViewById(R.id.linear_rule);
        tv_synopsis = (TextView) mview.findViewById(R.id.tv_synopsis);
        // stageScoreList is only set through newInstance; a recreated fragment has none and shows
        // an empty view.
        if (stageScoreList == null) {
            return;
        }
        tv_synopsis.setText(stageScoreList.getInfo());

        TextView mtextView2 = new TextView(getActivity());
        mtextView2.setTextColor(getResources().getColor(R.color.txt_gray));
        mtextView2.setTextSize(14f);
        // The kill score is spliced into the formula text, so a kill_score of 2 gives
        // "总积分=团队击杀数*2排名得分". This line is added without layout params and so gets no top margin.
        mtextView2.setText("总积分=团队击杀数*"+stageScoreList.getScorelist().getKill_score()+"排名得分");
        linear_rule.addView(mtextView2);

        // One line is added per rank_score entry, with ranks counted from 1. A list [10, 8] yields
        // "第1名10分" and "第2名8分", each 15dp below the line above.
        for (int i = 0; i < stageScoreList.getScorelist().getRank_score().size(); i++) {

            TextView mtextView = new TextView(getActivity());
            mtextView.setTextColor(getResources().getColor(R.color.txt_gray));
            mtextView.setTextSize(14f);
            mtextView.setText("第"+(i+1)+ "名"+stageScoreList.getScorelist().getRank_score().get(i)+"分");

            LinearLayout.LayoutParams lparmas = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lparmas.topMargin = MassageUtils.dip2px(15);

            linear_rule.addView(mtextView,lparmas);
        }




    }

    @Override
    protected void reload() {

    }
}
