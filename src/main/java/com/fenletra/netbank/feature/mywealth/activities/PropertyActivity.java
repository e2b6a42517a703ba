/*
 * Adapts the shared wealth asset screen to property assets: it supplies an empty collection,
 * fragments, a title and analytics page names for the base class to use. It also handles two asset
 * menu actions itself. Explore opens the home-loan sales link, and news opens the news list on the
 * property tab. Every other click type is passed to the base class. The service facade field is
 * filled when injection runs after super.onCreate.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioPropertyFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PropertyDetailsFragment;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAsset;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAssetCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.deeplink.DeepLinkConfig;
import javax.inject.Inject;

/**
 * Activity responsible for displaying property assets.
 */
public class PropertyActivity extends WealthAssetActivity<PropertyAssetCollection, PropertyAsset> {

    /**
     * Set by PropertyActivity_MembersInjector when onCreate calls inject; it is null before that
     * call.
     */
    @Inject
    WealthServiceFacade mWealthServiceFacade;

    @Override
    protected PropertyAssetCollection getEmptyAsset() {
        return new PropertyAssetCollection();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWealthComponent().inject(this);
    }

    @Override
    public void onClickMenu(PropertyAsset asset,
                            AssetItemClickEvent event) {
        AssetItemClickEvent.ClickType clickType = event.getClickType();
        // Explore actions open the home-loan product listing through openSalesLink.
        if (clickType == AssetItemClickEvent.ClickType.OPEN_EXPLORE) {
            openSalesLink(DeepLinkConfig.PRODUCT_LISTING_HOME_LOAN);
        } else if (clickType == AssetItemClickEvent.ClickType.OPEN_NEWS) {
            Intent newsIntent = new Intent(this, NewsArticleListActivity.class);
            // Passing PROPERTY makes NewsArticleListActivity open on the property tab instead of
            // its top-pick default.
            newsIntent.putExtra(NewsArticleListActivity.INTENT_EXTRA_NEWS_CATEGORY, NewsCategory.PROPERTY);
            startActivity(newsIntent);
        } else {
            // All other click types use the base class's handling.
            super.onClickMenu(asset, event);
        }
    }

    @Override
    protected Fragment createDetailFragment(int dataIndex, TypeContentDisplay contentDisplayType) {
        // Only the VIEW mode logs a property details page view.
        if(contentDisplayType == TypeContentDisplay.VIEW){
            OmnitureAnalyticsUtils.queueTrackPageByName(
                    "property-details",
                    "portfolio-view");
        }

        // The data index and display mode are passed unchanged to the detail fragment.
        return PropertyDetailsFragment.newInstance(dataIndex, contentDisplayType);
    }

    @Override
    protected String getFragmentTitle() {
        return getString(NetbankResourceIds.string.action_bar_title_property);
    }

    @Override
    protected void onCreatePageTrackingData() {
        // Page view recorded under "property" in the "portfolio-view" channel.
        OmnitureAnalyticsUtils.queueTrackPageByName(
                "property",
                "portfolio-view");
    }

    @Override
    protected Fragment createPortfolioFragment() {
        return PortfolioPropertyFragment.newInstance();
    }
}
