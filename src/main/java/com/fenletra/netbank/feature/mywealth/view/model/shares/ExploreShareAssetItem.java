/*
 * Builds a non-selectable explore row for the shares section whose label, click type and optional
 * trailing icon are all fixed by the constructor. getView inflates a fresh row each time and falls
 * back to a default label. It prepares a click listener that first queues an analytics interaction
 * and then forwards a menu event to the portfolio listener. The click type both picks the
 * analytics tag and travels inside that event.
 */
package com.fenletra.netbank.feature.mywealth.view.model.shares;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.listeners.ShareAccountItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class ExploreShareAssetItem implements AssetItem<WealthAsset> {

    private String mExploreText;
    private ShareAccountItemClickEvent.ClickType mClickType;
    private int mRightDrawableResId;
    private int mTintColor;

    public ExploreShareAssetItem(String exploreText, ShareAccountItemClickEvent.ClickType clickType, int rightDrawableResId,
                                 int tintColor) {
        mExploreText = exploreText;
        mClickType = clickType;
        mRightDrawableResId = rightDrawableResId;
        mTintColor = tintColor;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent, WealthAsset Asset, final OnPortfolioDataListener onPortfolioDataListener) {
        View v = inflater.inflate(R.layout.list_item_explore, parent, false);

        final TextView textView = v.findViewById(R.id.TextViewTitle);
        // TextUtils.isEmpty is true for both null and "", so either one yields the default explore
        // string.
        if (TextUtils.isEmpty(mExploreText)) {
            textView.setText(R.string.explore);
        } else {
            textView.setText(mExploreText);
        }

        c.C(v, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the join click type sends the join-now tag; every other click type is
                // reported with the app tag.
                if (mClickType.equals(ShareAccountItemClickEvent.ClickType.JOIN_COMMSEC)) {
                    OmnitureAnalyticsUtils.queueTrackPageInteraction("portfolio-view", "shares", "commsec-join-now");
                } else {
                    OmnitureAnalyticsUtils.queueTrackPageInteraction("portfolio-view", "shares", "commsec-app");
                }
                // The event carries the clicked view, the click type and two zero values, and the
                // first argument to onClickMenu is null.
                onPortfolioDataListener.onClickMenu(null, new ShareAccountItemClickEvent(v, mClickType, 0, 0));
            }
        });


        // A resource id of 0 or below means no icon. A tint of 0 means the drawable keeps its own
        // colours, so fully transparent black cannot be chosen as a tint.
        if (mRightDrawableResId > 0) {
            Drawable d = ContextCompat.getDrawable(v.getContext(), mRightDrawableResId);
            if (mTintColor != 0) {
                d.setColorFilter(mTintColor, PorterDuff.Mode.SRC_ATOP);
            }

            // The drawable goes in the right-hand slot, sized to its intrinsic bounds, with the
            // left, top and bottom slots cleared.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
        }

        return v;
    }
}
