/*
 * Builds and immediately shows a centred dialog with two modes, chosen by whether a
 * ClubDetailClass_List is passed. With a record, it shows that applicant's nickname, avatar, name,
 * birthday, gender and credential image read-only, and relabels the buttons to reject and accept.
 * Without one, it collects a name, birthday, gender and image from the user. Results and requests
 * go out through OnDialogClickListener. Picking an image is a round trip: tapping upload calls
 * imageUpload, and the caller must then pass the resulting image string to setHeadImage, which
 * stores it as the upload label's tag for submit to read.
 */
package com.lx.competition.widget.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.mvp.model.club.ClubDetailClass_List;
import com.lx.competition.util.MassageUtils;

import java.util.Calendar;

public class CollegesJoinDialog {
    public OnDialogClickListener listener;
    ImageView iv_image_upload;
    TextView tv_upload;
    Context context;
    Dialog dialog;
    LinearLayout linear_layout;
    EditText edit_name;
    TextView tv_select_day;
    boolean showBtn;
    boolean disappear;
    /**
     * Date the picker opens on. getData seeds it with today's date, and each pick replaces it, so
     * reopening the picker starts at the last choice; mMonth is zero-based, as Calendar uses.
     */
    int mYear,mMonth,mDay;
    private TextView tv_sex;
    /**
     * Birthday sent on submit. In input mode it stays null until a date is picked, which makes
     * submit reject the form; once set it is year-month-day with a one-based month.
     */
    private String data;
    private RadioGroup sex_rg;
    private RadioButton mFamaleRb;
    private RadioButton mMaleRb;
    ClubDetailClass_List clubDetailClass_list;
    public CollegesJoinDialog(Context context, String msg, ClubDetailClass_List clubDetailClass_list, OnDialogClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.showBtn = showBtn;
        this.disappear = disappear;
        this.clubDetailClass_list=clubDetailClass_list;
        getData();
        // init both builds and shows the dialog, so constructing the object is enough to display
        // it.
        init(context, msg);
    }

    public void getData(){
        Calendar ca=Calendar.getInstance();
        mYear=ca.get(Calendar.YEAR);
        mMonth=ca.get(Calendar.MONTH);
        mDay=ca.get(Calendar.DAY_OF_MONTH);
    }



    public void init(Context context, String msg) {
        dialog = new Dialog(context, R.style.guessIntroductiondialog);
        dialog.setContentView(R.layout.colleges_join_dialog_lay);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Writes a width of 88% of the screen width into the window attributes, e.g. a 1080-pixel
        // screen gives 950.4, which the cast truncates to 950.
        lp.width = (int) (MassageUtils.getSceenWidth() * 0.88);
        Button btn_submit = dialog.findViewById(R.id.btn_submit);
        sex_rg = dialog.findViewById(R.id.sex_rg);
        tv_sex = dialog.findViewById(R.id.tv_sex);
        linear_layout = dialog.findViewById(R.id.linear_layout);
        edit_name = dialog.findViewById(R.id.edit_name);
        tv_select_day = dialog.findViewById(R.id.tv_select_day);
        iv_image_upload = dialog.findViewById(R.id.iv_image_upload);
        tv_upload = dialog.findViewById(R.id.tv_upload);
        mFamaleRb = dialog.findViewById(R.id.famale_rb);
        mMaleRb = dialog.findViewById(R.id.male_rb);
        Button btn_cancle = dialog.findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog == null)
                    return;
                listener.onDialogCancleClick();
                dialog.dismiss();
            }
        });
        TextView tv_msg = dialog.findViewById(R.id.tv_msg);
        // A non-null applicant record selects the read-only review mode; null selects the input
        // form.
        if (clubDetailClass_list != null) {
            btn_cancle.setText("拒绝");
            btn_submit.setText("同意");
            data=clubDetailClass_list.getBirthday();
            linear_layout.setVisibility(View.VISIBLE);
            ImageView view=dialog.findViewById(R.id.iv_circle_image);
            TextView tv_name=dialog.findViewById(R.id.tv_name);
            // Nickname and avatar are filled only when user data is present, and the avatar also
            // needs its properties; otherwise those views keep their layout defaults.
            if (clubDetailClass_list.getUser_data() == null) {
                
            } else {
                tv_name.setText(clubDetailClass_list.getUser_data().getNickname());
                if (clubDetailClass_list.getUser_data().getProperties()==null) {

                }else {
                    Glide.with(this.context).load(clubDetailClass_list.getUser_data().getProperties().getAvatar_url()).apply(new RequestOptions()).into(view);
                }
            }
            tv_msg.setVisibility(View.GONE);
            edit_name.setText(clubDetailClass_list.getName());
            tv_upload.setVisibility(View.GONE);
            // Both focus flags are cleared so the name field cannot be edited in review mode.
            edit_name.setFocusable(false);
            edit_name.setFocusableInTouchMode(false);
            tv_select_day.setText(clubDetailClass_list.getBirthday());
            sex_rg.setVisibility(View.GONE);
            tv_sex.setVisibility(View.VISIBLE);
            // Gender 1 gets the male label; every other value, including 0 or unknown codes, gets
            // the female one.
            tv_sex.setText( clubDetailClass_list.getGender() == 1 ? "男" : "女");
            Glide.with(this.context).load(clubDetailClass_list.getCredential_img()).apply(new RequestOptions()).into(iv_image_upload);
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes the record's own values back without validation, using its
                        // nickname rather than the name field and turning the gender into a
                        // string.
                        listener.onDialogSureClick(clubDetailClass_list.getNickname(), clubDetailClass_list.getBirthday(), ""+clubDetailClass_list.getGender(), clubDetailClass_list.getCredential_img());
                    }
                    dialog.dismiss();
                }
            });
        } else {
            tv_msg.setVisibility(View.VISIBLE);
            linear_layout.setVisibility(View.GONE);
            tv_msg.setText("加入" + msg);
            tv_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null)
                        return;
                    listener.imageUpload();
                }
            });
            tv_select_day.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This local dialog shadows the field, so the show call below opens the date
                    // picker, not the join dialog.
                    DatePickerDialog dialog=new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                            mYear=year;
                            mMonth=month;
                            mDay=dayOfMonth;
                            // DatePicker months are zero-based, so one is added: month index 0
                            // becomes 1 in both the stored value and the displayed label.
                            data=year+"-"+(month+1)+"-"+dayOfMonth;
                            tv_select_day.setText(year+"年"+(month+1)+"月"+dayOfMonth+"日");
                        }
                    },mYear,mMonth,mDay);
                    dialog.show();
                }
            });
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps the radio selection to the codes the listener receives: female is 2,
                    // male is 1, and no selection is empty.
                    String gender = "";
                    if (mFamaleRb.isChecked()) {
                        //女
                        gender = "2";

                    } else if (mMaleRb.isChecked()) {
                        gender = "1";
                        //男
                    } else {
                        gender = "";
                    }


                    // Checks run in the order name, birthday, gender, image; the first failure
                    // shows a toast and returns, leaving the dialog open for correction.
                    if (TextUtils.isEmpty(edit_name.getText().toString())) {
                        Toast.makeText(context, "姓名不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(data)) {
                        Toast.makeText(context, "生日不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(gender)) {
                        Toast.makeText(context, "性别不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only setHeadImage sets this tag, so the check passes once an uploaded image
                    // string has been supplied.
                    if (TextUtils.isEmpty((String)tv_upload.getTag())){
                        Toast.makeText(context, "图片不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (listener != null) {
                        listener.onDialogSureClick(edit_name.getText().toString(), data, gender, (String)tv_upload.getTag());
                    }
                    dialog.dismiss();
                }
            });

        }
        dialog.show();
    }

    public interface OnDialogClickListener {
        void onDialogCancleClick();

        void onDialogSureClick(String name, String birthday, String gender, String image);
        void imageUpload();
    }

    /**
     * Must be called after construction, since it uses the image view and upload label found in
     * init. It shows the image, keeps its string as the tag that submit sends, and relabels the
     * upload button for re-uploading.
     */
    public void setHeadImage(String image){
        Glide.with(context).load(image).apply(new RequestOptions()).into(iv_image_upload);
        tv_upload.setTag(image);
        tv_upload.setText("重新上传");
    }

}
