/*
 * Binds the order-detail screen's views to fields of an OrderDetailActivity through the
 * ButterKnife Unbinder contract. The constructor looks up twenty-seven views under a root view and
 * stores each on the target. Only the back view gets a click listener, which calls the no-argument
 * onViewClicked(), so the handler does not receive the clicked view. unbind() reverses this: it
 * nulls every bound field, clears the one listener, and may run only once.
 */
package com.lx.competition.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.LxExpandView;
import com.lx.competition.widget.ScaleLayout;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind(), so a null here means the bindings
     * are gone.
     */
    private OrderDetailActivity target;

    /**
     * Kept only so unbind() can detach the back view's click listener.
     */
    private View view2131297301;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // inflated before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description text is what the library reports if rl_back is missing from the layout.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        view2131297301 = view;
        // The debouncing listener ignores a click that comes before its pending re-enable post has
        // run, so repeated fast taps cause a single handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on; because back is the only view wired here, the
                // handler does not need to tell views apart.
                target.onViewClicked();
            }
        });
        // Each findRequiredViewAsType call both requires the id and checks the view's type,
        // throwing with the field description on either failure.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mImgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'mImgTitleRight'", ImageView.class);
        target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'mImgStatus'", ImageView.class);
        target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'mTxtStatus'", TextView.class);
        target.mTxtTransportTime = Utils.findRequiredViewAsType(source, R.id.txt_transport_time, "field 'mTxtTransportTime'", TextView.class);
        target.mTxtTransportDesc = Utils.findRequiredViewAsType(source, R.id.txt_transport_desc, "field 'mTxtTransportDesc'", TextView.class);
        target.mViewInfo = Utils.findRequiredViewAsType(source, R.id.view_info, "field 'mViewInfo'", CardView.class);
        // The list_view_order id is bound to mLxExpandView, so the field and id names differ here.
        target.mLxExpandView = Utils.findRequiredViewAsType(source, R.id.list_view_order, "field 'mLxExpandView'", LxExpandView.class);
        target.mImgAddressIcon = Utils.findRequiredViewAsType(source, R.id.img_address_icon, "field 'mImgAddressIcon'", ImageView.class);
        target.mTxtReceiverName = Utils.findRequiredViewAsType(source, R.id.txt_receiver_name, "field 'mTxtReceiverName'", TextView.class);
        target.mTxtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'mTxtPhoneNumber'", TextView.class);
        target.mTxtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'mTxtAddress'", TextView.class);
        target.mTxtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txt_order_number, "field 'mTxtOrderNumber'", TextView.class);
        target.mTxtOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'mTxtOrderTime'", TextView.class);
        target.mTxtTransportInfo = Utils.findRequiredViewAsType(source, R.id.txt_transport_info, "field 'mTxtTransportInfo'", TextView.class);
        target.mTxtFapiaoInfo = Utils.findRequiredViewAsType(source, R.id.txt_fapiao_info, "field 'mTxtFapiaoInfo'", TextView.class);
        target.mTxtPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_pay_method, "field 'mTxtPayMethod'", TextView.class);
        target.mTxtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'mTxtMoney'", TextView.class);
        target.mTxtTransportMoney = Utils.findRequiredViewAsType(source, R.id.txt_transport_money, "field 'mTxtTransportMoney'", TextView.class);
        target.mTxtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'mTxtTotalMoney'", TextView.class);
        target.mRlBottomHint = Utils.findRequiredViewAsType(source, R.id.rl_bottom_hint, "field 'mRlBottomHint'", RelativeLayout.class);
        target.mTxtBottomLeft = Utils.findRequiredViewAsType(source, R.id.txt_bottom_left, "field 'mTxtBottomLeft'", TextView.class);
        // layout_bottom_left must be a ScaleLayout; a different widget type in the layout makes
        // the cast check fail at bind time.
        target.mLayoutBottomLeft = Utils.findRequiredViewAsType(source, R.id.layout_bottom_left, "field 'mLayoutBottomLeft'", ScaleLayout.class);
        // The rl_bottom_right id is bound to mLayoutBottomRight, so search by the id rather than
        // the field name when the layout changes.
        target.mLayoutBottomRight = Utils.findRequiredViewAsType(source, R.id.rl_bottom_right, "field 'mLayoutBottomRight'", RelativeLayout.class);
        target.mTxtBottomRight = Utils.findRequiredViewAsType(source, R.id.txt_bottom_right, "field 'mTxtBottomRight'", TextView.class);
        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Calling unbind() twice throws instead of clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind() call hit the check above.
        this.target = null;

        // Nulling each field releases the activity's hold on its views after unbinding; any field
        // added to the constructor needs a matching line here.
        target.mRlBack = null;
        target.mTxtTitle = null;
        target.mImgTitleRight = null;
        target.mImgStatus = null;
        target.mTxtStatus = null;
        target.mTxtTransportTime = null;
        target.mTxtTransportDesc = null;
        target.mViewInfo = null;
        target.mLxExpandView = null;
        target.mImgAddressIcon = null;
        target.mTxtReceiverName = null;
        target.mTxtPhoneNumber = null;
        target.mTxtAddress = null;
        target.mTxtOrderNumber = null;
        target.mTxtOrderTime = null;
        target.mTxtTransportInfo = null;
        target.mTxtFapiaoInfo = null;
        target.mTxtPayMethod = null;
        target.mTxtMoney = null;
        target.mTxtTransportMoney = null;
        target.mTxtTotalMoney = null;
        target.mRlBottomHint = null;
        target.mTxtBottomLeft = null;
        target.mLayoutBottomLeft = null;
        target.mLayoutBottomRight = null;
        target.mTxtBottomRight = null;
        target.mLayoutBottom = null;

        // Detaching the listener drops its captured reference to target; the back view field is
        // always non-null here because the constructor set it.
        view2131297301.setOnClickListener(null);
        view2131297301 = null;
    }
}
