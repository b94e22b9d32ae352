/*
 * Base presenter holding the model and view references plus an RxManager for subscriptions.
 * Callers must call bind first, which stores both references and then runs the subclass's onStart.
 * onDestroy comes last and clears the RxManager.
 */
package com.lx.competition.mvp.presenter.base;

import com.lx.competition.core.rx.RxManager;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * MVP:P层基类：
 */
public abstract class BasePresenter<M, V> {

    private static transient boolean[] $jacocoData;

    /**
     * 请求失败
     */
    public static final int CODE_REQUEST_FAILED = 1;

    /**
     * 请求错误
     */
    public static final int CODE_REQUEST_ERROR = -1;

    /**
     * 视图层引用
     */
    public V mViewMeta;

    /**
     * 模型层引用
     */
    public M mModelMeta;

    /**
     * Rx管家
     */
    public RxManager mRxManager = new RxManager();

    public BasePresenter() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        $jacocoInit[1] = true;
    }

    /**
     * View注入
     */
    public void bind(M modelMeta, V viewMeta) {
        // Both references are stored before onStart runs, so onStart may already use mModelMeta
        // and mViewMeta.
        boolean[] $jacocoInit = $jacocoInit();
        this.mModelMeta = modelMeta;
        this.mViewMeta = viewMeta;
        $jacocoInit[2] = true;
        onStart();
        $jacocoInit[3] = true;
    }

    public abstract void onStart();

    /**
     * 释放
     */
    public void onDestroy() {
        $jacocoInit()[4] = true;
        // Only the RxManager is cleared. mViewMeta and mModelMeta keep their references.
        mRxManager.clear();
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = BasePresenter.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        $jacocoData = Offline.getProbes(-8341360514565558885L, "com/lx/competition/mvp/presenter/base/BasePresenter", 5);
        BasePresenter.$jacocoData = $jacocoData;
        return $jacocoData;
    }
}
