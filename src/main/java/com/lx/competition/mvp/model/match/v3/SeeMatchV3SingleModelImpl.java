/*
 * Builds the single-game match-list query behind the v3 contract. queryMatchList maps a pull-down
 * operate to a sort order, a time filter and possibly a page reset. It then asks the match service
 * for results anchored at the UTC+8 midnight from getTime. No fields are kept, so each call stands
 * alone.
 */
package com.lx.competition.mvp.model.match.v3;

import android.text.TextUtils;

import com.lx.competition.core.alias.PullDownOperate;
import com.lx.competition.core.alias.SeeMatchTimeFilter;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.mvp.contract.match.v3.SeeMatchV3SingleContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;

public class SeeMatchV3SingleModelImpl implements SeeMatchV3SingleContract.Model {
    @Override
    public Flowable<BaseEntity<MatchSingleList>> queryMatchList(PullDownOperate operate, String gameId, String matchIds, int page, int size) {
        /**
         * asc; page加大
         * desc:page减小
         * more:当前
         */
        String sort = null;
        SeeMatchTimeFilter filter = null;
        // alias is read before the switch, so a null operate fails here with a
        // NullPointerException.
        LogUtils.i("Current operate->"+operate.alias+"  ,page-> "+page);
        // Only the two initialize cases reset page to 1. LOAD_PRE sorts desc with Less, and every
        // other operate sorts asc with More at the caller's page.
        switch(operate){
            case INITIALIZE:
                sort = null;
                filter = SeeMatchTimeFilter.More;
                page = 1;
                break;
            case LOAD_PRE:
                sort = "desc";
                filter = SeeMatchTimeFilter.Less;
                break;
            case INITIALIZE_EMPTY_AND_LOAD_PRE: //数据为空时重新拉取数据，page置为1
                sort = "desc";
                filter = SeeMatchTimeFilter.Less;
                page = 1;
                break;
            default:
                sort = "asc";
                filter = SeeMatchTimeFilter.More;
                break;
        }

        return LXApiClient.getInstance()
                .getIMatchService()
                .queryMatchList(gameId, TextUtils.isEmpty(matchIds)?null:matchIds,page, size,getTime(),
                        filter.alias,0, sort);


    }


    /**
     * 获取GMT+8 当天0点的时间戳
     */
    private String getTime(){
        long current = System.currentTimeMillis() /1000; //当前时间 秒
        // Example: at current = 100000, (100000 + 28800) % 86400 = 42400 seconds have passed since
        // UTC+8 midnight, so zero = 57600.
        long daySecond = 86400;
        //减去东八区当天已过的秒数
        long zero = current - (current + 8 * 60 * 60) % daySecond;
        return String.valueOf(zero);
    }
}
