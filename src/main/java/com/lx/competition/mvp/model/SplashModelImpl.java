/*
 * Refreshes the login token when a stored user with a non-empty token exists. The stored user is
 * read as a Flowable, filtered, and each remaining record is turned into a token refresh request.
 * The response of that request becomes the value the returned Flowable emits.
 */
package com.lx.competition.mvp.model;

import android.text.TextUtils;

import com.lx.competition.core.net.LXRefreshTokenClient;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.mvp.contract.SplashContract;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;

import org.reactivestreams.Publisher;

public class SplashModelImpl implements SplashContract.Model {
    @Override
    public Flowable<BaseEntity<String>> refreshToken() {
        // 只有存在已保存 token 的用户时才刷新
        return LxDbHelper.getInstance().getUserByRx().filter(new Predicate<UserEntity>() {
                      @Override
                      public boolean test(UserEntity userEntity) throws Exception {
                          // TextUtils.isEmpty treats both null and "" as empty. A missing user or
                          // a blank token therefore makes the filter drop the item, and no refresh
                          // request is sent for it.
                          if (userEntity != null) {
                              return !TextUtils.isEmpty(userEntity.getToken());
                          }
                          return false;
                      }
                  }
        ).flatMap(new Function<UserEntity, Publisher<BaseEntity<String>>>() {
            @Override
            public Publisher<BaseEntity<String>> apply(UserEntity userDTO) throws Exception {
                // The token travels as the single "token" entry of the map. Because flatMap
                // subscribes to the returned request, its response is what the caller receives.
                HashMap<String, String> paramMap = new HashMap<>();
                paramMap.put("token", userDTO.getToken());
                return LXRefreshTokenClient.getInstance().getTokenService().refreshToken(paramMap);
            }
        });
    }
}
