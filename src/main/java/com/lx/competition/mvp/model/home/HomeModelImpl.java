/*
 * Supplies the home screen's data to its contract, as Flowables. Some streams are built locally:
 * fallback banners from an enum, twenty fixed notice lines, and a category grid from parallel
 * constant arrays. The others come from remote calls through LXApiClient's match, video and info
 * services. The short-video request first builds a sorted JSON-like string from its parameters and
 * hashes it twice with MD5 to form a sign. The schedule query limits results to matches from the
 * start of the current day, except in debug builds.
 */
package com.lx.competition.mvp.model.home;

import android.text.TextUtils;

import com.lx.competition.app.LXApplication;
import com.lx.competition.common.ConstantV3;
import com.lx.competition.core.alias.Banner;
import com.lx.competition.core.alias.SeeMatchTimeFilter;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.core.net.restful.IMatchService;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.home.v3.BannerBroadcastV3Entity;
import com.lx.competition.entity.home.v3.CategoryEntity;
import com.lx.competition.entity.home.v3.InfoListEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.entity.video.HomeListInfo;
import com.lx.competition.mvp.contract.home.HomeContract;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.LogUtils;
import com.lx.competition.util.MD5Utils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class HomeModelImpl implements HomeContract.Model {

    public HomeModelImpl() {
    }

    /**
     * 本地备用轮播列表
     *
     * @return 本地轮播列表
     */
    @Override
    public Flowable<List<BannerBroadcastV3Entity.BannersBean>> preLoadBannerList() {
        List<BannerBroadcastV3Entity.BannersBean> bannerList = new ArrayList<>();
        // Each Banner constant becomes one banner, in declaration order, so adding a constant adds
        // a fallback slide.
        for (int i = 0, len = Banner.values().length; i < len; i++) {
            BannerBroadcastV3Entity.BannersBean bannersBean = new BannerBroadcastV3Entity.BannersBean();
            //获取本地枚举值
            Banner banner = Banner.values()[i];
            // An id of -1 marks the banner as local; the image comes from a resource id rather
            // than a remote address.
            bannersBean.setId(-1);
            bannersBean.setLocalImg(banner.imgResId);
            bannersBean.setUrl(banner.desc);
            bannersBean.setType(banner.position);
            bannerList.add(bannersBean);
        }
        return Flowable.just(bannerList);
    }

    /**
     * 预加载本地公告
     *
     * @return 本地公告列表
     */
    @Override
    public Flowable<List<BannerBroadcastV3Entity.BroadcastsBean>> preLoadAdvList() {
        // Every call builds a new list, so callers can change it without affecting later calls.
        return Flowable.just(createAdvData());
    }

    public List<BannerBroadcastV3Entity.BroadcastsBean> createAdvData() {
        // Uses an anonymous ArrayList subclass whose instance initializer adds twenty notices with
        // ids 0 to 19.
        List<BannerBroadcastV3Entity.BroadcastsBean> advList = new ArrayList<BannerBroadcastV3Entity.BroadcastsBean>() {
            {
                add(new BannerBroadcastV3Entity.BroadcastsBean(0, "【活动】恭喜“示例用户甲”参加S8观赛活动获得30Q币"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(1, "【赛事】英雄联盟大师赛报名开启"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(2, "【活动】恭喜“示例战队甲”战队获得王者荣耀水友赛冠军"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(3, "【商城】英雄联盟“屠龙勇士 赵信”上架商城，快来看看吧"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(4, "【活动】恭喜“示例用户乙”参加S8观赛活动获得iPhoneXS大奖"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(5, "【赛事】恭喜“示例战队乙”战队获得绝地求生水友赛冠军"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(6, "【商城】绝地求生绝版风衣火爆上架，快来看看吧"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(7, "【赛事】S8总决赛线下观赛报名开启，速来"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(8, "【任务】完善个人信息获得海量珑蛋！"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(9, "【商城】王者荣耀“仲夏夜之梦 貂蝉”上架商城，快来看看吧"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(10, "【活动】恭喜“示例用户丙”参加S8观赛活动获得10Q币"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(11, "【赛事】恭喜“示例战队丙”战队获得英雄联盟水友赛冠军"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(12, "【活动】参与视频投稿，赢得投稿大奖"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(13, "【活动】恭喜“示例用户丁”参加S8观赛活动获得50Q币"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(14, "【商城】绝地求生小白裙上架商城，快来看看吧"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(15, "【活动】参与资讯评论，可获得珑蛋奖励哟"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(16, "【战队】建立属于你的战队，参加珑讯电竞比赛吧"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(17, "【商城】英雄联盟“腥红之月 烬”上架商城，快来看看吧"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(18, "【活动】竞猜S8冠军赢奥德赛皮肤大奖！"));
                add(new BannerBroadcastV3Entity.BroadcastsBean(19, "【活动】“示例用户戊”参加S8观赛活动获得10Q币”"));
            }
        };
        return advList;
    }

    @Override
    public Flowable<BaseEntity<BannerBroadcastV3Entity>> queryHomeBannerList() {
        // The three arguments are fixed; no caller input affects this request.
        return LXApiClient.getInstance().getIMatchService()
                .queryHomeBanner(2, "exist", "index");
    }

    @Override
    public Flowable<BaseEntity<List<MatchEntity>>> queryMatchList() {
        // Asks for the first page with three matches per page, so the home card gets at most three
        // entries.
        HashMap<String, Integer> params = new HashMap<>();
        params.put("page_size", 3);
        params.put("page_num", 1);
        return LXApiClient.getInstance().getIMatchService().queryHomeMatchList(params);
    }

    @Override
    public Flowable<List<CategoryEntity>> queryCategoryList() {
        List<CategoryEntity> list = new ArrayList<>();
        // The image array sets the loop length, and the same index is read from the name array and
        // Category.values(). If either is shorter, an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0, len = ConstantV3.IMG_COLLECTION_HOME.length; i < len; i++) {
            int imgId = ConstantV3.IMG_COLLECTION_HOME[i];
            String name = ConstantV3.NAME_COLLECTION_HOME[i];
            CategoryEntity.Category category = CategoryEntity.Category.values()[i];
            CategoryEntity entity = new CategoryEntity(imgId, name, category);
            list.add(entity);
        }
        return Flowable.just(list);
    }

    @Override
    public Flowable<BaseEntity<MatchSingleList>> queryScheduleList(int pageNo) {
        IMatchService matchService = LXApiClient.getInstance().getIMatchService();
        // Requests 40 matches per page. In debug builds the time and filter arguments are null, so
        // the day-start limit from getTime is not sent.
        return matchService
                .queryMatchList(null, null, pageNo, 40, LXApplication.getInstance().isDebug() ? null : getTime(),
                        LXApplication.getInstance().isDebug() ? null : SeeMatchTimeFilter.More.alias, 0, null);
    }

    @Override
    public Flowable<List<MatchSingleList.ItemBean>> queryAnotherScheduleList(List<MatchSingleList.ItemBean> itemList, int xindex) {
        // Returns a window of up to four items starting at xindex. For example, with ten items and
        // xindex 8, it returns items 8 and 9. An xindex at or beyond the size gives an empty list.
        return Flowable.fromIterable(itemList).skip(xindex).take(4).toList().toFlowable();
    }

    @Override
    public Flowable<BaseEntity<HomeListInfo>> queryHomeVideoList(int pageNo) {
        // All values are strings because they are placed into the text that is signed below.
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", String.valueOf(pageNo));
        requestParams.put("page_size", String.valueOf(40));
        requestParams.put("is_confirm", String.valueOf(1));
        requestParams.put("type", String.valueOf(1));
        requestParams.put("AppType", String.valueOf(1));
        List<String> paramsKeys = requestParams.getKey();
        // keys in descending character order, nulls last
        Collections.sort(paramsKeys, new Comparator<String>() {
            @Override
            public int compare(String str1, String str2) {
                if (str1 == null && str2 == null) {
                    return 0;
                }
                if (str1 == null && str2 != null) {
                    return 1;
                }
                if (str1 != null && str2 == null) {
                    return -1;
                }
                // Equal prefixes are decided by length, longer first. The five keys therefore sort
                // as type, page_size, page, is_confirm, AppType ('t' > 'p' > 'i' > 'A', and
                // page_size comes before page).
                int i = 0;
                while (i < str1.length() && i < str2.length()) {
                    if (str1.charAt(i) > str2.charAt(i)) return -1;
                    if (str1.charAt(i) < str2.charAt(i)) return 1;
                    i++;
                }
                if (str1.length() > str2.length()) return -1;
                else if (str1.length() == str2.length()) return 0;
                return 1;
            }
        });
        // Builds a JSON-style object in sorted key order, for example
        // {"type":"1","page_size":"40","page":"2","is_confirm":"1","AppType":"1"}. The sign
        // depends on this exact text, so order, quoting and spacing all matter.
        String queryStringPre = "{";
        for (String key : paramsKeys) {
            String value = requestParams.getValue(key);
            // An empty or null value is written as an unquoted pair of quotes (""), while other
            // values are wrapped in quotes.
            if (TextUtils.isEmpty(value)) {
                value = "\"\"";
                queryStringPre += "\"" + key + "\":" + value + ",";
            } else {
                queryStringPre += "\"" + key + "\":\"" + value + "\",";
            }
        }
        // Removes the trailing comma. This relies on at least one key being present; with none, it
        // would remove the opening brace instead.
        queryStringPre = queryStringPre.substring(0, queryStringPre.length() - 1);
        queryStringPre += "}";
        // The sign is the MD5 of the first MD5 string with a fixed suffix appended. Changing the
        // suffix, the key order or any value changes the sign.
        String sign = MD5Utils.getMessageDigest((MD5Utils.getMessageDigest(queryStringPre.getBytes()) + "<SIGN_SALT>").getBytes());
        requestParams.put("sign", sign);
        LogUtils.i("~~~~~~~Sign-->" + sign);
        // The request sends fixed arguments and the page number directly; the sign is computed
        // from a page_size of 40 and 40 is passed here, so the two must be kept consistent with
        // what the service expects if either changes.
        return LXApiClient.getInstance().getIVideoService().queryShortVideoList("1", sign, pageNo, 1, 1, 40);
    }

    @Override
    public Flowable<BaseEntity<InfoListEntity>> queryHomeInfoList() {
        // The argument 3 is fixed, so this call takes no input from the caller.
        return LXApiClient.getInstance().getInforService().queryHomeInfoList(3);
    }

    /**
     * Start of the current day (UTC+8) in epoch seconds.
     */
    private String getTime() {
        long currentSeconds = System.currentTimeMillis() / 1000;
        long aDay = 24 * 60 * 60L;
        // Shifting by eight hours before taking the remainder makes the cut fall at local
        // midnight. For example, currentSeconds 100000 gives (100000 + 28800) % 86400 = 42400 and
        // a result of 57600; 57600 + 28800 is exactly 86400, a UTC+8 midnight.
        long remaining = (currentSeconds + 8 * 60 * 60L) % aDay;
        long dayStartSeconds = currentSeconds - remaining;
        return String.valueOf(dayStartSeconds);
    }
}
