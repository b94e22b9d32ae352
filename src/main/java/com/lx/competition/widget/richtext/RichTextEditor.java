package com.lx.competition.widget.richtext;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * An editor of text blocks and images in a column: each text block is an input, each image shows
 * the picture at its path. {@link #buildEditData()} gives the blocks back in order.
 */
public class RichTextEditor extends ScrollView {

    private final LinearLayout mAllLayout;

    /** The path of each image block (Glide holds the views' own tags). */
    private final Map<View, String> mImagePaths = new WeakHashMap<>();

    public RichTextEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAllLayout = new LinearLayout(context);
        mAllLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mAllLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts with one empty text block, so there is always somewhere to type.
        addEditTextAtIndex(0, "");
    }

    /**
     * @return the index after the last block
     */
    public int getLastIndex() {
        return mAllLayout.getChildCount();
    }

    /**
     * Removes every block.
     */
    public void clearAllLayout() {
        mAllLayout.removeAllViews();
    }

    public void addEditTextAtIndex(int index, CharSequence text) {
        EditText editText = new EditText(getContext());
        // Without a background the input shows no underline.
        editText.setBackground(null);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = dp(8);
        editText.setPadding(padding, padding, padding, padding);
        // Only a block added to an empty column gets the hint: the first one built here, or the
        // first after clearAllLayout.
        if (mAllLayout.getChildCount() == 0) {
            editText.setHint(com.lx.competition.R.string.rich_text_hint);
        }
        editText.setText(text);
        // An index past the end appends, e.g. index 9 with 3 blocks puts the block at 3.
        mAllLayout.addView(editText, Math.min(index, mAllLayout.getChildCount()),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addImageViewAtIndex(int index, String imagePath) {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The path is stored before Glide loads, so buildEditData can return it whatever the load
        // does.
        mImagePaths.put(imageView, imagePath);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(4);
        lp.bottomMargin = dp(4);
        mAllLayout.addView(imageView, Math.min(index, mAllLayout.getChildCount()), lp);
        Glide.with(getContext()).load(imagePath).into(imageView);
    }

    /**
     * Inserts an image after the text block that has the focus (at the end when none has it), shown
     * imageWidth pixels wide (the full width when not positive), and a text block after it to go on
     * typing.
     */
    public void insertImage(String imagePath, int imageWidth) {
        View focused = mAllLayout.findFocus();
        // indexOfChild gives -1 when the focus is on the column itself, so index becomes 0.
        int index = focused == null ? mAllLayout.getChildCount() : mAllLayout.indexOfChild(focused) + 1;
        // Index 0 can only come from that case, and it also sends the image to the end.
        if (index <= 0) {
            index = mAllLayout.getChildCount();
        }
        addImageViewAtIndex(index, imagePath);
        if (imageWidth > 0) {
            // index still points at the image just inserted.
            mAllLayout.getChildAt(index).getLayoutParams().width = imageWidth;
        }
        // getChildAt returns null past the end, so an image inserted last also gets a text block
        // after it.
        if (!(mAllLayout.getChildAt(index + 1) instanceof EditText)) {
            addEditTextAtIndex(index + 1, "");
        }
        // Typing continues in the block just after the image.
        mAllLayout.getChildAt(index + 1).requestFocus();
    }

    /**
     * @return the blocks in order: a text block carries its text, an image its path
     */
    public List<EditData> buildEditData() {
        List<EditData> dataList = new ArrayList<>();
        for (int i = 0; i < mAllLayout.getChildCount(); i++) {
            View child = mAllLayout.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                data.inputStr = ((EditText) child).getText().toString();
            } else if (child instanceof ImageView) {
                // An image view is a child of the column, so its weak key stays live while it is a
                // block. A block of any other type gives an EditData with both fields null.
                data.imagePath = mImagePaths.get(child);
            }
            dataList.add(data);
        }
        return dataList;
    }

    private int dp(float value) {
        // Truncates, e.g. 8dp at density 1.5 is 12px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * One block: text or the path of an image.
     */
    public static class EditData {

        public String inputStr;

        public String imagePath;
    }
}
