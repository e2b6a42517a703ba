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
    /**
     * Static, so it is shared across instances. The latest newInstance sets it for every super
     * detail fragment, and recreation does not restore it.
     */
    private static TypeContentDisplay mListType;

    @Inject
    SuperAssetsInteractor mAssetProvider;
    @Inject
    WealthServiceFacade mWealthServiceFacade;

    public static SuperDetailFragment newInstance(int position, TypeContentDisplay editable) {
        SuperDetailFragment portfolioFragment = new SuperDetailFragment();
        mListType = editable;
        Bundle args = AssetDetailFragment.getBundle(
                position,
                mListType,
                LAYOUT_ASSET_DETAILS_DEFAULT);
        portfolioFragment.setArguments(args);
        return portfolioFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs after super.onAttach, which resolves the component; otherwise getWealthComponent
        // would return null.
        getWealthComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks only in view mode, and only when the "PortfolioDetailFragment" entry is on top of
        // the back stack.
        if (mListType == TypeContentDisplay.VIEW) {
            if (getParentFragmentManager().getBackStackEntryCount() == 0) return;
            FragmentManager.BackStackEntry entry = getParentFragmentManager().getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1);
            if (FRAGMENT_TAG_DETAIL_FRAGMENT.equals(entry.getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("portfolio-view", "super-details");
            }
        }
    }

}
