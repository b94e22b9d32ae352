/*
 * Builds request parameters for the home feed's match, schedule and team lists and for the follow
 * and join actions, hands them to the shared LXApiClient services, and returns the resulting
 * Flowables without subscribing. The schedule query and the logged-in team query recover from
 * errors. On a LxTokenException they post a HomeTokenInvalidEvent on the default EventBus and
 * request the data again without a token. Any other error is replaced by a success-coded entity
 * holding an empty list. Logging out goes to LxDbHelper instead of the network client.
 */
package com.lx.competition.mvp.model.main;

import android.text.TextUtils;

import com.lx.competition.core.event.HomeTokenInvalidEvent;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.exception.set.LxTokenException;
import com.lx.competition.mvp.contract.main.ChoiceContract;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Publisher;

/**
 * 精选的Model的实现类
 * <p>
 * 关于精选的请求网络相关方法，如果出现token失效的情况，将会发送token失效的事件
 * </p>
 */
public class ChoiceModelImpl implements ChoiceContract.Model {

    /**
     * Paging values go in as Integer map entries, unlike the String maps of the other queries, and
     * no error handling is added, so failures reach the subscriber.
     */
    @Override
    public Flowable<BaseEntity<List<MatchEntity>>> queryHomeMatch(int page_size, int page_num) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("page_size", page_size);
        map.put("page_num", page_num);
        return LXApiClient.getInstance()
                          .getIMatchService()
                          .queryHomeMatchList(map);
    }

    /**
     * Loads one schedule page, sending the token only when one is given.
     */
    @Override
    public Flowable<BaseEntity<List<ScheduleEntity>>> queryHomeSchedule(final String token, final int pageSize, final int pageNumber) {
        HashMap<String, String> map = new HashMap<>();
        // A null or empty token leaves the "token" key out of the map entirely rather than sending
        // an empty value.
        if (TextUtils.isEmpty(token)) {
        } else {
            map.put("token", token);
        }
        map.put("page_num", String.valueOf(pageNumber));
        map.put("page_size", String.valueOf(pageSize));
        return LXApiClient.getInstance()
                          .getIScheduleService()
                          .queryHomeScheduleList(map)
                          .onErrorResumeNext(new Function<Throwable, Publisher<? extends BaseEntity<List<ScheduleEntity>>>>() {
                              @Override
                              public Publisher<? extends BaseEntity<List<ScheduleEntity>>> apply(Throwable throwable) throws Exception {
                                  // On token rejection the event lets listeners know the login has
                                  // lapsed, then the same page is requested again with "" so the
                                  // token key is dropped; that retry carries this same handler, so
                                  // a repeated LxTokenException would post the event and retry
                                  // once more.
                                  if (throwable instanceof LxTokenException) {
                                      EventBus.getDefault().post(HomeTokenInvalidEvent._default());
                                      return queryHomeSchedule("", pageSize, pageNumber);
                                  }
                                  // Any other failure is absorbed: the subscriber gets a SUCCESS
                                  // code, an empty message and an empty list, so a failed load
                                  // looks the same as an empty page.
                                  List<ScheduleEntity> teamList = new ArrayList<>();
                                  return Flowable.just(new BaseEntity<>(ApiAlias.SUCCESS, "", teamList));
                              }
                          });
    }

    /**
     * 精选主页登录情况下获取未加入的战队列表数据
     * <p>
     * token失效时发送token失效的事件，并改用未登录的接口重新请求
     */
    @Override
    public Flowable<BaseEntity<List<ChoiceTeamEntity.NotJoinBean>>> queryHomeTeamHasLogin(final String token, final int page_size, final int page_num) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(token)) {
        } else {
            map.put("token", token);
        }
        map.put("page_num", String.valueOf(page_num));
        map.put("page_size", String.valueOf(page_size));
        // The response wraps a whole ChoiceTeamEntity; concatMap unpacks only its not_join list
        // into a new success entity, so the caller sees the list type declared by the method.
        return LXApiClient.getInstance()
                          .getITeamService()
                          .queryHomeTeamHasLoginList(map)
                          .concatMap(new Function<BaseEntity<ChoiceTeamEntity>, Publisher<? extends BaseEntity<List<ChoiceTeamEntity.NotJoinBean>>>>() {
                              @Override
                              public Publisher<? extends BaseEntity<List<ChoiceTeamEntity.NotJoinBean>>> apply(BaseEntity<ChoiceTeamEntity> entity) throws Exception {
                                  List<ChoiceTeamEntity.NotJoinBean> teamList = new ArrayList<>();
                                  // A non-success code, null data or a null not_join list all skip
                                  // the copy and fall through to the final empty-list return.
                                  if (entity.getCode().equalsIgnoreCase(ApiAlias.SUCCESS)) {
                                      if (entity.getData() == null) {
                                      } else {
                                          if (entity.getData().getNot_join() != null) {
                                              // The teams are copied into a fresh list instead of
                                              // passing the entity's own list on.
                                              teamList.addAll(entity.getData().getNot_join());
                                              return Flowable.just(new BaseEntity<>(ApiAlias.SUCCESS, "", teamList));
                                          }
                                      }
                                  }
                                  // A server-side failure code is therefore also reported as
                                  // SUCCESS with no teams, so callers cannot tell it apart from an
                                  // empty result.
                                  return Flowable.just(new BaseEntity<>(ApiAlias.SUCCESS, "", teamList));
                              }
                          })
                          .onErrorResumeNext(new Function<Throwable, Publisher<? extends BaseEntity<List<ChoiceTeamEntity.NotJoinBean>>>>() {
                              @Override
                              public Publisher<? extends BaseEntity<List<ChoiceTeamEntity.NotJoinBean>>> apply(Throwable throwable) throws Exception {
                                  // After posting the event, the request falls back to the
                                  // logged-out team endpoint with the same paging values; that
                                  // fallback has no error handler of its own, so its failures do
                                  // reach the subscriber.
                                  if (throwable instanceof LxTokenException) {
                                      EventBus.getDefault().post(HomeTokenInvalidEvent._default());
                                      return queryHomeTeamUnLogin(page_size, page_num);
                                  }
                                  // Other errors become an empty successful list, the same way the
                                  // schedule query treats them.
                                  List<ChoiceTeamEntity.NotJoinBean> teamList = new ArrayList<>();
                                  return Flowable.just(new BaseEntity<>(ApiAlias.SUCCESS, "", teamList));
                              }
                          });
    }

    /**
     * The service already returns the NotJoinBean list type, so no unpacking or error recovery is
     * applied here.
     */
    @Override
    public Flowable<BaseEntity<List<ChoiceTeamEntity.NotJoinBean>>> queryHomeTeamUnLogin(int page_size, int page_num) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page_num", String.valueOf(page_num));
        map.put("page_size", String.valueOf(page_size));
        return LXApiClient.getInstance()
                          .getITeamService()
                          .queryHomeTeamUnLoginList(map);
    }

    /**
     * Unlike the list queries, the token is always put into the map, even when it is null or
     * empty, and the ids are sent as strings.
     */
    @Override
    public Flowable<BaseEntity<Boolean>> handleAttention(int gameId, String projectId, String token, int vsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", String.valueOf(gameId));
        map.put("project_id", projectId);
        map.put("token", token);
        map.put("vs_id", String.valueOf(vsId));
        return LXApiClient.getInstance()
                          .getIScheduleService()
                          .handleAttention(map);
    }

    /**
     * All three values are passed through as given, with no empty-token check and no error
     * recovery.
     */
    @Override
    public Flowable<BaseEntity<String>> joinedTeam(String gameId, String groupId, String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", gameId);
        map.put("group_id", groupId);
        map.put("token", token);
        return LXApiClient.getInstance()
                          .getITeamService()
                          .joinedTeam(map);
    }

    /**
     * The Boolean Flowable comes straight from the local database helper; no request is made here.
     */
    @Override
    public Flowable<Boolean> doLoginOut() {
        return LxDbHelper.getInstance()
                         .loginOut();
    }
}
