/*
 * Shows share details for one portfolio list type on top of the generic shares detail fragment.
 * newInstance packs the layout ids and the list type into the arguments bundle. onAttach has the
 * wealth component fill the injected fields and reads the list type back out of the arguments.
 * onResume then logs a page view, but only for the VIEW list type and only when the top back-stack
 * entry carries this fragment's tag.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.app.Activity;
import android.os.Bundle;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SharesPortfolioAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import javax.inject.Inject;

public class PortfolioSharesDetailFragment extends SharesAssetDetailFragment<PortfolioSharesAccountCollection, FenleTraPortfolioShare> {

    /**
     * Compared with the name of the top back-stack entry in onResume; the transaction that shows
     * this fragment must use this name for the page view to be logged.
     */
    private static final String FRAGMENT_TAG_DETAIL_FRAGMENT = "PortfolioDetailFragment";

    private static final String ARG_TRACKING_LIST_TYPE = "portfolio_detail_tracking_list_type";

    /**
     * Stays null when onAttach finds no arguments; null never equals VIEW, so no page view is
     * logged.
     */
    private TypeContentDisplay mListType = null;

    @Inject
    SharesPortfolioAssetsInteractor mAssetProvider;

    @Inject
    WealthServiceFacade mWealthServiceFacade;
	
    public static PortfolioSharesDetailFragment newInstance(int assetTypeName, int assetLayout, TypeContentDisplay listType) {
        PortfolioSharesDetailFragment fragment = new PortfolioSharesDetailFragment();
        // The list type is kept in the arguments so each instance reads its own value in onResume.
        Bundle args = SharesAssetDetailFragment.getBundle(assetTypeName, assetLayout, listType, LAYOUT_ASSET_DETAILS_DEFAULT);
        args.putSerializable(ARG_TRACKING_LIST_TYPE, listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The @Inject fields are unset until this call, so they must not be used before onAttach.
        getWealthComponent().inject(this);
        if (getArguments() != null) {
            mListType = (TypeContentDisplay) getArguments().getSerializable(ARG_TRACKING_LIST_TYPE);
        }
    }

	@Override
    public void onResume() {
        super.onResume();
        // The count is checked first because an empty stack would make the lookup ask for index
        // -1. Example: with 2 entries, entry 1 is read, and its name must equal the detail tag.
        if (mListType == TypeContentDisplay.VIEW
                && getParentFragmentManager().getBackStackEntryCount() != 0
                && PortfolioSharesDetailFragment.FRAGMENT_TAG_DETAIL_FRAGMENT.equals(
                getParentFragmentManager().getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1).getName())) {

            OmnitureAnalyticsUtils.queueTrackPageByName(
                    "shares-details",
                    "portfolio-view");
        }
    }
}
