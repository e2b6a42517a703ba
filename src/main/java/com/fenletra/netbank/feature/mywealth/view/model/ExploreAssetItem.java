/*
 * Row that shows an explore button in the wealth list. getView inflates the row, sets its title,
 * falling back to a default string when the text is empty, and can add a tinted drawable on the
 * right. On click it first derives the analytics flag and value from the row's asset through
 * getExploreOmnitureFlag, queues the interaction, then reports the stored click type to the
 * listener.
 */
package com.fenletra.netbank.feature.mywealth.view.model;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.CbaDataTransferObject;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAssetCollection;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

/**
 *  UI Model represents Explore item/ explore button in the List.
 */
public class ExploreAssetItem implements AssetItem<WealthAsset> {

    /**
     * Forwarded to the listener inside an AssetItemClickEvent on each click, and compared with
     * OPEN_SMSF to choose the super analytics value.
     */
    private AssetItemClickEvent.ClickType mClickType;
    private String mExploreText;
    //Drawable resource id
    private int mRightDrawableResId;

    //Tint color for the drawable, 0 for no tint
    private int mTintColor;

    /**
     * Analytics state kept across clicks: getExploreOmnitureFlag writes these fields and the click
     * handler reads them right after; mFlag stays null until a matching collection type is seen.
     */
    private String mFlag = null;
    private String mValue = "explore";


    /**
     * Defaults to OPEN_EXPLORE with no right drawable and, through the next constructor, no tint.
     */
    public ExploreAssetItem(final String exploreText){
        this(exploreText, AssetItemClickEvent.ClickType.OPEN_EXPLORE, 0);
    }

    public ExploreAssetItem(final String exploreText, AssetItemClickEvent.ClickType clickType,final int rightDrawableResId) {
        this(exploreText, clickType,rightDrawableResId, 0);
    }

    public ExploreAssetItem(final String exploreText, AssetItemClickEvent.ClickType clickType, int rightDrawableResId, int tintColor) {
        mExploreText= exploreText;
        mClickType = clickType;
        mRightDrawableResId = rightDrawableResId;
        mTintColor = tintColor;
    }

    /**
     * Only the super branch and the fallback change mValue; for property, cash and shares mValue
     * keeps whatever it held, starting at "explore". Example: a SuperAssetCollection with
     * OPEN_SMSF gives flag "super" and value "self-managed-super".
     */
    private void getExploreOmnitureFlag(final CbaDataTransferObject cbaDataTransferObject){
        if (cbaDataTransferObject instanceof PropertyAssetCollection){
            mFlag="property";
        }
        else if (cbaDataTransferObject instanceof SuperAssetCollection){
            mFlag = "super";
            mValue = (mClickType.equals(AssetItemClickEvent.ClickType.OPEN_SMSF))?"self-managed-super":"essential-super";
        }
        else if (cbaDataTransferObject instanceof CashAssetCollection){
            mFlag="cash";
        }
        else if (cbaDataTransferObject instanceof PortfolioSharesAccountCollection){
            mFlag="shares";
        }
        else{
            mValue = "explore";
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Builds the view for the Explore item. A click tracks the interaction and passes
     * the click type to the listener via onClickMenu.
     */
    @Override
    public View getView(
            final LayoutInflater inflater,
            final View convertView, final ViewGroup parent,
            final WealthAsset assets,
            final OnPortfolioDataListener onPortfolioDataListener) {

        View explore_view = inflater.inflate(R.layout.list_item_explore, parent, false);
        TextView textView = (TextView) explore_view.findViewById(R.id.TextViewTitle);
        if (TextUtils.isEmpty(mExploreText)) {
            textView.setText(R.string.explore);
        } else {
            textView.setText(mExploreText);
        }
        explore_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must run before the tracking call so the flag and value reflect this row's
                // asset.
                getExploreOmnitureFlag(assets);
                OmnitureAnalyticsUtils.queueTrackPageInteraction("portfolio-view",mFlag,mValue);
                // The first listener argument is null and the event carries 0 alongside the click
                // type.
                onPortfolioDataListener.onClickMenu(null, new AssetItemClickEvent(mClickType, 0));
            }
        });

        // A resource id of 0, the default from the shorter constructors, skips the drawable
        // entirely.
        if(mRightDrawableResId>0) {
            Drawable drawable = ContextCompat.getDrawable(explore_view.getContext(), mRightDrawableResId);
            // SRC_ATOP recolours the drawable's opaque pixels with mTintColor; 0 leaves its own
            // colours.
            if (mTintColor != 0) {
                drawable.setColorFilter(mTintColor, PorterDuff.Mode.SRC_ATOP);
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }
        return explore_view;
    }
}
