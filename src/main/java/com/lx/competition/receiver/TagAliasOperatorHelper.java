package com.lx.competition.receiver;

import android.content.Context;
import android.util.SparseArray;

import com.lx.competition.util.LogUtils;

/**
 * Keeps the push alias requests (set or delete the alias of the logged-in user) by their sequence
 * number. Actions: 1 add, 2 set, 3 delete, 4 clean; the push SDK answers by sequence.
 */
public class TagAliasOperatorHelper {

    /**
     * Created on first use. getInstance is synchronized, so concurrent first calls still get one
     * instance.
     */
    private static TagAliasOperatorHelper sInstance;

    /**
     * Keyed by sequence. A new request with the same sequence replaces the earlier one.
     */
    private final SparseArray<TagAliasBean> mActionCache = new SparseArray<>();

    private TagAliasOperatorHelper() {
    }

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TagAliasOperatorHelper();
        }
        return sInstance;
    }

    /**
     * Records the request under its sequence; a request without a bean or without context is
     * dropped.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (context == null || tagAliasBean == null) {
            LogUtils.i("TagAliasOperatorHelper: no context or alias request.");
            return;
        }
        // Kept so the push SDK's answer for this sequence can be matched to its request.
        mActionCache.put(sequence, tagAliasBean);
        LogUtils.i("TagAliasOperatorHelper: sequence " + sequence + " -> " + tagAliasBean);
    }

    public static class TagAliasBean {
        /**
         * 1 add, 2 set, 3 delete, 4 clean. isAliasAction marks an alias request.
         */
        public int action;
        public String alias;
        public boolean isAliasAction;

        @Override
        public String toString() {
            // The alias appears in the log written by handleAction.
            return "TagAliasBean{action=" + action + ", alias=" + alias + ", isAliasAction=" + isAliasAction + "}";
        }
    }
}
