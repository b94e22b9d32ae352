/*
 * Fragment showing a head-to-head comparison of two teams in a match, plus a grouped bar chart
 * filled from a locally bundled JSON file. initview binds every view, configures the chart through
 * initBarChart and then fills it through showBarChart. setData later fills team averages,
 * proportional bars, head-to-head record and recent form from a ContestMDataInfo, and compareData
 * does the same for one player from each side. Proportional bars are drawn by setDataInt, which
 * resizes a view's width to the left side's share of a total. Both setData and compareData read
 * view fields that only initview assigns, so they must run after it.
 */
package com.lx.competition.ui.fragment.wanPlus;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.lx.competition.R;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.entity.wanPlus.BarChartBean;
import com.lx.competition.mvp.model.wanPlus.CompareOneteam;
import com.lx.competition.mvp.model.wanPlus.CompareTwoteam;
import com.lx.competition.mvp.model.wanPlus.ContestMDataInfo;
import com.lx.competition.mvp.model.wanPlus.PlayersOneteam;
import com.lx.competition.mvp.model.wanPlus.PlayersTwoteam;
import com.lx.competition.mvp.model.wanPlus.War_record;
import com.lx.competition.ui.activity.wanPlus.EventRecordActivity;
import com.lx.competition.ui.fragment.base.BaseFragment;
import com.lx.competition.util.LocalJsonAnalyzeUtil;
import com.lx.competition.util.MassageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * desc: 盘面-详情
 */
public class GameContestMinuteDetailFragment extends BaseFragment {

    /**
     * Chart components are cached in fields by initBarChart so showBarChart can set formatters and
     * bounds on the same axis objects later.
     */
    private Legend legend;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    private LimitLine limitLine;
    private BarChart barChart;
    /**
     * event_id is overwritten on every setData call with the match's event id.
     */
    String schedule_id="" ,event_id="";
    private LinearLayout linear_layout_adc;
    private TextView tv_more_exploits,tv_hero_left_name,tv_hero_right_name,tv_bottom_output_left,tv_bottom_output_right,
    tv_ground,tv_fight_3,tv_fight_info_3,tv_fight_2,tv_fight_info_2,tv_fight,tv_fight_info;
    /**
     * These are plain Views, not text: setDataInt resizes their width to draw the player
     * comparison bars.
     */
    private View tv_top_output,tv_top_bttom_output;
    private TextView tv_money_bottom_left,tv_money_bottom_right,tv_adc_bottom_left,tv_adc_bottom_right;
    /**
     * Bars for the player gold and last-hit comparison, sized by compareData through setDataInt.
     */
    private View tv_bottom_top,tv_top_bottom_adc;
    private LinearLayout linear_wleft,linear_wright;
    private TextView tv_output_left,tv_output_right;
    private TextView tv_score_dot_right,tv_dot_right,tv_score_dot,tv_dot;
    private TextView tv_adc_left;
    private TextView tv_adc_right;
    private TextView tv_contest_time;
    private TextView tv_begin_minute;
    private TextView tv_contest_name,tv_score;
    private ImageView iv_left,iv_right;
    private TextView tv_left_name,tv_right_name;
    private TextView tv_left_contest_name,tv_right_contest_name;
    private TextView tv_money_left,tv_money_right;
    private ImageView iv_circle_left,iv_circle_right,iv_pecircle_left,iv_pecircle_right;
    /**
     * Bars for the team gold and last-hit comparison, sized by setData.
     */
    private View tv_top,tv_top_adc;
    @Override
    protected void setContextView() {
        // Both are inherited fields: the progress view flag is turned off and the layout resource
        // for this fragment is chosen.
        progressViewIshow=false;
        activity_LayoutId= R.layout.fragment_game_contest_minute_lay;
    }

    /**
     * Arguments are an empty Bundle, so the fragment carries no state until setData or compareData
     * is called.
     */
    public static GameContestMinuteDetailFragment newInstance() {
        Bundle args = new Bundle();

        GameContestMinuteDetailFragment fragment = new GameContestMinuteDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        super.loadData();

    }
    private void initBarChart(BarChart barChart) {
        /////////////chart创建设置开始///////////////////////////////////
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        // 设置是否有阴影
        barChart.setDrawBarShadow(false);
        // Highlighting, clicks, dragging and every scaling mode are switched off, so the chart is
        // a static picture that ignores touch.
        barChart.setHighlightFullBarEnabled(false);
        barChart.setClickable(false);
        //滑动缩放禁止
        barChart.setDoubleTapToZoomEnabled(false);

        barChart.setDragEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setScaleEnabled(false);
        //取消边框
        barChart.setDrawBorders(false);
        Description mDescription = new Description();
        mDescription.setEnabled(false);
        //隐藏右下方的描述
        barChart.setDescription(mDescription);
        // The x axis is taken here and reused by showBarChart; a granularity of 1 keeps labels on
        // whole steps, one per bar group.
        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        //y轴左边设置
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();
        xAxis.setDrawAxisLine(false);
        leftAxis.setDrawAxisLine(false);
        rightAxis.setDrawAxisLine(false);


        // Both y axes are disabled and only the x axis keeps its labels; the legend below then
        // names the two series.
        leftAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);
        legend = barChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        //设置字体大小
        legend.setTextSize(15f);
        //底部居中显示
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        intTextView(0);
        /////////////chart创建设置结束///////////////////////////////////
    }
    public void intTextView(int pos){}

    /**
     * Fills one player per side; each text is set before its Float.parseFloat call, so a null
     * value throws NullPointerException and a non-numeric string throws NumberFormatException,
     * leaving later views unfilled.
     */
    public void compareData(PlayersOneteam leftteam, PlayersTwoteam rightteam){
        Glide.with(getActivity()).load(leftteam.getHero_icon()).into(iv_pecircle_left);
        Glide.with(getActivity()).load(rightteam.getHero_icon()).into(iv_pecircle_right);
        tv_hero_left_name.setText(leftteam.getPlayername());
        tv_hero_right_name.setText(rightteam.getPlayername());
        //插眼数
        tv_ground.setText(leftteam.getWardsPlaced() + "  出场  " + rightteam.getWardsPlaced());
        tv_money_bottom_left.setText(leftteam.getGold());
        tv_money_bottom_right.setText(rightteam.getGold());
        // The bar shows the left player's share of the combined gold; the same pattern follows for
        // last hits and damage to champions.
        setDataInt(tv_bottom_top, Float.parseFloat(leftteam.getGold()), Float.parseFloat(rightteam.getGold()));
        tv_adc_bottom_left.setText(leftteam.getLasthit());
        tv_adc_bottom_right.setText(rightteam.getLasthit());
        setDataInt(tv_top_bottom_adc, Float.parseFloat(leftteam.getLasthit()), Float.parseFloat(rightteam.getLasthit()));
        tv_bottom_output_left.setText(leftteam.getTotalDamageDealtToChampions());
        tv_bottom_output_right.setText(rightteam.getTotalDamageDealtToChampions());
        setDataInt(tv_top_bttom_output, Float.parseFloat(leftteam.getTotalDamageDealtToChampions()),
                Float.parseFloat(rightteam.getTotalDamageDealtToChampions()));
    }


    /**
     * 显示bar图表
     */
    public void showBarChart(final List<String> xValues, LinkedHashMap<String, List<Float>> dataLists,
                             @ColorRes List<Integer> colors) {
        // Each map entry becomes one BarDataSet in insertion order, which LinkedHashMap keeps; the
        // entry key is the legend label and its values are placed at x = 0, 1, 2 and so on.
        List<IBarDataSet> dataSets = new ArrayList<>();

        int currentPosition = 0;
        //根据LinkedHashMap<String, List<Float>>集合封装数据
        for (Map.Entry<String, List<Float>> entry : dataLists.entrySet()) {
            String groupName = entry.getKey();
            List<Float> yValueList = entry.getValue();
            List<BarEntry> entries = new ArrayList<>();
            for (int j = 0; j < yValueList.size(); j++) {
                entries.add(new BarEntry(j, yValueList.get(j)));
            }
            BarDataSet mBarDataSet = new BarDataSet(entries, groupName);
            // colors is indexed by the entry's position, so it needs at least as many items as
            // dataLists has entries, or get throws IndexOutOfBoundsException.
            initBarDataSet(mBarDataSet, colors.get(currentPosition));
            dataSets.add(mBarDataSet);
            currentPosition++;
        }

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                //设置X轴坐标值,循环显示,使之首尾重复
                return xValues.get((int) Math.abs(value) % xValues.size());
            }
        });
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                //百分比显示
                return (int)value + "%";
            }
        });
        BarData mBarData = new BarData(dataSets);
        float groupSpace = 0.3f;
        float barSpace = 0f;
        // With 2 series, barWidth = (1 - 0.3) / 2 = 0.35, and each group spans 2 * (0.35 + 0) +
        // 0.3 = 1.0 x unit, which is why groups starting at 0 line up with the axis bounds below.
        float barWidth = (1 - groupSpace) / dataLists.size();
        mBarData.setBarWidth(barWidth);
        // groupBars moves each dataset's bars side by side from x = 0, replacing the raw j
        // positions with one group per unit.
        mBarData.groupBars(0, groupSpace, barSpace);
        barChart.setData(mBarData);
        // The axis spans 0 to xValues.size() so each label has exactly one one-unit group;
        // centering the labels puts each under the middle of its group.
        xAxis.setAxisMinimum(0);
        // x轴最大值为条目数,即x轴上需要显示多少个条目
        xAxis.setAxisMaximum(xValues.size());
        xAxis.setCenterAxisLabels(true);
    }

    /**
     * 自定义BarDataSet样式
     *
     * @param barDataSet 数据集
     * @param color      颜色
     */
    private void initBarDataSet(BarDataSet barDataSet, int color) {
        // Value labels above the bars use the bar color, so each number matches its series.
        barDataSet.setColor(color);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(20f);
        barDataSet.setDrawValues(true);
        barDataSet.setValueTextSize(10f);
        barDataSet.setValueTextColor(color);
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);

        // Every view must be bound here before setData or compareData runs, since those methods
        // read these fields without null checks.
        tv_more_exploits = (TextView) mview.findViewById(R.id.tv_more_exploits);
        iv_circle_left=(ImageView)mview.findViewById(R.id.iv_circle_left);
        iv_circle_right=(ImageView)mview.findViewById(R.id.iv_circle_right);
        tv_left_contest_name=(TextView)mview.findViewById(R.id.tv_left_contest_name);
        tv_right_contest_name=(TextView)mview.findViewById(R.id.tv_right_contest_name);

        tv_dot=(TextView)mview.findViewById(R.id.tv_dot);// kill/death/assist数据
        tv_dot_right=(TextView)mview.findViewById(R.id.tv_dot_right);
        tv_score_dot=(TextView)mview.findViewById(R.id.tv_score_dot);//kill/death资料
        tv_score_dot_right=(TextView)mview.findViewById(R.id.tv_score_dot_right);
        tv_money_left=(TextView)mview.findViewById(R.id.tv_money_left);
        tv_money_right=(TextView)mview.findViewById(R.id.tv_money_right);
        tv_top=mview.findViewById(R.id.tv_top);
        tv_top_adc=mview.findViewById(R.id.tv_top_adc);
        tv_top_output=mview.findViewById(R.id.tv_top_output);
        tv_adc_left=(TextView)mview.findViewById(R.id.tv_adc_left);
        tv_adc_right=(TextView)mview.findViewById(R.id.tv_adc_right);
        tv_output_left=(TextView)mview.findViewById(R.id.tv_output_left);
        tv_output_right=(TextView)mview.findViewById(R.id.tv_output_right);
        tv_fight=(TextView)mview.findViewById(R.id.tv_fight);//交战记录 标题/近几场
        tv_fight_info=(TextView)mview.findViewById(R.id.tv_fight_info);//交战记录 胜场对比
        tv_fight_2=(TextView)mview.findViewById(R.id.tv_fight_2);//近期表现 （1）标题
        tv_fight_info_2=(TextView)mview.findViewById(R.id.tv_fight_info_2);//近期表现 （1）胜负数据
        linear_layout_adc=(LinearLayout)mview.findViewById(R.id.linear_layout_adc);

        tv_fight_3=(TextView)mview.findViewById(R.id.tv_fight_3);//近期表现 （2）标题
        tv_fight_info_3=(TextView)mview.findViewById(R.id.tv_fight_info_3);//近期表现 （2）胜负数据
        barChart=(BarChart)mview.findViewById(R.id.bar_chart);
        // initBarChart must run before showBarChart, because showBarChart reads the xAxis and
        // rightAxis fields that it assigns.
        initBarChart(barChart);
///////////////////bar数据初始化////////////////////////////////////////////////////////////////////////////////////////////
        BarChartBean barChartBean = LocalJsonAnalyzeUtil.JsonToObject(LXBaseApplication.getInstance(), "bar_chart.json", BarChartBean.class);
        LinkedHashMap<String, List<Float>> chartDataMap = new LinkedHashMap<>();
        List<String> xValues = new ArrayList<>();
        List<Float> yValue1 = new ArrayList<>();
        List<Float> yValue2 = new ArrayList<>();
        // getColor turns the resource ids into ARGB ints; the first color goes to series "1" and
        // the second to series "2".
        List<Integer> colors = Arrays.asList(getResources().getColor(R.color.wanplus_ffc132), getResources().getColor(R.color.wanplus_54b9ef));
        // The second list is not reversed, so its values are plotted in file order.
        List<BarChartBean.StFinDateBean.VtDateValueBean> valueList = barChartBean.getStFinDate().getVtDateValue();
        List<BarChartBean.StFinDateBean.VtDateValueAvgBean> avgValueList = barChartBean.getStFinDate().getVtDateValueAvg();

        //数据倒序显示
        Collections.reverse(valueList);

        for (BarChartBean.StFinDateBean.VtDateValueBean valueBean : valueList) {
            xValues.add(valueBean.getSYearMonth());
            yValue1.add((float) valueBean.getFValue());
        }
        for (BarChartBean.StFinDateBean.VtDateValueAvgBean valueAvgBean : avgValueList) {
            yValue2.add((float) valueAvgBean.getFValue());
        }
        // The keys "1" and "2" become the legend labels of the two series.
        chartDataMap.put("1", yValue1);
        chartDataMap.put("2", yValue2);
        showBarChart(xValues, chartDataMap, colors);


    }

    /**
     * Width = (screen width - dip2px(20)) * top / (top + bottom); for example, if that usable
     * width is 1000 px and top = 30, bottom = 70, the bar is 300 px wide. When both are 0 the
     * division is NaN and the int cast gives width 0. The view's layout params must be
     * FrameLayout.LayoutParams, or the cast throws ClassCastException.
     */
    public void setDataInt(View tv,float top,float bottom){
        FrameLayout.LayoutParams layl= (FrameLayout.LayoutParams)tv.getLayoutParams();
        layl.width=(int)((MassageUtils.getSceenWidth()- MassageUtils.dip2px(20f)) *top/(top+bottom));
        tv.setLayoutParams(layl);
    }

    public void setData( final ContestMDataInfo contestMDataInfo){
        event_id=contestMDataInfo.getEvent_id();
        // Glide.with(this) ties the image loads to this fragment's lifecycle; compareData uses the
        // activity instead.
        Glide.with(this).load(contestMDataInfo.getOneseed_icon()).into(iv_circle_left);
        Glide.with(this).load(contestMDataInfo.getTwoseed_icon()).into(iv_circle_right);
        // The listeners capture contestMDataInfo, so each tap opens the team for the event and
        // seed id of this call's data.
        iv_circle_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MassageUtils.jumpTeam(getActivity(),contestMDataInfo.getEvent_id(),contestMDataInfo.getOneseed_id());
            }
        });
        iv_circle_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MassageUtils.jumpTeam(getActivity(),contestMDataInfo.getEvent_id(),contestMDataInfo.getTwoseed_id());
            }
        });
        tv_left_contest_name.setText(contestMDataInfo.getOneseed_name());
        tv_right_contest_name.setText(contestMDataInfo.getTwoseed_name());

        //盘面
        CompareOneteam leftdata=contestMDataInfo.getCompare().getOneteam();
        tv_dot.setText(leftdata.getKda());
        tv_score_dot.setText(leftdata.getKillspermatch()+"/"+leftdata.getDeathspermatch());
        tv_money_left.setText(leftdata.getGoldpermatch());

        CompareTwoteam rightdata=contestMDataInfo.getCompare().getTwoteam();
        tv_score_dot_right.setText(rightdata.getKillspermatch()+"/"+rightdata.getDeathspermatch());
        tv_dot_right.setText(rightdata.getKda());
        tv_money_right.setText(rightdata.getGoldpermatch());

        // The gold bar is the left team's share of the two teams' gold per match.
        setDataInt(tv_top,Float.parseFloat(leftdata.getGoldpermatch()),Float.parseFloat(rightdata.getGoldpermatch()));
        ///////////game_id为6时无补刀数据///////////////////////
        if (contestMDataInfo.getGame_id().equals("6")) {
            linear_layout_adc.setVisibility(View.GONE);
        }else {
            linear_layout_adc.setVisibility(View.VISIBLE);
            tv_adc_left.setText(leftdata.getLasthitpermin());
            tv_adc_right.setText(rightdata.getLasthitpermin());
            setDataInt(tv_top_adc,Float.parseFloat(leftdata.getLasthitpermin()),Float.parseFloat(rightdata.getLasthitpermin()));
        }

        // Damage per minute is parsed in both branches, so it must be numeric for every game id.
        tv_output_left.setText(leftdata.getDamagetoheropermin());
        tv_output_right.setText(rightdata.getDamagetoheropermin());
        setDataInt(tv_top_output,Float.parseFloat(leftdata.getDamagetoheropermin()),Float.parseFloat(rightdata.getDamagetoheropermin()));
        /////////交战记录///////////////////////////////////
        War_record war_record=contestMDataInfo.getWar_record();
        // The count is compared as a string; "0" gets a placeholder text, and a null count would
        // throw NullPointerException here.
        if (war_record.getOneteam().getAll_schedule().equals("0")){
            tv_fight.setText("交战记录");
            tv_fight_info.setText("暂无交战记录");
        }else {
            // For a count of "5" the title reads 近5交战, and the next line gives, for example, "A 胜
            // 3:2 胜 B" from each side's win count.
            tv_fight.setText("近"+war_record.getOneteam().getAll_schedule()+"交战");
            tv_fight_info.setText(contestMDataInfo.getOneseed_name()+" 胜 "+war_record.getOneteam().getWin_schedule()
                    +":"+war_record.getTwoteam().getWin_schedule()+" 胜 "+contestMDataInfo.getTwoseed_name());
        }


        /////////////战报跳转/////////////////////////
        tv_more_exploits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole data object travels as an Intent extra, so ContestMDataInfo must be
                // Serializable or Parcelable for this putExtra overload to apply.
                startActivity( new Intent(getActivity(), EventRecordActivity.class)
                        .putExtra("contestMDataInfo",contestMDataInfo));
            }
        });
        ////////////近期表现///////////////////////////
        tv_fight_2.setText("近期表现-"+contestMDataInfo.getOneseed_name());
        // Each recent-form line joins wins and losses, for example 4胜1负 for 4 wins and 1 loss.
        tv_fight_info_2.setText(contestMDataInfo.getOneseed_record().getTeam_data().getWin_schedule()
                +"胜"+contestMDataInfo.getOneseed_record().getTeam_data().getLose_schedule()+"负");

        tv_fight_3.setText("近期表现-"+contestMDataInfo.getTwoseed_name());
        tv_fight_info_3.setText(contestMDataInfo.getTwoseed_record().getTeam_data().getWin_schedule()
                +"胜"+contestMDataInfo.getTwoseed_record().getTeam_data().getLose_schedule()+"负");

    }

    @Override
    protected void reload() {

    }



}
