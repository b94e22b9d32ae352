/*
 * Shows tasks in a RecyclerView, where each row gets a Glide-loaded icon, the task name, an
 * optional prize and an action button. The button is enabled or disabled by comparing the done
 * count with the limit. Its clicks go through a callback installed at bind time to the
 * ITaskProxyListener set by setITaskProxyListener. Check-in tasks go to onSignInClick and all
 * others go to onHandleTask with their event string.
 */
package com.lx.competition.ui.adapter.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.task.TaskListEntity;
import com.lx.competition.ui.viewholder.task.TaskListHolder;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<TaskListEntity.TasksBean> mTaskList;
    private LayoutInflater mLayoutInflater;
    private ITaskProxyListener mITaskProxyListener;

    /**
     * The cast holds because createItemHolder is the only holder factory in this adapter.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((TaskListHolder) holder, position);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public TaskListAdapter(Context context, List<TaskListEntity.TasksBean> taskList) {
        mContext = context;
        mTaskList = taskList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    public TaskListHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater
                .inflate(R.layout.layout_task_list_item, parent, false);
        return new TaskListHolder(itemView);
    }

    public void onBindViewHolder(@NonNull TaskListHolder holder, int position) {
        if (holder == null) {
            return;
        }
        TaskListEntity.TasksBean taskBean = mTaskList.get(position);
        if (taskBean == null) {
            return;
        }
        // A missing properties object or empty icon becomes an empty string, so the load call
        // always gets a String; the default task image serves as both placeholder and error image.
        Glide.with(mContext)
                .load(taskBean.getProperties() == null ? "" : TextUtils.isEmpty(taskBean.getProperties().getIcon()) ? "" : taskBean.getProperties().getIcon())
                .apply(new RequestOptions()
                        .error(R.drawable.ic_task_default_img)
                        .placeholder(R.drawable.ic_task_default_img)
                        .centerCrop())
                .into(holder.mImgTaskIcon);
        holder.mTxtTaskName.setText(taskBean.getName());
        if (taskBean.getLimits() <= 1) {
            holder.mProgressView.setVisibility(View.INVISIBLE);
        } else {
            holder.mProgressView.setVisibility(View.INVISIBLE);
        }
        // A prize of zero or less hides the price with INVISIBLE, so the text still keeps its
        // space in the row.
        if (taskBean.getPrize() <= 0) {
            holder.mTxtTaskPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.mTxtTaskPrice.setVisibility(View.VISIBLE);
            holder.mTxtTaskPrice.setText(mContext.getString(R.string.hint_prize, taskBean.getPrize()));
        }
        // A task counts as finished only when dones is nonzero and equals limits: limits 3 with
        // dones 3 disables the button, dones 2 keeps it enabled, and limits 0 with dones 0 stays
        // enabled through the first test.
        if (taskBean.getDones() == 0 || taskBean.getDones() != taskBean.getLimits()) {
            holder.mTxtDone.setEnabled(true);
            holder.mLayoutDone.setEnabled(true);
            holder.mTxtDone.setText(mContext.getString(R.string.hint_go_achieve));
        } else {
            holder.mLayoutDone.setEnabled(false);
            holder.mTxtDone.setEnabled(false);
            holder.mTxtDone.setText(mContext.getString(R.string.hint_has_achieve));
        }
        // The callback is replaced on every bind and captures this row's taskBean, so a recycled
        // holder acts on the task it now shows.
        holder.mLayoutDone.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (!view.isEnabled()) {// 已完成的任务不响应点击
                    return;
                }
                // Only the exact event check_in routes to sign-in; a null, empty or other event
                // goes to onHandleTask with that raw value.
                if (!TextUtils.isEmpty(taskBean.getEvent())
                    && TextUtils.equals(taskBean.getEvent(), "check_in")) {// 签到
                    // The listener is read at click time, so it may be set after binding; with
                    // none set, the click is dropped.
                    if (mITaskProxyListener == null) { return; }
                    mITaskProxyListener.onSignInClick(view);
                } else {
                    if (mITaskProxyListener == null) { return; }
                    mITaskProxyListener.onHandleTask(view, taskBean.getEvent());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null task list yields zero rows.
        return mTaskList == null ? 0 : mTaskList.size();
    }

    public void setITaskProxyListener(ITaskProxyListener ITaskProxyListener) {
        mITaskProxyListener = ITaskProxyListener;
    }

    public interface ITaskProxyListener {
        /**
         * 点击签到
         * @param view 点击布局
         */
        void onSignInClick(View view);
        /**
         * 处理任务
         * @param view 点击布局
         * @param action 事件标识
         */
        void onHandleTask(View view, String action);
    }
}
