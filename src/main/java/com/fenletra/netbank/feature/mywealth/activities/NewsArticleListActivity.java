/*
 * Shows news in tabbed pages, one per category, and provides the wealth dependency-injection
 * component to code that asks for it. The component is built before super.onCreate, so it already
 * exists during base-class setup. The starting tab comes from an optional NewsCategory extra and
 * defaults to the top-pick category. The code treats tab positions as equal to NewsCategory
 * ordinals, both to select the starting tab and to map each selected tab back to a category for
 * analytics logging. Error and no-network events hide the progress dialog and show an error
 * dialog.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.NoNetworkEvent;
import com.fenletra.netbank.feature.mywealth.adapters.NewsFragmentPagerAdapter;
import com.fenletra.netbank.feature.mywealth.inject.asset.DaggerWealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponentProvider;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.ui.legacywidgets.SlidingTabLayout;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

/**
 * Responsible for handling the retrieving news and displaying a list of news.
 */
public class NewsArticleListActivity extends BaseActivity implements WealthAssetComponentProvider {

    /**
     * Extra key holding a NewsCategory; it chooses which tab opens first.
     */
    public static final String INTENT_EXTRA_NEWS_CATEGORY = "newsCategory";

    /**
     * Returned by getWealthComponent; it is null until onCreate builds it.
     */
    private WealthAssetComponent mWealthComponent;

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    public WealthAssetComponent getWealthComponent() {
        return mWealthComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so that fragments restored inside super.onCreate can already
        // obtain it.
        mWealthComponent = DaggerWealthAssetComponent.builder()
                .appComponent(getAppComponent())
                .build();

        super.onCreate(savedInstanceState);

        setContentView(NetbankResourceIds.layout.news_article_list);
        setupToolbar();

        // Falls back to the top-pick category when the extra is absent.
        NewsCategory category = NewsCategory.TOPPICK;
        if (getIntent().getSerializableExtra(INTENT_EXTRA_NEWS_CATEGORY) != null) {
            category = (NewsCategory) getIntent().getSerializableExtra(INTENT_EXTRA_NEWS_CATEGORY);
        }

        ActionBar actionBar = getSupportActionBar();
        ViewPager viewPager = (ViewPager) findViewById(NetbankResourceIds.ViewIdResources.viewpager);
        SlidingTabLayout slidingTabLayout =
                (SlidingTabLayout) findViewById(NetbankResourceIds.ViewIdResources.slidingTabs);
        slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.brand));
        if (actionBar != null) {
            actionBar.setDisplayOptions(
                    ActionBar.DISPLAY_SHOW_CUSTOM,
                    ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(NetbankResourceIds.layout.view_action_bar);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Reads the title view out of the custom action bar view installed above.
        TextView titleTextView = (TextView) actionBar.getCustomView().findViewById(
                NetbankResourceIds.ViewIdResources.action_bar_title);
        titleTextView.setText(NetbankResourceIds.string.action_bar_title_news);

        setTitle(NetbankResourceIds.string.action_bar_title_news);
        // The up-navigation content description uses the news title string.
        AccessibilityUtils.setNavigateUpContentDescription(this, NetbankResourceIds.string.action_bar_title_news);

        // The adapter's page order is expected to follow NewsCategory ordinals, because the
        // listener below and setCurrentItem both rely on that order.
        viewPager.setAdapter(new NewsFragmentPagerAdapter(getSupportFragmentManager(), getApplicationContext()));

        slidingTabLayout.setViewPager(viewPager);

        // Maps the selected tab position back to a category by ordinal and logs its interaction
        // tag. A position that matches none of the six listed categories logs nothing.
        slidingTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Track the selected news category tab.
                if (position == NewsCategory.TOPPICK.ordinal()) {
                    OmnitureAnalyticsUtils.queueTrackPageInteraction(
                            "portfolio-view",
                            "news",
                            NewsCategory.TOPPICK.getNewsCategoryOmnitureTag());
                } else if (position == NewsCategory.DEBT.ordinal()) {
                    OmnitureAnalyticsUtils.queueTrackPageInteraction(
                            "portfolio-view",
                            "news",
                            NewsCategory.DEBT.getNewsCategoryOmnitureTag());
                } else if (position == NewsCategory.SHARES.ordinal()) {
                    OmnitureAnalyticsUtils.queueTrackPageInteraction(
                            "portfolio-view",
                            "news",
                            NewsCategory.SHARES.getNewsCategoryOmnitureTag());
                } else if (position == NewsCategory.SAVINGS.ordinal()) {
                    OmnitureAnalyticsUtils.queueTrackPageInteraction(
                            "portfolio-view",
                            "news",
                            NewsCategory.SAVINGS.getNewsCategoryOmnitureTag());
                } else if (position == NewsCategory.PROPERTY.ordinal()) {
                    OmnitureAnalyticsUtils.queueTrackPageInteraction(
                            "portfolio-view",
                            "news",
                            NewsCategory.PROPERTY.getNewsCategoryOmnitureTag());
                } else if (position == NewsCategory.SUPER.ordinal()) {
                    OmnitureAnalyticsUtils.queueTrackPageInteraction(
                            "portfolio-view",
                            "news",
                            NewsCategory.SUPER.getNewsCategoryOmnitureTag());
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Opens the tab at the category's ordinal. For example, a PROPERTY extra selects the page
        // whose index equals PROPERTY.ordinal().
        viewPager.setCurrentItem(category.ordinal());

        // Only the default category is logged in this block, first as a page view and then as the
        // top-pick interaction.
        if (category == NewsCategory.TOPPICK) {
            OmnitureAnalyticsUtils.queueTrackPageByName(
                    "news",
                    "portfolio-view");
            OmnitureAnalyticsUtils.queueTrackPageInteraction(
                    "portfolio-view",
                    "news",
                    NewsCategory.TOPPICK.getNewsCategoryOmnitureTag());
        }
    }

    @Override
    public void handleErrorEvent(ErrorEvent event) {
        // Hides the progress dialog before the error dialog appears.
        hideProgressDialog();
        showError(event.getErrorMessage());
    }

    @Override
    public void handleNoNetworkEvent (NoNetworkEvent event) {
        hideProgressDialog();
        // A no-network event shows a fixed message instead of the event's own text.
        showError("No network. Please try again later.");
    }

    /**
     * Displays an error if there is any errors as the result of retrieving news
     * articles.
     *
     * @param message The specified message.
     */
    public void showError(String message) {
        // The dialog is titled "Error" and is shown with a null tag.
        ErrorDialog ed = ErrorDialog.newInstance("Error", message);
        ed.show(this, null);
    }

}
