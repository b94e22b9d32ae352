/*
 * Connects AddAddressActivity's fields and click handling to views found under a root view,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view by id and
 * stores it in the activity. It also attaches debouncing listeners to the back, save and location
 * views, and all three forward to target.onViewClicked. unbind clears those fields and listeners
 * and works once; a second call throws IllegalStateException.
 */
package com.lx.competition.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private AddAddressActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View rlBackView;

  private View rlSaveView;

  /**
   * The location row has no matching activity field, so this is the only reference to it.
   */
  private View llLocationView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The window's decor view is used as the lookup root, so every id must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
    boolean []  $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    boolean []  $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[1] = true;
    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    $jacocoInit[2] = true;
    // castView checks that the found view is a RelativeLayout before it is stored.
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    $jacocoInit[3] = true;
    // The listener holds the activity until unbind removes it.
    view.setOnClickListener(new RlBackClickListener(target));

    $jacocoInit[4] = true;
    // These views are only stored on the activity and get no listener.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);

    $jacocoInit[5] = true;
    target.mEtReceiverName = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'mEtReceiverName'", EditText.class);

    $jacocoInit[6] = true;
    target.mEtReceiverContact = Utils.findRequiredViewAsType(source, R.id.et_receiver_contact, "field 'mEtReceiverContact'", EditText.class);

    $jacocoInit[7] = true;
    target.mEtLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'mEtLocation'", EditText.class);

    $jacocoInit[8] = true;
    target.mTxtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'mTxtLocation'", TextView.class);

    $jacocoInit[9] = true;
    target.mEtDetailLocation = Utils.findRequiredViewAsType(source, R.id.et_detail_location, "field 'mEtDetailLocation'", EditText.class);

    $jacocoInit[10] = true;
    view = Utils.findRequiredView(source, R.id.rl_save, "field 'mRlSave' and method 'onViewClicked'");
    $jacocoInit[11] = true;
    target.mRlSave = Utils.castView(view, R.id.rl_save, "field 'mRlSave'", RelativeLayout.class);
    rlSaveView = view;
    $jacocoInit[12] = true;
    view.setOnClickListener(new RlSaveClickListener(target));

    $jacocoInit[13] = true;
    // The location row is looked up only to attach a click handler.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    llLocationView = view;
    $jacocoInit[14] = true;
    view.setOnClickListener(new LlLocationClickListener(target));
    $jacocoInit[15] = true;
  }

  @Override
  @CallSuper
  public void unbind() {
    boolean []  $jacocoInit = $jacocoInit();
    AddAddressActivity target = this.target;
    $jacocoInit[16] = true;
    // The target is null only after an earlier unbind, so a second call fails here instead of
    // nulling fields twice.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[17] = true;
      throw e;
    }
    // Clearing the target first marks this binding as spent before the activity's fields are
    // released.
    this.target = null;

    target.mRlBack = null;
    target.mTxtTitle = null;
    target.mEtReceiverName = null;
    target.mEtReceiverContact = null;
    target.mEtLocation = null;
    target.mTxtLocation = null;
    target.mEtDetailLocation = null;
    target.mRlSave = null;

    $jacocoInit[18] = true;
    // Removing the listeners stops the views from keeping the activity reachable through them.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    $jacocoInit[19] = true;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
    $jacocoInit[20] = true;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    $jacocoInit[21] = true;
  }

  private static transient boolean[] $jacocoData;

  /**
   * Returns the cached probe array or fetches it with 22 slots, matching indices 0 to 21 used
   * above.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = AddAddressActivity_ViewBinding.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] $jacocoInit = Offline.getProbes(-975232395980677285L, "com/lx/competition/ui/activity/shop/AddAddressActivity_ViewBinding", 22);
    AddAddressActivity_ViewBinding.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }

  // Click listener for the back button
  private static class RlBackClickListener extends DebouncingOnClickListener {
    /**
     * Probe array for this listener class, separate from the outer class's array.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Final, so the listener always forwards to the activity it was created for.
     */
    private final AddAddressActivity target;

    RlBackClickListener(AddAddressActivity target) {
      boolean []  $jacocoInit = $jacocoInit();
      this.target = target;
      $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View p0) {
      // DebouncingOnClickListener calls doClick only for clicks it does not suppress as rapid
      // repeats, so a quick double tap on back does not reach onViewClicked twice.
      boolean []  $jacocoInit = $jacocoInit();
      // All three listeners call the same method, so the passed view is the only thing that tells
      // back, save and location apart.
      target.onViewClicked(p0);
      $jacocoInit[1] = true;
    }

    private static boolean[] $jacocoInit() {
      boolean[] $jacocoData = RlBackClickListener.$jacocoData;
      if ($jacocoData != null) {
        return $jacocoData;
      }
      boolean[] $jacocoInit = Offline.getProbes(-780146861181026558L, "com/lx/competition/ui/activity/shop/AddAddressActivity_ViewBinding$1", 2);
      RlBackClickListener.$jacocoData = $jacocoInit;
      return $jacocoInit;
    }
  }

  // Click listener for the save button
  private static class RlSaveClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    private final AddAddressActivity target;

    RlSaveClickListener(AddAddressActivity target) {
      boolean []  $jacocoInit = $jacocoInit();
      this.target = target;
      $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View p0) {
      // Save taps go through the same debounce before reaching onViewClicked.
      boolean []  $jacocoInit = $jacocoInit();
      target.onViewClicked(p0);
      $jacocoInit[1] = true;
    }

    private static boolean[] $jacocoInit() {
      boolean[] $jacocoData = RlSaveClickListener.$jacocoData;
      if ($jacocoData != null) {
        return $jacocoData;
      }
      // Two slots: one for the constructor and one for doClick.
      boolean[] $jacocoInit = Offline.getProbes(-6231900681621416804L, "com/lx/competition/ui/activity/shop/AddAddressActivity_ViewBinding$2", 2);
      RlSaveClickListener.$jacocoData = $jacocoInit;
      return $jacocoInit;
    }
  }

  // Click listener for the location row
  private static class LlLocationClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    private final AddAddressActivity target;

    LlLocationClickListener(AddAddressActivity target) {
      boolean []  $jacocoInit = $jacocoInit();
      this.target = target;
      $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View p0) {
      // Location row taps forward the row view itself as the source.
      boolean []  $jacocoInit = $jacocoInit();
      target.onViewClicked(p0);
      $jacocoInit[1] = true;
    }

    private static boolean[] $jacocoInit() {
      boolean[] $jacocoData = LlLocationClickListener.$jacocoData;
      if ($jacocoData != null) {
        return $jacocoData;
      }
      // Same two-slot layout as the other listener classes.
      boolean[] $jacocoInit = Offline.getProbes(-5801553264980214274L, "com/lx/competition/ui/activity/shop/AddAddressActivity_ViewBinding$3", 2);
      LlLocationClickListener.$jacocoData = $jacocoInit;
      return $jacocoInit;
    }
  }
}
