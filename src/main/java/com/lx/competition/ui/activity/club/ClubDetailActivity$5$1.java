/*
 * Listener for CollegesJoinDialog that sends the alumni join request and opens the photo-source
 * chooser. onDialogSureClick posts the token, name, birthday, gender and credential image to
 * Colleges_AudiTing, with bbs_id in place of "type__1" and the tag "Auditing" for the activity's
 * response handling. imageUpload shows an ActionSheet built from R.array.choose_pic, whose item
 * clicks go to ClubDetailActivity$5$1$1.
 */
package com.lx.competition.ui.activity.club;

import com.lx.competition.R;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.widget.ActionSheet;
import com.lx.competition.widget.dialog.CollegesJoinDialog;

class ClubDetailActivity$5$1 implements CollegesJoinDialog.OnDialogClickListener {
    final /* synthetic */ ClubDetailActivity$5 this$1;

    ClubDetailActivity$5$1(ClubDetailActivity$5 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onDialogSureClick(String userName, String Birthday, String Gender, String ImagePath) {
        RequestParams params = new RequestParams();
        params.put("access_token", LXBaseApplication.getInstance().getToken());
        params.put("birthday", Birthday);
        params.put("name", userName);
        params.put("gender", Gender);
        // credential_img is sent as whatever string the dialog passes in ImagePath; this listener
        // uploads no file itself.
        params.put("credential_img", ImagePath);
        ClubDetailActivity.access$300(this.this$1.this$0).postRequest("Auditing", LXURL.Colleges_AudiTing.replace("type__1", "" + this.this$1.this$0.clubListItem.getBbs_id()), params, this.this$1.this$0.getActivityKey());
    }

    @Override
    public void onDialogCancleClick() {
    }

    @Override
    public void imageUpload() {
        // The sheet is built on the enclosing screen's getActivity(), and the item positions it
        // reports are the `which` values that ClubDetailActivity$5$1$1 switches on.
        ActionSheet.Builder builder = new ActionSheet.Builder(this.this$1.this$0.getActivity());
        builder.setItems(R.array.choose_pic, new ClubDetailActivity$5$1$1(this));
        builder.show();
    }
}
