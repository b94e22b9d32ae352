// Stand-in for RichText (com.zzhoujay.richtext.RichText): own code, written from the app's callers; the text hands on to android.text.Html, pictures to Glide.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows HTML in a TextView: the markup through {@link Html}, the img pictures loaded into the text
 * when they arrive. Loads are kept per screen (the TextView's context) until {@link #clear(Object)}
 * or {@link #recycle()}.
 */
public final class RichText {

    private static final Map<Object, List<SimpleTarget<Drawable>>> sLoads = new HashMap<>();

    private final String mSource;

    private RichText(String source) {
        mSource = source == null ? "" : source;
    }

    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    /** Text for a TextView; the app's texts are HTML. */
    public static RichText from(String source) {
        return new RichText(source);
    }

    public void into(final TextView textView) {
        final Object tag = textView.getContext();
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                PictureDrawable picture = new PictureDrawable();
                if (!TextUtils.isEmpty(source)) {
                    load(tag, textView, source, picture);
                }
                return picture;
            }
        };
        Spanned text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(mSource, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        } else {
            text = Html.fromHtml(mSource, imageGetter, null);
        }
        textView.setText(text);
    }

    /** Stops the picture loads of a screen. */
    public static void clear(Object tag) {
        List<SimpleTarget<Drawable>> loads = sLoads.remove(tag);
        if (loads != null && tag instanceof Context) {
            for (SimpleTarget<Drawable> load : loads) {
                Glide.with(((Context) tag).getApplicationContext()).clear(load);
            }
        }
    }

    /** Stops all picture loads. */
    public static void recycle() {
        for (Object tag : new ArrayList<>(sLoads.keySet())) {
            clear(tag);
        }
        sLoads.clear();
    }

    private static void load(Object tag, final TextView textView, String url, final PictureDrawable picture) {
        Context appContext = textView.getContext().getApplicationContext();
        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (width > 0 && height > 0 && maxWidth > 0 && width > maxWidth) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                picture.setPicture(resource, Math.max(width, 0), Math.max(height, 0));
                // Setting the text again lays it out with the picture's size.
                textView.setText(textView.getText());
            }
        };
        List<SimpleTarget<Drawable>> loads = sLoads.get(tag);
        if (loads == null) {
            loads = new ArrayList<>();
            sLoads.put(tag, loads);
        }
        loads.add(target);
        Glide.with(appContext).load(url).into(target);
    }

    /** Stands in the text for a picture until it has loaded. */
    private static class PictureDrawable extends Drawable {
        private Drawable mPicture;

        void setPicture(Drawable picture, int width, int height) {
            mPicture = picture;
            mPicture.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            if (mPicture != null) {
                mPicture.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (mPicture != null) {
                mPicture.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (mPicture != null) {
                mPicture.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
