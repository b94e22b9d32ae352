/*
 * Backs the mine screens with data. Most methods build a request from the token, pass it to a
 * service obtained from LXApiClient and return that service's Flowable without subscribing.
 * readUserInfoFromDb instead reads the locally stored user through LxDbHelper and drops records
 * that lack a phone number, token or user object. It then wraps the stored user in a success
 * BaseEntity, so callers can treat local and remote results alike. The class holds no state apart
 * from a static coverage probe array that each method fills in as it runs.
 */
package com.lx.competition.mvp.model.mine;

import android.text.TextUtils;

import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.game.GameBindEntity;
import com.lx.competition.entity.order.OrderEntity;
import com.lx.competition.entity.task.TaskListEntity;
import com.lx.competition.entity.user.IntegrationEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.mine.MineContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.reactivestreams.Publisher;

public class MineInfoModelImpl implements MineContract.Model {
    /**
     * Setting an entry in this array only records that a block ran; it does not change any value
     * the methods return.
     */
    private static transient boolean[] $jacocoData;

    /**
     * 查询个人信息
     */
    @Override
    public Flowable<BaseEntity<UserInfoEntity>> getPersonalInfo(String token) {
        boolean[] $jacocoInit = $jacocoInit();
        // Logs before building the request. The Flowable from queryPersonalInfo is not subscribed
        // here, so the network call happens only when the caller subscribes.
        LogUtils.i("Get User info.");
        $jacocoInit[1] = true;
        Flowable<BaseEntity<UserInfoEntity>> queryPersonalInfo = LXApiClient.getInstance().getIUserService().queryPersonalInfo(token);
        $jacocoInit[2] = true;
        return queryPersonalInfo;
    }

    /**
     * 读取db用户信息
     */
    @Override
    public Flowable<BaseEntity<UserInfoEntity>> readUserInfoFromDb() {
        boolean[] $jacocoInit = $jacocoInit();
        // The filter keeps a record only when it is non-null, has a non-empty phone number and a
        // non-empty token, and has a non-null user. Any other record yields no item, so the
        // resulting Flowable can complete without emitting.
        Flowable<UserEntity> filter = LxDbHelper.getInstance().getUserByRx().filter(new Predicate() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit2 = $jacocoInit();
                $jacocoInit2[0] = true;
            }

            // Evaluates the same four checks twice. The first pass only feeds the log line
            // result==>true or result==>false, and the second gives the return value, so the two
            // always agree. For example, a record with a phone number and token but no user logs
            // result==>false and is dropped.
            public boolean test(UserEntity userEntity) throws Exception {
                boolean validForLog;
                boolean valid;
                boolean[] $jacocoInit2 = $jacocoInit();
                // The checks stop at the first failure, so getPhone_number and getToken are never
                // called on a null record.
                if (userEntity == null) {
                    $jacocoInit2[1] = true;
                    $jacocoInit2[7] = true;
                    validForLog = false;
                } else if (TextUtils.isEmpty(userEntity.getPhone_number())) {
                    $jacocoInit2[2] = true;
                    $jacocoInit2[7] = true;
                    validForLog = false;
                } else {
                    $jacocoInit2[3] = true;
                    if (TextUtils.isEmpty(userEntity.getToken())) {
                        $jacocoInit2[4] = true;
                        $jacocoInit2[7] = true;
                        validForLog = false;
                    } else if (userEntity.getUser() != null) {
                        $jacocoInit2[6] = true;
                        validForLog = true;
                    } else {
                        $jacocoInit2[5] = true;
                        $jacocoInit2[7] = true;
                        validForLog = false;
                    }
                }
                StringBuilder logLine = new StringBuilder().append("result==>");
                $jacocoInit2[8] = true;
                LogUtils.i(logLine.append(validForLog).toString());
                $jacocoInit2[9] = true;
                if (userEntity == null) {
                    $jacocoInit2[10] = true;
                    $jacocoInit2[16] = true;
                    valid = false;
                } else if (TextUtils.isEmpty(userEntity.getPhone_number())) {
                    $jacocoInit2[11] = true;
                    $jacocoInit2[16] = true;
                    valid = false;
                } else {
                    $jacocoInit2[12] = true;
                    if (TextUtils.isEmpty(userEntity.getToken())) {
                        $jacocoInit2[13] = true;
                        $jacocoInit2[16] = true;
                        valid = false;
                    } else if (userEntity.getUser() != null) {
                        $jacocoInit2[15] = true;
                        valid = true;
                    } else {
                        $jacocoInit2[14] = true;
                        $jacocoInit2[16] = true;
                        valid = false;
                    }
                }
                $jacocoInit2[17] = true;
                return valid;
            }

            @Override
            public boolean test(Object o) throws Exception {
                boolean[] $jacocoInit2 = $jacocoInit();
                boolean test = test((UserEntity) o);
                $jacocoInit2[18] = true;
                return test;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(-7506283890254104706L, "com/lx/competition/mvp/model/mine/MineInfoModelImpl$2", 19);
                $jacocoData = probes;
                return probes;
            }
        });
        // Turns each kept record into a one-item Flowable of a BaseEntity carrying
        // ApiAlias.SUCCESS, the message success and the stored user. That matches the wrapper type
        // getPersonalInfo returns from the server.
        Function<UserEntity, Publisher<BaseEntity<UserInfoEntity>>> function = new Function() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit2 = $jacocoInit();
                $jacocoInit2[0] = true;
            }

            public Publisher<BaseEntity<UserInfoEntity>> apply(UserEntity userEntity) throws Exception {
                boolean[] $jacocoInit2 = $jacocoInit();
                $jacocoInit2[1] = true;
                // getUser is non-null here because the filter above has already rejected records
                // without a user.
                UserInfoEntity user = userEntity.getUser();
                BaseEntity<UserInfoEntity> entity = new BaseEntity<>(ApiAlias.SUCCESS, "success", user);
                $jacocoInit2[2] = true;
                Flowable<BaseEntity<UserInfoEntity>> just = Flowable.just(entity);
                $jacocoInit2[3] = true;
                return just;
            }

            @Override
            public Object apply(Object o) throws Exception {
                boolean[] $jacocoInit2 = $jacocoInit();
                Publisher<BaseEntity<UserInfoEntity>> apply = apply((UserEntity) o);
                $jacocoInit2[4] = true;
                return apply;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(-6122473974788249497L, "com/lx/competition/mvp/model/mine/MineInfoModelImpl$1", 5);
                $jacocoData = probes;
                return probes;
            }
        };
        $jacocoInit[3] = true;
        // flatMap runs after the filter, so only records that passed every check reach the mapping
        // function.
        Flowable<BaseEntity<UserInfoEntity>> flatMap = filter.flatMap(function);
        $jacocoInit[4] = true;
        return flatMap;
    }

    /**
     * 查询我的订单
     */
    @Override
    public Flowable<BaseEntity<OrderEntity>> queryMineOrder(String token, int orderStatus) {
        boolean[] $jacocoInit = $jacocoInit();
        HashMap<String, String> hashMap = new HashMap<>();
        $jacocoInit[5] = true;
        // The token is always sent, but status is added only when orderStatus is positive, so 0 or
        // a negative value queries without a status filter. For example, orderStatus 2 sends token
        // plus status "2", while 0 sends the token alone.
        hashMap.put("token", token);
        if (orderStatus <= 0) {
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[7] = true;
            hashMap.put("status", String.valueOf(orderStatus));
            $jacocoInit[8] = true;
        }
        Flowable<BaseEntity<OrderEntity>> queryMineOrderList = LXApiClient.getInstance().getIShopService().queryMineOrderList(hashMap);
        $jacocoInit[9] = true;
        return queryMineOrderList;
    }

    /**
     * 查询游戏绑定列表
     */
    @Override
    public Flowable<BaseEntity<GameBindEntity>> queryBindGame(String token) {
        boolean[] $jacocoInit = $jacocoInit();
        HashMap<String, String> hashMap = new HashMap<>();
        $jacocoInit[10] = true;
        // The token is the only field in the map sent to the game service.
        hashMap.put("token", token);
        $jacocoInit[11] = true;
        Flowable<BaseEntity<GameBindEntity>> queryBindGame = LXApiClient.getInstance().getIGameService().queryBindGame(hashMap);
        $jacocoInit[12] = true;
        return queryBindGame;
    }

    /**
     * 删除游戏绑定
     */
    @Override
    public Flowable<BaseEntity<String>> deleteBindGame(String token, int id) {
        boolean[] $jacocoInit = $jacocoInit();
        // The token and binding id go to the service as separate arguments rather than in a map.
        Flowable<BaseEntity<String>> deleteBindGame = LXApiClient.getInstance().getIGameService().deleteBindGame(token, id);
        $jacocoInit[13] = true;
        return deleteBindGame;
    }

    /**
     * 查询用户积分
     */
    @Override
    public Flowable<BaseEntity<IntegrationEntity>> queryPersonalIntegration(String token) {
        boolean[] $jacocoInit = $jacocoInit();
        Flowable<BaseEntity<IntegrationEntity>> queryPersonalIntegration = LXApiClient.getInstance().getIScoreService().queryPersonalIntegration(token);
        $jacocoInit[14] = true;
        return queryPersonalIntegration;
    }

    /**
     * 查询任务列表
     */
    @Override
    public Flowable<BaseEntity<List<TaskListEntity>>> queryTaskList(String token) {
        boolean[] $jacocoInit = $jacocoInit();
        // The task list is requested with the token and null as the second argument.
        Flowable<BaseEntity<List<TaskListEntity>>> queryTaskList = LXApiClient.getInstance().getITaskService().queryTaskList(token, null);
        $jacocoInit[15] = true;
        return queryTaskList;
    }

    /**
     * Fetches this class's probe array from Offline.getProbes on first use and caches it in the
     * static field. The anonymous predicate and function classes each keep a separate array of
     * their own.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(360415373008978708L, "com/lx/competition/mvp/model/mine/MineInfoModelImpl", 16);
        $jacocoData = probes;
        return probes;
    }

    public MineInfoModelImpl() {
        $jacocoInit()[0] = true;
    }
}
