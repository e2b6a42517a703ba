package com.fenletra.netbank.feature.superhub.accountdetails.view;

import com.fenletra.helix.services.content.TargetedOffer;
import com.fenletra.netbank.feature.mywealth.models.news.NewsItem;

/**
 * A carousel item that holds a targeted offer and a NewsItem.
 */
public class SuperHubCarouselItem extends SuperHubBaseItem {
    public final TargetedOffer targetedOffer;
    public final NewsItem newsItem;

    /**
     * Stores both values as given, with no null check.
     */
    public SuperHubCarouselItem(TargetedOffer targetedOffer, NewsItem newsItem) {
        this.targetedOffer = targetedOffer;
        this.newsItem = newsItem;
    }
}
