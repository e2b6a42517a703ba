/*
 * Cash screen of the wealth asset flow, built on WealthAssetActivity typed to CashAssetCollection
 * and CashAsset. The base class calls these hooks to get an empty collection, the portfolio
 * fragment, detail fragments and the title. Page views are queued for analytics at creation and
 * when a detail opens in VIEW mode. Explore and news menu clicks are handled here, and every other
 * click type goes back to the base class.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.fragments.CashDetailFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioCashFragment;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAsset;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.deeplink.DeepLinkConfig;

public class CashActivity extends WealthAssetActivity<CashAssetCollection, CashAsset> {

    @Override
    protected CashAssetCollection getEmptyAsset() {
        return new CashAssetCollection();
    }

    @Override
    protected Fragment createPortfolioFragment() {
        return PortfolioCashFragment.newInstance();
    }

    @Override
    protected Fragment createDetailFragment(int singleAssetIndex, TypeContentDisplay operationType) {

        // Only the VIEW mode queues the cash-details page view; every other display type opens the
        // same detail fragment without tracking.
        if (operationType == TypeContentDisplay.VIEW) {
            OmnitureAnalyticsUtils.queueTrackPageByName("cash-details", "portfolio-view");
        }
        return CashDetailFragment.newInstance(singleAssetIndex, operationType);
    }

    @Override
    protected String getFragmentTitle() {
        return getString(R.string.action_bar_title_cash);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate returns, so it relies on the component that
        // getWealthComponent supplies from the base class being ready by then.
        getWealthComponent().inject(this);
    }

    @Override
    protected void onCreatePageTrackingData() {

        OmnitureAnalyticsUtils.queueTrackPageByName("cash", "portfolio-view");
    }

    /**
     * override onClickMenu for Cash asset
     * If user clicks explore, open the bank accounts product listing
     * If user clicks news, open the savings news articles
     *
     * @param asset the cash asset
     *
     * @param clickEvent the asset item event
     */
    @Override
    public void onClickMenu(CashAsset asset, AssetItemClickEvent clickEvent) {
        final AssetItemClickEvent.ClickType clickType = clickEvent.getClickType();
        if (clickType == AssetItemClickEvent.ClickType.OPEN_EXPLORE) {
            openSalesLink(DeepLinkConfig.PRODUCT_LISTING_BANK_ACCOUNTS);
        } else if (clickType == AssetItemClickEvent.ClickType.OPEN_NEWS) {
            // The news screen learns which category to show only from this extra, so the key
            // string has to match what the receiving activity reads.
            final Intent intent = new Intent(this, NewsArticleListActivity.class);
            intent.putExtra("newsCategory", NewsCategory.SAVINGS);
            startActivity(intent);
        } else {
            // Any click type other than explore or news, including ones added later, falls through
            // to the default handling in WealthAssetActivity.
            super.onClickMenu(asset, clickEvent);
        }
    }
}
