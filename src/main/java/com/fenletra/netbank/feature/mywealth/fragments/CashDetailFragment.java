/*
 * Shows one cash asset through AssetDetailFragment and adds injection of its own services and page
 * tracking. newInstance stores the display type both in a field and in the arguments. When
 * recreation wipes the field, onAttach injects dependencies and reads the type back from the
 * arguments. onResume uses that type and the top back stack entry to decide whether to record a
 * page view.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.app.Activity;

import javax.inject.Inject;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.CashAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAsset;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAssetCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

/**
 * Detail screen for cash assets; it adds only dependency injection and page tracking to
 * AssetDetailFragment.
 */
public class CashDetailFragment extends AssetDetailFragment<CashAssetCollection, CashAsset> {

    private static final String FRAGMENT_TAG_DETAIL_FRAGMENT = "PortfolioDetailFragment";
    /**
     * Argument key under which newInstance saves the display type.
     */
    private static final String ARG_CASH_LIST_TYPE = "cash_detail_list_type";
    /**
     * Per-instance type, also kept in the arguments so it is rebuilt after recreation.
     */
    private TypeContentDisplay mListType;

    @Inject
    CashAssetsInteractor mAssetProvider;

    @Inject
    WealthServiceFacade mWealthServiceFacade;

    public static CashDetailFragment newInstance(final int id, final TypeContentDisplay type) {
        CashDetailFragment currentFragment = new CashDetailFragment();
        currentFragment.mListType = type;
        currentFragment.setArguments(getBundle(id, type, LAYOUT_ASSET_DETAILS_DEFAULT));
        // Added to the bundle from getBundle after setArguments. The field set above is lost when
        // the fragment is recreated, but this copy survives.
        currentFragment.getArguments().putSerializable(ARG_CASH_LIST_TYPE, type);
        return currentFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        getWealthComponent().inject(this);
        // Fills only a null type, so a type set by newInstance on this same instance wins. With no
        // arguments the type stays null, and onResume then tracks nothing.
        if (mListType == null && getArguments() != null) {
            mListType = (TypeContentDisplay) getArguments().getSerializable(ARG_CASH_LIST_TYPE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The page is tracked only for the VIEW type, only when a back stack exists, and only when
        // the top entry carries the detail name that WealthAssetActivity.onItemClick uses. With
        // entries PortfolioFragment and PortfolioDetailFragment the last index is 1, the name
        // matches, and the page is queued; with only the list entry it is not.
        if (mListType == TypeContentDisplay.VIEW && this.getParentFragmentManager().getBackStackEntryCount() != 0) {
            String currentTabTag = this.getParentFragmentManager().getBackStackEntryAt(this.getParentFragmentManager().getBackStackEntryCount() - 1).getName();
            if (FRAGMENT_TAG_DETAIL_FRAGMENT.equals(currentTabTag)) {
                OmnitureAnalyticsUtils.queueTrackPageByName("portfolio-view", "cash-details");
            }
        }
    }
}
