package com.lx.competition.ui.adapter.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * RecyclerView adapter whose rows are {@link ViewHolderBase} classes registered per view type and
 * built by reflection; subclasses only tell the view type of each item.
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<BaseRecycleViewAdapter.ItemViewHolder> {

    private List<T> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * One creator per view type; registering the same type again replaces the earlier one.
     */
    private final SparseArray<ViewHolderCreator<T>> mViewHolderCreators = new SparseArray<>();

    /**
     * View type of the item at position; it picks the holder class registered for that type.
     */
    protected abstract int getDataItemViewType(int position);

    /**
     * Registers the holder class for a view type. enclosingInstance is the outer object when the
     * class is a non-static inner class; args are handed to the holder's constructor.
     */
    public void setViewHolderClass(int viewType, Object enclosingInstance, Class<?> cls, Object... args) {
        mViewHolderCreators.put(viewType, new LazyViewHolderCreator<T>(enclosingInstance, cls, args));
    }

    /**
     * The list is kept, not copied: later changes to it show after notifyDataSetChanged.
     */
    public void setList(List<T> list) {
        mList = list;
    }

    public T getDataItem(int position) {
        // setList must have been called first; unlike getItemCount, this does not treat a null
        // list as empty.
        return mList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return getDataItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderCreator<T> creator = mViewHolderCreators.get(viewType);
        if (creator == null) {
            // A view type must be registered before rows of that type are created.
            throw new IllegalStateException("No view holder class for view type " + viewType + ".");
        }
        // A new ViewHolderBase for every row, so any state it holds belongs to that row alone.
        ViewHolderBase<T> holderBase = creator.createViewHolder(viewType);
        View itemView = holderBase.createView(parent, LayoutInflater.from(parent.getContext()));
        final ItemViewHolder holder = new ItemViewHolder(itemView, holderBase);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener == null) {
                    return;
                }
                // Read at click time, not at creation, because the row is bound to other positions
                // later; NO_POSITION while its item is removed or its change is not laid out yet.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                mOnItemClickListener.onClick(v, adapterPosition);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ((ViewHolderBase<T>) holder.mHolderBase).showData(position, mList.get(position), position == getItemCount() - 1);
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    /**
     * Carries the {@link ViewHolderBase} that built and fills the row.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ViewHolderBase<?> mHolderBase;

        ItemViewHolder(View itemView, ViewHolderBase<?> holderBase) {
            super(itemView);
            mHolderBase = holderBase;
        }
    }

    /**
     * Builds a new holder for every row from the registered class and constructor arguments.
     */
    private static class LazyViewHolderCreator<T> implements ViewHolderCreator<T> {
        private final Object mEnclosingInstance;
        private final Class<?> mClass;
        private final Object[] mArgs;

        LazyViewHolderCreator(Object enclosingInstance, Class<?> cls, Object[] args) {
            mEnclosingInstance = enclosingInstance;
            mClass = cls;
            mArgs = args == null ? new Object[0] : args;
        }

        @Override
        public ViewHolderBase<T> createViewHolder(int type) {
            // A non-static inner class takes its outer instance as the hidden first argument.
            boolean isInner = mClass.getEnclosingClass() != null && !Modifier.isStatic(mClass.getModifiers());
            Object[] args = mArgs;
            if (isInner) {
                args = new Object[mArgs.length + 1];
                args[0] = mEnclosingInstance;
                System.arraycopy(mArgs, 0, args, 1, mArgs.length);
            }
            // The first constructor whose parameter count and types fit the arguments is used;
            // getDeclaredConstructors has no set order, so two fitting constructors make the
            // choice unpredictable.
            for (Constructor<?> constructor : mClass.getDeclaredConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length != args.length) {
                    continue;
                }
                boolean match = true;
                for (int i = 0; i < types.length; i++) {
                    // A null argument fits any parameter type; for a primitive parameter,
                    // newInstance then throws, and the error is wrapped below.
                    if (args[i] != null && !wrap(types[i]).isInstance(args[i])) {
                        match = false;
                        break;
                    }
                }
                if (!match) {
                    continue;
                }
                try {
                    // Lets private and package-private constructors be used.
                    constructor.setAccessible(true);
                    return (ViewHolderBase<T>) constructor.newInstance(args);
                } catch (Exception e) {
                    throw new RuntimeException("Can not create view holder " + mClass.getName(), e);
                }
            }
            throw new IllegalArgumentException("No constructor of " + mClass.getName() + " fits the given arguments.");
        }

        /**
         * isInstance is always false for a primitive class, so int and the other primitives are
         * checked against their boxed classes. Only char is left for the last line.
         */
        private static Class<?> wrap(Class<?> type) {
            if (!type.isPrimitive()) return type;
            if (type == int.class) return Integer.class;
            if (type == long.class) return Long.class;
            if (type == boolean.class) return Boolean.class;
            if (type == float.class) return Float.class;
            if (type == double.class) return Double.class;
            if (type == short.class) return Short.class;
            if (type == byte.class) return Byte.class;
            return Character.class;
        }
    }
}
