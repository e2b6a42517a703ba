/*
 * Pages through a list of news articles inside a NewsArticleDetailsActivity, with one
 * ArticleDetailsPagerFragment per item. Before creating a fragment, getItem looks in the fragment
 * manager for one already registered under the tag a FragmentPagerAdapter gives its pages, and
 * reuses it if found.
 */
package com.fenletra.netbank.feature.mywealth.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.activities.NewsArticleDetailsActivity;
import com.fenletra.netbank.feature.mywealth.fragments.ArticleDetailsPagerFragment;
import com.fenletra.netbank.feature.mywealth.models.news.NewsItem;

import java.util.ArrayList;

public class NewsArticlePagerAdapter extends FragmentPagerAdapter {

    ArrayList<NewsItem> mNewsList;
    NewsArticleDetailsActivity mActivity;
    FragmentManager mFragmentManager;

    /**
     * Constructor for the news article pager adapter
     *
     * @param activity the current activity context
     * @param fm the fragment manager
     * @param newsList the list of news
     */
    public NewsArticlePagerAdapter(final Context activity,
                                   final FragmentManager fm,
                                   final ArrayList<NewsItem> newsList) {
        super(fm);
        mFragmentManager = fm;
        // The cast throws ClassCastException if the context is not a NewsArticleDetailsActivity.
        mActivity = (NewsArticleDetailsActivity) activity;
        mNewsList = newsList;
    }

    /**
     * Mirrors the tag format FragmentPagerAdapter assigns, so view id v and index 3 give
     * "android:switcher:v:3". The lookup matches only while getItemId returns the position and the
     * pager's id is R.id.newsPager.
     */
    private static String makeFragmentName(int viewId, int index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    @Override
    public int getCount() {
        return mNewsList.size();
    }

    @Override
    public ArticleDetailsPagerFragment getItem(final int position) {
        // check for an existing instance of the fragment
        String tag = makeFragmentName(R.id.newsPager, position);
        ArticleDetailsPagerFragment fragment = (ArticleDetailsPagerFragment) mFragmentManager.findFragmentByTag(tag);

        if (fragment == null) {
            fragment = ArticleDetailsPagerFragment.newInstance(mNewsList.get(position));
        }
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
