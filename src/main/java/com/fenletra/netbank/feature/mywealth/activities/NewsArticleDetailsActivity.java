/*
 * Shows news articles in a swipeable pager, loaded either from a list passed in the launching
 * intent's extras or from a single article described by a deep link's query parameters. The
 * current position is kept in articleIndex, which the page-change listener steps by one on each
 * selection and which sets the enabled state of the previous/next buttons through
 * updateNavigation. The button handlers set a flag before moving the pager so that the listener
 * does not also log the move as a swipe, and onPageScrolled clears that flag. Each selected page
 * is logged to analytics under its article id. The progress dialog shown at the end of onCreate is
 * hidden when an article response or an error event arrives.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.mywealth.adapters.NewsArticlePagerAdapter;
import com.fenletra.netbank.feature.mywealth.events.NewsEvent;
import com.fenletra.netbank.feature.mywealth.models.news.NewsItem;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.util.ArrayList;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Activity displaying news articles in a pager.
 */
public class NewsArticleDetailsActivity extends BaseActivity {

    /**
     * Extra key for the starting position in the article list; it is read with a default of 0.
     */
    public static final String KEY_ARTICLE_INDEX = "articleIndex";

    /**
     * Extra key for a serializable ArrayList of NewsItem; it is read only when the intent carries
     * no data URI.
     */
    public static final String KEY_ARTICLE_LIST = "articleList";

    private ViewPager pager;

    /**
     * Backing list for the pager adapter; after a deep link it holds one item built from the
     * link's query parameters.
     */
    private ArrayList<NewsItem> retrievedNewslist;

    private NewsArticlePagerAdapter mAdapter;

    /**
     * Kept in step with the pager by adding or subtracting one in onPageSelected, rather than by
     * copying the selected position.
     */
    private int articleIndex = 0;

    private TextView btnPrevious;
    private TextView btnNext;

    /**
     * Set by a previous/next click and cleared by onPageScrolled; while it is true, onPageSelected
     * skips the swipe interaction event.
     */
    private boolean pageSelectedFromNextPreviousClick = false;

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Any scroll movement clears the click flag, so later selections are counted as
            // swipes.
            pageSelectedFromNextPreviousClick = false;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            Timber.tag("position").e("positionfragment= " + position);

            // The direction comes from comparing with articleIndex. For example, with articleIndex
            // 3, position 2 moves it back to 2, and position 4 moves it up to 4. A position equal
            // to articleIndex falls into the else branch and increments it.
            if (position < articleIndex) {
                articleIndex--;
                updateNavigation(articleIndex);
                if (!pageSelectedFromNextPreviousClick) {
                    OmnitureAnalyticsUtils.queueTrackPageInteraction(
                            "portfolio-view",
                            "news",
                            "swipe-previous-article");
                }
            } else {
                articleIndex++;
                updateNavigation(articleIndex);
                if (!pageSelectedFromNextPreviousClick) {
                    OmnitureAnalyticsUtils.queueTrackPageInteraction(
                            "portfolio-view",
                            "news",
                            "swipe-next-article");
                }
            }
            // The page view is logged whether the move came from a swipe or from a button.
            trackPage(position);
        }
    };

    /**
     * Tracks the article at the given position as an Omniture page.
     * @param pos Position.
     */
    private void trackPage(int pos) {
        // A null list or an out-of-range position logs nothing.
        if (retrievedNewslist != null && pos >= 0 && pos < retrievedNewslist.size()) {
            // The page name is the article id, and the channel is the joined string
            // "portfolio-view:news".
            OmnitureAnalyticsUtils.queueTrackPageByName(retrievedNewslist.get(pos).getArticleId(),
                    String.format("%s:%s",
                            "portfolio-view",
                            "news"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views looked up below (newsPager, btnPrevious, btnNext, layoutPrevNext) come from
        // this layout.
        setContentViewWithToolbar(NetbankResourceIds.layout.include_article_details);

        // The action bar is expected to be supplied by the toolbar that setContentViewWithToolbar
        // installs.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(
                ActionBar.DISPLAY_SHOW_CUSTOM,
                ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(NetbankResourceIds.layout.view_action_bar);
        actionBar.setDisplayShowTitleEnabled(false);

        // The default title is hidden, so the visible title text is set on the custom view's own
        // title field.
        TextView titleTextView = (TextView) actionBar.getCustomView().findViewById(
                NetbankResourceIds.ViewIdResources.action_bar_title);
        titleTextView.setText(NetbankResourceIds.string.action_bar_title_article);

        setTitle(NetbankResourceIds.string.action_bar_title_article);
        AccessibilityUtils.setNavigateUpContentDescription(this, NetbankResourceIds.string.back_button_label);

        pager = (ViewPager) findViewById(NetbankResourceIds.ViewIdResources.newsPager);
        btnPrevious=(TextView)findViewById(NetbankResourceIds.ViewIdResources.btnPrevious);

        btnNext=(TextView)findViewById(NetbankResourceIds.ViewIdResources.btnNext);

        // Logs the tap, flags it as a button move, then smooth-scrolls one page forward; the
        // page-change listener then updates articleIndex and the buttons.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OmnitureAnalyticsUtils.queueTrackPageInteraction(
                        "portfolio-view",
                        "news",
                        "next-article");
                pageSelectedFromNextPreviousClick = true;
                // On the last page updateNavigation disables this button, so no click reaches this
                // handler there.
                pager.setCurrentItem(articleIndex + 1, true);

            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OmnitureAnalyticsUtils.queueTrackPageInteraction(
                        "portfolio-view",
                        "news",
                        "previous-article");
                pageSelectedFromNextPreviousClick = true;
                // On the first page updateNavigation disables this button, so the target index
                // never drops below 0 through a click.
                pager.setCurrentItem(articleIndex - 1, true);
            }
        });

        // If launched from a deep link, show only the linked article and
        // hide the previous/next navigation.
        String type = null;
        String date = null;
        String title = null;
        // A data URI takes priority over the list extras.
        Uri deepLink = getIntent().getData();
        if (deepLink != null) {
            type = deepLink.getQueryParameter("type");
            date = deepLink.getQueryParameter("date");
            title = deepLink.getQueryParameter("title");

            // The single item carries only date, title and type from the link. Its content is not
            // set here.
            retrievedNewslist = new ArrayList<>();
            NewsItem item = new NewsItem();
            item.setDate(date);
            item.setTitle(title);
            item.setType(type);
            retrievedNewslist.add(item);

            articleIndex = 0;
            // With only one article, the previous/next bar is removed entirely.
            findViewById(NetbankResourceIds.ViewIdResources.layoutPrevNext).setVisibility(View.GONE);
        } else {
            // This branch requires extras to be present; the list is cast without a check from the
            // serialized value.
            retrievedNewslist = (ArrayList<NewsItem>) getIntent().getExtras()
                    .getSerializable(KEY_ARTICLE_LIST);
            articleIndex = getIntent().getExtras().getInt(KEY_ARTICLE_INDEX, 0);
        }

        // The adapter is built from retrievedNewslist, so the list must be assigned before this
        // call.
        pager.setAdapter(getAdapter());
        // The pager is positioned before the listener is added, so this initial jump does not run
        // onPageSelected or shift articleIndex.
        pager.setCurrentItem(articleIndex);

        updateNavigation(articleIndex);

        pager.addOnPageChangeListener(onPageChangeListener);


        // The first page is logged explicitly because the listener was not yet attached when the
        // pager was positioned.
        trackPage(articleIndex);

        // The dialog stays up until a RetrieveNewsArticle event or an error event hides it.
        showProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener registered in onCreate so it no longer fires after destruction.
        pager.removeOnPageChangeListener(onPageChangeListener);

        super.onDestroy();
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    public void handleErrorEvent(ErrorEvent event) {
        // The progress dialog is hidden before the error dialog is shown.
        hideProgressDialog();
        showError(event.getErrorMessage());
    }

    /**
     * @param event Response from the news web service.
     */
    public void onEventMainThread(NewsEvent event) {
        // Only RetrieveNewsArticle responses are handled; other requests leave the progress dialog
        // showing.
        if (event.getRequest().equals("RetrieveNewsArticle")) {
            // optJSONObject returns null when "Article" is absent or is not an object, which leads
            // to the error branch.
            JSONObject articleInfo = event.getJSON().optJSONObject("Article");
            if (articleInfo != null) {
                new NewsItem().setContent(articleInfo.optString("Content", ""));
            } else {
                showError("Could not retrieve the article.");
            }

            // The dialog is hidden on both the success and the error path.
            hideProgressDialog();
         }
    }

    /**
     * @param message Display an error message
     */
    public void showError(String message) {
        ErrorDialog.newInstance("Error", message).show(this, null);
    }

    /**
     * Created lazily on first call and cached; later calls return the same adapter, built from
     * whatever list was set at that time.
     */
    public NewsArticlePagerAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new NewsArticlePagerAdapter(this, getSupportFragmentManager(), retrievedNewslist);
        }

        return mAdapter;
    }

    public ViewPager getPager() {
        return pager;
    }

    public void updateNavigation(int currentPage) {

        // Logged at error level under the "updateNavigation" tag.
        Timber.tag("updateNavigation").e("positionfragment= " + currentPage);

        btnPrevious.setEnabled(currentPage > 0);
        // Next stays enabled while at least one page follows. With 5 articles, page 3 gives 3 <= 3
        // (enabled) and page 4 gives 4 <= 3 (disabled). With one article the limit is -1, so Next
        // is disabled.
        btnNext.setEnabled(currentPage <= retrievedNewslist.size() - 2);
    }

}
