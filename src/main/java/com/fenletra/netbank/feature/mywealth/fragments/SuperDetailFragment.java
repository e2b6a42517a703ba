/*
 * Shows the details of one superannuation asset through the generic AssetDetailFragment, using the
 * default details layout. On attach it injects its own interactor and service facade, then
 * restores the display mode into mListType from the arguments. On resume it queues a page view
 * only in VIEW mode, and only when the top back stack entry is the detail fragment.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SuperAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAsset;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAssetCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import javax.inject.Inject;

public class SuperDetailFragment extends AssetDetailFragment<SuperAssetCollection, SuperAsset> {


    private static final String FRAGMENT_TAG_DETAIL_FRAGMENT = "PortfolioDetailFragment";
    private static final String ARG_LIST_TYPE = "SuperDetailFragment.listType";
    /**
     * Per instance; restored from the fragment arguments on attach, so it survives recreation.
     */
    private TypeContentDisplay mListType;

    /**
     * Filled by getWealthComponent().inject(this) in onAttach.
     */
    @Inject
    SuperAssetsInteractor mAssetProvider;
    @Inject
    WealthServiceFacade mWealthServiceFacade;

    public static SuperDetailFragment newInstance(int position, TypeContentDisplay editable) {
        SuperDetailFragment portfolioFragment = new SuperDetailFragment();
        // Set directly on the new instance and also stored in the arguments; onAttach replaces
        // this value with the one from the arguments.
        portfolioFragment.mListType = editable;
        Bundle args = AssetDetailFragment.getBundle(
                position,
                editable,
                LAYOUT_ASSET_DETAILS_DEFAULT);
        args.putSerializable(ARG_LIST_TYPE, editable);
        portfolioFragment.setArguments(args);
        return portfolioFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection runs before the mode is read, right after the base attach.
        getWealthComponent().inject(this);
        if (getArguments() != null) {
            mListType = (TypeContentDisplay) getArguments().getSerializable(ARG_LIST_TYPE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null mode, as when there were no arguments, skips tracking just like edit mode does.
        if (mListType == TypeContentDisplay.VIEW) {
            // Stops early when the stack is empty, so the index count - 1 is never -1.
            if (getParentFragmentManager().getBackStackEntryCount() == 0) return;
            FragmentManager.BackStackEntry entry = getParentFragmentManager().getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1);
            if (FRAGMENT_TAG_DETAIL_FRAGMENT.equals(entry.getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("portfolio-view", "super-details");
            }
        }
    }

}
