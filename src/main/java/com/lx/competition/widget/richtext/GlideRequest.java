/*
 * Wraps Glide's RequestBuilder so that option setters and overridden builder calls both hand back
 * a GlideRequest, which keeps fluent chains typed. Each option setter checks whether
 * getMutableOptions() already yields GlideOptions. If it does, the setter runs on that object and
 * the result is stored in requestOptions. Otherwise a new GlideOptions first copies the current
 * requestOptions through apply, and the setter runs after that. The overrides of apply,
 * transition, listener, error, thumbnail, load and clone call the superclass and cast its result
 * back to GlideRequest. Each method except $jacocoInit first fetches a shared boolean probe array
 * from the JaCoCo offline runtime and sets entries as its branches run.
 */
package com.lx.competition.widget.richtext;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Request builder whose option setters work on {@link GlideOptions}: the current mutable
 * options are updated in place when they already are {@link GlideOptions}, otherwise the
 * current options are copied into a new {@link GlideOptions} first.
 *
 * @see RequestBuilder
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {
    // Probe flags shared by every instance and method of this class. The field stays null until
    // the first $jacocoInit call stores the array that the JaCoCo runtime returns, and later calls
    // reuse that same array.
    private static transient boolean[] $jacocoData;

    // Copies the state of another builder while switching the result type to transcodeClass;
    // getDownloadOnlyRequest relies on this to turn the current request into one that yields a
    // File.
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
        // The probe is fetched only after super returns, so if the superclass constructor throws,
        // probe 0 is never set.
        boolean[] zs = $jacocoInit();
        zs[0] = true;
    }

    // Builds a request from the Glide instance, the RequestManager that will own it, the result
    // type and a Context, without copying any earlier builder.
    GlideRequest(
            @NonNull Glide glide,
            @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
        boolean[] zs = $jacocoInit();
        zs[1] = true;
    }

    // Produces the File-typed request used for download-only loads. The copying constructor keeps
    // this builder's model and settings, and then apply layers the superclass's
    // DOWNLOAD_ONLY_OPTIONS over the copy. Because those options are applied last, they take
    // precedence over conflicting values set earlier on this builder.
    @CheckResult
    @NonNull
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        boolean[] zs = $jacocoInit();
        // apply is this class's override, so the chain stays a GlideRequest and callers can keep
        // using the typed setters.
        GlideRequest glideRequest = new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
        zs[2] = true;
        return glideRequest;
    }

    // Scales the requested size by a factor in the annotated range 0 to 1; for example, 0.5f with
    // a 200 by 100 target asks for 100 by 50. Every setter from here to dontAnimate has this same
    // two-branch shape and returns this. The builder itself changes, and calls chained on the
    // result all act on one request.
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        boolean[] zs = $jacocoInit();
        // In this branch the setter runs on the object that getMutableOptions returned, and its
        // result goes back into requestOptions, so this method creates no new options object.
        if (getMutableOptions() instanceof GlideOptions) {
            zs[3] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                            .sizeMultiplier(sizeMultiplier);
            zs[4] = true;
        } else {
            // apply must run before the setter. Copying afterwards could let an existing value
            // in requestOptions overwrite the one just set.
            requestOptions = new GlideOptions().apply(requestOptions)
                            .sizeMultiplier(sizeMultiplier);
            // Probe 5 marks the copy branch, and probe 6 below is set on both paths, so coverage
            // data shows which branch a call took; each later setter uses four consecutive probe
            // slots in the same pattern.
            zs[5] = true;
        }
        zs[6] = true;
        return this;
    }

    // When the flag is true, the load's source fetches run on Glide's unbounded source executor
    // instead of the default size-limited one.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
            boolean flag) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[7] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .useUnlimitedSourceGeneratorsPool(flag);
            zs[8] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .useUnlimitedSourceGeneratorsPool(flag);
            zs[9] = true;
        }
        zs[10] = true;
        return this;
    }

    // When the flag is true, the load runs on Glide's separate animation executor, which keeps
    // animated-resource work off the pool used for ordinary loads.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> useAnimationPool(
            boolean flag) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[11] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .useAnimationPool(flag);
            zs[12] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .useAnimationPool(flag);
            zs[13] = true;
        }
        zs[14] = true;
        return this;
    }

    // With true, the request is served only from the memory or disk cache, and a cache miss makes
    // the load fail instead of reaching the source.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(
            boolean flag) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[15] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .onlyRetrieveFromCache(flag);
            zs[16] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .onlyRetrieveFromCache(flag);
            zs[17] = true;
        }
        zs[18] = true;
        return this;
    }

    // Chooses which forms of the resource (source data, the transformed result, both or neither)
    // are written to and read from the disk cache.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy strategy) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[19] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .diskCacheStrategy(strategy);
            zs[20] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .diskCacheStrategy(strategy);
            zs[21] = true;
        }
        zs[22] = true;
        return this;
    }

    // Sets the order in which Glide's executors take this load relative to other pending loads.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[23] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .priority(priority);
            zs[24] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .priority(priority);
            zs[25] = true;
        }
        zs[26] = true;
        return this;
    }

    // Shows this drawable while the load runs; the @Nullable annotation allows null.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[27] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .placeholder(drawable);
            zs[28] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .placeholder(drawable);
            zs[29] = true;
        }
        zs[30] = true;
        return this;
    }

    // Resource-id form of the placeholder; @DrawableRes lets lint check that the int names a
    // drawable resource.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[31] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .placeholder(resourceId);
            zs[32] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .placeholder(resourceId);
            zs[33] = true;
        }
        zs[34] = true;
        return this;
    }

    // Drawable shown instead of starting a load when the model passed to load is null.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[35] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .fallback(drawable);
            zs[36] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .fallback(drawable);
            zs[37] = true;
        }
        zs[38] = true;
        return this;
    }

    // Resource-id form of the fallback.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[39] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .fallback(resourceId);
            zs[40] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .fallback(resourceId);
            zs[41] = true;
        }
        zs[42] = true;
        return this;
    }

    // Drawable shown when the load fails. Unlike error(RequestBuilder) further down, which starts
    // a second request on failure, this setter only stores a drawable in the options.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[43] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .error(drawable);
            zs[44] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .error(drawable);
            zs[45] = true;
        }
        zs[46] = true;
        return this;
    }

    // Resource-id form of the error drawable.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[47] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .error(resourceId);
            zs[48] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .error(resourceId);
            zs[49] = true;
        }
        zs[50] = true;
        return this;
    }

    // Theme used when the placeholder, fallback and error resource ids from the int overloads are
    // resolved into drawables; null is allowed.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> theme(
            @Nullable Resources.Theme theme) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[51] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .theme(theme);
            zs[52] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .theme(theme);
            zs[53] = true;
        }
        zs[54] = true;
        return this;
    }

    // With true, the load neither reads from nor writes to the memory cache; diskCacheStrategy
    // separately controls the disk cache.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> skipMemoryCache(boolean
                                                        skip) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[55] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .skipMemoryCache(skip);
            zs[56] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .skipMemoryCache(skip);
            zs[57] = true;
        }
        zs[58] = true;
        return this;
    }

    // Fixes the decoded size instead of using the target's measured size; for example,
    // override(300, 200) decodes for a 300 by 200 pixel area.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> override(int width, int height) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[59] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .override(width, height);
            zs[60] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .override(width, height);
            zs[61] = true;
        }
        zs[62] = true;
        return this;
    }

    // Square form of override: override(200) asks for 200 by 200.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> override(int size) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[63] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .override(size);
            zs[64] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .override(size);
            zs[65] = true;
        }
        zs[66] = true;
        return this;
    }

    // Mixes the key into the cache key, so a changed signature for the same model misses results
    // cached under the old one.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[67] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .signature(signature);
            zs[68] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .signature(signature);
            zs[69] = true;
        }
        zs[70] = true;
        return this;
    }

    // Stores a value for any decoder or encoder Option; the type parameter T ties the value to the
    // option's declared type at compile time.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public <T> GlideRequest<TranscodeType> set(
            @NonNull Option<T> option, @NonNull T value) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[71] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .set(option, value);
            zs[72] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .set(option, value);
            zs[73] = true;
        }
        zs[74] = true;
        return this;
    }

    // Limits decoding to resources of decodeClass (for example Bitmap.class) before the result is
    // transcoded to TranscodeType.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[75] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .decode(decodeClass);
            zs[76] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .decode(decodeClass);
            zs[77] = true;
        }
        zs[78] = true;
        return this;
    }

    // Format used when a transformed bitmap is encoded for the disk cache; PNG keeps transparency,
    // while JPEG drops it.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> encodeFormat(
            @NonNull Bitmap.CompressFormat format) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[79] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .encodeFormat(format);
            zs[80] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .encodeFormat(format);
            zs[81] = true;
        }
        zs[82] = true;
        return this;
    }

    // Quality from 0 to 100 for that encoding. The range comes only from the annotation and is
    // checked by lint, not by this method.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> encodeQuality(
            @IntRange(from = 0, to = 100) int value) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[83] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .encodeQuality(value);
            zs[84] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .encodeQuality(value);
            zs[85] = true;
        }
        zs[86] = true;
        return this;
    }

    // Time, in microseconds, of the video frame to decode when the model is a video; the
    // annotation asks for 0 or more.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> frame(
            @IntRange(from = 0) long value) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[87] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .frame(value);
            zs[88] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .frame(value);
            zs[89] = true;
        }
        zs[90] = true;
        return this;
    }

    // Preferred bitmap configuration; for example, PREFER_RGB_565 uses two bytes per pixel instead
    // of the four that ARGB_8888 uses.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> format(
            @NonNull DecodeFormat format) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[91] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .format(format);
            zs[92] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .format(format);
            zs[93] = true;
        }
        zs[94] = true;
        return this;
    }

    // Keeps decoded bitmaps out of the hardware bitmap config, whose pixels cannot be read or
    // drawn in software.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[95] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .disallowHardwareConfig();
            zs[96] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .disallowHardwareConfig();
            zs[97] = true;
        }
        zs[98] = true;
        return this;
    }

    // Chooses how the source is scaled down toward the requested size, for example with AT_MOST,
    // CENTER_INSIDE or FIT_CENTER.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> downsample(
            @NonNull DownsampleStrategy strategy) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[99] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .downsample(strategy);
            zs[100] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .downsample(strategy);
            zs[101] = true;
        }
        zs[102] = true;
        return this;
    }

    // Timeout in milliseconds for loaders that read this option, such as the HTTP URL fetcher; the
    // annotation asks for 0 or more.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> timeout(
            @IntRange(from = 0) int value) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[103] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .timeout(value);
            zs[104] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .timeout(value);
            zs[105] = true;
        }
        zs[106] = true;
        return this;
    }

    // The optional variants apply their transformation only to resource types Glide can transform
    // and leave other types as decoded. Their plain counterparts, such as centerCrop below,
    // require a transformation for the resource type.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[107] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .optionalCenterCrop();
            zs[108] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .optionalCenterCrop();
            zs[109] = true;
        }
        zs[110] = true;
        return this;
    }

    // Scales the image to cover both dimensions and crops what overflows. For example, a 400 by
    // 200 image in a 100 by 100 target scales to 200 by 100, and then 50 pixels are cut from each
    // side.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> centerCrop() {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[111] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .centerCrop();
            zs[112] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .centerCrop();
            zs[113] = true;
        }
        zs[114] = true;
        return this;
    }

    // Optional form of fitCenter.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> optionalFitCenter() {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[115] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .optionalFitCenter();
            zs[116] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .optionalFitCenter();
            zs[117] = true;
        }
        zs[118] = true;
        return this;
    }

    // Scales the image so it fits entirely inside the target with its aspect ratio kept; for
    // example, 400 by 200 into 100 by 100 gives 100 by 50.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> fitCenter() {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[119] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .fitCenter();
            zs[120] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .fitCenter();
            zs[121] = true;
        }
        zs[122] = true;
        return this;
    }

    // Optional form of centerInside.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> optionalCenterInside() {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[123] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .optionalCenterInside();
            zs[124] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .optionalCenterInside();
            zs[125] = true;
        }
        zs[126] = true;
        return this;
    }

    // Works like fitCenter but never enlarges: a 50 by 40 image in a 100 by 100 target stays 50 by
    // 40.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> centerInside() {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[127] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .centerInside();
            zs[128] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .centerInside();
            zs[129] = true;
        }
        zs[130] = true;
        return this;
    }

    // Optional form of circleCrop.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[131] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .optionalCircleCrop();
            zs[132] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .optionalCircleCrop();
            zs[133] = true;
        }
        zs[134] = true;
        return this;
    }

    // Center-crops to a square and masks it to a circle, so the corners are left transparent.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> circleCrop() {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[135] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .circleCrop();
            zs[136] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .circleCrop();
            zs[137] = true;
        }
        zs[138] = true;
        return this;
    }

    // Applies one custom bitmap transformation through GlideOptions.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap> transformation) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[139] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .transform(transformation);
            zs[140] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .transform(transformation);
            zs[141] = true;
        }
        zs[142] = true;
        return this;
    }

    // Applies several bitmap transformations in the order given, so each one receives the previous
    // one's output.
    @CheckResult
    @NonNull
    @SuppressWarnings({"unchecked", "varargs"})
    public GlideRequest<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[143] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .transforms(transformations);
            zs[144] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .transforms(transformations);
            zs[145] = true;
        }
        zs[146] = true;
        return this;
    }

    // Optional form of transform(Transformation): resource types with no bitmap path are left
    // untransformed.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[147] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .optionalTransform(transformation);
            zs[148] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .optionalTransform(transformation);
            zs[149] = true;
        }
        zs[150] = true;
        return this;
    }

    // Binds a transformation to one resource class; Class<T> and Transformation<T> must agree on
    // T, and other resource types are left as decoded.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public <T> GlideRequest<TranscodeType> optionalTransform(
            @NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[151] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .optionalTransform(resourceClass, transformation);
            zs[152] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .optionalTransform(resourceClass, transformation);
            zs[153] = true;
        }
        zs[154] = true;
        return this;
    }

    // Counterpart of the method above that requires the transformation, rather than skipping it,
    // for resourceClass.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public <T> GlideRequest<TranscodeType> transform(
            @NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[155] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .transform(resourceClass, transformation);
            zs[156] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .transform(resourceClass, transformation);
            zs[157] = true;
        }
        zs[158] = true;
        return this;
    }

    // Clears the transformations gathered so far, so the resource is shown as decoded.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> dontTransform() {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[159] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .dontTransform();
            zs[160] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .dontTransform();
            zs[161] = true;
        }
        zs[162] = true;
        return this;
    }

    // Turns off animation of animated resources, such as GIFs, and the transition into view.
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> dontAnimate() {
        boolean[] zs = $jacocoInit();
        if (getMutableOptions() instanceof GlideOptions) {
            zs[163] = true;
            requestOptions = ((GlideOptions) getMutableOptions())
                    .dontAnimate();
            zs[164] = true;
        } else {
            requestOptions = new GlideOptions().apply(requestOptions)
                    .dontAnimate();
            zs[165] = true;
        }
        zs[166] = true;
        return this;
    }

    /**
     * @see RequestBuilder#apply(RequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull RequestOptions requestOptions) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>)
                super.apply(requestOptions);
        zs[167] = true;
        return glideRequest;
    }

    // Sets how the result appears once it is loaded, such as a cross-fade. The wildcard ? super
    // TranscodeType lets a transition written for a supertype of the result be reused.
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>)
                super.transition(transitionOptions);
        zs[168] = true;
        return glideRequest;
    }

    // Registers a callback for load success or failure; the annotation allows null.
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> listener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>)
                super.listener(requestListener);
        zs[169] = true;
        return glideRequest;
    }

    // On failure of this request, errorBuilder is started, so a different model or set of options
    // can be tried as the result.
    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType>
                                                          errorBuilder) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>)
                super.error(errorBuilder);
        zs[170] = true;
        return glideRequest;
    }

    // Runs thumbnailRequest alongside the main request and shows its result until the main one
    // completes.
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>)
                super.thumbnail(thumbnailRequest);
        zs[171] = true;
        return glideRequest;
    }

    // Java allows @SafeVarargs on an instance method only if the method is final or private, which
    // is why this overload is final and cannot be overridden.
    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>)
                super.thumbnail(thumbnailRequests);
        zs[172] = true;
        return glideRequest;
    }

    // Loads the same model again at a fraction of the size as a thumbnail; for example, 0.1f asks
    // for a tenth of the main request's width and height.
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>)
                super.thumbnail(sizeMultiplier);
        zs[173] = true;
        return glideRequest;
    }

    // Entry point for any model type. The typed overloads below resolve statically per argument
    // type, and each of them only narrows the superclass result back to GlideRequest.
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>)
                super.load(model);
        zs[174] = true;
        return glideRequest;
    }

    // Uses an already decoded Bitmap as the model.
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>) super.load(bitmap);
        zs[175] = true;
        return glideRequest;
    }

    // Uses a Drawable as the model.
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>)
                super.load(drawable);
        zs[176] = true;
        return glideRequest;
    }

    // String model, such as a URL, a file path or a URI string.
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>) super.load(string);
        zs[177] = true;
        return glideRequest;
    }

    // Uri model, such as a content or file URI.
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>) super.load(uri);
        zs[178] = true;
        return glideRequest;
    }

    // Uses a File on disk as the model.
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>) super.load(file);
        zs[179] = true;
        return glideRequest;
    }

    // The parameter carries both @DrawableRes and @RawRes, so lint accepts drawable ids and raw
    // resource ids here.
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>) super.load(resourceId);
        zs[180] = true;
        return glideRequest;
    }

    // The override is deprecated, yet it still narrows the result so that URL callers get a
    // GlideRequest back; the suppressions silence the warnings this causes.
    @SuppressWarnings({"deprecation", "DeprecatedIsStillUsed"})
    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>) super.load(url);
        zs[181] = true;
        return glideRequest;
    }

    // Uses the encoded image bytes as the model.
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>) super.load(model);
        zs[182] = true;
        return glideRequest;
    }

    // RequestBuilder.clone leads to Object.clone, which creates an object of the same runtime
    // class, so the cast to GlideRequest holds. The class declares Cloneable, and Object.clone
    // needs that declaration to avoid CloneNotSupportedException.
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        boolean[] zs = $jacocoInit();
        GlideRequest<TranscodeType> glideRequest = (GlideRequest<TranscodeType>) super.clone();
        zs[183] = true;
        return glideRequest;
    }

    // Every other method calls this before doing any work, so its probe writes never see null. The
    // array is requested once and then kept in the static field.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = GlideRequest.$jacocoData;
        // Only a call that finds the cached field still null reaches Offline.getProbes; every
        // later call skips straight to the return.
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(7947524725179313109L, "com/lx/competition/widget/richtext/GlideRequest", 212);
            GlideRequest.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
