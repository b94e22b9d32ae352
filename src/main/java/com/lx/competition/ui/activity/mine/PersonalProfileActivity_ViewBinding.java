/*
 * Binds the personal-profile form's views (text fields, gender radio controls, image views, the
 * game-nickname list and the save area) to PersonalProfileActivity's fields, and wires five
 * tappable rows to its single onViewClicked handler through ButterKnife. The constructor first
 * assigns all the fields and then attaches the listeners. Only the clickable views are also
 * remembered in this binding's own fields. unbind releases both sets and can run only once,
 * because the cleared target field marks the binding as released.
 */
package com.lx.competition.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.XRadioGroup;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it both as the object to clear and
   * as the already-released flag.
   */
  private PersonalProfileActivity target;

  /**
   * These five view references exist only so unbind can remove their listeners, since none of them
   * is stored on the activity.
   */
  private View rlBackView;

  private View rlHeaderView;

  private View llLocationView;

  private View llVerifyTypeView;

  private View rlStudentCardView;

  @UiThread
  public PersonalProfileActivity_ViewBinding(PersonalProfileActivity target) {
    // The decor view is the search root, so this constructor is usable only after the activity has
    // set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalProfileActivity_ViewBinding(final PersonalProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class, so a
    // layout change that drops or retypes one of these ids fails here at bind time.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mImgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'mImgUserHead'", RoundedImageView.class);
    target.mEtHeadImage = Utils.findRequiredViewAsType(source, R.id.et_head_image, "field 'mEtHeadImage'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
    target.mEtSexy = Utils.findRequiredViewAsType(source, R.id.et_sexy, "field 'mEtSexy'", EditText.class);
    target.mRadioGirl = Utils.findRequiredViewAsType(source, R.id.radio_girl, "field 'mRadioGirl'", RadioButton.class);
    target.mLlRadioGirl = Utils.findRequiredViewAsType(source, R.id.ll_radio_girl, "field 'mLlRadioGirl'", LinearLayout.class);
    target.mRadioBoy = Utils.findRequiredViewAsType(source, R.id.radio_boy, "field 'mRadioBoy'", RadioButton.class);
    target.mLlRadioBoy = Utils.findRequiredViewAsType(source, R.id.ll_radio_boy, "field 'mLlRadioBoy'", LinearLayout.class);
    target.mRadioGroupSexy = Utils.findRequiredViewAsType(source, R.id.radio_group_sexy, "field 'mRadioGroupSexy'", XRadioGroup.class);
    target.mTxtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'mTxtLocation'", TextView.class);
    target.mTxtVerifyType = Utils.findRequiredViewAsType(source, R.id.txt_verify_type, "field 'mTxtVerifyType'", TextView.class);
    target.mEtCertifyCode = Utils.findRequiredViewAsType(source, R.id.et_certify_code, "field 'mEtCertifyCode'", EditText.class);
    target.mEtQqNumber = Utils.findRequiredViewAsType(source, R.id.et_qq_number, "field 'mEtQqNumber'", EditText.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mTxtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'mTxtPhoneNumber'", TextView.class);
    target.mEtPlaceCollege = Utils.findRequiredViewAsType(source, R.id.et_place_college, "field 'mEtPlaceCollege'", EditText.class);
    target.mEtCardLogo = Utils.findRequiredViewAsType(source, R.id.et_card_logo, "field 'mEtCardLogo'", ImageView.class);
    target.mEtCardThumb = Utils.findRequiredViewAsType(source, R.id.et_card_thumb, "field 'mEtCardThumb'", ImageView.class);
    target.mEtPersonalSign = Utils.findRequiredViewAsType(source, R.id.et_personal_sign, "field 'mEtPersonalSign'", EditText.class);
    target.mTxtPersonalSign = Utils.findRequiredViewAsType(source, R.id.txt_personal_sign, "field 'mTxtPersonalSign'", TextView.class);
    target.mListGameNickName = Utils.findRequiredViewAsType(source, R.id.list_game_nick_name, "field 'mListGameNickName'", RecyclerView.class);
    // mRlSave gets no listener here, so any tap handling for it has to be set up by the activity
    // itself.
    target.mRlSave = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'mRlSave'", ScaleLayout.class);
    // The back row is looked up only to attach a click handler; the activity has no field for it,
    // so this binding holds the sole reference.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // Debounced so a quick double tap on a row does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header, location, verify-type and student-card rows below all use the same
    // onViewClicked, which gets the tapped view and has to choose its action from it.
    view = Utils.findRequiredView(source, R.id.rl_header, "method 'onViewClicked'");
    rlHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_verify_type, "method 'onViewClicked'");
    llVerifyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_student_card, "method 'onViewClicked'");
    rlStudentCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalProfileActivity target = this.target;
    // A second unbind on the same binding reaches here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding views that belong to a torn-down
    // layout; a field added to the constructor needs a matching line here.
    target.mTxtTitle = null;
    target.mImgUserHead = null;
    target.mEtHeadImage = null;
    target.mEtName = null;
    target.mEtNickName = null;
    target.mEtSexy = null;
    target.mRadioGirl = null;
    target.mLlRadioGirl = null;
    target.mRadioBoy = null;
    target.mLlRadioBoy = null;
    target.mRadioGroupSexy = null;
    target.mTxtLocation = null;
    target.mTxtVerifyType = null;
    target.mEtCertifyCode = null;
    target.mEtQqNumber = null;
    target.mEtPhoneNumber = null;
    target.mTxtPhoneNumber = null;
    target.mEtPlaceCollege = null;
    target.mEtCardLogo = null;
    target.mEtCardThumb = null;
    target.mEtPersonalSign = null;
    target.mTxtPersonalSign = null;
    target.mListGameNickName = null;
    target.mRlSave = null;

    // Removing each listener breaks the listener-to-activity link held by the view, and nulling
    // the reference lets the view itself be released.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlHeaderView.setOnClickListener(null);
    rlHeaderView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    llVerifyTypeView.setOnClickListener(null);
    llVerifyTypeView = null;
    rlStudentCardView.setOnClickListener(null);
    rlStudentCardView = null;
  }
}
