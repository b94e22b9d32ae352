/*
 * Binds the banner page holder's image view from an inflated page layout and later releases it,
 * marking a coverage probe at each step. The constructor looks up the required RoundedImageView by
 * id and stores it on the holder. unbind clears both the stored holder and that field, and is
 * allowed only once.
 */
package com.lx.competition.ui.adapter.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ShopBannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
	private static transient boolean[] $jacocoData;

	private ShopBannerAdapter.BannerViewHolder target;

	@UiThread
	public ShopBannerAdapter$BannerViewHolder_ViewBinding(ShopBannerAdapter.BannerViewHolder target, View source) {
		boolean[] $jacocoInit = $jacocoInit();
		this.target = target;
		$jacocoInit[0] = true;
		// The required-view lookup throws instead of returning null when the id is missing or the
		// view is not a RoundedImageView, so a broken layout fails at bind time.
		target.mRoundedImageView = Utils.findRequiredViewAsType(source, R.id.img_shop_banner_item, "field 'mRoundedImageView'", RoundedImageView.class);
		$jacocoInit[1] = true;
	}

	@Override
	@CallSuper
	public void unbind() {
		boolean[] $jacocoInit = $jacocoInit();
		ShopBannerAdapter.BannerViewHolder target = this.target;
		$jacocoInit[2] = true;
		// A second unbind finds target already null and throws, so each binding can be released
		// only once.
		if (target == null) {
			IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
			$jacocoInit[3] = true;
			throw illegalStateException;
		}
		this.target = null;
		target.mRoundedImageView = null;
		$jacocoInit[4] = true;
	}

	/**
	 * Fetches the five-slot probe array from the JaCoCo runtime on the first call, then returns
	 * the cached static array on every later call.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] $jacocoData = ShopBannerAdapter$BannerViewHolder_ViewBinding.$jacocoData;
		if ($jacocoData != null) {
			return $jacocoData;
		}
		boolean[] probes = Offline.getProbes(7281545853303009488L, "com/lx/competition/ui/adapter/shop/ShopBannerAdapter$BannerViewHolder_ViewBinding", 5);
		ShopBannerAdapter$BannerViewHolder_ViewBinding.$jacocoData = probes;
		return probes;
	}
}
