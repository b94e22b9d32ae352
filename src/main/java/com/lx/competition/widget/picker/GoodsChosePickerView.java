/*
 * Lists a goods's spec groups through ShopChoseAdapter. Each chosen-id string or reset that the
 * adapter reports is matched to a stock entry, and the header with price, stock and chosen names
 * is redrawn. refresh loads a goods and resets the number to 1. The ensure button closes the
 * picker and calls onChoseEnsure only when a stock entry is set and the number fits its stock;
 * otherwise onHitCallback gets a hint text. The close button dismisses and reports onChoseCancel.
 */
package com.lx.competition.widget.picker;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyChoseCallback;
import com.lx.competition.callback.IProxyGoodsChosePickerCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.ui.adapter.shop.ShopChoseAdapter;
import com.lx.competition.util.LXUtils;
import com.lx.competition.widget.LXNumberLayout;
import com.lx.competition.widget.ScaleLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Bottom picker of a goods' specification and number. One spec of each group is chosen; the
 * chosen specs name one stock entry, whose price and stock are shown. Ensure hands the stock
 * entry, its goods sn, the number and the spec names on, with the {@link Tag} set before showing;
 * without a complete choice, or with more than the stock, it only hints.
 */
public class GoodsChosePickerView extends BasePickerView {

    /** Where the picker is used. */
    public enum Type {
        /** The goods detail, to buy. */
        DETAIL,
        /** The goods detail, to add to the cart. */
        ADD_SHOPPING_BUS,
        /** The cart, to change an entry. */
        SHOPPING_BUS
    }

    /** What the choice is for: go on to the order, or only keep it. */
    public enum Tag {
        /**
         * Set by setTag and passed unchanged to onChoseEnsure; the default is Start.
         */
        Start, Delay
    }

    private final Context mContext;

    /**
     * Picks the ensure button's text and is handed on to the adapter.
     */
    private final Type mType;

    private Tag mTag = Tag.Start;

    private final ImageView mImgGoods;

    private final TextView mTxtPrice;

    private final TextView mTxtStock;

    private final TextView mTxtChose;

    private final LXNumberLayout mNumberLayout;

    private final ShopChoseAdapter mChoseAdapter;

    /**
     * Set only by refresh; while null, findStock returns null and refreshHeader draws nothing.
     */
    private ShopGoodsEntity mGoodsEntity;

    /** The stock entry the chosen specs name; null while the choice is incomplete. */
    private ShopGoodsEntity.StockListBean mStockListBean;

    /**
     * Null until it is set and again after unRegister, so every use checks it first.
     */
    private IProxyGoodsChosePickerCallback mIProxyGoodsChosePickerCallback;

    public GoodsChosePickerView(Context context, Type type) {
        super(context);
        mContext = context;
        mType = type;
        LayoutInflater.from(context).inflate(R.layout.layout_goods_chose_picker_view, contentContainer);
        mImgGoods = (ImageView) findViewById(R.id.img_goods);
        mTxtPrice = (TextView) findViewById(R.id.txt_goods_price);
        mTxtStock = (TextView) findViewById(R.id.txt_goods_stock);
        mTxtChose = (TextView) findViewById(R.id.txt_goods_chose);
        mNumberLayout = (LXNumberLayout) findViewById(R.id.layout_number);
        TextView txtEnsure = (TextView) findViewById(R.id.txt_ensure);
        // ADD_SHOPPING_BUS shows the add-to-cart text; DETAIL and SHOPPING_BUS show the ensure
        // text.
        txtEnsure.setText(type == Type.ADD_SHOPPING_BUS ? R.string.goods_chose_add_bus : R.string.goods_chose_ensure);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_chose);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with an empty map; refresh supplies the real specs.
        mChoseAdapter = new ShopChoseAdapter(new LinkedHashMap<String, List<ShopGoodsEntity.ScaleBean>>(), context, null, type);
        mChoseAdapter.setIProxyChoseCallback(new IProxyChoseCallback() {
            @Override
            public void onChoseCallback(String chose) {
                // An incomplete or unmatched choice gives null, which switches the header back to
                // the goods-wide price range and stock.
                mStockListBean = findStock(chose);
                refreshHeader();
            }

            @Override
            public void onResetCallback() {
                mStockListBean = null;
                refreshHeader();
            }
        });
        recyclerView.setAdapter(mChoseAdapter);
        findViewById(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mIProxyGoodsChosePickerCallback != null) {
                    mIProxyGoodsChosePickerCallback.onChoseCancel(v);
                }
            }
        });
        ((ScaleLayout) findViewById(R.id.layout_ensure)).setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                ensure(view);
            }
        });
        // A tap outside or the back key closes the picker without calling onChoseCancel; only the
        // close button reports it.
        setCancelable(true);
    }

    public void setTag(Tag tag) {
        mTag = tag;
    }

    public void setIProxyGoodsChosePickerCallback(IProxyGoodsChosePickerCallback callback) {
        mIProxyGoodsChosePickerCallback = callback;
    }

    /**
     * Shows the goods with the given specs chosen (none when null).
     */
    public void refresh(ShopGoodsEntity entity, List<ShopGoodsEntity.StockListBean.SpecListBean> selectedList) {
        mGoodsEntity = entity;
        // specGroupCount reads mGoodsEntity, so the line above must run first. A goods with no
        // spec groups and exactly one stock entry counts as chosen at once, since the adapter will
        // never report a choice; with two entries this stays null.
        mStockListBean = specGroupCount() == 0 && entity != null && entity.getStock_list() != null
                && entity.getStock_list().size() == 1 ? entity.getStock_list().get(0) : null;
        // The number is reset for every refresh; the overload below may replace it afterwards.
        mNumberLayout.setNumber(1);
        LinkedHashMap<String, List<ShopGoodsEntity.ScaleBean>> specMap = new LinkedHashMap<>();
        // The specs are put into a new map, so a null spec array becomes an empty list of groups.
        if (entity != null && entity.getSpec_array() != null) {
            specMap.putAll(entity.getSpec_array());
        }
        if (entity != null) {
            // The image is the first stock entry's preview, or "" when there are no entries or
            // that preview is empty.
            String image = entity.getStock_list() == null || entity.getStock_list().isEmpty()
                    ? null : entity.getStock_list().get(0).getPreview_img();
            Glide.with(mContext).load(TextUtils.isEmpty(image) ? "" : image)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_widget_avatar).error(R.drawable.ic_widget_avatar))
                    .into(mImgGoods);
        }
        // The header reflects the stock entry set above; a choice the adapter reports later
        // replaces it.
        refreshHeader();
        // A null selection becomes an empty list, so the adapter never gets null.
        mChoseAdapter.refreshList(specMap, mContext,
                selectedList == null ? new ArrayList<ShopGoodsEntity.StockListBean.SpecListBean>() : selectedList, mType);
    }

    /**
     * As {@link #refresh(ShopGoodsEntity, List)}, with the number chosen before.
     */
    public void refresh(ShopGoodsEntity entity, List<ShopGoodsEntity.StockListBean.SpecListBean> selectedList,
                        String sGoodsSn, int sGoodsNumber) {
        refresh(entity, selectedList);
        // A number of 0 or below keeps the 1 set by refresh.
        if (sGoodsNumber > 0) {
            mNumberLayout.setNumber(sGoodsNumber);
        }
    }

    /**
     * Closes the picker for good, when its screen goes away.
     */
    public void unRegister() {
        if (isShowing()) {
            dismiss();
        }
        // With the callback gone, later ensure taps, closes and hints report nothing.
        mIProxyGoodsChosePickerCallback = null;
    }

    /**
     * @param chose the chosen spec ids joined with "-"
     * @return the stock entry with exactly these specs
     */
    private ShopGoodsEntity.StockListBean findStock(String chose) {
        // An empty choice string, or no goods or stock list, matches nothing.
        if (mGoodsEntity == null || mGoodsEntity.getStock_list() == null || TextUtils.isEmpty(chose)) {
            return null;
        }
        Set<String> chosenIds = new HashSet<>();
        // Example: "12-7" gives {"12", "7"}. Ids are compared as strings, and a repeated id such
        // as "7-7" counts once.
        for (String id : chose.split("-")) {
            chosenIds.add(id.trim());
        }
        // A choice must cover every group: with 2 groups, "12" alone returns null before any stock
        // entry is scanned.
        if (chosenIds.size() != specGroupCount()) {
            return null;
        }
        for (ShopGoodsEntity.StockListBean stock : mGoodsEntity.getStock_list()) {
            if (stock == null || stock.getSpec_list() == null) {
                continue;
            }
            Set<String> stockIds = new HashSet<>();
            for (ShopGoodsEntity.StockListBean.SpecListBean spec : stock.getSpec_list()) {
                stockIds.add(String.valueOf(spec.getId()));
            }
            // Set equality ignores order, so "7-12" matches an entry whose specs are 12 and 7; the
            // first matching entry wins.
            if (stockIds.equals(chosenIds)) {
                return stock;
            }
        }
        return null;
    }

    private int specGroupCount() {
        // No goods or no spec array counts as zero groups.
        Map<String, List<ShopGoodsEntity.ScaleBean>> specArray = mGoodsEntity == null ? null : mGoodsEntity.getSpec_array();
        return specArray == null ? 0 : specArray.size();
    }

    private void refreshHeader() {
        if (mGoodsEntity == null) {
            return;
        }
        if (mStockListBean == null) {
            // Without a stock entry, the header shows the goods-wide min to max price and total
            // stock with the please-choose prompt.
            mTxtPrice.setText(LXUtils.getMoneyFormat(mContext, mGoodsEntity.getMin_sell_price(), mGoodsEntity.getMax_sell_price()));
            mTxtStock.setText(mContext.getString(R.string.goods_chose_stock, mGoodsEntity.getStock_num()));
            mTxtChose.setText(R.string.goods_chose_please);
        } else {
            mTxtPrice.setText(LXUtils.formatMoney(mContext, mStockListBean.getSell_price()));
            mTxtStock.setText(mContext.getString(R.string.goods_chose_stock, mStockListBean.getStock_num()));
            // The names are joined with spaces in the stock entry's own spec order.
            mTxtChose.setText(mContext.getString(R.string.goods_chose_result, TextUtils.join(" ", specNames(mStockListBean))));
        }
    }

    private List<String> specNames(ShopGoodsEntity.StockListBean stock) {
        List<String> names = new ArrayList<>();
        if (stock.getSpec_list() != null) {
            for (ShopGoodsEntity.StockListBean.SpecListBean spec : stock.getSpec_list()) {
                names.add(spec.getSpec_name());
            }
        }
        return names;
    }

    private void ensure(View view) {
        // With an incomplete choice the picker stays open and only hints.
        if (mStockListBean == null) {
            hint(mContext.getString(R.string.goods_chose_please));
            return;
        }
        int number = mNumberLayout.getNumber();
        // Example: with stock 5, a number of 6 hints and 5 passes; with stock 0 it hints whatever
        // the number.
        if (mStockListBean.getStock_num() <= 0 || number > mStockListBean.getStock_num()) {
            hint(mContext.getString(R.string.goods_chose_stock_short));
            return;
        }
        // The picker closes before the callback runs.
        dismiss();
        if (mIProxyGoodsChosePickerCallback != null) {
            mIProxyGoodsChosePickerCallback.onChoseEnsure(view, mStockListBean.getSgoodsSn(), mStockListBean.getGoods_id(),
                    number, specNames(mStockListBean), mStockListBean, mTag);
        }
    }

    private void hint(String text) {
        if (mIProxyGoodsChosePickerCallback != null) {
            // Without a callback the hint is dropped silently.
            mIProxyGoodsChosePickerCallback.onHitCallback(text);
        }
    }
}
