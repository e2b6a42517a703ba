/*
 * Shows a liability asset detail screen built on the generic AssetDetailFragment. It records a
 * display type in its arguments, restores it in onAttach, and requests field injection there. On
 * resume in VIEW mode, it reports a page view for analytics only when the top back stack entry
 * carries the portfolio detail tag.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.app.Activity;

import javax.inject.Inject;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.LiabilityAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAsset;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAssetCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class LiabilityDetailFragment extends AssetDetailFragment<LiabilityAssetCollection, LiabilityAsset> {

    /**
     * Compared with the name of the top back stack entry to decide whether the detail page view is
     * tracked.
     */
    private static final String FRAGMENT_TAG_DETAIL_FRAGMENT = "PortfolioDetailFragment";
    private static final String ARG_LIST_TYPE = "LiabilityDetailFragment.listType";
    /**
     * Per-instance display type, restored from the arguments after recreation.
     */
    private TypeContentDisplay mListType;

    @Inject
    LiabilityAssetsInteractor mAssetProvider;

    @Inject
    WealthServiceFacade mWealthServiceFacade;

    /**
     * The type is set on the field for immediate use and also stored in the arguments, so it
     * survives when the framework recreates the fragment through the empty constructor.
     */
    public static LiabilityDetailFragment newInstance(final int id, final TypeContentDisplay type) {
        LiabilityDetailFragment currentFragment = new LiabilityDetailFragment();
        currentFragment.mListType = type;
        currentFragment.setArguments(getBundle(id, type, LAYOUT_ASSET_DETAILS_DEFAULT));
        // getArguments returns the bundle just set, so this adds the type next to the entries put
        // there by getBundle.
        currentFragment.getArguments().putSerializable(ARG_LIST_TYPE, type);
        return currentFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (getArguments() != null) {
            mListType = (TypeContentDisplay) getArguments().getSerializable(ARG_LIST_TYPE);
        }
        // Injection happens here so both injected fields are set before any later lifecycle
        // callback reads them.
        getWealthComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The count check guards the top-entry lookup below, which would otherwise ask for index
        // -1. For example, with three entries, the lookup reads index 2.
        if (mListType == TypeContentDisplay.VIEW && this.getParentFragmentManager().getBackStackEntryCount() != 0) {
            String currentTabTag = this.getParentFragmentManager().getBackStackEntryAt(this.getParentFragmentManager().getBackStackEntryCount() - 1).getName();
            if (FRAGMENT_TAG_DETAIL_FRAGMENT.equals(currentTabTag)) {
                OmnitureAnalyticsUtils.queueTrackPageByName("portfolio-view", "liabilities-details");
            }
        }
    }
}
