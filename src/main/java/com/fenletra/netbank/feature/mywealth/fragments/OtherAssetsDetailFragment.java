/*
 * Detail fragment for other assets, built on AssetDetailFragment with the OtherAssetCollection and
 * OtherAsset types. newInstance puts the asset type, list type and default layout into the
 * arguments and adds the list type under its own key. onAttach injects the interactor, the service
 * facade and the inherited fields from the wealth component. onResume may queue a page-view
 * analytics event.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.app.Activity;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.OtherAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAsset;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAssetCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import javax.inject.Inject;

public class OtherAssetsDetailFragment
        extends AssetDetailFragment<OtherAssetCollection, OtherAsset> {
    /**
     * Must equal the name of the top back stack entry in the parent fragment manager for onResume
     * to queue tracking.
     */
    private static final String FRAGMENT_TAG_DETAIL_FRAGMENT = "PortfolioDetailFragment";
    private static final String ARG_OTHER_ASSETS_LIST_TYPE = "OtherAssetsDetailFragment.listType";

    public static OtherAssetsDetailFragment newInstance(int assetType, TypeContentDisplay listType) {

        OtherAssetsDetailFragment fragment = new OtherAssetsDetailFragment();
        // The list type is kept in the arguments, so each instance reads its own value.
        fragment.setArguments(getBundle(assetType, listType, LAYOUT_ASSET_DETAILS_DEFAULT));
        fragment.getArguments().putSerializable(ARG_OTHER_ASSETS_LIST_TYPE, listType);

        return fragment;
    }

    @Inject
    OtherAssetsInteractor mAssetProvider;

    @Inject
    WealthServiceFacade mWealthServiceFacade;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fills mAssetProvider, mWealthServiceFacade and the inherited reference data and asset
        // builder fields.
        getWealthComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks only for the VIEW list type; the enum identity comparison treats a missing value
        // as not VIEW.
        if (getArguments() != null
                && getArguments().getSerializable(ARG_OTHER_ASSETS_LIST_TYPE) == TypeContentDisplay.VIEW) {
            // The count check keeps getBackStackEntryAt from being called with index -1; with two
            // entries, the entry at index 1 is compared.
            if (getParentFragmentManager().getBackStackEntryCount() != 0
                    && FRAGMENT_TAG_DETAIL_FRAGMENT.equals(getParentFragmentManager()
                    .getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1).getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("other-details", "portfolio-view");
            }
        }
    }
}
