/*
 * Row that embeds a news widget in the wealth list. getView delegates to generateView, which
 * inflates a fresh layout and hands the stored news data manager and category to the NewsView
 * inside it; the asset, listener and convertView are ignored.
 */
package com.fenletra.netbank.feature.mywealth.view.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioListTypeFragment;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.widget.NewsView;

/**
 * UI Model represents a news section item.
 */
public class NewsEntryAssetItem implements AssetItem<WealthAsset> {

    /**
     * Both fields are set once in the constructor and passed to each newly generated NewsView.
     */
    private NewsDataManager mNewsDataManager;
    private NewsCategory mNewsType;

    public NewsEntryAssetItem(final NewsDataManager newsDataManager, final NewsCategory newsType){
        mNewsDataManager = newsDataManager;
        mNewsType = newsType;
    }

    /**
     * The cast requires the assetNewsView id in the layout to be a NewsView; any other view type
     * throws ClassCastException.
     */
    private View generateView(final LayoutInflater inflater, final ViewGroup parent){
        View news_view = inflater.inflate(R.layout.asset_news_view, parent, false);

        NewsView newsView = (NewsView) news_view.findViewById(R.id.assetNewsView);
        newsView.setNewsDataManager(mNewsDataManager);
        // The state is fixed to full for every row this item builds.
        newsView.setUIState(PortfolioListTypeFragment.UIState.full);
        newsView.setNewsType(mNewsType);
        return news_view;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View getView(
            final LayoutInflater inflater,
            final View convertView, final ViewGroup parent,
            final WealthAsset asset,
            final OnPortfolioDataListener onPortfolioDataListener) {

        return generateView(inflater, parent);
    }
}
