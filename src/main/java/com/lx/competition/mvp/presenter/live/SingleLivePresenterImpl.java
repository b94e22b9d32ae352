/*
 * Loads one page of live details for a given sid, strips HTML tags from the item descriptions, and
 * delivers the result to the view through LiveDetailSubscriber. The cleanup runs as a map step
 * before the scheduler composition, so the subscriber and the view see the entity only after this
 * step has run.
 */
package com.lx.competition.mvp.presenter.live;

import android.content.Context;

import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.live.LiveDetailEntity;
import com.lx.competition.mvp.contract.live.SingleLiveContract;
import com.lx.competition.util.HTMLUtils;

import io.reactivex.functions.Function;

import java.util.List;

public class SingleLivePresenterImpl extends SingleLiveContract.Presenter {

    @Override
    public void queryLiveDetail(Context context, int sid, int page, int pageSize) {
        mRxManager.add(mModelMeta.queryLiveDetail(sid, page, pageSize)
                .map(new Function<BaseEntity<LiveDetailEntity>, BaseEntity<LiveDetailEntity>>() {
                    @Override
                    public BaseEntity<LiveDetailEntity> apply(BaseEntity<LiveDetailEntity> liveDetailEntityBaseEntity) throws Exception {
                        // strip HTML tags from the descriptions of a successful response
                        if (liveDetailEntityBaseEntity != null) {
                            // Only responses whose code equals "success" are cleaned; a response
                            // with any other code passes through untouched, and the subscriber
                            // reports it.
                            if (liveDetailEntityBaseEntity.getCode().equals("success")){
                                if (liveDetailEntityBaseEntity.getData().getList() != null){
                                    List<LiveDetailEntity.ListBean> list = liveDetailEntityBaseEntity.getData().getList();
                                    // Each bean's description is replaced in place by the result
                                    // of HTMLUtils.delHTMLTag, so a page of three beans makes
                                    // three calls.
                                    for (int i = 0; i < list.size(); i++) {
                                        LiveDetailEntity.ListBean bean = list.get(i);
                                        bean.setDescription(HTMLUtils.delHTMLTag(bean.getDescription()));
                                    }
                                    // The list set back is the same object that was just edited,
                                    // so this call leaves the entity's contents as they already
                                    // are.
                                    liveDetailEntityBaseEntity.getData().setList(list);
                                }
                            }
                        }
                        // The same envelope instance is returned, so the subscriber reads the
                        // edited beans.
                        return liveDetailEntityBaseEntity;
                    }
                })
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LiveDetailSubscriber(this, context, true)));
    }
}
