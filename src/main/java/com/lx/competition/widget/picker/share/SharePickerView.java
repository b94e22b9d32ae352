package com.lx.competition.widget.picker.share;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.picker.BasePickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom picker of share targets. A click on a target goes to the {@link ShareProxy}'s listener
 * with the target's position and tag (the platform name, see {@link #PLATFORMS}); the caller then
 * fetches what to share and calls {@link #_startShare} or {@link #_startShareImg}, which hand it
 * to the system share sheet. A last "report" item, shown unless turned off, goes to
 * {@link OnShareItemClickListener#onReportClick}.
 */
public class SharePickerView extends BasePickerView {

    /** Platform tags, in the order the targets are shown. */
    public static final String[] PLATFORMS = {"wechat", "wechat_moments", "qq", "qzone", "weibo"};

    /**
     * PLATFORM_NAMES and PLATFORM_ICONS are indexed by the same position as PLATFORMS. All three
     * must keep the same length and order, or a row shows the wrong label or icon, or the bind
     * throws.
     */
    private static final int[] PLATFORM_NAMES = {R.string.share_platform_wechat, R.string.share_platform_moments,
            R.string.share_platform_qq, R.string.share_platform_qzone, R.string.share_platform_weibo};

    private static final int[] PLATFORM_ICONS = {R.drawable.ic_widget_share_wechat, R.drawable.ic_widget_share_moments,
            R.drawable.ic_widget_share_qq, R.drawable.ic_widget_share_qzone, R.drawable.ic_widget_share_weibo};

    private final ShareProxy mShareProxy;

    private final boolean mShowReport;

    public SharePickerView(Context context, ShareProxy shareProxy) {
        this(context, shareProxy, true);
    }

    public SharePickerView(Context context, ShareProxy shareProxy, boolean showReport) {
        super(context);
        // A null proxy is replaced by one with no listener, so clicks are ignored instead of
        // failing.
        mShareProxy = shareProxy == null ? new ShareProxy() : shareProxy;
        mShowReport = showReport;
        LayoutInflater.from(context).inflate(R.layout.layout_share_picker_view, contentContainer);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_share);
        // With four columns, the five targets plus the report item make a row of four and a row of
        // two.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(new ShareAdapter());
        findViewById(R.id.rl_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCancelable(true);
    }

    /**
     * Shares a link with its title and description through the system share sheet.
     *
     * @param platform the tag of the chosen target
     * @param icon     the link's icon (not carried by a text share)
     */
    public void _startShare(String platform, String title, String desc, String icon, String url) {
        // Empty or null parts are left out. For example, title "A", no description and url "u"
        // give "A\nu".
        StringBuilder text = new StringBuilder();
        appendLine(text, title);
        appendLine(text, desc);
        appendLine(text, url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // A null title is sent as an empty subject.
        intent.putExtra(Intent.EXTRA_SUBJECT, title == null ? "" : title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        startChooser(intent);
    }

    /**
     * Shares the address of an image through the system share sheet.
     *
     * @param platform the tag of the chosen target
     */
    public void _startShareImg(String platform, String url) {
        // Only the image's address goes out as plain text; the image itself is not attached.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url == null ? "" : url);
        startChooser(intent);
    }

    private void startChooser(Intent intent) {
        // The picker closes before the chooser starts.
        dismiss();
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.share_to));
        // The chooser is started from the picker's context, which may not be an Activity; an
        // activity started from any other context needs FLAG_ACTIVITY_NEW_TASK.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Skips null or empty lines, and puts a newline only between lines, never first or last.
     */
    private static void appendLine(StringBuilder text, String line) {
        if (TextUtils.isEmpty(line)) {
            return;
        }
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(line);
    }

    /**
     * What the picker reports to.
     */
    public static class ShareProxy {

        private OnShareItemClickListener mOnItemClickListener;

        public ShareProxy setOnItemClickListener(OnShareItemClickListener listener) {
            mOnItemClickListener = listener;
            return this;
        }
    }

    public static class ShareHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_item)
        ScaleLayout mLayoutItem;

        @BindView(R.id.img_item)
        ImageView mImgItem;

        @BindView(R.id.txt_item)
        TextView mTxtItem;

        ShareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class ShareAdapter extends RecyclerView.Adapter<ShareHolder> {

        @Override
        public ShareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShareHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_share_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ShareHolder holder, final int position) {
            // Positions past the last platform are the report item. getItemCount only adds that
            // item when mShowReport is set.
            final boolean report = position >= PLATFORMS.length;
            holder.mImgItem.setImageResource(report ? R.drawable.ic_widget_share_report : PLATFORM_ICONS[position]);
            holder.mTxtItem.setText(report ? R.string.share_report : PLATFORM_NAMES[position]);
            holder.mLayoutItem.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
                @Override
                public void onLayoutClickListener(View view) {
                    // The listener is read at click time, so one set after binding still gets the
                    // clicks.
                    OnShareItemClickListener listener = mShareProxy.mOnItemClickListener;
                    if (listener == null) {
                        return;
                    }
                    // The report item closes the picker itself. A platform click leaves it open
                    // until the caller's share call reaches startChooser.
                    if (report) {
                        dismiss();
                        listener.onReportClick(view, position);
                    } else {
                        listener.onItemClick(view, position, PLATFORMS[position]);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Gives 6 rows with the report item and 5 without it.
            return PLATFORMS.length + (mShowReport ? 1 : 0);
        }
    }
}
