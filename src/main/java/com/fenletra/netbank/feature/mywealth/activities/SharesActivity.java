/*
 * Shows the shares portfolio screen by handing the base activity shares-specific fragments, a
 * title, an empty asset collection and page tracking through overridden hooks. Menu clicks from
 * portfolio items arrive in onClickMenu, which handles four click types itself and passes the rest
 * to the base class. Tab selection puts a new portfolio fragment into the master placeholder under
 * FRAGMENT_TAG_PORTFOLIO, and tab unselection finds it again by that tag to detach it. The
 * injected fields are filled in onCreate after super.onCreate, so they are null before that. A
 * RESULT_OK from a launched activity makes the asset interactor reload.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.core.browserutils.BrowserUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesDetailFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesFragment;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SharesPortfolioAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.listeners.ShareAccountItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

/**
 * Activity responsible for loading the correct fragment for the Shares Asset.
 */
public class SharesActivity extends WealthSharesAssetActivity
        implements TabLayout.OnTabSelectedListener {
    /**
     * Tag of the portfolio fragment.
     */
    private static final String FRAGMENT_TAG_PORTFOLIO = "PortfolioFragment";

    /**
     * Filled by getWealthComponent().inject(this) in onCreate; used to launch the external trading
     * app or open its store listing.
     */
    @Inject
    DeviceUtils deviceUtils;

    /**
     * Reloads the shares portfolio data; onActivityResult uses it, with force-update set, after a
     * RESULT_OK.
     */
    @Inject
    SharesPortfolioAssetsInteractor mAssetProvider;

    /**
     * Item view whose Explore action sent the user to the store; it stays null, or keeps its last
     * value, whenever the app was already installed.
     */
    private View mOpenExploreView;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClickMenu(FenleTraPortfolioShare portfolioItem, ShareAccountItemClickEvent event) {
        ShareAccountItemClickEvent.ClickType type = event.getClickType();

        if (type == ShareAccountItemClickEvent.ClickType.OPEN_EXPLORE) {
            // A true result means the installed app was launched, so the method returns without
            // opening the store or recording the view.
            if (deviceUtils.openInstalledApplication(this, "au.com.commsec.android.CommSec")) {
                // The app is installed, nothing needs to be done
                return;
            }

            deviceUtils.openGoogleStore(this, "au.com.commsec.android.CommSec");
            // Recorded only on the store path, after the store is opened, so getOpenExploreView
            // returns the item that led there.
            mOpenExploreView = event.getView();
        } else if (type == ShareAccountItemClickEvent.ClickType.JOIN_COMMSEC) {
            BrowserUtils.launchBrowser(this, R.string.join_commsec_url);
        } else if (type == ShareAccountItemClickEvent.ClickType.OPEN_NEWS) {
            Intent launchIntent =
                    new Intent(this, NewsArticleListActivity.class);

            // The "newsCategory" extra chooses which news list opens; SuperActivity uses the same
            // key with NewsCategory.SUPER.
            launchIntent.putExtra("newsCategory", NewsCategory.SHARES);

            startActivity(launchIntent);
        } else if (type == ShareAccountItemClickEvent.ClickType.GET_ADVICE) {
            // The analytics interaction is queued before the advice screen starts, so it is
            // recorded even if the launch returns early.
            OmnitureAnalyticsUtils.queueTrackInteraction(
                    "shares-portfolio",
                    "need-advice");
            startActivity(new Intent(this, InvestmentAdviceActivity.class));
        } else {
            // Click types not matched above, such as detail or edit actions defined elsewhere, go
            // to the base activity's handler.
            super.onClickMenu(portfolioItem, event);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Fragment createDetailFragment(
            int shareId,
            int universalInstancesId,
            TypeContentDisplay contentDisplay) {
        // Only the VIEW display mode queues a page view; other modes build the same fragment with
        // no tracking.
        if (contentDisplay == TypeContentDisplay.VIEW) {
            OmnitureAnalyticsUtils.queueTrackPageByName("shares-details", "portfolio-view");
        }

        return PortfolioSharesDetailFragment
                .newInstance(shareId, universalInstancesId, contentDisplay);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Fragment createPortfolioFragment() {
        return PortfolioSharesFragment.newInstance();
    }

    @Override
    protected PortfolioSharesAccountCollection getEmptyAsset() {
        // Returns a new empty collection on each call, so callers never share one instance.
        return new PortfolioSharesAccountCollection();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getFragmentTitle() {

        return this.getResources().getString(R.string.action_bar_title_shares);
    }

    /**
     * Return the item view that was clicked on for the Explore action.
     *
     * @return the view that was clicked
     */
    public View getOpenExploreView() {
        return mOpenExploreView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload: the force-update flag is set before getInBackground,
        // and any other result code leaves the portfolio data untouched.
        if (resultCode == RESULT_OK) {
            mAssetProvider
                    .setForceUpdate(true)
                    .getInBackground(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs after the base onCreate, so deviceUtils and mAssetProvider are null
        // during super.onCreate.
        getWealthComponent().inject(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // When the activity has no action bar, no title is set here; getFragmentTitle still
            // supplies the title string.
            actionBar.setTitle(R.string.action_bar_title_shares);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreatePageTrackingData() {
        OmnitureAnalyticsUtils.queueTrackPageByName("shares", "portfolio-view");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // do nothing
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each selection builds a new PortfolioSharesFragment instead of reattaching the one
        // onTabUnselected detached.
        inflateTabFragment();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Looked up with the same tag that inflateTabFragment gives the fragment in its replace
        // call.
        Fragment portfolioFragement = getSupportFragmentManager()
                .findFragmentByTag(FRAGMENT_TAG_PORTFOLIO);
        ft.detach(portfolioFragement);

        ft.commit();
    }

    private void inflateTabFragment() {
        Fragment portfolioFragment = PortfolioSharesFragment.newInstance();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Replace removes whatever is in the placeholder, and the tag lets onTabUnselected find
        // this fragment later.
        ft.replace(R.id.master_fragment_placeholder, portfolioFragment, FRAGMENT_TAG_PORTFOLIO);

        ft.commit();
    }
}
