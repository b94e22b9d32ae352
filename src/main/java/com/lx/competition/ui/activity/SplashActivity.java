/*
 * Launch screen that gates entry on runtime permissions. After creation it builds two dialogs and
 * checks every permission in LXCheckUtil.PERMISSIONS. If all are granted it opens MainActivity
 * with the launch URI and finishes. Otherwise an explanation dialog leads to a combined request
 * for storage, phone state and camera. A grant opens MainActivity, and a refusal shows a second
 * dialog whose buttons send the user to the settings page and exit the app, or just exit.
 */
package com.lx.competition.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.app.LXAppManager;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.SplashContract;
import com.lx.competition.mvp.model.SplashModelImpl;
import com.lx.competition.mvp.presenter.SplashPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.util.LXCheckUtil;
import com.lx.competition.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class SplashActivity extends BaseLXActivity<SplashPresenterImpl, SplashModelImpl>
        implements SplashContract.View {

    public static final int REQUEST_READ_PHONE_STATE = 1;

    private MaterialDialog mPermissionDialog;
    private MaterialDialog mDisagreeDialog;
    private RxPermissions mRxPermissions;

    /**
     * The data URI the splash was launched with, passed on to MainActivity so a deep link survives
     * the splash.
     */
    private Uri mUri;

    @Override
    protected void onPreInitialized() {
        super.onPreInitialized();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        mUri = getIntent().getData();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // RxPermissions is built once and reused by questPermission, which runs only after this
        // point.
        mRxPermissions = new RxPermissions(this);
        mRxPermissions.setLogging(true);
        // Not cancelable by back or outside touch, so the user can only continue through its
        // single button.
        mPermissionDialog =
                new MaterialDialog.Builder(this).content(getString(R.string.hint_app_permission))
                                                .positiveText(getString(R.string.txt_ensure))
                                                .positiveColor(ContextCompat.getColor(this, R.color
                                                        .colorPrimary))
                                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(@NonNull MaterialDialog
                                                                                dialog,
                                                                        @NonNull DialogAction
                                                                                which) {
                                                        // onAny fires for any button, but this dialog has
                                                        // only a positive one.
                                                        if (which == DialogAction.POSITIVE) {
                                                            dialog.dismiss();
                                                            // The dialog is dismissed before requesting so it
                                                            // does not stay over the system permission prompt.
                                                            questPermission();
                                                        }
                                                    }
                                                })
                                                .cancelable(false)
                                                .canceledOnTouchOutside(false)
                                                .build();
        // Shown after a refusal: either choice exits the app, and the positive one first opens the
        // permission settings page.
        mDisagreeDialog =
                new MaterialDialog.Builder(this).content(getString(R.string.hint_app_permission_hint))
                                                .positiveText(getString(R.string.hint_set_permission))
                                                .positiveColor(ContextCompat.getColor(this, R.color
                                                        .colorPrimary))
                                                .negativeText(getString(R.string.txt_cancel))
                                                .negativeColor(ContextCompat.getColor(this, R.color
                                                        .colorPrimary))
                                                .cancelable(false)
                                                .canceledOnTouchOutside(false)
                                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(@NonNull MaterialDialog
                                                                                dialog,
                                                                        @NonNull
                                                                                DialogAction which) {
                                                        if (which == DialogAction.POSITIVE) {
                                                            PermissionUtils permissionUtils = new
                                                                    PermissionUtils
                                                                    (getApplicationContext());
                                                            permissionUtils.jumpPermissionPage();
                                                            // The exit follows the jump, so the settings page is
                                                            // left on screen and the app is gone.
                                                            LXAppManager.getInstance().exit
                                                                    (getApplicationContext());
                                                        } else if (which == DialogAction.NEGATIVE) {
                                                            LXAppManager.getInstance().exit
                                                                    (getApplicationContext());
                                                        }
                                                    }
                                                })
                                                .build();
        checkPermission();
    }

    /**
     * Stops at the first permission not granted, e.g. with three permissions and the second
     * denied, the loop breaks with granted false. An empty PERMISSIONS array also leaves granted
     * false and shows the dialog.
     */
    private void checkPermission() {
        boolean granted = false;
        for (int i = 0; i < LXCheckUtil.PERMISSIONS.length; i++) {
            granted = (ContextCompat.checkSelfPermission
                    (this, LXCheckUtil.PERMISSIONS[i]) == PackageManager.PERMISSION_GRANTED);
            if (!granted) {
                break;
            }
        }
        if (!granted) {
            mPermissionDialog.show();
        } else {
            MainActivity._start(this, "com.lx.competition.app_start", mUri);
            animIn();
            // Finishing removes the splash from the back stack, so back from MainActivity does not
            // return here.
            finish();
        }
    }

    private void questPermission() {
        // requestEachCombined emits one Permission for the whole set: granted only if all three
        // are granted, and shouldShowRequestPermissionRationale if any refusal can still be asked
        // again.
        mRxPermissions.requestEachCombined
                (Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                        .READ_PHONE_STATE, Manifest.permission.CAMERA)
                      .subscribe(new Consumer<Permission>() {
                          @Override
                          public void accept(Permission permission) throws Exception {
                              if (permission.granted) {
                                  MainActivity._start(SplashActivity.this,
                                          "com.lx.competition.app_start", mUri);
                                  animIn();
                                  finish();
                              } else if (permission.shouldShowRequestPermissionRationale) {
                                  // Both refusal branches share this guard, so repeated emissions
                                  // never stack a second copy of the dialog.
                                  if (mDisagreeDialog == null) {
                                      return;
                                  }
                                  if (mDisagreeDialog.isShowing()) {
                                      return;
                                  }
                                  mDisagreeDialog.show();
                              } else {
                                  // A permanent refusal ("don't ask again") lands here and gets
                                  // the same settings-or-exit dialog.
                                  if (mDisagreeDialog == null) {
                                      return;
                                  }
                                  if (mDisagreeDialog.isShowing()) {
                                      return;
                                  }
                                  mDisagreeDialog.show();
                              }
                          }
                      }, new Consumer<Throwable>() {
                          // Passing an error consumer keeps a failed request from going to
                          // RxJava's global error handler as an unhandled error.
                          @Override
                          public void accept(Throwable throwable) throws Exception {
                              // errors are ignored
                          }
                      });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onTokenRefresh(BaseEntity<String> baseEntity) {
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void showToast(String message) {
        toast(message);
    }
}
