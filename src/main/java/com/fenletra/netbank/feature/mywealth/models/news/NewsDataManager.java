package com.fenletra.netbank.feature.mywealth.models.news;

import de.greenrobot.event.EventBus;

import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.NoNetworkEvent;
import com.fenletra.netbank.events.SignOutEvent;
import com.fenletra.netbank.feature.mywealth.events.NewsEvent;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.utils.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class manages public financial background news provisioning.
 *
 * Every time the user logs out any cached data is cleared.
 */
public class NewsDataManager
{
    /**
     * Holds the latest fetched news per category in memory until sign-out.
     */
    private WealthServiceFacade mWealthServiceFacade;

    private EventBus mEventBus;

    /**
     * Per-category news cache; an empty or null list counts as not cached.
     */
    private Map<NewsCategory, List<NewsItem>> newsMap = new HashMap<NewsCategory, List<NewsItem>>();

    public interface NewsDataListener
    {
        public void onNewsRetrieved(NewsCategory newsCategory, List<NewsItem> newsItems);
        public void onNewsRetrievingFailed(NewsCategory newsCategory);
    }

    public NewsDataManager(WealthServiceFacade wealthServiceFacade, EventBus eventBus)
    {
        this.mWealthServiceFacade = wealthServiceFacade;
        this.mEventBus = eventBus;

        // Registered so that onEventMainThread(SignOutEvent) clears the cache.
        eventBus.register(this);
    }

    /**
     * Checks memory cache for the requested news.
     * If the news is not present it triggers the refresh.
     */
    public void retrieveNews(final NewsCategory newsType, final NewsDataListener newsDataListener)
    {
        // Cached news is returned synchronously; otherwise the listener is called later, on the
        // main thread.
        if (hasCachedData(newsType))
        {
            newsDataListener.onNewsRetrieved(newsType, newsMap.get(newsType));
        }
        else
        {
            // perform request to get the latest news for the newsCategory provided
            mWealthServiceFacade.retrieveNews(newsType);

            // Register mEventBus to get notified of the newsItems being retrieved
            mEventBus.register(new Object()
            {
                @SuppressWarnings("unused")
                public void onEventMainThread(NewsEvent event)
                {
                    // only handle news of the requested category
                    if (event.getNewsCategory() == newsType)
                    {
                        Type collectionType = new TypeToken<ArrayList<NewsItem>>()
                        {}.getType();
                        // Throws a NullPointerException if the response has no "Articles" array.
                        ArrayList<NewsItem> newsItems = (ArrayList<NewsItem>) new JsonSerializer().deserialize(event.getJSON()
                                .optJSONArray("Articles").toString(), collectionType);
                        // Caching an empty list still leaves hasCachedData false, so the next call
                        // fetches again.
                        newsMap.put(newsType, newsItems);

                        newsDataListener.onNewsRetrieved(newsType, newsItems);
                        mEventBus.unregister(this);
                    }
                }

                @SuppressWarnings("unused")
                public void onEventMainThread(final ErrorEvent event)
                {
                    // discard if it's not errors related to the news requests
                    if (!isNewsRequest(event.getRequest()))
                    {
                        return;
                    }

                    newsDataListener.onNewsRetrievingFailed(newsType);
                    mEventBus.unregister(this);
                }

                @SuppressWarnings("unused")
                public void onEventMainThread(final NoNetworkEvent event)
                {
                    newsDataListener.onNewsRetrievingFailed(newsType);
                    mEventBus.unregister(this);
                }
            });
        }
    }

    /**
     * True only when the category maps to a non-null, non-empty list.
     */
    private boolean hasCachedData(NewsCategory newsCategory)
    {
        return newsMap.containsKey(newsCategory) && newsMap.get(newsCategory) != null
            && newsMap.get(newsCategory).size() > 0;
    }

    private boolean isNewsRequest(final String request)
    {
        // Case-insensitive match on the news operation's request name.
        return WealthServiceFacade.WealthOperation.RETRIEVE_NEWS.getRequestName().equalsIgnoreCase(request);
    }

    /**
     * Returns null for a category that has not been fetched; the cast relies on the deserialiser
     * storing ArrayList instances.
     */
    public ArrayList<NewsItem> getNews(NewsCategory newsCategory)
    {
        return (ArrayList<NewsItem>)newsMap.get(newsCategory);
    }

    public void onEventMainThread(final SignOutEvent event)
    {
        // on sign out clear user data
        newsMap.clear();
    }
}
