/*
 * Loads one page of single-match entries and turns it into a list of vlayout adapters for the
 * view. If the first page of an initial load comes back successful but empty, a second query is
 * made with a different operate value, and its result replaces the first. Items from a non-empty
 * successful page are grouped by display date and then by match id. From these groups a date
 * header, a title and an item list adapter are built per match, and the adapters are stored on the
 * response data. The operate value is kept in a one-element array shared by every stage and
 * callback, so the view is told which request mode actually produced the data.
 */
package com.lx.competition.mvp.presenter.match.v2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.core.alias.PullDownOperate;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.entity.match.v2.MatchSingleUnit;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.v2.SeeMatchV2SingleContract;
import com.lx.competition.ui.adapter.match.v2.SeeMatchDateAdapter;
import com.lx.competition.ui.adapter.match.v2.SeeMatchPUBGSingleAdapter;
import com.lx.competition.ui.adapter.match.v2.SeeMatchSingleAdapter;
import com.lx.competition.ui.adapter.match.v2.SeeMatchTitleAdapter;
import com.lx.competition.util.DateUtils;
import com.lx.competition.util.LXTimeUtils;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.reactivestreams.Publisher;

/**
 * The model (mModelMeta), view (mViewMeta) and subscription holder (mRxManager) are not declared
 * here, so they come from the contract presenter this class extends.
 */
public class SeeMatchV2SinglePresenterImpl extends SeeMatchV2SingleContract.Presenter {

    /**
     * Per-type caps on how many scrapped views each pool keeps; each getter applies only its own
     * cap.
     */
    private final int Recycle_Date_Max = 10;
    private final int Recycler_Title_Max = 20;
    private final int Recycler_Item_Max = 40;

    /**
     * View-type keys. The pool getters use them to say which type a cap applies to.
     */
    public static final int TYPE_DATE = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 2;
    public static final int TYPE_PUBG_ITEM = 3;


    @Override
    public RecyclerView.RecycledViewPool getDateRecyclerPool() {
        // A new pool is built on every call, so callers that want to share one pool must keep the
        // returned instance themselves.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(TYPE_DATE, Recycle_Date_Max);
        return pool;
    }

    @Override
    public RecyclerView.RecycledViewPool getTitleRecyclerPool() {
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(TYPE_TITLE, Recycler_Title_Max);
        return pool;
    }

    @Override
    public RecyclerView.RecycledViewPool getItemRecyclerPool() {
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(TYPE_ITEM, Recycler_Item_Max);
        return pool;
    }

    @SuppressWarnings("all")
    @Override
    public void queryMatchList(final Context context, final PullDownOperate operate, final String gameId, final String matchIds, final String gameKey,
                               final int page, final int size, final String alias) {

        // A one-element array lets the anonymous classes below change the operate value, since
        // they can only capture effectively final locals. A fallback request in concatMap writes
        // here, and the map stage and subscriber callbacks then read the updated value.
        final PullDownOperate[] operateType = {operate};


        mRxManager.add(
                mModelMeta.queryMatchList(operate, gameId, matchIds, page, size)
                        .concatMap(new Function<BaseEntity<MatchSingleList>, Publisher<BaseEntity<MatchSingleList>>>() {
                            @Override
                            public Publisher<BaseEntity<MatchSingleList>> apply(final BaseEntity<MatchSingleList> entity) throws Exception {
                                //用于在第一次启动APP进入比赛时，直接获取上一次的数据
                                if (entity != null
                                        && entity.getData() != null
                                        && entity.getData().getList() != null) {
                                    // Only a "success" code can trigger the fallback; a failed or
                                    // null-data response is passed on as it is.
                                    if (TextUtils.equals(entity.getCode(), "success")) {
                                        if (!entity.getData().getList().isEmpty()) {
                                            //已经是正常数据
                                        } else {
                                            // The fallback fires only when all of these hold: the
                                            // list is empty, this is an INITIALIZE load and page
                                            // is 1. An empty page 2, or an empty LOAD_PRE, is
                                            // passed through unchanged.
                                            if (operateType[0] == PullDownOperate.INITIALIZE) {
                                                if (page == 1) {
                                                    //直接获取上次的
                                                    operateType[0] = PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE;
                                                    // The operate value is switched before the second
                                                    // query so it is sent with the new mode. The map
                                                    // stage also needs the new mode to reverse the list,
                                                    // and the view callbacks report it. concatMap emits
                                                    // the second response in place of the first.
                                                    return mModelMeta.queryMatchList(operateType[0], gameId, matchIds, page, size);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Non-empty lists and every case not matched above go downstream
                                // untouched.
                                return Flowable.just(entity);
                            }
                        })
                        .map(new Function<BaseEntity<MatchSingleList>, BaseEntity<MatchSingleList>>() {
                            @Override
                            public BaseEntity<MatchSingleList> apply(BaseEntity<MatchSingleList> entity) throws Exception {
                                // The empty branches leave the entity untouched: a null entity, a
                                // non-success code, null data, or a null or empty list all return
                                // without an adapter list being set.
                                if (entity == null) {
                                } else {
                                    if (TextUtils.equals(entity.getCode(), "success")) {
                                        if (entity.getData() == null) {
                                        } else {
                                            if (entity.getData().getList() == null) {

                                            } else {
                                                if (entity.getData().getList().isEmpty()) {
                                                } else {
                                                    List<MatchSingleList.ItemBean> list = entity.getData().getList();
                                                    // Both pre-loading modes reverse the list in place
                                                    // before grouping. Grouping keeps list order, so
                                                    // this also flips the order of dates and matches.
                                                    // For example, [a on day1, b on day2] becomes [b,
                                                    // a], and day2 is added to the date list before
                                                    // day1.
                                                    if (operateType[0] == PullDownOperate.LOAD_PRE || operateType[0] == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE) {
                                                        Collections.reverse(list);
                                                    }
                                                    // This local size shadows the page-size parameter;
                                                    // from here on it is the item count of this
                                                    // response.
                                                    final int size = list.size();
                                                    LogUtils.i("Item Size-->" + size);
                                                    for (int i = 0; i < size; i++) {
                                                        final MatchSingleList.ItemBean item = list.get(i);
                                                        // The display time and date are both derived from
                                                        // start_time; the date string becomes the grouping
                                                        // key below.
                                                        item.setTime(LXTimeUtils._getMatchTime(item.getStart_time()));
                                                        item.setDate(LXTimeUtils._getMatchDate(item.getStart_time()));

                                                        // The status code and status text are both found by
                                                        // comparing start and end times against the same
                                                        // DateUtils.getCommonDate1() value.
                                                        int statusCode = DateUtils.compareTimeSecondsInt(item.getStart_time(),
                                                                item.getEnd_time()
                                                                , DateUtils.getCommonDate1());
                                                        item.setStatusCode(statusCode);
                                                        item.setStatusInfo(DateUtils.compareTimeSecondsString(item.getStart_time(), item.getEnd_time()
                                                                , DateUtils.getCommonDate1()));
                                                        String dateKey = item.getDate();
                                                        LogUtils.i("position-->" + i + " dateKey->" + dateKey);
                                                        // dateList and dataMap form an ordered map: dateList
                                                        // keeps first-seen order, and dataMap holds the unit
                                                        // for each key. Every key added to one is added to
                                                        // the other, so the lookup on the next line finds a
                                                        // unit.
                                                        if (entity.getData().getDateList().contains(dateKey)) {
                                                            //包含 key
                                                            MatchSingleUnit matchSingleUnit = entity.getData().getDataMap().get(dateKey);
                                                            String matchKey = item.getMatch_id();
                                                            //再判断matchId
                                                            if (matchSingleUnit.getMatchIdList().contains(matchKey)) {
                                                                //包含matchId
                                                                List<MatchSingleList.ItemBean> dataList = matchSingleUnit.getDataMap().get(matchKey);
                                                                dataList.add(item);
                                                            } else {
                                                                //没有matchId
                                                                matchSingleUnit.getMatchIdList().add(matchKey);
                                                                MatchSingleUnit.UnitBean unitBean = new MatchSingleUnit.UnitBean();
                                                                unitBean.setMatchId(item.getMatch_id());
                                                                unitBean.setVsId(item.getVs_id());
                                                                unitBean.setMatchName(item.getMatch_name());
                                                                unitBean.setModule(item.getModule());
                                                                // The title's match rule is the item's bo value
                                                                // turned into a string.
                                                                unitBean.setMatchRule(String.valueOf(item.getBo()));
                                                                unitBean.setMatchStage(item.getStage());
                                                                matchSingleUnit.getUnitList().add(unitBean);    //标题

                                                                List<MatchSingleList.ItemBean> list1 = new LinkedList<>();
                                                                list1.add(item);
                                                                matchSingleUnit.getDataMap().put(matchKey, list1);  //数据
                                                            }
                                                        } else {
                                                            //不包含 key
                                                            MatchSingleUnit matchSingleUnit = new MatchSingleUnit();
                                                            List<MatchSingleList.ItemBean> list1 = new LinkedList<>();
                                                            list1.add(item);
                                                            matchSingleUnit.getMatchIdList().add(item.getMatch_id());
                                                            matchSingleUnit.getDataMap().put(item.getMatch_id(), list1);
                                                            MatchSingleUnit.UnitBean unitBean = new MatchSingleUnit.UnitBean();
                                                            unitBean.setMatchId(item.getMatch_id());
                                                            unitBean.setVsId(item.getVs_id());
                                                            unitBean.setMatchName(item.getMatch_name());
                                                            unitBean.setModule(item.getModule());
                                                            unitBean.setMatchRule(String.valueOf(item.getBo()));
                                                            unitBean.setMatchStage(item.getStage());
                                                            matchSingleUnit.getUnitList().add(unitBean);

                                                            entity.getData().getDateList().add(dateKey);
                                                            entity.getData().getDataMap().put(dateKey, matchSingleUnit);
                                                        }
                                                    }
                                                    //adapter
                                                    List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
                                                    // Example: items x(d1,m1), y(d1,m1), z(d1,m2),
                                                    // w(d2,m1) group as d1{m1:[x,y], m2:[z]} and
                                                    // d2{m1:[w]}. They yield eight adapters in this
                                                    // order: date d1, title m1, items[x,y], title m2,
                                                    // items[z], date d2, title m1, items[w].
                                                    final int dateSize = entity.getData().getDateList().size();
                                                    for (int i = 0; i < dateSize; i++) {
                                                        String key = entity.getData().getDateList().get(i);
                                                        SeeMatchDateAdapter dateAdapter = new SeeMatchDateAdapter(context, key, alias);
                                                        adapters.add(dateAdapter);
                                                        MatchSingleUnit matchSingleUnit = entity.getData().getDataMap().get(key);
                                                        // A date key with no unit gets only its date header,
                                                        // with no titles or items after it.
                                                        if (null != matchSingleUnit) {
                                                            List<MatchSingleUnit.UnitBean> unitBeanList = matchSingleUnit.getUnitList();
                                                            int unitSize = unitBeanList.size();
                                                            for (int j = 0; j < unitSize; j++) {
                                                                SeeMatchTitleAdapter titleAdapter = new SeeMatchTitleAdapter(context, unitBeanList.get(j), gameKey, alias);
                                                                adapters.add(titleAdapter);
                                                                String matchId = unitBeanList.get(j).getMatchId();
                                                                // The title bean's match id is the same key used for
                                                                // the unit's dataMap, so the item list matches the
                                                                // title just added.
                                                                List<MatchSingleList.ItemBean> itemList = matchSingleUnit.getDataMap().get(matchId);
                                                                //Game Type
                                                                if (TextUtils.isEmpty(gameKey)) {
                                                                    LinearLayoutHelper helper = new LinearLayoutHelper();
                                                                    SeeMatchSingleAdapter itemAdapter = new SeeMatchSingleAdapter(context, helper, itemList, alias);
                                                                    adapters.add(itemAdapter);
                                                                } else {
                                                                    //GameType
                                                                    if (gameKey.equalsIgnoreCase(GameType.PUBG.alias)) {
                                                                        LinearLayoutHelper helper = new LinearLayoutHelper();
                                                                        SeeMatchPUBGSingleAdapter pubgItemAdapter = new SeeMatchPUBGSingleAdapter(context, helper, itemList, alias);
                                                                        adapters.add(pubgItemAdapter);
                                                                    } else {
                                                                        LinearLayoutHelper helper = new LinearLayoutHelper();
                                                                        SeeMatchSingleAdapter itemAdapter = new SeeMatchSingleAdapter(context, helper, itemList, alias);
                                                                        adapters.add(itemAdapter);
                                                                    }

                                                                }


                                                            }
                                                        }
                                                    }
                                                    // The adapter list is set only on this path: a
                                                    // success code with a non-empty list. The view must
                                                    // handle entities that arrive without it.
                                                    entity.getData().setAdapterList(adapters);
                                                }
                                            }

                                        }
                                    }
                                }
                                return entity;
                            }
                        })
                        .compose(RxSchedulers.<BaseEntity<MatchSingleList>>io_main())
                        .subscribeWith(new LxBaseSubscriber<MatchSingleList>(context, false) {
                            @Override
                            public void _handleSuccess(BaseEntity<MatchSingleList> entity) {
                                // The operate value passed on may differ from the method argument:
                                // after a fallback it is INITIALIZE_EMPTY_AND_LOAD_PRE, so the
                                // view can tell the data came from the second query.
                                mViewMeta.onQueryListCallback(operateType[0], entity);
                            }

                            @Override
                            public void _handleFailure(BaseEntity<MatchSingleList> entity) {
                                // A failed response is still passed to the view, together with
                                // CODE_REQUEST_FAILED and the operate mode in effect.
                                mViewMeta.onQueryListErrorCallback(operateType[0], entity, CODE_REQUEST_FAILED);
                            }

                            @Override
                            public void _handleError(LxException e) {
                                // The base handling runs first; the view is then told with a null
                                // entity and code 1, so it must not read data from the entity
                                // here.
                                super._handleError(e);
                                mViewMeta.onQueryListErrorCallback(operateType[0], null, 1);
                            }
                        }))
        ;


    }


}
