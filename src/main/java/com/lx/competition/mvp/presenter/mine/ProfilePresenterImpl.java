/*
 * Drives the profile screen: each request method asks the model (mModelMeta) for a Flowable,
 * applies RxSchedulers.io_main(), subscribes a subscriber from this package that routes the
 * outcome to the view (mViewMeta), and registers it with mRxManager. The personal-info and save
 * requests read the login token from LXApplication, while uploadFile takes the token as an
 * argument. queryMatchTabList also enriches the tab list in a map step before delivery.
 * saveUserInfo and reSaveUserInfo make no request; they write the user to the local database and
 * then to the application's in-memory user entity.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.mine.ProfileContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ProfilePresenterImpl extends ProfileContract.Presenter {
    /**
     * Probe array shared by every method of this class and filled lazily by $jacocoInit. Indices 0
     * to 40 are split among the methods in order, which matches the 41 slots requested there.
     */
    private static transient boolean[] $jacocoData;

    public ProfilePresenterImpl() {
        super();
        boolean[] b = $jacocoInit();
        b[0] = true;
    }

    @Override
    public void queryMatchTabList(final Context context, List<UserInfoEntity.MapBean.GameListBean> dataList) {
        boolean[] b = $jacocoInit();
        // The map step sits before the scheduler transform and the subscriber, so any enrichment
        // is finished before the list reaches MatchTabListSubscriber.
        this.mRxManager.add(this.mModelMeta.getMatchTabList().map(new Function<BaseEntity<List<MatchTabEntity>>, BaseEntity<List<MatchTabEntity>>>() {
            private boolean[] $jacocoData;

            {
                boolean[] b = $jacocoInit();
                b[0] = true;
            }

            // Copies game name, logo and nick name from the user's game list onto the matching tabs
            public BaseEntity<List<MatchTabEntity>> apply(BaseEntity<List<MatchTabEntity>> entity) throws Exception {
                boolean[] b = $jacocoInit();
                BaseEntity<List<MatchTabEntity>> result;
                List<MatchTabEntity> targetList;
                result = entity;
                // With no game entries to copy from, whether null or empty, the server entity is
                // returned untouched.
                if (dataList == null) {
                    b[1] = true;
                } else if (dataList.isEmpty()) {
                    b[2] = true;
                } else {
                    // A null entity is returned as is and nothing is enriched.
                    if (result == null) {
                        b[4] = true;
                    } else {
                        // Only a response whose code equals ApiAlias.SUCCESS or the literal
                        // "success" is enriched. Any other code, including null (TextUtils.equals
                        // gives false), is passed on unchanged.
                        if (!TextUtils.equals(ApiAlias.SUCCESS, result.getCode())) {
                            b[6] = true;
                            if (!TextUtils.equals("success", result.getCode())) {
                                b[7] = true;
                                b[28] = true;
                                return result;
                            }
                            b[8] = true;
                        } else {
                            b[5] = true;
                        }
                        b[9] = true;
                        // Null or empty data leaves nothing to fill, so control falls through to
                        // return the entity.
                        if (result.getData() == null) {
                            b[10] = true;
                        } else if (!result.getData().isEmpty()) {
                            b[12] = true;
                            targetList = result.getData();
                            b[13] = true;
                            // Both sizes are read once before the loops; the loops only mutate
                            // elements and never add or remove them.
                            int targetListSize = targetList.size();
                            b[14] = true;
                            int dataSize = dataList.size();
                            b[15] = true;
                            int i = 0;
                            // Every tab is compared with every game entry, and a match copies the
                            // game name, logo and nick name onto the tab in place. Example: with
                            // tabs of ids 1 and 2 and one entry with game_id 2, tab 1 stays as
                            // sent and tab 2 gets that entry's three fields.
                            while (i < targetListSize) {
                                b[17] = true;
                                MatchTabEntity targetMatchTabEntity = targetList.get(i);
                                b[18] = true;
                                int j = 0;
                                // The inner loop does not stop at the first match, so if two
                                // entries share a game_id the later entry's values overwrite the
                                // earlier one's.
                                while (j < dataSize) {
                                    b[19] = true;
                                    UserInfoEntity.MapBean.GameListBean gameListBean = dataList.get(j);
                                    b[20] = true;
                                    if (targetMatchTabEntity.getId() != gameListBean.getGame_id()) {
                                        b[21] = true;
                                    } else {
                                        b[22] = true;
                                        targetMatchTabEntity.setGame_name(gameListBean.getGame_name());
                                        b[23] = true;
                                        targetMatchTabEntity.setGame_logo(gameListBean.getGame_logo());
                                        b[24] = true;
                                        targetMatchTabEntity.setNick_name(gameListBean.getNick_name());
                                        b[25] = true;
                                    }
                                    j++;
                                    b[26] = true;
                                }
                                i++;
                                b[27] = true;
                            }
                            b[16] = true;
                        } else {
                            b[11] = true;
                        }
                    }
                    b[28] = true;
                    // The same entity object is returned, now carrying the mutated tabs.
                    return result;
                }
                b[3] = true;
                return result;
            }

            // Fetches this class's coverage probe array from the JaCoCo offline runtime
            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-3785742804897151583L, "com/lx/competition/mvp/presenter/mine/ProfilePresenterImpl$2", 30);
                    $jacocoData = probes;
                }
                return probes;
            }
        }).compose(RxSchedulers.io_main()).subscribeWith(new MatchTabListSubscriber(this, context)));
        b[1] = true;
        b[2] = true;
        b[3] = true;
        b[4] = true;
        b[5] = true;
    }

    @Override
    public void getPersonalInfo(Context context, MaterialDialog progress) {
        boolean[] b = $jacocoInit();
        // The token is read from LXApplication when the call is made; the subscriber gets
        // showProgress true and the caller's dialog.
        Flowable<BaseEntity<UserInfoEntity>> flowable = this.mModelMeta.getPersonalInfo(LXApplication.getInstance().getToken());
        b[6] = true;
        this.mRxManager.add(flowable.compose(RxSchedulers.io_main()).subscribeWith(new PersonalInfoSubscriber(this, context, true, progress)));
        b[7] = true;
        b[8] = true;
        b[9] = true;
        b[10] = true;
    }

    @Override
    public void uploadFile(Context context, MaterialDialog progress, String token, File file) {
        boolean[] b = $jacocoInit();
        // Every upload is labelled image/jpeg, whatever the file actually contains.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        b[11] = true;
        LogUtils.i("file name->" + file.getName());
        b[12] = true;
        // The multipart field is named "file" and carries the file's own name; a null file throws
        // here or earlier, before the model is called.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        b[13] = true;
        // Unlike the other requests, this token comes from the caller rather than from
        // LXApplication.
        Flowable<BaseEntity<UploadEntity>> flowable = this.mModelMeta.uploadFile(token, body);
        b[14] = true;
        this.mRxManager.add(flowable.compose(RxSchedulers.io_main()).subscribeWith(new UploadSubscriber(this, context, true, progress)));
        b[15] = true;
        b[16] = true;
        b[17] = true;
        b[18] = true;
    }

    @Override
    public void saveUserInfo(UserInfoEntity userInfo) {
        boolean[] b = $jacocoInit();
        // The database is written first, then the in-memory user held by LXApplication; no view
        // callback follows, unlike reSaveUserInfo.
        LxDbHelper.getInstance().updateUserInfo(userInfo);
        b[19] = true;
        LXApplication.getInstance().getUserEntity().setUser(userInfo);
        b[20] = true;
    }

    @Override
    public void queryCountryList(Context context) {
        boolean[] b = $jacocoInit();
        // Needs no token; the list is delivered through CountryListSubscriber, which uses no
        // progress dialog.
        Flowable<BaseEntity<List<CountryEntity>>> flowable = this.mModelMeta.queryCountryList();
        b[21] = true;
        this.mRxManager.add(flowable.compose(RxSchedulers.io_main()).subscribeWith(new CountryListSubscriber(this, context)));
        b[22] = true;
        b[23] = true;
        b[24] = true;
        b[25] = true;
    }

    @Override
    public void doSaveUserInfo(Context context, MaterialDialog progress, String headImg, String userName, String nickName, String gender, String countryId, String identityType, String identityNum, String QQ, String phone, String schoolName, String schoolNum, List<MatchTabEntity> gameInfo) {
        boolean[] b = $jacocoInit();
        RxManager rxManager = this.mRxManager;
        ProfileContract.Model model = this.mModelMeta;
        b[26] = true;
        // The token is read once here and passed to the model as the eighth argument, between
        // identityNum and QQ. This order differs from this method's own parameter list, so keep
        // both lists aligned when changing either signature.
        String token = LXApplication.getInstance().getToken();
        b[27] = true;
        Flowable<BaseEntity<String>> flowable = model.doSaveUserInfo(headImg, userName, nickName, gender, countryId, identityType, identityNum, token, QQ, phone, schoolName, schoolNum, gameInfo);
        b[28] = true;
        rxManager.add(flowable.compose(RxSchedulers.io_main()).subscribeWith(new SaveUserInfoSubscriber(this, context, true, progress)));
        b[29] = true;
        b[30] = true;
        b[31] = true;
        b[32] = true;
    }

    @Override
    public void reGetPersonalInfo(Context context, MaterialDialog progress) {
        boolean[] b = $jacocoInit();
        RxManager rxManager = this.mRxManager;
        // Same token source and progress setup as getPersonalInfo, but results reach the
        // onUserInfoReGet view callbacks through ReGetPersonalInfoSubscriber.
        Flowable<BaseEntity<UserInfoEntity>> flowable = this.mModelMeta.reGetPersonalInfo(LXApplication.getInstance().getToken());
        b[33] = true;
        rxManager.add(flowable.compose(RxSchedulers.io_main()).subscribeWith(new ReGetPersonalInfoSubscriber(this, context, true, progress)));
        b[34] = true;
        b[35] = true;
        b[36] = true;
        b[37] = true;
    }

    @Override
    public void reSaveUserInfo(UserInfoEntity userInfo) {
        boolean[] b = $jacocoInit();
        // Same two writes as saveUserInfo, and onUserInfoSaveComplete is called only after both of
        // them return.
        LxDbHelper.getInstance().updateUserInfo(userInfo);
        b[38] = true;
        LXApplication.getInstance().getUserEntity().setUser(userInfo);
        b[39] = true;
        this.mViewMeta.onUserInfoSaveComplete();
        b[40] = true;
    }

    // Fetches this class's coverage probe array from the JaCoCo offline runtime
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-841567296105480704L, "com/lx/competition/mvp/presenter/mine/ProfilePresenterImpl", 41);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Handles the getPersonalInfo response: a non-null user goes to onUserInfoCallback, while a
     * null user, a failed response or an error all end in onUserInfoFailed. The caller's progress
     * dialog is handed to the base class.
     */
    static class PersonalInfoSubscriber extends LxBaseProgressSubscriber<UserInfoEntity> {
        private static transient boolean[] $jacocoData;

        final ProfilePresenterImpl presenter;

        PersonalInfoSubscriber(ProfilePresenterImpl presenter, Context context, boolean showProgress, MaterialDialog progressDialog) {
            super(context, showProgress, progressDialog);
            boolean[] b = $jacocoInit();
            this.presenter = presenter;
            b[0] = true;
        }

        public void _handleSuccess(BaseEntity<UserInfoEntity> resultEntity) {
            boolean[] b = $jacocoInit();
            // Only null data counts as failure; it is reported the same way as a failed response.
            if (resultEntity.getData() == null) {
                b[1] = true;
                this.presenter.mViewMeta.onUserInfoFailed();
                b[2] = true;
            } else {
                this.presenter.mViewMeta.onUserInfoCallback(resultEntity.getData());
                b[3] = true;
            }
        }

        public void _handleFailure(BaseEntity<UserInfoEntity> entity) {
            boolean[] b = $jacocoInit();
            this.presenter.mViewMeta.onUserInfoFailed();
            b[4] = true;
        }

        public void _handleError(LxException exception) {
            boolean[] b = $jacocoInit();
            // Inherited error handling runs first, then the view is told.
            super._handleError(exception);
            b[5] = true;
            this.presenter.mViewMeta.onUserInfoFailed();
            b[6] = true;
        }

        // Fetches this class's coverage probe array from the JaCoCo offline runtime
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(3370185325605001346L, "com/lx/competition/mvp/presenter/mine/ProfilePresenterImpl$3", 7);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
