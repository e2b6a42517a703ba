/*
 * Shows the details of one property asset through the generic AssetDetailFragment, using the
 * default details layout. It adds two things to the base class. On resume, a page view is queued
 * only in VIEW mode when the detail fragment is on top of the back stack. After every content
 * refresh, the powered-by layout is made visible.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAsset;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAssetCollection;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class PropertyDetailsFragment extends AssetDetailFragment<PropertyAssetCollection, PropertyAsset> {

    private static final String FRAGMENT_TAG_DETAIL_FRAGMENT = "PortfolioDetailFragment";
    /**
     * Extra argument key stored on top of the base bundle; onResume reads it back to decide
     * whether to track.
     */
    private static final String ARG_PROPERTY_LIST_TYPE = "PropertyDetailsFragment.listType";

    public static PropertyDetailsFragment newInstance(int position, TypeContentDisplay editable) {

        PropertyDetailsFragment portfolioFragment = new PropertyDetailsFragment();
        // The list type is kept in the arguments, so each instance reads its own value.
        Bundle args = AssetDetailFragment.getBundle(
                position,
                editable,
                LAYOUT_ASSET_DETAILS_DEFAULT);
        // The same editable value is stored twice: once inside the base bundle and once under this
        // key.
        args.putSerializable(ARG_PROPERTY_LIST_TYPE, editable);
        portfolioFragment.setArguments(args);
        return portfolioFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection runs on every attach, after the base class attach has finished.
        getWealthComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle arguments = getArguments();
        // The null check covers a fragment created without newInstance. Only VIEW mode is tracked,
        // so edit mode never queues this page view.
        if (arguments != null && arguments.getSerializable(ARG_PROPERTY_LIST_TYPE) == TypeContentDisplay.VIEW) {
            // Stops early when the stack is empty, so getBackStackEntryAt is never called with -1.
            if (getParentFragmentManager().getBackStackEntryCount() == 0) return;
            FragmentManager.BackStackEntry entry = getParentFragmentManager().getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1);
            if (FRAGMENT_TAG_DETAIL_FRAGMENT.equals(entry.getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("property-details", "portfolio-view");
            }
        }
    }

    @Override
    protected void refreshContent() {
        // The base refresh runs first, so the visibility change below applies to the freshly built
        // content.
        super.refreshContent();
        View parentView = getView();
        if (parentView != null) {
            // The view is looked up on every refresh and skipped when absent, so layouts without
            // it still refresh without error.
            View poweredByDomainLayout = parentView.findViewById(ViewIdResources.poweredByDomainLayout);
            if (poweredByDomainLayout != null) {
                poweredByDomainLayout.setVisibility(View.VISIBLE);
            }
        }

    }

}
