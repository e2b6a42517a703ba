/*
 * Shows news headlines for one category, switching between loading, success and error panels
 * inside an inflated binding. setNewsType starts retrieval through the injected NewsDataManager at
 * once, so setNewsDataManager must be called first. Results come back through the listener
 * callbacks, which ignore other categories. They then add one entry, or up to three for TOPPICK.
 * Taps open the article list or an article detail screen and queue an analytics interaction, whose
 * page name depends on the category and the UI state.
 */
package com.fenletra.netbank.feature.mywealth.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.databinding.NewsViewBinding;
import com.fenletra.netbank.feature.mywealth.activities.NewsArticleDetailsActivity;
import com.fenletra.netbank.feature.mywealth.activities.NewsArticleListActivity;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioListTypeFragment;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.news.NewsItem;
import com.fenletra.netbank.feature.mywealth.utils.DrawableSource;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows news related to a particular news category.
 */

public class NewsView extends LinearLayout implements NewsDataManager.NewsDataListener {

    private NewsViewBinding viewBinding;

    /**
     * Category whose news is shown; callbacks for any other category are ignored.
     */
    private NewsCategory newsType;

    NewsDataManager newsDataManager;

    /**
     * Used only to pick analytics page names.
     */
    private PortfolioListTypeFragment.UIState uiState;

    public NewsView(Context context) {
        super(context);
        init();
    }

    public NewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Top picks always map to "your-wealth". The asset categories get an "-empty" suffix unless
     * uiState is full, including when no state was set. For example, SHARES gives "shares" when
     * full and "shares-empty" otherwise.
     */
    private String getOmniturePageNameForNews() {
        String pageName;
        switch (newsType) {
            case TOPPICK:
                pageName = "your-wealth";
                break;
            case SHARES:
                pageName = uiState
                        == PortfolioListTypeFragment.UIState.full ? "shares" : "shares-empty";
                break;
            case PROPERTY:
                pageName = uiState
                        == PortfolioListTypeFragment.UIState.full ? "property" : "property-empty";
                break;
            case SAVINGS:
                pageName = uiState
                        == PortfolioListTypeFragment.UIState.full ? "cash" : "cash-empty";
                break;
            case DEBT:
                pageName = uiState
                        == PortfolioListTypeFragment.UIState.full ? "liabilities"
                        : "liabilities-empty";
                break;
            case SUPER:
                pageName = uiState
                        == PortfolioListTypeFragment.UIState.full ? "super" : "super-empty";
                break;
            default:
                pageName = "portfolio-view";
                break;
        }
        return pageName;
    }

    /**
     * Called when more news clicked
     */
    private void onMoreNewsClicked() {
        OmnitureAnalyticsUtils.queueTrackPageInteraction("portfolio-view",
                getOmniturePageNameForNews(), "more-news");
        Intent newsActivity = new Intent(getContext(), NewsArticleListActivity.class);
        newsActivity.putExtra("newsCategory", newsType);
        getContext().startActivity(newsActivity);
    }

    /**
     * News entry clicked at given index
     *
     * @param newsIndex - index of the clicked news entry.
     */
    private void onNewsEntryClicked(int newsIndex) {
        // The whole list is passed so the detail screen can page between articles, with the index
        // picking the opening one. Analytics is queued only for a non-empty list, but the activity
        // is started either way.
        ArrayList<NewsItem> newsItemList = newsDataManager.getNews(newsType);
        Intent newsArticleDetailsActivity = new Intent(getContext(), NewsArticleDetailsActivity
                .class);
        newsArticleDetailsActivity.putExtra("articleList", newsItemList);
        newsArticleDetailsActivity.putExtra("articleIndex", newsIndex);
        if (newsItemList != null && newsItemList.size() > 0) {
            NewsItem newsItem = newsItemList.get(newsIndex);
            OmnitureAnalyticsUtils.queueTrackPageInteraction(
                    "portfolio-view",
                    getOmniturePageNameForNews(),
                    String.format("%s-%s",
                            "news", newsItem.getArticleId()));
        }
        getContext().startActivity(newsArticleDetailsActivity);
    }

    /** Retrieves news for current asset type from newsManager. */
    private void retrieveAssetNews() {
        // Only the loading panel is visible until one of the listener callbacks swaps the panels.
        viewBinding.loadingView.setVisibility(View.VISIBLE);
        viewBinding.successView.setVisibility(View.INVISIBLE);
        viewBinding.errorView.setVisibility(View.INVISIBLE);
        newsDataManager.retrieveNews(newsType, this);
    }

    /**
     * Adds one entry of news
     *
     * @param newsItem the news item to show
     * @param index    position of the item in the news list
     */
    protected void addNews(final NewsItem newsItem, final int index) {
        // The item is inflated against the container for its layout params without attaching it,
        // then added explicitly below.
        View view = LayoutInflater.from(getContext())
                .inflate(NetbankResourceIds.layout.news_entry_item, viewBinding.newsContainer,
                false);
        ImageView imgViewIcon = (ImageView)
                view.findViewById(NetbankResourceIds.ViewIdResources.imgNewsThumbnail);
        TextView txtViewTitle = (TextView)
                view.findViewById(NetbankResourceIds.ViewIdResources.textViewNewsTitle);
        txtViewTitle.setText(newsItem.getTitle());
        viewBinding.newsContainer.addView(view);
        // The lambda captures this entry's position, so a tap opens the detail screen at the same
        // index in the category's list.
        c.C(view, v -> onNewsEntryClicked(index));
        new DrawableSource(newsItem.getLargeThumbnailImage()).applyTo(imgViewIcon);
    }

    protected void init() {
        // The binding is attached to this layout. The "more news" links in the success and error
        // panels both lead to onMoreNewsClicked.
        viewBinding = NewsViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        View moreNewsView = viewBinding.successView.findViewById(
                NetbankResourceIds.ViewIdResources.textViewMoreNews);
        c.C(moreNewsView, v -> onMoreNewsClicked());
        View errorMoreNewsView = viewBinding.errorView.findViewById(
                NetbankResourceIds.ViewIdResources.textViewErrorMoreNews);
        c.C(errorMoreNewsView, v -> onMoreNewsClicked());
    }

    @Override
    public void onNewsRetrieved(NewsCategory newsCategory, List<NewsItem> newsItemList) {
        // Skips results meant for a different category, as a shared manager may report other
        // requests.
        if (newsCategory != newsType) return;
        if (newsItemList != null && newsItemList.size() > 0) {
            viewBinding.loadingView.setVisibility(View.INVISIBLE);
            viewBinding.successView.setVisibility(View.VISIBLE);
            viewBinding.errorView.setVisibility(View.INVISIBLE);
            // add the news entries
            int newsEntryCount = newsType == NewsCategory.TOPPICK ? 3 : 1;
            if (newsItemList.size() <= newsEntryCount) {
                newsEntryCount = newsItemList.size();
            }
            for (int i = 0; i < newsEntryCount; i++) {
                this.addNews(newsItemList.get(i), i);
            }
        } else {
            // No news items were returned
            onNewsRetrievingFailed(newsCategory); // add error view
        }

    }

    @Override
    public void onNewsRetrievingFailed(NewsCategory newsCategory) {
        if (newsCategory != newsType) return;
        viewBinding.loadingView.setVisibility(View.INVISIBLE);
        viewBinding.successView.setVisibility(View.INVISIBLE);
        viewBinding.errorView.setVisibility(View.VISIBLE);
    }

    public void setNewsDataManager(NewsDataManager manager) {
        newsDataManager = manager;
    }

    public void setNewsSectionTitle(String title) {
        viewBinding.sectionTitle.setText(title);
    }

    /**
     * Retrieval starts straight away, so the data manager must already be set.
     */
    public void setNewsType(NewsCategory type) {
        newsType = type;
        retrieveAssetNews();
    }

    public void setUIState(PortfolioListTypeFragment.UIState state) {
        uiState = state;
    }

}
