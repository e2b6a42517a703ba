/*
 * Shows the superannuation portfolio screen as a WealthAssetActivity typed on SuperAssetCollection
 * and SuperAsset. Overridden hooks supply the portfolio and detail fragments, the title, an empty
 * collection and page tracking. onClickMenu maps three click types to a product-details sales
 * link, an external browser page and the super news list, and passes every other type to the base
 * handler. Injection happens in onCreate once the base onCreate has finished.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenletra.core.browserutils.BrowserUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioSuperFragment;
import com.fenletra.netbank.feature.mywealth.fragments.SuperDetailFragment;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAsset;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAssetCollection;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.deeplink.DeepLinkConfig;

/**
 * Responsible for loading a single super fragment and handling user interaction.
 */
public class SuperActivity extends WealthAssetActivity<SuperAssetCollection, SuperAsset> {
    @Override
    protected SuperAssetCollection getEmptyAsset() {
        // Returns a new empty collection on each call, matching the asset collection type the base
        // class is given.
        return new SuperAssetCollection();
    }

    /**
     * Handles the menu actions of a super account.
     */
    @Override
    public void onClickMenu(final SuperAsset account, final AssetItemClickEvent event) {

        AssetItemClickEvent.ClickType type = event.getClickType();

        if (type == AssetItemClickEvent.ClickType.OPEN_EXPLORE) {
            // Passes the product-details deep-link constant to the inherited openSalesLink instead
            // of opening an app or a store.
            openSalesLink(DeepLinkConfig.PRODUCT_DETAILS_ESSENTIAL_SUPER);
        } else if (type == AssetItemClickEvent.ClickType.OPEN_SMSF) {
            BrowserUtils.launchBrowser(this, R.string.smsf_external_link);
        } else if (type == AssetItemClickEvent.ClickType.OPEN_NEWS) {
            // Unlike the shares news action, this one queues an analytics interaction before the
            // news list opens.
            OmnitureAnalyticsUtils.queueTrackInteraction("super-portfolio", "news");
            Intent launchIntent =
                    new Intent(this, NewsArticleListActivity.class);

            launchIntent.putExtra("newsCategory", NewsCategory.SUPER);

            startActivity(launchIntent);
        } else {
            // Any click type not handled above goes to the WealthAssetActivity handler, along with
            // the same account and event.
            super.onClickMenu(account, event);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Fragment createDetailFragment(int accountId, TypeContentDisplay contentDisplay) {
        // A page view is queued only when the detail is shown in VIEW mode; other modes create the
        // fragment with no tracking.
        if (contentDisplay == TypeContentDisplay.VIEW) {
            OmnitureAnalyticsUtils.queueTrackPageByName("super-details", "portfolio-view");
        }

        return SuperDetailFragment.newInstance(accountId, contentDisplay);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Fragment createPortfolioFragment() {
        return PortfolioSuperFragment.newInstance();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getFragmentTitle() {
        return getString(R.string.action_bar_title_super);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after the base onCreate, so nothing this call injects is available while
        // super.onCreate is running.
        getWealthComponent().inject(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreatePageTrackingData() {
        OmnitureAnalyticsUtils.queueTrackPageByName("super", "portfolio-view");
    }

}
