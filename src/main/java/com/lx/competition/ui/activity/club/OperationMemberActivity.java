/*
 * Shows one club member's moderation screen and applies changes to it. initView binds the views,
 * reads the type extra and calls load_data, which sends a GET tagged CLubUserPermission. Every
 * reply reaches notifyDataChanged, which branches on body.method. The permission reply fills the
 * views, sets both switches and only then attaches the switch and remove-row listeners; the other
 * three replies show a toast, and the removal one also sets result 1000 and finishes. The
 * listeners read bbs_id and other_uid, so load_data must run first.
 */
package com.lx.competition.ui.activity.club;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.mvp.model.club.ClubPermission;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.widget.dialog.ClubDetailDeleteDialog;
import com.lx.competition.widget.switchButton.SwitchButton;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.json.JSONException;
import org.json.JSONObject;

public class OperationMemberActivity extends BaseActivity {
    private static transient boolean[] $jacocoData;
    /**
     * bbs_id and other_uid are filled by load_data and read later by the listeners when they build
     * request URLs.
     */
    private String bbs_id;
    ImageView iv_circle_view;
    private String other_uid;
    /**
     * Holds the last value from switchButton_1's listener, which is the only place in this class
     * that writes it.
     */
    private boolean postChecked = false;
    private RelativeLayout relative_layout3;
    /**
     * Holds the last value from switchButton_2's listener, written only there.
     */
    private boolean replyChecked = false;
    /**
     * Starts as "1", but initView overwrites it with the type extra, which is null when the intent
     * lacks it; the visibility logic handles that null.
     */
    private String type = "1";
    SwitchButton switchButton_1;
    SwitchButton switchButton_2;
    TextView tv_name;
    private TextView tv_time;

    public OperationMemberActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity_LayoutId = R.layout.activity_operation_menber_lay;
        $jacocoInit[0] = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[1] = true;
    }

    @Override
    protected void initView() {
        boolean[] $jacocoInit = $jacocoInit();
        super.initView();
        $jacocoInit[2] = true;
        // sb_ios and sb_ios_2 are the switches that drive the Club_No_posting and
        // Club_No_postingRelyCard requests.
        this.switchButton_1 = (SwitchButton) findViewById(R.id.sb_ios);
        $jacocoInit[3] = true;
        this.switchButton_2 = (SwitchButton) findViewById(R.id.sb_ios_2);
        $jacocoInit[4] = true;
        this.iv_circle_view = (ImageView) findViewById(R.id.iv_circle_view);
        $jacocoInit[5] = true;
        this.tv_name = (TextView) findViewById(R.id.tv_name);
        $jacocoInit[6] = true;
        this.relative_layout3 = (RelativeLayout) findViewById(R.id.relative_layout3);
        $jacocoInit[7] = true;
        this.txt_top_title.setText("成员操作");
        $jacocoInit[8] = true;
        // Read before load_data so that the remove-row check can use it once the permission reply
        // arrives.
        this.type = getIntent().getStringExtra("type");
        $jacocoInit[9] = true;
        this.tv_time = (TextView) findViewById(R.id.tv_time);
        $jacocoInit[10] = true;
        // Called last, after every view is bound, because the reply handler writes into these
        // views.
        load_data();
        $jacocoInit[11] = true;
    }

    public void load_data() {
        boolean[] $jacocoInit = $jacocoInit();
        // These extras are kept as fields because the switch and remove listeners need them long
        // after this call returns.
        this.bbs_id = getIntent().getStringExtra("bbs_id");
        $jacocoInit[12] = true;
        this.other_uid = getIntent().getStringExtra("other_uid");
        $jacocoInit[13] = true;
        RequestParams params_NoticStatus = new RequestParams();
        $jacocoInit[14] = true;
        params_NoticStatus.put("other_uid", this.other_uid);
        $jacocoInit[15] = true;
        // The token comes from LXApplication here, while the self check in the reply handler reads
        // the user from LXBaseApplication.
        params_NoticStatus.put("access_token", LXApplication.getInstance().getToken());
        $jacocoInit[16] = true;
        // The type__1 placeholder in the URL template becomes bbs_id, and other_uid travels as a
        // request parameter with the token; CLubUserPermission is the same name that
        // notifyDataChanged matches.
        this.client.getRequest("CLubUserPermission", LXURL.CLubUserPermission.replace("type__1", "" + this.bbs_id), params_NoticStatus, getActivityKey());
        $jacocoInit[17] = true;
    }

    @Override
    public int handleErrorMessage(Message msg) {
        boolean[] $jacocoInit = $jacocoInit();
        JSONObject response = (JSONObject) msg.obj;
        $jacocoInit[18] = true;
        JSONObject error_json = response.optJSONObject("body");
        $jacocoInit[19] = true;
        error_json.optString("method");
        $jacocoInit[20] = true;
        // The error path defers to BaseActivity's handling and returns its result unchanged.
        int result = super.handleErrorMessage(msg);
        $jacocoInit[21] = true;
        return result;
    }

    @Override
    protected void reload() {
        // Does nothing beyond recording its probe.
        $jacocoInit()[22] = true;
    }

    @Override
    public void notifyDataChanged(JSONObject arg) {
        boolean[] $jacocoInit = $jacocoInit();
        // super.notifyDataChanged runs first for every reply, before the method dispatch below.
        super.notifyDataChanged(arg);
        try {
            $jacocoInit[23] = true;
            // getJSONObject and getString throw JSONException when body, method or data is
            // missing, which drops into the catch below and skips all UI updates.
            JSONObject bodyjsonObject = arg.getJSONObject("body");
            $jacocoInit[24] = true;
            String mMethodName = bodyjsonObject.getString("method");
            $jacocoInit[25] = true;
            // CLubUserPermission rebuilds the whole screen, while the other three method names
            // acknowledge actions taken from it.
            if (mMethodName.equals("CLubUserPermission")) {
                $jacocoInit[26] = true;
                Gson mgson = new Gson();
                $jacocoInit[27] = true;
                // Gson maps the data object onto ClubPermission, and fields absent from the JSON
                // keep their default values.
                ClubPermission mPermission = mgson.fromJson(bodyjsonObject.getJSONObject("data").toString(), ClubPermission.class);
                $jacocoInit[28] = true;
                // user_data may be null, so each use of it is guarded separately.
                if (mPermission.getUser_data() != null) {
                    this.tv_time.setText(mPermission.getUser_data().getCreate_time());
                }
                $jacocoInit[29] = true;
                // A post value of 0 shows the switch as on and any other value shows it as off;
                // for example, post 1 leaves switchButton_1 unchecked.
                if (mPermission.getPost() == 0) {
                    $jacocoInit[30] = true;
                    this.switchButton_1.setChecked(true);
                    $jacocoInit[31] = true;
                } else {
                    this.switchButton_1.setChecked(false);
                    $jacocoInit[32] = true;
                }
                // reply follows the same rule for switchButton_2.
                if (mPermission.getReply() == 0) {
                    $jacocoInit[33] = true;
                    this.switchButton_2.setChecked(true);
                    $jacocoInit[34] = true;
                } else {
                    this.switchButton_2.setChecked(false);
                    $jacocoInit[35] = true;
                }
                if (mPermission.getUser_data() == null) {
                    $jacocoInit[36] = true;
                } else {
                    $jacocoInit[37] = true;
                    // Nickname and join time both come from user_data; with no user_data, both
                    // text views keep their layout text.
                    this.tv_name.setText(mPermission.getUser_data().getNickname());
                    $jacocoInit[38] = true;
                }
                if (mPermission.getUser_data() == null) {
                    $jacocoInit[39] = true;
                } else if (mPermission.getUser_data().getProperties() == null) {
                    $jacocoInit[40] = true;
                } else {
                    $jacocoInit[41] = true;
                    Glide.with(this).load(mPermission.getUser_data().getProperties().getAvatar_url()).into(this.iv_circle_view);
                    $jacocoInit[42] = true;
                }
                // The listeners are attached after the setChecked calls above, so filling in the
                // current state does not send PUT requests.
                this.switchButton_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] $jacocoInit = $jacocoInit();
                        $jacocoInit[0] = true;
                    }

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        boolean[] $jacocoInit = $jacocoInit();
                        OperationMemberActivity.this.postChecked = isChecked;
                        // Checking puts "1" into type__3 and unchecking puts "0"; for example,
                        // bbs_id "42", other_uid "7" and a check fill type__1, type__2 and type__3
                        // with 42, 7 and 1.
                        if (isChecked) {
                            $jacocoInit[1] = true;
                            RequestParams params_NoticStatus = new RequestParams();
                            $jacocoInit[2] = true;
                            params_NoticStatus.put("access_token", LXApplication.getInstance().getToken());
                            $jacocoInit[3] = true;
                            OperationMemberActivity.this.client.putRequest("Club_No_posting", LXURL.Club_No_postingCard.replace("type__1", OperationMemberActivity.this.bbs_id).replace("type__2", OperationMemberActivity.this.other_uid).replace("type__3", "1"), params_NoticStatus, OperationMemberActivity.this.getActivityKey());
                            $jacocoInit[4] = true;
                        } else {
                            RequestParams params_NoticStatus2 = new RequestParams();
                            $jacocoInit[5] = true;
                            params_NoticStatus2.put("access_token", LXApplication.getInstance().getToken());
                            $jacocoInit[6] = true;
                            OperationMemberActivity.this.client.putRequest("Club_No_posting", LXURL.Club_No_postingCard.replace("type__1", OperationMemberActivity.this.bbs_id).replace("type__2", OperationMemberActivity.this.other_uid).replace("type__3", "0"), params_NoticStatus2, OperationMemberActivity.this.getActivityKey());
                            $jacocoInit[7] = true;
                        }
                        $jacocoInit[8] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] probes = $jacocoData;
                        if (probes != null) {
                            return probes;
                        }
                        probes = Offline.getProbes(-6833759623434375178L, "com/lx/competition/ui/activity/club/OperationMemberActivity$1", 9);
                        $jacocoData = probes;
                        return probes;
                    }
                });
                $jacocoInit[43] = true;
                this.switchButton_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] $jacocoInit = $jacocoInit();
                        $jacocoInit[0] = true;
                    }

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        boolean[] $jacocoInit = $jacocoInit();
                        OperationMemberActivity.this.replyChecked = isChecked;
                        // Same request shape as the post switch, but on the
                        // Club_No_postingRelyCard template and tag, which notifyDataChanged
                        // answers with its own toast.
                        if (isChecked) {
                            $jacocoInit[1] = true;
                            RequestParams params_NoticStatus = new RequestParams();
                            $jacocoInit[2] = true;
                            params_NoticStatus.put("access_token", LXApplication.getInstance().getToken());
                            $jacocoInit[3] = true;
                            OperationMemberActivity.this.client.putRequest("Club_No_postingRelyCard", LXURL.Club_No_postingRelyCard.replace("type__1", OperationMemberActivity.this.bbs_id).replace("type__2", OperationMemberActivity.this.other_uid).replace("type__3", "1"), params_NoticStatus, OperationMemberActivity.this.getActivityKey());
                            $jacocoInit[4] = true;
                        } else {
                            RequestParams params_NoticStatus2 = new RequestParams();
                            $jacocoInit[5] = true;
                            params_NoticStatus2.put("access_token", LXApplication.getInstance().getToken());
                            $jacocoInit[6] = true;
                            OperationMemberActivity.this.client.putRequest("Club_No_postingRelyCard", LXURL.Club_No_postingRelyCard.replace("type__1", OperationMemberActivity.this.bbs_id).replace("type__2", OperationMemberActivity.this.other_uid).replace("type__3", "0"), params_NoticStatus2, OperationMemberActivity.this.getActivityKey());
                            $jacocoInit[7] = true;
                        }
                        $jacocoInit[8] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] probes = $jacocoData;
                        if (probes != null) {
                            return probes;
                        }
                        probes = Offline.getProbes(4051585697148479687L, "com/lx/competition/ui/activity/club/OperationMemberActivity$2", 9);
                        $jacocoData = probes;
                        return probes;
                    }
                });
                $jacocoInit[44] = true;
                // Sets the remove row's visibility: bbs_type 1 hides it; otherwise a null type
                // shows it, type "1" hides it and any other type shows it. Here 8 is View.GONE and
                // 0 is View.VISIBLE.
                if (mPermission.getBbs_type() == 1) {
                    $jacocoInit[45] = true;
                    this.relative_layout3.setVisibility(8);
                    $jacocoInit[46] = true;
                } else if (this.type == null) {
                    $jacocoInit[47] = true;
                    this.relative_layout3.setVisibility(0);
                    $jacocoInit[51] = true;
                } else if (this.type.equals("1")) {
                    $jacocoInit[49] = true;
                    this.relative_layout3.setVisibility(8);
                    $jacocoInit[50] = true;
                } else {
                    $jacocoInit[48] = true;
                    this.relative_layout3.setVisibility(0);
                    $jacocoInit[51] = true;
                }
                // The current user cannot remove themselves
                if (!this.other_uid.equals("" + LXBaseApplication.getInstance().getUserEntity().getUser().getUid())) {
                    $jacocoInit[52] = true;
                } else {
                    $jacocoInit[53] = true;
                    // This check runs after the ones above and overrides them; with bbs_type 2 and
                    // type "2" the row is first shown, then hidden when other_uid matches the
                    // logged-in uid.
                    this.relative_layout3.setVisibility(8);
                    $jacocoInit[54] = true;
                }
                // Tapping the row opens a confirmation dialog; only its confirm button sends the
                // removal, and cancel just records a probe.
                this.relative_layout3.setOnClickListener(new View.OnClickListener() {
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] $jacocoInit = $jacocoInit();
                        $jacocoInit[0] = true;
                    }

                    @Override
                    public void onClick(View v) {
                        boolean[] $jacocoInit = $jacocoInit();
                        new ClubDetailDeleteDialog(OperationMemberActivity.this, "是否移除该成员?", new ClubDetailDeleteDialog.OnDialogClickListener() {
                            private static transient boolean[] $jacocoData;

                            {
                                boolean[] $jacocoInit = $jacocoInit();
                                $jacocoInit[0] = true;
                            }

                            @Override
                            public void onDialogSureClick() {
                                boolean[] $jacocoInit = $jacocoInit();
                                RequestParams params_NoticStatus = new RequestParams();
                                $jacocoInit[1] = true;
                                params_NoticStatus.put("access_token", LXApplication.getInstance().getToken());
                                $jacocoInit[2] = true;
                                // Sends a DELETE on the Club_college_Remove template with bbs_id
                                // and other_uid filled in; its College_Remove tag is the one the
                                // handler below answers by finishing.
                                OperationMemberActivity.this.client.delRequest("College_Remove", LXURL.Club_college_Remove.replace("type__1", OperationMemberActivity.this.bbs_id).replace("type__2", OperationMemberActivity.this.other_uid), params_NoticStatus, OperationMemberActivity.this.getActivityKey());
                                $jacocoInit[3] = true;
                            }

                            @Override
                            public void onDialogCancleClick() {
                                $jacocoInit()[4] = true;
                            }

                            private static boolean[] $jacocoInit() {
                                boolean[] probes = $jacocoData;
                                if (probes != null) {
                                    return probes;
                                }
                                probes = Offline.getProbes(-809945578090098301L, "com/lx/competition/ui/activity/club/OperationMemberActivity$3$1", 5);
                                $jacocoData = probes;
                                return probes;
                            }
                        });
                        $jacocoInit[1] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] probes = $jacocoData;
                        if (probes != null) {
                            return probes;
                        }
                        probes = Offline.getProbes(-5263901813923081411L, "com/lx/competition/ui/activity/club/OperationMemberActivity$3", 2);
                        $jacocoData = probes;
                        return probes;
                    }
                });
                $jacocoInit[55] = true;
                $jacocoInit[56] = true;
            } else if (mMethodName.equals("Club_No_posting")) {
                $jacocoInit[57] = true;
                // Both switch replies show the same short toast (duration 0 is
                // Toast.LENGTH_SHORT), and nothing else on screen changes, since the switch
                // already shows the new state.
                Toast.makeText(getActivity(), "操作成功", 0).show();
                $jacocoInit[58] = true;
            } else if (mMethodName.equals("Club_No_postingRelyCard")) {
                $jacocoInit[59] = true;
                Toast.makeText(getActivity(), "操作成功", 0).show();
                $jacocoInit[60] = true;
            } else if (!mMethodName.equals("College_Remove")) {
                $jacocoInit[61] = true;
            } else {
                $jacocoInit[62] = true;
                Toast.makeText(getActivity(), "操作成功", 0).show();
                $jacocoInit[63] = true;
                // Result code 1000 is handed to the activity that started this one before the
                // screen closes.
                setResult(1000);
                $jacocoInit[64] = true;
                finish();
                $jacocoInit[65] = true;
            }
        } catch (JSONException e) {
            // A malformed reply is only logged, and the screen keeps whatever it showed before.
            $jacocoInit[67] = true;
            e.printStackTrace();
            $jacocoInit[68] = true;
            $jacocoInit[69] = true;
            return;
        }
        $jacocoInit[66] = true;
        $jacocoInit[69] = true;
    }

    /**
     * Same lazy probe lookup as in the listeners, each of which keeps its own separate array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-4390341161810381607L, "com/lx/competition/ui/activity/club/OperationMemberActivity", 79);
        $jacocoData = probes;
        return probes;
    }
}
