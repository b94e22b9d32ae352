/*
 * Gives Glide's RequestOptions a subclass whose every option setter returns GlideOptions, so
 * chained calls keep this type instead of falling back to RequestOptions. Static factory methods
 * each build a fresh instance and apply one setting to it. Six no-argument factories instead build
 * one instance on first call, make it auto-cloning and hand that same shared object out
 * afterwards. Each instance method delegates to the matching RequestOptions method and casts the
 * result back. Each public method and the constructor also set a slot in one shared boolean array
 * from the JaCoCo runtime, which records what ran but never changes a result.
 */
package com.lx.competition.widget.richtext;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Declared final and Cloneable; a copy made through clone keeps this runtime class, which is what
 * lets each override below cast its super result back to GlideOptions without a
 * ClassCastException.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Probe array shared by every instance and static method of this class; it stays null until
     * the first call to $jacocoInit stores the array obtained from Offline.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Each call returns a new, unshared instance, so the caller may keep chaining setters on it.
     * The FloatRange bound of 0 to 1 is a lint hint only; this method adds no runtime check of its
     * own. For example, sizeMultiplierOf(0.5f) gives options whose size multiplier is one half.
     */
    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0d, to = 1.0d) float value) {
        boolean[] $jacocoInit = $jacocoInit();
        // The static factories carry an "Of" suffix because Java does not allow a static and an
        // instance method with the same name and parameter types in one class, and
        // sizeMultiplier(float) already exists as an instance method.
        GlideOptions sizeMultiplier = new GlideOptions().sizeMultiplier(value);
        $jacocoInit[1] = true;
        return sizeMultiplier;
    }

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions diskCacheStrategy2 = new GlideOptions().diskCacheStrategy(diskCacheStrategy);
        $jacocoInit[2] = true;
        return diskCacheStrategy2;
    }

    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions priority2 = new GlideOptions().priority(priority);
        $jacocoInit[3] = true;
        return priority2;
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions placeholder = new GlideOptions().placeholder(drawable);
        $jacocoInit[4] = true;
        return placeholder;
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@DrawableRes int id) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions placeholder = new GlideOptions().placeholder(id);
        $jacocoInit[5] = true;
        return placeholder;
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@Nullable Drawable drawable) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions error = new GlideOptions().error(drawable);
        $jacocoInit[6] = true;
        return error;
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@DrawableRes int id) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions error = new GlideOptions().error(id);
        $jacocoInit[7] = true;
        return error;
    }

    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions skipMemoryCache2 = new GlideOptions().skipMemoryCache(skipMemoryCache);
        $jacocoInit[8] = true;
        return skipMemoryCache2;
    }

    /**
     * Both values go to override(width, height) unchanged, first as width and then as height; the
     * IntRange bounds are lint hints and are not checked here.
     */
    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(@IntRange(from = 0) int value0, @IntRange(from = 0) int value1) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions override = new GlideOptions().override(value0, value1);
        $jacocoInit[9] = true;
        return override;
    }

    /**
     * One value sets both sides, so overrideOf(200) asks for the same 200 by 200 target as
     * overrideOf(200, 200).
     */
    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(@IntRange(from = 0) int value) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions override = new GlideOptions().override(value);
        $jacocoInit[10] = true;
        return override;
    }

    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull Key key) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions signature = new GlideOptions().signature(key);
        $jacocoInit[11] = true;
        return signature;
    }

    /**
     * Cache for fitCenterTransform; null until that method first runs, then it holds one
     * auto-cloning instance that every later caller shares.
     */
    private static GlideOptions fitCenterTransform0 = null;

    @CheckResult
    @NonNull
    public static GlideOptions fitCenterTransform() {
        boolean[] $jacocoInit = $jacocoInit();
        // Only the first call, when the cache is still null, builds an instance; later calls skip
        // straight to returning the stored one.
        if (fitCenterTransform0 != null) {
            $jacocoInit[12] = true;
        } else {
            $jacocoInit[13] = true;
            GlideOptions glideOptions = new GlideOptions();
            $jacocoInit[14] = true;
            // autoClone matters because the object is shared: once it is set, a caller that chains
            // another setter, such as override(100), receives a modified copy while the cached
            // options stay as they are for everyone else.
            fitCenterTransform0 = glideOptions.fitCenter().autoClone();
            $jacocoInit[15] = true;
        }
        // The same object comes back on every call after the first, so callers must use the return
        // value of any setter they chain on it rather than expecting it to change in place.
        GlideOptions glideOptions2 = fitCenterTransform0;
        $jacocoInit[16] = true;
        return glideOptions2;
    }

    /**
     * Cache for centerInsideTransform, filled on first call in the same way as the fit-center
     * cache and shared afterwards.
     */
    private static GlideOptions centerInsideTransform1 = null;

    @CheckResult
    @NonNull
    public static GlideOptions centerInsideTransform() {
        boolean[] $jacocoInit = $jacocoInit();
        if (centerInsideTransform1 != null) {
            $jacocoInit[17] = true;
        } else {
            $jacocoInit[18] = true;
            GlideOptions glideOptions = new GlideOptions();
            $jacocoInit[19] = true;
            centerInsideTransform1 = glideOptions.centerInside().autoClone();
            $jacocoInit[20] = true;
        }
        GlideOptions glideOptions2 = centerInsideTransform1;
        $jacocoInit[21] = true;
        return glideOptions2;
    }

    /**
     * Cache for centerCropTransform; built once through centerCrop and autoClone, then returned to
     * every caller.
     */
    private static GlideOptions centerCropTransform2 = null;

    @CheckResult
    @NonNull
    public static GlideOptions centerCropTransform() {
        boolean[] $jacocoInit = $jacocoInit();
        if (centerCropTransform2 != null) {
            $jacocoInit[22] = true;
        } else {
            $jacocoInit[23] = true;
            GlideOptions glideOptions = new GlideOptions();
            $jacocoInit[24] = true;
            centerCropTransform2 = glideOptions.centerCrop().autoClone();
            $jacocoInit[25] = true;
        }
        GlideOptions glideOptions2 = centerCropTransform2;
        $jacocoInit[26] = true;
        return glideOptions2;
    }

    /**
     * Cache for circleCropTransform; the stored instance is auto-cloning, so a chained setter on
     * it works on a copy.
     */
    private static GlideOptions circleCropTransform3 = null;

    @CheckResult
    @NonNull
    public static GlideOptions circleCropTransform() {
        boolean[] $jacocoInit = $jacocoInit();
        if (circleCropTransform3 != null) {
            $jacocoInit[27] = true;
        } else {
            $jacocoInit[28] = true;
            GlideOptions glideOptions = new GlideOptions();
            $jacocoInit[29] = true;
            circleCropTransform3 = glideOptions.circleCrop().autoClone();
            $jacocoInit[30] = true;
        }
        GlideOptions glideOptions2 = circleCropTransform3;
        $jacocoInit[31] = true;
        return glideOptions2;
    }

    /**
     * Unlike the cached transform factories, this builds a new instance on each call, since the
     * transformation passed in differs from call to call.
     */
    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions transform = new GlideOptions().transform(transformation);
        $jacocoInit[32] = true;
        return transform;
    }

    /**
     * Cache for noTransformation, holding options built with dontTransform and made auto-cloning
     * on first use.
     */
    private static GlideOptions noTransformation4 = null;

    @CheckResult
    @NonNull
    public static GlideOptions noTransformation() {
        boolean[] $jacocoInit = $jacocoInit();
        if (noTransformation4 != null) {
            $jacocoInit[33] = true;
        } else {
            $jacocoInit[34] = true;
            GlideOptions glideOptions = new GlideOptions();
            $jacocoInit[35] = true;
            noTransformation4 = glideOptions.dontTransform().autoClone();
            $jacocoInit[36] = true;
        }
        GlideOptions glideOptions2 = noTransformation4;
        $jacocoInit[37] = true;
        return glideOptions2;
    }

    /**
     * The type parameter ties the value to the Option's own type, so option(someIntOption, "text")
     * fails at compile time; a new instance is built on each call.
     */
    @CheckResult
    @NonNull
    public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T t) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions option2 = new GlideOptions().set(option, t);
        $jacocoInit[38] = true;
        return option2;
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> cls) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions decode = new GlideOptions().decode(cls);
        $jacocoInit[39] = true;
        return decode;
    }

    @CheckResult
    @NonNull
    public static GlideOptions formatOf(@NonNull DecodeFormat decodeFormat) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions format = new GlideOptions().format(decodeFormat);
        $jacocoInit[40] = true;
        return format;
    }

    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0) long value) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions frame = new GlideOptions().frame(value);
        $jacocoInit[41] = true;
        return frame;
    }

    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy downsampleStrategy) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions downsample = new GlideOptions().downsample(downsampleStrategy);
        $jacocoInit[42] = true;
        return downsample;
    }

    @CheckResult
    @NonNull
    public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions timeout = new GlideOptions().timeout(value);
        $jacocoInit[43] = true;
        return timeout;
    }

    /**
     * The 0 to 100 range comes only from the IntRange annotation, which lint checks; the value is
     * handed straight to encodeQuality.
     */
    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions encodeQuality = new GlideOptions().encodeQuality(value);
        $jacocoInit[44] = true;
        return encodeQuality;
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat compressFormat) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions encodeFormat = new GlideOptions().encodeFormat(compressFormat);
        $jacocoInit[45] = true;
        return encodeFormat;
    }

    /**
     * Cache for noAnimation, filled once with options that have dontAnimate applied and shared
     * after that.
     */
    private static GlideOptions noAnimation5 = null;

    @CheckResult
    @NonNull
    public static GlideOptions noAnimation() {
        boolean[] $jacocoInit = $jacocoInit();
        if (noAnimation5 != null) {
            $jacocoInit[46] = true;
        } else {
            $jacocoInit[47] = true;
            GlideOptions glideOptions = new GlideOptions();
            $jacocoInit[48] = true;
            noAnimation5 = glideOptions.dontAnimate().autoClone();
            $jacocoInit[49] = true;
        }
        GlideOptions glideOptions2 = noAnimation5;
        $jacocoInit[50] = true;
        return glideOptions2;
    }

    /**
     * Instance setters are marked CheckResult because, on an auto-cloning object such as the
     * cached ones, the change lands on a returned copy; ignoring the result would drop the
     * setting.
     */
    @CheckResult
    @NonNull
    public final GlideOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float value) {
        boolean[] $jacocoInit = $jacocoInit();
        // The cast holds because the base method returns either this object or a copy made through
        // clone, both of runtime type GlideOptions.
        GlideOptions glideOptions = (GlideOptions) super.sizeMultiplier(value);
        $jacocoInit[51] = true;
        return glideOptions;
    }

    @CheckResult
    @NonNull
    public final GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions useUnlimitedSourceGeneratorsPool = (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
        $jacocoInit[52] = true;
        return useUnlimitedSourceGeneratorsPool;
    }

    @CheckResult
    @NonNull
    public final GlideOptions useAnimationPool(boolean flag) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions useAnimationPool = (GlideOptions) super.useAnimationPool(flag);
        $jacocoInit[53] = true;
        return useAnimationPool;
    }

    /**
     * The flag is passed through unchanged; every other effect comes from RequestOptions, and the
     * value returned is this object or an auto-clone copy, as with every setter here.
     */
    @CheckResult
    @NonNull
    public final GlideOptions onlyRetrieveFromCache(boolean flag) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions onlyRetrieveFromCache = (GlideOptions) super.onlyRetrieveFromCache(flag);
        $jacocoInit[54] = true;
        return onlyRetrieveFromCache;
    }

    @CheckResult
    @NonNull
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions diskCacheStrategy2 = (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
        $jacocoInit[55] = true;
        return diskCacheStrategy2;
    }

    @CheckResult
    @NonNull
    public final GlideOptions priority(@NonNull Priority priority) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions priority2 = (GlideOptions) super.priority(priority);
        $jacocoInit[56] = true;
        return priority2;
    }

    /**
     * This overload takes a Drawable and may be null, while the overload below takes a resource
     * id; both delegate to RequestOptions and differ only in the argument kind.
     */
    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@Nullable Drawable drawable) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions placeholder = (GlideOptions) super.placeholder(drawable);
        $jacocoInit[57] = true;
        return placeholder;
    }

    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@DrawableRes int id) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions placeholder = (GlideOptions) super.placeholder(id);
        $jacocoInit[58] = true;
        return placeholder;
    }

    @CheckResult
    @NonNull
    public final GlideOptions fallback(@Nullable Drawable drawable) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions fallback = (GlideOptions) super.fallback(drawable);
        $jacocoInit[59] = true;
        return fallback;
    }

    @CheckResult
    @NonNull
    public final GlideOptions fallback(@DrawableRes int id) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions fallback = (GlideOptions) super.fallback(id);
        $jacocoInit[60] = true;
        return fallback;
    }

    @CheckResult
    @NonNull
    public final GlideOptions error(@Nullable Drawable drawable) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions error = (GlideOptions) super.error(drawable);
        $jacocoInit[61] = true;
        return error;
    }

    @CheckResult
    @NonNull
    public final GlideOptions error(@DrawableRes int id) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions error = (GlideOptions) super.error(id);
        $jacocoInit[62] = true;
        return error;
    }

    @CheckResult
    @NonNull
    public final GlideOptions theme(@Nullable Resources.Theme theme) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions theme2 = (GlideOptions) super.theme(theme);
        $jacocoInit[63] = true;
        return theme2;
    }

    @CheckResult
    @NonNull
    public final GlideOptions skipMemoryCache(boolean skip) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions skipMemoryCache = (GlideOptions) super.skipMemoryCache(skip);
        $jacocoInit[64] = true;
        return skipMemoryCache;
    }

    /**
     * Width comes first and height second; a call of override(300, 150) asks for a target 300 wide
     * and 150 high.
     */
    @CheckResult
    @NonNull
    public final GlideOptions override(int width, int height) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions override = (GlideOptions) super.override(width, height);
        $jacocoInit[65] = true;
        return override;
    }

    @CheckResult
    @NonNull
    public final GlideOptions override(int size) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions override = (GlideOptions) super.override(size);
        $jacocoInit[66] = true;
        return override;
    }

    @CheckResult
    @NonNull
    public final GlideOptions signature(@NonNull Key key) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions signature = (GlideOptions) super.signature(key);
        $jacocoInit[67] = true;
        return signature;
    }

    /**
     * Returns a separate GlideOptions copy of the current settings, so setters applied to the copy
     * leave this object untouched; the cast holds because the copy keeps this runtime class.
     */
    @CheckResult
    public final GlideOptions clone() {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions clone = (GlideOptions) super.clone();
        $jacocoInit[68] = true;
        return clone;
    }

    /**
     * Stores the value under the given Option on this object or its auto-clone copy; the generic
     * signature matches the static option factory so both check value types the same way.
     */
    @CheckResult
    @NonNull
    public final <T> GlideOptions set(@NonNull Option<T> option, @NonNull T t) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions glideOptions = (GlideOptions) super.set(option, t);
        $jacocoInit[69] = true;
        return glideOptions;
    }

    @CheckResult
    @NonNull
    public final GlideOptions decode(@NonNull Class<?> cls) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions glideOptions = (GlideOptions) super.decode(cls);
        $jacocoInit[70] = true;
        return glideOptions;
    }

    @CheckResult
    @NonNull
    public final GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions encodeFormat = (GlideOptions) super.encodeFormat(compressFormat);
        $jacocoInit[71] = true;
        return encodeFormat;
    }

    @CheckResult
    @NonNull
    public final GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions encodeQuality = (GlideOptions) super.encodeQuality(value);
        $jacocoInit[72] = true;
        return encodeQuality;
    }

    @CheckResult
    @NonNull
    public final GlideOptions frame(@IntRange(from = 0) long value) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions frame = (GlideOptions) super.frame(value);
        $jacocoInit[73] = true;
        return frame;
    }

    @CheckResult
    @NonNull
    public final GlideOptions format(@NonNull DecodeFormat decodeFormat) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions format = (GlideOptions) super.format(decodeFormat);
        $jacocoInit[74] = true;
        return format;
    }

    @CheckResult
    @NonNull
    public final GlideOptions disallowHardwareConfig() {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions disallowHardwareConfig = (GlideOptions) super.disallowHardwareConfig();
        $jacocoInit[75] = true;
        return disallowHardwareConfig;
    }

    @CheckResult
    @NonNull
    public final GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions downsample = (GlideOptions) super.downsample(downsampleStrategy);
        $jacocoInit[76] = true;
        return downsample;
    }

    @CheckResult
    @NonNull
    public final GlideOptions timeout(@IntRange(from = 0) int value) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions timeout = (GlideOptions) super.timeout(value);
        $jacocoInit[77] = true;
        return timeout;
    }

    /**
     * The optional variants apply their transform to resource types that support it and skip other
     * types, while the plain variants such as centerCrop below require the transform to apply.
     */
    @CheckResult
    @NonNull
    public final GlideOptions optionalCenterCrop() {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions optionalCenterCrop = (GlideOptions) super.optionalCenterCrop();
        $jacocoInit[78] = true;
        return optionalCenterCrop;
    }

    /**
     * centerCropTransform builds its shared instance through this override, so the cast result is
     * what ends up in the cache.
     */
    @CheckResult
    @NonNull
    public final GlideOptions centerCrop() {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions centerCrop = (GlideOptions) super.centerCrop();
        $jacocoInit[79] = true;
        return centerCrop;
    }

    @CheckResult
    @NonNull
    public final GlideOptions optionalFitCenter() {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions optionalFitCenter = (GlideOptions) super.optionalFitCenter();
        $jacocoInit[80] = true;
        return optionalFitCenter;
    }

    @CheckResult
    @NonNull
    public final GlideOptions fitCenter() {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions fitCenter = (GlideOptions) super.fitCenter();
        $jacocoInit[81] = true;
        return fitCenter;
    }

    @CheckResult
    @NonNull
    public final GlideOptions optionalCenterInside() {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions optionalCenterInside = (GlideOptions) super.optionalCenterInside();
        $jacocoInit[82] = true;
        return optionalCenterInside;
    }

    @CheckResult
    @NonNull
    public final GlideOptions centerInside() {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions centerInside = (GlideOptions) super.centerInside();
        $jacocoInit[83] = true;
        return centerInside;
    }

    @CheckResult
    @NonNull
    public final GlideOptions optionalCircleCrop() {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions optionalCircleCrop = (GlideOptions) super.optionalCircleCrop();
        $jacocoInit[84] = true;
        return optionalCircleCrop;
    }

    @CheckResult
    @NonNull
    public final GlideOptions circleCrop() {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions circleCrop = (GlideOptions) super.circleCrop();
        $jacocoInit[85] = true;
        return circleCrop;
    }

    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions transform = (GlideOptions) super.transform(transformation);
        $jacocoInit[86] = true;
        return transform;
    }

    /**
     * SafeVarargs silences the generic varargs warning at call sites; Java permits it here only
     * because the method is final. The array is passed to super.transforms as given, so
     * transforms(a, b) applies a then b.
     */
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions transforms = (GlideOptions) super.transforms(transformations);
        $jacocoInit[87] = true;
        return transforms;
    }

    @CheckResult
    @NonNull
    public final GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions optionalTransform = (GlideOptions) super.optionalTransform(transformation);
        $jacocoInit[88] = true;
        return optionalTransform;
    }

    /**
     * The Class argument selects which decoded resource type the transformation is registered for;
     * the generic T keeps the class and the transformation's type in step.
     */
    @CheckResult
    @NonNull
    public final <T> GlideOptions optionalTransform(@NonNull Class<T> cls, @NonNull Transformation<T> transformation) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions optionalTransform = (GlideOptions) super.optionalTransform(cls, transformation);
        $jacocoInit[89] = true;
        return optionalTransform;
    }

    @CheckResult
    @NonNull
    public final <T> GlideOptions transform(@NonNull Class<T> cls, @NonNull Transformation<T> transformation) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions transform = (GlideOptions) super.transform(cls, transformation);
        $jacocoInit[90] = true;
        return transform;
    }

    /**
     * noTransformation builds its shared instance through this method before making it
     * auto-cloning.
     */
    @CheckResult
    @NonNull
    public final GlideOptions dontTransform() {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions dontTransform = (GlideOptions) super.dontTransform();
        $jacocoInit[91] = true;
        return dontTransform;
    }

    @CheckResult
    @NonNull
    public final GlideOptions dontAnimate() {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions dontAnimate = (GlideOptions) super.dontAnimate();
        $jacocoInit[92] = true;
        return dontAnimate;
    }

    /**
     * Copies the settings held by the given options into this object or its auto-clone copy and
     * returns the result as GlideOptions, so a chain can continue with typed setters after
     * merging.
     */
    @CheckResult
    @NonNull
    public final GlideOptions apply(@NonNull RequestOptions requestOptions) {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions apply = (GlideOptions) super.apply(requestOptions);
        $jacocoInit[93] = true;
        return apply;
    }

    /**
     * Unlike the setters, lock and autoClone act on this object and return it rather than a copy,
     * which is why the cached factories can store their result directly.
     */
    @NonNull
    public final GlideOptions lock() {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions lock = (GlideOptions) super.lock();
        $jacocoInit[94] = true;
        return lock;
    }

    /**
     * Marks this object so that later setters work on a copy; the six cached factories call it
     * last, after their single setting has been applied.
     */
    @NonNull
    public final GlideOptions autoClone() {
        boolean[] $jacocoInit = $jacocoInit();
        GlideOptions autoClone = (GlideOptions) super.autoClone();
        $jacocoInit[95] = true;
        return autoClone;
    }

    /**
     * Starts from RequestOptions defaults; the only work done here is setting the first probe
     * slot.
     */
    public GlideOptions() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Returns the probe array for this class, asking the JaCoCo runtime for it only once and
     * reusing the stored array after that.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        // A non-null field means an earlier call already fetched the array, so it is returned
        // without asking Offline again.
        if (data != null) {
            return data;
        }
        // The array returned here is stored in the static field before being returned, so every
        // later call, from any instance, marks the same array.
        boolean[] probes = Offline.getProbes(5449531891614003586L, "com/lx/competition/widget/richtext/GlideOptions", 142);
        $jacocoData = probes;
        return probes;
    }
}
