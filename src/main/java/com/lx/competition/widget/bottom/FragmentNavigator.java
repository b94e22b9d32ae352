/*
 * Switches which of several tab fragments is visible inside one container view. A
 * FragmentNavigatorCallback supplies the number of positions, each position's tag and new fragment
 * instances. Fragments are found again by tag through the FragmentManager, so each position needs
 * a distinct tag. Every public change builds one transaction and commits it either normally or
 * allowing state loss. The chosen position lives in mCurrentPosition and is written to and read
 * back from the saved-instance Bundle, so the host must forward onSavedInstanceState for a restore
 * to keep the open tab.
 */
package com.lx.competition.widget.bottom;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lx.competition.callback.FragmentNavigatorCallback;
import com.lx.competition.util.LogUtils;

/**
 * 主界面底部切换界面(Fragment)管理控制器
 */

public class FragmentNavigator {
    /**
     * activity恢复时抱持当前位置的参数
     */
    private static final String EXTRA_POSITION = "extra_position";
    private FragmentManager mFragmentV4Manager = null;
    private FragmentNavigatorCallback mFragmentNavigatorCallback = null;
    @IdRes
    private int mContainerViewId;
    /**
     * -1 means no position has been chosen yet; setDefaultPosition only replaces it while it is
     * still -1.
     */
    private int mCurrentPosition = -1;
    private int mDefaultPosition = 0;

    public FragmentNavigator(FragmentManager fragmentV4Manager, FragmentNavigatorCallback fragmentNavigatorCallback, int containerViewId, Bundle savedInstanceState) {
        this(fragmentV4Manager, fragmentNavigatorCallback, containerViewId, 0, savedInstanceState);
    }

    public FragmentNavigator(FragmentManager fragmentV4Manager, FragmentNavigatorCallback fragmentNavigatorCallback, int containerViewId, int defaultPosition, Bundle savedInstanceState) {
        mFragmentV4Manager = fragmentV4Manager;
        mFragmentNavigatorCallback = fragmentNavigatorCallback;
        mContainerViewId = containerViewId;
        // This runs before onCreate so that mDefaultPosition is already the fallback when a
        // restored Bundle lacks the key. Because mCurrentPosition is still -1 here, the default
        // also becomes the current position.
        setDefaultPosition(defaultPosition);
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
        //获取界面恢复后保存的参数
        if (savedInstanceState == null) {
            //正常启动
        } else {
            //界面恢复
            mCurrentPosition = savedInstanceState.getInt(EXTRA_POSITION, mDefaultPosition);
        }
    }

    public void onSavedInstanceState(Bundle bundle) {
        //保存当前的位置
        if (bundle == null) {
            // A null bundle is ignored; nothing is saved, and a later restore falls back to the
            // default.
            return;
        }
        LogUtils.i("onSavedInstanceState~");
        bundle.putInt(EXTRA_POSITION, mCurrentPosition);
    }

    public void showFragment(int position) {
        showFragment(position, false);
    }

    public void showFragment(int position, boolean resetFragment) {
        showFragment(position, resetFragment, false);
    }

    /**
     * 显示Position对应的Fragment
     *
     * @param position            将要显示的Fragment对应的位置
     * @param resetFragment       是否重置Fragment
     * @param isCommitStateLosing true:允许状态丢失
     */
    public void showFragment(int position, boolean resetFragment, boolean isCommitStateLosing) {
        // Positions are not checked against getCount. A position outside that range hides every
        // existing fragment and shows none.
        mCurrentPosition = position;
        FragmentTransaction transaction = mFragmentV4Manager.beginTransaction();
        int count = mFragmentNavigatorCallback.getCount();
        // Example with getCount 3 and position 1, no reset: fragments 0 and 2 are hidden if they
        // exist, and 1 is shown, or created and added on its first visit.
        for (int i = 0; i < count; i++) {
            if (i == position) {
                if (resetFragment) {
                    // Removing and adding in the same transaction replaces the old instance with a
                    // fresh one from onCreateFragment under the same tag.
                    remove(position, transaction);
                    add(position, transaction);
                } else {
                    show(i, transaction);
                }
            } else {
                hide(i, transaction);
            }
        }
        // commit throws once the host's state has been saved; commitAllowingStateLoss goes ahead,
        // but the change may be lost on restore.
        if (isCommitStateLosing) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    public void resetFragments() {
        // Rebuilds around mCurrentPosition, which is still the default until a fragment has been
        // shown or a position restored.
        resetFragments(mCurrentPosition);
    }

    public void resetFragments(int position) {
        resetFragments(position, false);
    }

    public void resetFragments(int position, boolean isCommitStateLosing) {
        mCurrentPosition = position;
        FragmentTransaction transaction = mFragmentV4Manager.beginTransaction();
        //移除所有的
        removeAll(transaction);
        // Every existing fragment has been dropped and only this position is recreated. The others
        // are added again lazily by show on their next visit.
        add(position, transaction);
        if (isCommitStateLosing) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    public void removeAllFragments() {
        removeAllFragments(false);
    }

    public void removeAllFragments(boolean isCommitStateLosing) {
        // Unlike resetFragments, this leaves mCurrentPosition unchanged.
        FragmentTransaction transaction = mFragmentV4Manager.beginTransaction();
        removeAll(transaction);
        if (isCommitStateLosing) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public Fragment getCurrentFragment() {
        return getFragment(mCurrentPosition);
    }

    public Fragment getFragment(int position) {
        // Returns null when the manager holds no fragment under the callback's tag for that
        // position.
        String tag = mFragmentNavigatorCallback.getTag(position);
        return mFragmentV4Manager.findFragmentByTag(tag);
    }

    private void show(int position, FragmentTransaction transaction) {
        String tag = mFragmentNavigatorCallback.getTag(position);
        Fragment fragment = mFragmentV4Manager.findFragmentByTag(tag);
        if (fragment == null) {
            // A missing fragment is created here, which makes the first showFragment for each
            // position lazy.
            add(position, transaction);
        } else {
            transaction.show(fragment);
        }
    }

    private void hide(int position, FragmentTransaction transaction) {
        String tag = mFragmentNavigatorCallback.getTag(position);
        Fragment fragment = mFragmentV4Manager.findFragmentByTag(tag);
        if (fragment == null) {
            // A position that was never shown has no fragment yet, so there is nothing to hide.
            LogUtils.i("FragmentNavigator Position: " + position + " is null.");
        } else {
            transaction.hide(fragment);
        }
    }

    private void add(int position, FragmentTransaction transaction) {
        Fragment fragment = mFragmentNavigatorCallback.onCreateFragment(position);
        String tag = mFragmentNavigatorCallback.getTag(position);
        // The fragment goes into mContainerViewId under the position's tag, which is how show,
        // hide, remove and getFragment find it later.
        transaction.add(mContainerViewId, fragment, tag);
    }

    private void removeAll(FragmentTransaction transaction) {
        int count = mFragmentNavigatorCallback.getCount();
        for (int i = 0; i < count; i++) {
            remove(i, transaction);
        }
    }

    private void remove(int position, FragmentTransaction transaction) {
        String tag = mFragmentNavigatorCallback.getTag(position);
        Fragment fragment = mFragmentV4Manager.findFragmentByTag(tag);
        // Missing fragments are skipped, so removeAll works when only some positions were ever
        // created.
        if (fragment == null) {
        } else {
            transaction.remove(fragment);
        }
    }

    public void setDefaultPosition(int defaultPosition) {
        this.mDefaultPosition = defaultPosition;
        // Example: after showFragment(2), setDefaultPosition(0) only changes the restore fallback,
        // and the current position stays 2.
        if (mCurrentPosition != -1) {
            //已经有位置选择  按照原有的位置走
        } else {
            mCurrentPosition = defaultPosition;
        }
    }

}
