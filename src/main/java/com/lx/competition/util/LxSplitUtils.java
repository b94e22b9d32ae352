/*
 * Pages through a list held in memory: the caller fills it with _bindList or _addList, then each
 * nextPage call hands out the next split items together with a Type telling where that page falls.
 * After the last page, one call returns NONE and rewinds to the first page, so repeated calls
 * cycle through the list. reset empties the list and also zeroes the stored count.
 */
package com.lx.competition.util;

import android.support.v4.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地分页: 把已取得的列表按 split 条一页依次取出(首页的"换一批")
 *
 * @param <T> 列表项
 */
public class LxSplitUtils<T> {

    /**
     * 取出的一页在列表中的位置
     */
    public enum Type {
        /**
         * 已没有未取出的页
         */
        NONE,
        /**
         * 全部不足一页
         */
        LESS_THAN_ONE_PAGE,
        FIRST,
        MIDDLE,
        /**
         * 倒数第二页
         */
        NEAR_TO_END,
        END
    }

    /**
     * Page size used by getInstance() without arguments.
     */
    private static final int DEFAULT_SPLIT = 3;

    private final int mSplit;
    private final List<T> mList = new ArrayList<>();
    /**
     * 下一次取出的页
     */
    private int mPage = 0;
    /**
     * 服务器上的总数
     */
    private int mCount = 0;

    private LxSplitUtils(int split) {
        mSplit = split;
    }

    public static <T> LxSplitUtils<T> getInstance() {
        return new LxSplitUtils<>(DEFAULT_SPLIT);
    }

    public static <T> LxSplitUtils<T> getInstance(int split) {
        return new LxSplitUtils<>(split);
    }

    public int getSplit() {
        return mSplit;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    /**
     * 清空列表，从第一页重新开始
     */
    public void reset() {
        mList.clear();
        mPage = 0;
        mCount = 0;
    }

    /**
     * 替换列表，从第一页重新开始
     */
    public void _bindList(List<T> list) {
        mList.clear();
        if (list != null) {
            // The items are copied into mList, so later changes to the passed list's contents or
            // size do not affect paging.
            mList.addAll(list);
        }
        mPage = 0;
    }

    /**
     * 在列表后追加
     */
    public void _addList(List<T> list) {
        // Appending keeps mPage, so paging continues where it stopped and the page count grows.
        if (list != null) {
            mList.addAll(list);
        }
    }

    /**
     * 取出下一页；列表为空时返回 null，所有页都已取出时返回 (NONE, 空列表) 并回到第一页
     */
    public Pair<Type, List<T>> nextPage() {
        if (mList.isEmpty()) {
            return null;
        }
        // With fewer than split items the whole list comes back on every call and mPage is never
        // advanced.
        if (mList.size() < mSplit) {
            return new Pair<Type, List<T>>(Type.LESS_THAN_ONE_PAGE, new ArrayList<>(mList));
        }
        // Ceiling division: 7 items with split 3 give 3 pages.
        int pageCount = (mList.size() + mSplit - 1) / mSplit;
        if (mPage >= pageCount) {
            mPage = 0;
            return new Pair<Type, List<T>>(Type.NONE, new ArrayList<T>());
        }
        int page = mPage++;
        // A copy of the slice, so the caller may change it; the last page can be short, e.g. only
        // item 6 for 7 items and split 3.
        List<T> pageList = new ArrayList<>(mList.subList(page * mSplit, Math.min(mList.size(), (page + 1) * mSplit)));
        Type type;
        // END is tested first, so one full page (size equal to split) is END, two pages give FIRST
        // then END, and NEAR_TO_END appears only from three pages up.
        if (page == pageCount - 1) {
            type = Type.END;
        } else if (page == 0) {
            type = Type.FIRST;
        } else if (page == pageCount - 2) {
            type = Type.NEAR_TO_END;
        } else {
            type = Type.MIDDLE;
        }
        return new Pair<>(type, pageList);
    }
}
