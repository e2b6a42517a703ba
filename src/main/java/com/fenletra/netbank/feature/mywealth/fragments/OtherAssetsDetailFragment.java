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
    private static final String FRAGMENT_TAG_DETAIL_FRAGMENT = "PortfolioDetailFragment";

    /**
     * This field is static, so every instance shares it and the latest newInstance call sets it
     * for all of them.
     */
    private static TypeContentDisplay mListType;

    public static OtherAssetsDetailFragment newInstance(int assetType, TypeContentDisplay listType) {

        OtherAssetsDetailFragment fragment = new OtherAssetsDetailFragment();
        // The value is stored in the static field and also passed into the argument bundle.
        mListType = listType;
        fragment.setArguments(getBundle(assetType, mListType, LAYOUT_ASSET_DETAILS_DEFAULT));

        return fragment;
    }

    @Inject
    OtherAssetsInteractor mAssetProvider;

    @Inject
    WealthServiceFacade mWealthServiceFacade;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection runs right after super.onAttach, so the fields are set before any later
        // lifecycle callback.
        getWealthComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is tracked only in VIEW mode, and only when the top back stack entry is named
        // "PortfolioDetailFragment".
        if (mListType == TypeContentDisplay.VIEW) {
            if (getParentFragmentManager().getBackStackEntryCount() != 0
                    && FRAGMENT_TAG_DETAIL_FRAGMENT.equals(getParentFragmentManager()
                    .getBackStackEntryAt(getParentFragmentManager().getBackStackEntryCount() - 1).getName())) {
                OmnitureAnalyticsUtils.queueTrackPageByName("other-details", "portfolio-view");
            }
        }
    }
}
