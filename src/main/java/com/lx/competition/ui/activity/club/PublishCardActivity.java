/*
 * Screen for writing a club post as a title plus rich text with inline images, used to publish a
 * new post or to edit an existing announcement. In edit mode initView loads the stored HTML
 * through showDataSync, which splits it on a background thread and adds text and image blocks to
 * the editor on the main thread. Taking or picking a photo goes through onActivityResult and
 * onGetAvatar to an upload whose callback inserts the returned image. The right button turns the
 * editor into HTML via getEditData and getNewContent and sends it, and notifyDataChanged closes
 * the screen when the server reply confirms the send.
 */
package com.lx.competition.ui.activity.club;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.StringUtils;
import com.lx.competition.R;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.mvp.model.club.ClubAnnouncement;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.ui.fragment.base.okhttp.OkhttpUtil;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.richtext.RichTextEditor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

//intent extra "type": "1" means editing an existing announcement
public class PublishCardActivity extends BaseActivity {
    /**
     * Package-private so the upload runnables can reach it. leftButton sets it to null, which
     * makes later onNext calls from showDataSync add nothing.
     */
    RichTextEditor richEditText;
    private EditText edit_title;
    private TextView tv_text_context;
    private ImageView iv_image_view_carmare;
    private ImageView iv_image_view_select_pic;
    private ImageView iv_image_open_soft_keyboard;
    /**
     * Shown by onGetAvatar for the whole upload and dismissed by InsertImageRunnable or
     * UploadFailedRunnable.
     */
    ProgressDialog insertDialog;
    /**
     * Created only in rightButton, so it is still null when an edit-mode load ends unless publish
     * was pressed first; both load observers check for that.
     */
    private ProgressDialog loadingDialog;
    /**
     * Set only in edit mode; rightButton reads its notice id to build the update URL.
     */
    ClubAnnouncement clubAnnouncement;

    private Disposable subsInsert;
    private Disposable subsLoading;

    /**
     * Compared with "1" in both initView and rightButton to pick edit behaviour over new-post
     * behaviour.
     */
    private String type;
    /**
     * Whether the keyboard is believed visible. The layout listener flips it only on a change, so
     * the icon and its click handler are swapped once per show or hide. Starting at true makes the
     * first layout with the keyboard hidden install the show-keyboard icon.
     */
    boolean is_keyboard_bounce = true;


    public PublishCardActivity() {
        // Layout resource handed to BaseActivity through its field, set here before onCreate runs.
        activity_LayoutId = R.layout.activity_publish_card_lay;
    }

    //供上传回调在主线程投递任务
    Button getPublishButton() {
        return buttonRight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelFullProgressView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView() {
        super.initView();
        type = getIntent().getStringExtra("type");
        insertDialog = new ProgressDialog(this);
        insertDialog.setMessage("正在插入图片...");
        insertDialog.setCanceledOnTouchOutside(false);
        edit_title = (EditText) findViewById(R.id.edit_title);
        tv_text_context = (TextView) findViewById(R.id.tv_text_context);
        edit_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the title at 30 characters. Pasting 35 characters deletes indices 30 to 35;
                // the delete re-enters this watcher, which then sees 30 and leaves it, and the
                // counter reads 30/30.
                if (s.length() <= 30) {
                } else {
                    s.delete(30, s.length());
                }
                int num = 30 - s.length();
                tv_text_context.setText(s.toString().length() + "/30");
            }
        });

        richEditText = (RichTextEditor) findViewById(R.id.richedit_text);
        //是修改
        if (type != null && type.equals("1")) {
            clubAnnouncement = (ClubAnnouncement) getIntent().getSerializableExtra("clubAnnouncement");
            edit_title.setText(clubAnnouncement.getTitle());
            // Empties the editor before the stored content is appended block by block at the last
            // index.
            richEditText.clearAllLayout();
            // Strips div wrappers and br tags so only text and img tags reach the splitter;
            // rightButton adds one outer div back on save. For example, <div>Hi<br/><img
            // src="a.jpg"/></div> becomes Hi<img src="a.jpg"/>.
            String replace = clubAnnouncement.getContent().replaceAll("<div>", "");
            String content = replace.replaceAll("</div>", "").replaceAll("<br/>", "");
            showDataSync(content);
            txt_top_title.setText("编辑公告");
        } else {
            txt_top_title.setText("发布到" + getIntent().getStringExtra("title"));
        }
        iv_image_view_carmare = (ImageView) findViewById(R.id.iv_image_view_carmare);
        iv_image_view_select_pic = (ImageView) findViewById(R.id.iv_image_view_select_pic);
        iv_image_open_soft_keyboard = (ImageView) findViewById(R.id.iv_image_open_soft_keyboard);
        iv_image_view_carmare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and gallery share request code 188, so onActivityResult treats both
                // results the same way.
                PictureSelector.create(PublishCardActivity.this).openCamera(PictureMimeType.ofImage()).forResult(188);
            }
        });

        //点击事件
        iv_image_view_select_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(PublishCardActivity.this).openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(false)// 是否压缩 true or false
                        .synOrAsy(false)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                        .isGif(false)// 是否显示gif图片 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(188);
            }
        });

        contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {

                // The visible frame shrinks when the soft keyboard covers the bottom, so screen
                // height minus its bottom edge is the covered height. For example, 1920 minus 1100
                // gives 820, read as keyboard shown, while 0 means hidden.
                Rect r = new Rect();
                PublishCardActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = MassageUtils.getSceenHeight();
                //计算可见区域底部距离屏幕底部的高度
                int heightDiffernece = screenHeight - r.bottom;
                //>0说明软键盘弹出
                if (heightDiffernece > 0) {
                    // Acts only on the hidden-to-shown change. The icon swap is delayed 200 ms,
                    // and its click then hides the keyboard from the editor's window.
                    if (!is_keyboard_bounce) {
                        is_keyboard_bounce = true;
                        richEditText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                iv_image_open_soft_keyboard.setImageResource(R.mipmap.iv_club_colse_keyboard);
                                iv_image_open_soft_keyboard.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        hintInput(richEditText);
                                    }
                                });
                            }
                        }, 200);
                        return;
                    }
                }
                //<=0说明软键盘隐藏
                if (heightDiffernece > 0) {
                } else {
                    // Acts only on the shown-to-hidden change. The new icon's click calls
                    // showInput to bring the keyboard back.
                    if (!is_keyboard_bounce) {
                        return;
                    }
                    is_keyboard_bounce = false;
                    iv_image_open_soft_keyboard.setImageResource(R.mipmap.iv_club_keyboard_icon);
                    iv_image_open_soft_keyboard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showInput();
                        }
                    });
                }
            }
        });
        buttonLeft.setVisibility(View.GONE);
        tv_left_text.setVisibility(View.VISIBLE);
        tv_left_text.setText("取消");
        buttonRight.setText("发布");
        buttonRight.setTextColor(getResources().getColor(R.color.ffc132));
    }

    @Override
    protected void rightButton(View button) {
        super.rightButton(button);
        // A title of only spaces is rejected, though the title itself is sent untrimmed.
        if (TextUtils.isEmpty(edit_title.getText().toString().trim())) {
            Tost("标题不能为空");
            return;
        }
        // A new dialog is made on each press; notifyDataChanged dismisses it once the reply names
        // Send_Card.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("发布中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        //是编辑
        if (type != null && type.equals("1")) {
            RequestParams params = new RequestParams();
            params.put("title", edit_title.getText().toString());
            // Jsoup returns a full document, so the html, head and body tags are cut out by text
            // replacement before the body content is wrapped in a single div.
            String con = getNewContent(getEditData()).replace("</body>", "").replace("<body>", "").replace("</head>", "").replace("<head>", "").replace("</html>", "").replace("<html>", "");
            params.put("content", "<div>" + con + "</div>");
            params.put("access_token", LXBaseApplication.getInstance().getToken());
            // The update URL carries the placeholder type__1, which is replaced with the
            // announcement's notice id.
            String updateNotice = LXURL.Club_updateNotice.replace("type__1", clubAnnouncement.getNotice_id() + "");
            // Both requests pass the key Send_Card, the same string notifyDataChanged checks for
            // in the reply.
            client.putRequest("Send_Card", updateNotice, params, getActivityKey());
        } else {
            RequestParams params = new RequestParams();
            params.put("title", edit_title.getText().toString());
            String con = getNewContent(getNewContent(getEditData())).replace("</body>", "").replace("<body>", "").replace("</head>", "").replace("<head>", "").replace("</html>", "").replace("<html>", "");
            params.put("content", "<div>" + con + "</div>");
            // New posts go to the board given by the intent's bbs_id extra.
            params.put("bbs_id", getIntent().getStringExtra("bbs_id"));
            params.put("access_token", LXBaseApplication.getInstance().getToken());
            client.postRequest("Send_Card", LXURL.Club_Send_Card, params, getActivityKey());
        }
    }

    /**
     * Parses the fragment with Jsoup and sets every img to width 100% and height auto so images
     * fit the reader's width. The result is a whole html document string.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        for (int i = 0; i < doc.getAllElements().size(); i++) {
            // Logs the text of every element in document order; this does not change the result.
            Log.i("llc", "i  " + i + "  " + doc.getAllElements().get(i).text());
        }
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.removeAttr("width");
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    @Override
    public void leftButton(View button) {
        super.leftButton(button);
        if (richEditText == null) {

        } else {
            // Nulling the editor stops a still-running load from adding blocks, since onNext
            // returns early on null.
            richEditText.destroyDrawingCache();
            richEditText = null;
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick skips the upload. With a max and min selection of 1, only the first
        // entry of the list is used.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    onGetAvatar(new File(selectList.get(0).getPath()));
                    break;
            }

        }
    }

    @Override
    protected void reload() {
    }

    public void onGetAvatar(File mfile) {
        // The dialog stays up until the upload callback posts a success or failure runnable.
        insertDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("name", "上传");
        // Uploads the file under the form field named file with one extra param;
        // UploadImageCallBack handles the reply.
        OkhttpUtil.okHttpUploadFile(MassageUtils.environment(LXURL.Club_Member_Upload), mfile, "file", "image", params, new UploadImageCallBack(this));
    }

    public void showInput() {
        // Does nothing while the keyboard is believed visible, because toggleSoftInput would hide
        // it instead.
        if (is_keyboard_bounce) {
            return;
        }
        // 切换软键盘显示
        Context c = richEditText.getContext();
        InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.toggleSoftInput(0, 0);
    }

    private void hintInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
    }

    @Override
    public void notifyDataChanged(JSONObject data) {
        super.notifyDataChanged(data);
        try {
            // Replies are read from body.method. Only Send_Card counts as success: it shows a
            // toast, closes the dialog and finishes with result code 1001 for the caller. A reply
            // missing these keys is logged and ignored.
            JSONObject jsonObj = data.getJSONObject("body");
            String method = jsonObj.getString("method");
            if (method.equals("Send_Card")) {
                Toast.makeText(PublishCardActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
                setResult(1001);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens editor blocks in order: text blocks are appended as they are, and image blocks as
     * img tags with their path; a block with neither is skipped. For example, text Hi followed by
     * image a.jpg gives Hi<img src="a.jpg"/>.
     */
    private String getEditData() {
        List<RichTextEditor.EditData> editList = richEditText.buildEditData();
        StringBuilder content = new StringBuilder();
        for (RichTextEditor.EditData itemData : editList) {
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {
                content.append("<img src=\"").append(itemData.imagePath).append("\"/>");
            }
        }
        return content.toString();
    }

    private void showDataSync(final String html) {
        // Splitting runs on the io scheduler and each piece is applied on the main thread in
        // emitted order, so blocks keep their stored order.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                showEditData(e, html);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subsLoading = d;
                    }

                    @Override
                    public void onNext(String text) {
                        if (richEditText == null) {
                            return;
                        }
                        // Pieces without <img become text blocks, and img pieces with src= become
                        // image blocks from the extracted source. An img piece lacking src= is
                        // kept as literal text.
                        if (!text.contains("<img")) {
                            richEditText.addEditTextAtIndex(richEditText.getLastIndex(), text);
                        } else if (text.contains("src=")) {
                            String imagePath = StringUtils.getImgSrc(text);
                            richEditText.addImageViewAtIndex(richEditText.getLastIndex(), imagePath);
                        } else {
                            richEditText.addEditTextAtIndex(richEditText.getLastIndex(), text);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog == null) {

                        } else {
                            loadingDialog.dismiss();
                        }
                        Toast.makeText(PublishCardActivity.this, "解析错误：图片不存在或已损坏", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog == null) {

                        } else {
                            loadingDialog.dismiss();
                        }
                        if (richEditText != null) {
                            // 末尾加入空字段，便于在最后一张图片后继续输入文本
                            richEditText.addEditTextAtIndex(richEditText.getLastIndex(), "");
                        }
                    }
                });
    }

    protected void showEditData(ObservableEmitter<String> emitter, String html) {
        try {
            // Any exception while splitting is passed to onError, which shows a parse-failure
            // toast; otherwise every piece is emitted, followed by completion.
            List<String> textList = StringUtils.cutStringByImgTag(html);
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                emitter.onNext(text);
            }
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
