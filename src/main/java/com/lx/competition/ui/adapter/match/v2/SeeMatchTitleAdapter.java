/*
 * Shows one header row above a list of matches, filled from a MatchSingleUnit.UnitBean with the
 * match name and an optional stage line. Tapping the header opens a detail screen chosen in a
 * fixed order. A module of "test" or "platform" opens ScheduleDetailActivity with the vs id.
 * Otherwise a game key equal to the PUBG alias opens GameJediSurvivalDetailsActivity. Any other
 * case opens GameContestActivity, passing the match id and name as the "event_id" and "title_name"
 * extras.
 */
package com.lx.competition.ui.adapter.match.v2;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.competition.R;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.entity.match.v2.MatchSingleUnit;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestActivity;
import com.lx.competition.ui.activity.wanPlus.GameJediSurvivalDetailsActivity;
import com.lx.competition.ui.viewholder.match.v2.SeeMatchTitleHolder;

public class SeeMatchTitleAdapter extends DelegateAdapter.Adapter<SeeMatchTitleHolder>
{

    private LayoutInflater mLayoutInflater;

    /**
     * The only data source: it supplies the header text and the ids used by the click routes.
     */
    private MatchSingleUnit.UnitBean mUnitBean;

    private Context mcontext;

    /**
     * Compared only against GameType.PUBG.alias to choose the PUBG detail screen.
     */
    private String mGameKey;

    private String mAlias;

    public SeeMatchTitleAdapter(Context context, MatchSingleUnit.UnitBean unitBean, String gameKey, String alias){
        mLayoutInflater=LayoutInflater.from(context);
        this.mUnitBean=unitBean;
        this.mcontext=context;
        this.mGameKey=gameKey;
        this.mAlias=alias;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper()
    {
        // Builds a new helper on each call instead of caching one.
        LinearLayoutHelper   linearLayoutHelper=new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public SeeMatchTitleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        View  tempView= mLayoutInflater.inflate(R.layout.layout_see_match_title_v2,viewGroup,false);
        SeeMatchTitleHolder seeMatchTitleHolder =new SeeMatchTitleHolder(tempView);
        return seeMatchTitleHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SeeMatchTitleHolder seeMatchTitleHolder, int position)
    {

        if(seeMatchTitleHolder!=null&&seeMatchTitleHolder.itemView!=null){

            seeMatchTitleHolder.mTxtScheduleName.setText(this.mUnitBean.getMatchName());


            // An empty stage hides the line completely, so no blank row shows. Setting VISIBLE
            // again matters when a holder is reused.
            if(TextUtils.isEmpty(this.mUnitBean.getMatchStage())){
                seeMatchTitleHolder.mTxtScheduleArea.setVisibility(View.GONE);
            }else{
                seeMatchTitleHolder.mTxtScheduleArea.setVisibility(View.VISIBLE);
                seeMatchTitleHolder.mTxtScheduleArea.setText(this.mUnitBean.getMatchStage());
            }


            seeMatchTitleHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                    // The module check comes first. "test" and "platform" both open
                    // ScheduleDetailActivity and return, so the game-key route is never reached
                    // for them.
                    if(!TextUtils.isEmpty(mUnitBean.getModule())){
                        if(TextUtils.equals(mUnitBean.getModule(), "test")){
                            ScheduleDetailActivity._start(mcontext, mUnitBean.getVsId());
                            return;
                        }else if(TextUtils.equals(mUnitBean.getModule(), "platform")){
                            ScheduleDetailActivity._start(mcontext, mUnitBean.getVsId());
                            return;
                        }
                    }

                    // An empty game key skips the PUBG check and falls through to the general
                    // contest screen.
                    if(!TextUtils.isEmpty(mGameKey)){
                        if(TextUtils.equals(mGameKey, GameType.PUBG.alias)){
                            mcontext.startActivity(new Intent(mcontext, GameJediSurvivalDetailsActivity.class).putExtra("event_id",mUnitBean.getMatchId()).putExtra("title_name",mUnitBean.getMatchName()));
                            return;
                        }
                    }

                    // Fallback for an empty or unmatched module and any game key other than PUBG.
                    mcontext.startActivity(new Intent(mcontext, GameContestActivity.class).putExtra("event_id",mUnitBean.getMatchId()).putExtra("title_name",mUnitBean.getMatchName()));

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Distinct from the 2 returned by SeeMatchSingleAdapter.
        return 1;
    }

    @Override
    public int getItemCount()
    {
        // Always exactly one header row, whatever the unit bean holds; position is never read in
        // onBindViewHolder.
        return 1;
    }
}
