/*
 * Bundles an item type number, an instance object, a class and optional extra arguments in private
 * fields that only the constructors set.
 */
package com.lx.competition.core;

public class ViewHolderType {
    private int mItemType;
    private Object mInstance;
    private Class<?> mViewHolderClasses;
    private Object[] mArgsArray;

    public ViewHolderType(int type, Object instance, Class<?> cls) {
        this(type, instance, cls, null);
    }

    public ViewHolderType(int type, Object instance, Class<?> cls, Object[] args) {
        this.mItemType = type;
        this.mInstance = instance;
        this.mViewHolderClasses = cls;
        // A null args leaves mArgsArray null, and the three-argument constructor always takes this
        // path.
        if (args == null) {

        } else {
            this.mArgsArray = args;
        }
    }
}
