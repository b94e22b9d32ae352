/*
 * Shows one trade union member's name, join time and avatar, and lets the viewer mute, promote or
 * remove that member. initView reads asso_id, other_uid and role from the launching intent, shows
 * the officer row only for role 2, then load_data sends a "CLubUserPermission" request. Its reply
 * comes back through notifyDataChanged, which fills the views and sets both switches, and only
 * then attaches the switch listeners and the remove handler. Each later request carries a method
 * name that notifyDataChanged matches to pick a toast, and a removal ends the screen with result
 * 1000.
 */
package com.lx.competition.ui.activity.tradeunion;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.mvp.model.tradeunion.TradeDetailUser_Data;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.dialog.ClubDetailDeleteDialog;
import com.lx.competition.widget.switchButton.SwitchButton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工会操作成员页面
 */
public class TradeunionOperationMemberActivity extends BaseActivity {
    SwitchButton switchButton_1;
    SwitchButton switchButton_2;
    ImageView iv_circle_view;
    TextView tv_name;
    TextView tv_time;
    private RelativeLayout relative_layout3;
    private RelativeLayout relative_layout2;
    private boolean switchChecked = false;  // 默认switch开关

    private boolean secondSwitchChecked = false;
    private String other_uid;//用户id
    private String asso_id;// 工会id
    /**
     * The viewer's role from the intent, defaulting to 1 when the extra is absent; only the value
     * 2 reveals the officer switch row.
     */
    private int role;

    public TradeunionOperationMemberActivity() {
        super();
        // Set in the constructor so the layout id is in place before any lifecycle callback runs.
        activity_LayoutId = R.layout.activity_tradeunion_operation_menber_lay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        switchButton_1 = (SwitchButton) findViewById(R.id.sb_ios);
        switchButton_2 = (SwitchButton) findViewById(R.id.sb_ios_2);
        iv_circle_view = (ImageView) findViewById(R.id.iv_circle_view);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_time = (TextView) findViewById(R.id.tv_time);
        relative_layout3 = (RelativeLayout) findViewById(R.id.relative_layout3);
        relative_layout2 = (RelativeLayout) findViewById(R.id.relative_layout2);
        txt_top_title.setText("成员操作");

        // When an extra is missing these fields stay null, and the later other_uid+"" and
        // asso_id+"" concatenations then send the text "null".
        asso_id = getIntent().getStringExtra("asso_id");
        other_uid = getIntent().getStringExtra("other_uid");
        role = getIntent().getIntExtra("role",1);
        // Any role other than 2, including the default 1, hides the officer switch row.
        if (role == 2){
            relative_layout2.setVisibility(View.VISIBLE);
        }else {
            relative_layout2.setVisibility(View.GONE);
        }

        load_data();

    }

    /**
     * 查看用户权限
     */
    public void load_data(){
        RequestParams params = new RequestParams();
        params.put("other_uid",other_uid);
        params.put("access_token", LXApplication.getInstance().getToken());
        params.put("asso_id",asso_id);
        // The "type__1" placeholder in the URL template is replaced with the member's uid, and the
        // key "CLubUserPermission" is the method name notifyDataChanged matches to fill the
        // screen.
        client.getRequest("CLubUserPermission", LXURL.Trade_union_CLubUserPermission.replace("type__1", "" + other_uid), params, getActivityKey());
    }


    @Override
    public int handleErrorMessage(Message message) {
        // Reads the failing request's method name but leaves all error handling and the return
        // value to the base class.
        JSONObject response = (JSONObject) message.obj;
        JSONObject jsonObject = response.optJSONObject("body");
        String methodName = jsonObject.optString("method");
        return super.handleErrorMessage(message);
    }

    @Override
    protected void reload() {

    }

    @Override
    public void notifyDataChanged(final JSONObject jsonObject) {
        super.notifyDataChanged(jsonObject);
        try {
            // A missing "body", "method" or "data" key throws JSONException, which is caught at
            // the end, so no view or listener is set up.
            JSONObject bodyjsonObject = jsonObject.getJSONObject("body");
            String methodName = bodyjsonObject.getString("method");
            if (methodName.equals("CLubUserPermission")) {
                Gson mgson = new Gson();
                final TradeDetailUser_Data data = mgson.fromJson(bodyjsonObject.getJSONObject("data").toString(), TradeDetailUser_Data.class);
                // Only an is_forbidden of exactly 0 leaves the mute switch off; any other value
                // turns it on.
                if (data.getIs_forbidden() == 0) {
                    switchButton_1.setChecked(false);
                } else {
                    switchButton_1.setChecked(true);
                }
                // Only a role of exactly 1 turns the officer switch on.
                if (data.getRole() == 1) {
                    switchButton_2.setChecked(true);
                } else {
                    switchButton_2.setChecked(false);
                }
                //名字
                if (data.getMember_info() == null) {
                } else {
                    tv_name.setText(data.getMember_info().getNickname());
                }
                //时间
                tv_time.setText(MassageUtils.LongToDate(data.getConfirm_time() * 1000L));
                //头像
                if (data.getMember_info() == null) {
                } else if (data.getMember_info().getProperties() == null) {
                } else {
                    Glide.with(this).load(data.getMember_info().getProperties().getAvatar_url()).apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(iv_circle_view);
                }

                // The listeners are attached after the initial setChecked calls, so filling the
                // switches from the server reply sends no requests.
                switchButton_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        switchChecked = isChecked;
                        // When the member's role is 1, turning the mute switch on is reverted to
                        // off with a toast; that setChecked(false) re-enters this listener with
                        // isChecked false and sends the mute-off request.
                        if(data.getRole() == 1){
                            if (isChecked) {
                                Toast.makeText(getActivity(), "对方是官员不能被禁言", Toast.LENGTH_SHORT).show();
                                switchButton_1.setChecked(false);
                                return;
                            }
                        }
                        // Mute on and mute off differ only in the "1" or "0" put into the status
                        // URL, and both use the method name "Club_No_posting", so each reply shows
                        // the same success toast.
                        RequestParams params = new RequestParams();
                        params.put("access_token", LXApplication.getInstance().getToken());
                        params.put("other_uid",other_uid+"");
                        params.put("asso_id",asso_id +"");
                        if (isChecked) {
                            //设置禁言为1
                            client.putRequest("Club_No_posting", LXURL.Trade_union_Staus.replace("type__1", "1"), params, getActivityKey());
                        } else {
                            // 设置禁言为0
                            client.putRequest("Club_No_posting", LXURL.Trade_union_Staus.replace("type__1",  "0"), params, getActivityKey());
                        }
                    }
                });
                switchButton_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // This officer listener writes the same switchChecked field as the mute
                        // listener.
                        switchChecked = isChecked;
                        RequestParams params = new RequestParams();
                        params.put("access_token", LXApplication.getInstance().getToken());
                        params.put("other_uid",other_uid+"");
                        params.put("asso_id",asso_id +"");
                        // data.role is updated locally so the mute listener's role check follows
                        // the new state without reloading; for example, after the officer switch
                        // is turned on, turning mute on is reverted with a toast.
                        if (isChecked) {
                            data.setRole(1);
                            params.put("role","1");
                            // The officer request reuses the "Club_No_posting" method name, so its
                            // reply also just shows the success toast.
                            client.putRequest("Club_No_posting", LXURL.Trade_union_office, params, getActivityKey());
                        } else {
                            data.setRole(0);
                            params.put("role","0");
                            client.putRequest("Club_No_posting", LXURL.Trade_union_office, params, getActivityKey());
                        }
                    }
                });
                // Removal is sent only after the user confirms in the dialog; cancelling sends
                // nothing.
                relative_layout3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ClubDetailDeleteDialog(TradeunionOperationMemberActivity.this, "是否移除该成员?", new ClubDetailDeleteDialog.OnDialogClickListener() {
                            @Override
                            public void onDialogSureClick() {
                                RequestParams params = new RequestParams();
                                params.put("access_token", LXApplication.getInstance().getToken());
                                params.put("other_uid",other_uid+"");
                                params.put("asso_id",asso_id +"");
                                client.putRequest("College_Remove", LXURL.Trade_union_Tream_Remove, params, getActivityKey());
                            }

                            @Override
                            public void onDialogCancleClick() {

                            }
                        });
                    }
                });
            }else if(methodName.equals("Club_No_posting")){
                // Replies to mute and officer changes only show a toast; the screen is not
                // reloaded.
                Toast.makeText(getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
            }else if( methodName.equals("Club_No_postingRelyCard")){
                Toast.makeText(getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
            }else if(methodName.equals("College_Remove")){
                Toast.makeText(getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
                // Only a completed removal sets result code 1000 for the caller before the
                // activity closes.
                setResult(1000);
                finish();
            }
        }catch (JSONException e){
            // Parse errors are only printed, so the screen keeps whatever state it had before the
            // reply.
            e.printStackTrace();
        }
    }
}
