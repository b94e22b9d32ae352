/*
 * Pages through the list of college clubs (bbs_type 2), twenty at a time, and lets a signed-in
 * user apply to join one. load_data sends the current page under the tag "ClubList". Refresh and
 * reload reset the page to 1, load-more works out the next page from how many rows are held, and
 * notifyDataChanged clears the rows only for page 1 before it appends. Applying goes through join,
 * which opens CollegesJoinDialog. Its image button starts a camera or gallery picker with request
 * code 188, onActivityResult uploads the chosen file, and its confirm button posts the form under
 * the tag "Auditing", whose response shows a toast.
 */
package com.lx.competition.ui.fragment.colleges;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.mvp.model.club.ClubListItem;
import com.lx.competition.ui.activity.club.ClubDetailActivity;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseGuseeListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.ui.fragment.base.okhttp.OkhttpUtil;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.ActionSheet;
import com.lx.competition.widget.dialog.CollegesJoinDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社区的"高校"页：高校俱乐部列表，进入俱乐部主页，或直接申请加入校友
 */
public class CollegesFragment extends BaseGuseeListFragment {

    /**加入校友的申请框，上传证件照后显示图片*/
    CollegesJoinDialog collegesJoinDialog;

    /**
     * Page number starting at 1, shared by load_data and notifyDataChanged; notifyDataChanged
     * clears the list only when it is 1.
     */
    private int page = 1;
    private TextView tv_text;
    private CollegesAdapter adapter;

    @Override
    protected void setContextView() {
        activity_LayoutId = R.layout.fragment_club_list_lay;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        tv_text = mview.findViewById(R.id.tv_text);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // setEnableLoadMore(false) is not called here, because this list is loaded page by page.
        mRecyclerView.setAdapter(adapter = new CollegesAdapter());
    }

    @Override
    protected void loadData() {
        load_data();
    }

    public void load_data() {
        RequestParams params = new RequestParams();
        // Type 2 limits the club list to colleges. The page_size of 20 has to match the 20 used in
        // onloadMore.
        params.put("bbs_type", "2");
        params.put("page", page + "");
        params.put("page_size", "20");
        params.put("access_token", LXApplication.getInstance().getToken());
        client.getRequest("ClubList", LXURL.ClubList, params, getActivityKey());
    }

    @Override
    protected void OnRefresh() {
        super.OnRefresh();
        // Going back to page 1 makes notifyDataChanged clear the old rows instead of appending to
        // them.
        page = 1;
        load_data();
    }

    @Override
    protected void onloadMore() {
        super.onloadMore();
        // The next page comes from the number of rows held: 40 rows give 40 / 20 + 1 = 3.
        page = adapter.mDataList.size() / 20 + 1;
        load_data();
    }

    @Override
    protected void reload() {
        page = 1;
        load_data();
    }

    @Override
    public void destoryObject() {
    }

    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);
        try {
            JSONObject body = object.getJSONObject("body");
            String method = body.getString("method");
            if (method.equals("ClubList")) {
                JSONObject data = body.getJSONObject("data");
                List<ClubListItem> list = MassageUtils.jsonToArrayList(data.getJSONArray("list").toString(), ClubListItem.class);
                if (page == 1) {
                    // Only the first page replaces the rows; later pages are appended.
                    adapter.mDataList.clear();
                }
                adapter.mDataList.addAll(list);
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                // count is the server's total; optInt gives 0 when it is missing.
                int count = data.optInt("count");
                // Once the rows held reach the total, for example 45 of 45 after three pages,
                // load-more closes in the no-more-data state.
                if (adapter.mDataList.size() >= count) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                // The empty text depends on the server total, not on the rows held.
                tv_text.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
            } else if (method.equals("Auditing")) {
                // Response to the join form posted from join.
                android.widget.Toast.makeText(getActivity(), "申请已提交，请等待审核", android.widget.Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请加入高校：填写姓名、生日、性别并上传证件照
     */
    private void join(final ClubListItem item) {
        // Users who are not logged in are sent to phone sign-in, and no dialog opens.
        if (!LXApplication.getInstance().isLogin()) {
            startActivity(new Intent(getActivity(), CheckPhoneNumberActivity.class));
            return;
        }
        // Opened with the club name and a null applicant item, the reverse of the review dialog in
        // AuditingListFragment.
        collegesJoinDialog = new CollegesJoinDialog(getActivity(), item.getName(), null, new CollegesJoinDialog.OnDialogClickListener() {
            // Cancel sends nothing.
            @Override
            public void onDialogCancleClick() {
            }

            @Override
            public void onDialogSureClick(String name, String birthday, String gender, String image) {
                // Posts the four form values, including the image value passed in from the dialog,
                // to the Auditing URL, with the club's bbs id in type__1.
                RequestParams params = new RequestParams();
                params.put("access_token", LXApplication.getInstance().getToken());
                params.put("birthday", birthday);
                params.put("name", name);
                params.put("gender", gender);
                params.put("credential_img", image);
                client.postRequest("Auditing", LXURL.Colleges_AudiTing.replace("type__1", "" + item.getBbs_id()), params, getActivityKey());
            }

            @Override
            public void imageUpload() {
                // Action sheet built from R.array.choose_pic. Index 0 opens the camera, index 1
                // the gallery, and any other index dismisses the sheet.
                new ActionSheet.Builder(getActivity()).setItems(R.array.choose_pic, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // Both pickers use request code 188, which is the code
                            // onActivityResult checks for.
                            PictureSelector.create(CollegesFragment.this).openCamera(PictureMimeType.ofImage()).forResult(188);
                        } else if (which == 1) {
                            // The gallery picker allows exactly one image, uncropped and
                            // uncompressed, with a camera tile in the grid.
                            PictureSelector.create(CollegesFragment.this).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style)
                                    .maxSelectNum(1).minSelectNum(1).selectionMode(1).isCamera(true).enableCrop(false).compress(false).forResult(188);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker is handled; a cancelled pick does nothing.
        if (requestCode == 188 && resultCode == android.app.Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first picked file is uploaded, as form field "file", to the upload URL that
            // MassageUtils.environment resolves.
            if (selectList != null && selectList.size() > 0) {
                HashMap<String, String> params = new HashMap<>();
                params.put("name", "上传");
                OkhttpUtil.okHttpUploadFile(MassageUtils.environment(LXURL.Club_Member_Upload), new File(selectList.get(0).getPath()), "file", "image", params, new CollegesFragment$2(this));
            }
        }
    }

    /**
     * Static accessor that returns the RecyclerView of the given fragment.
     */
    static RecyclerView access$200(CollegesFragment fragment) {
        return fragment.mRecyclerView;
    }

    /**
     * Second static accessor to the same RecyclerView of the given fragment.
     */
    static RecyclerView access$300(CollegesFragment fragment) {
        return fragment.mRecyclerView;
    }

    /**
     * 高校列表：点击进入俱乐部主页，非校友可申请加入
     */
    class CollegesAdapter extends RecyclerView.Adapter<CollegesAdapter.Holder> {

        /**
         * Rows from every page loaded so far; their number decides the next page.
         */
        final ArrayList<ClubListItem> mDataList = new ArrayList<>();

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.colleges_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final ClubListItem item = mDataList.get(position);
            holder.tv_club_name.setText(item.getName());
            holder.tv_member_count.setText("成员 " + item.getMember_num() + "  关注 " + item.getFollow_num());
            // The icon uses the same placeholder drawable while loading and on error.
            Glide.with(CollegesFragment.this).load(item.getIcon())
                    .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(holder.iv_club_icon);
            // A p_status of 0 means the user has not joined, and only then is the join button
            // active.
            if (item.getP_status() == 0) {
                holder.tv_join.setText("加入");
                holder.tv_join.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        join(item);
                    }
                });
            } else {
                holder.tv_join.setText("已加入");
                // The listener has to be cleared because holders are recycled; otherwise a holder
                // last bound to a club not yet joined would keep that club's join handler.
                holder.tv_join.setOnClickListener(null);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole item as an extra, so ClubListItem has to be Serializable or
                    // Parcelable.
                    startActivity(new Intent(getActivity(), ClubDetailActivity.class).putExtra("clubListItem", item));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView iv_club_icon;
            TextView tv_club_name, tv_member_count, tv_join;

            Holder(View itemView) {
                super(itemView);
                iv_club_icon = itemView.findViewById(R.id.iv_club_icon);
                tv_club_name = itemView.findViewById(R.id.tv_club_name);
                tv_member_count = itemView.findViewById(R.id.tv_member_count);
                tv_join = itemView.findViewById(R.id.tv_join);
            }
        }
    }
}
