/*
 * Shows one news category as a vertical list and loads it when the fragment is made visible to the
 * user. newInstance stores the category in the arguments, onCreate reads it back, and onAttach
 * fills mNewsDataManager from the host activity's wealth component, which onDownloadNewsItems
 * needs. A load first clears the list with view state 3 and shows the host's progress dialog. The
 * listener then applies the items, or a failure state, only when the returned category name
 * matches this fragment's, ignoring case. Results that arrive before onCreateView are kept in
 * retrievedNewslist and applied once the list and state view exist.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.feature.mywealth.adapters.NewsRecyclerListAdapter;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponentProvider;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.news.NewsItem;
import com.fenletra.netbank.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class NewsPageFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the NewsCategory and onCreate reads it back.
     */
    public static final String ARG_NEWS_CATEGORY = "NewsCategory";

    private RecyclerView mListView;

    private NewsRecyclerListAdapter mRecylerViewAdapter;

    /**
     * Last list given to updateNewsItemList, or an empty list when that was null; onCreateView
     * replays it so data that arrived before the views existed still shows.
     */
    private List<NewsItem> retrievedNewslist = new ArrayList<>();

    /**
     * Set when the fragment becomes visible while it has no activity; onResume then starts the
     * deferred load and clears the flag.
     */
    private boolean mShouldLoadNewsAfterResume;

    /**
     * Read from the arguments in onCreate; both listener callbacks compare the returned category's
     * name against this one.
     */
    private NewsCategory mNewsCategory;

    private MultiStateView mStateManagerView;

    /**
     * Filled in onAttach by the activity's wealth component; onDownloadNewsItems uses it, so no
     * load can start before onAttach has run.
     */
    @Inject
    NewsDataManager mNewsDataManager;

    public NewsPageFragment() {
        // Required empty public constructor
    }

    /**
     * Chooses the view state from the list: 2 when it is null or empty, 0 otherwise. For example,
     * an empty list gives 2 and a list of three items gives 0.
     */
    private void updateNewsItemList(List<NewsItem> newslist) {
        updateNewsItemList(newslist, newslist == null || newslist.size() == 0
            ? 2 : 0);

    }

    /**
     * Stores the list, then pushes the list and state to the adapter and state view if they exist;
     * before onCreateView both are null, so only the stored list changes.
     */
    private void updateNewsItemList(List<NewsItem> newslist, int viewState) {

        retrievedNewslist = newslist;
        // check if onCreateView has been called. might not be called
        // if fragment not visible yet
        if (newslist == null) {
            retrievedNewslist = new ArrayList<NewsItem>(0);
        }

        if (mRecylerViewAdapter != null) {
            mRecylerViewAdapter.setDataList(newslist);
        }

        if (mStateManagerView != null) {
            mStateManagerView.setViewState(viewState);
        }

    }

    /**
     * Creates the fragment with its category in the arguments; onCreate expects these arguments to
     * be present.
     */
    public static NewsPageFragment newInstance(NewsCategory newsCategory) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_NEWS_CATEGORY, newsCategory);
        NewsPageFragment fragment = new NewsPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            ((WealthAssetComponentProvider) activity).getWealthComponent().inject(this);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName()
                + " must " + "implement " + WealthAssetComponentProvider.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNewsCategory = (NewsCategory) getArguments().getSerializable(ARG_NEWS_CATEGORY);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned view is added by the fragment
        // manager.
        View layout = inflater.inflate(NetbankResourceIds.layout.news_list_fragment, container, false);
        mListView = (RecyclerView) layout.findViewById(NetbankResourceIds.ViewIdResources.news_article_list);
        mStateManagerView = layout.findViewById(NetbankResourceIds.ViewIdResources.stateManagerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mListView.setLayoutManager(layoutManager);

        mListView.setHasFixedSize(false);

        // The adapter starts with an empty list; the replay below supplies anything retrieved
        // earlier.
        mRecylerViewAdapter = new NewsRecyclerListAdapter(getActivity(),
            NetbankResourceIds.layout.list_item_head_news, NetbankResourceIds.layout.news_entry_item,
            new ArrayList<NewsItem>());
        mListView.setAdapter(mRecylerViewAdapter);

        // Replays the stored list; a fragment that has received nothing yet still holds the
        // initial empty list, which gives state 2.
        updateNewsItemList(retrievedNewslist);

        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Starts a load for this fragment's category. It clears the list with state 3 and shows the
     * host's progress dialog, so the host must be a BaseMvpActivity. It then waits for one of the
     * two listener callbacks.
     */
    public void onDownloadNewsItems() {
        updateNewsItemList(null, 3);

        ((BaseMvpActivity) getActivity()).showProgressDialog();

        mNewsDataManager.retrieveNews(mNewsCategory, new NewsDataManager.NewsDataListener() {
            @Override
            public void onNewsRetrieved(NewsCategory category, List<NewsItem> items) {
                //Only if the current fragments category matches the category
                // returned for which
                // this call back was made, update the data
                if (category.getNewsCategory().equalsIgnoreCase(
                    getFragmentCategory(NewsPageFragment.this).getNewsCategory())) {
                    // Success takes its state from the list, so an empty result shows state 2; the
                    // dialog is hidden only if the fragment still has an activity.
                    applyNewsItems(NewsPageFragment.this, items);
                    if (getActivity() != null) {
                        ((BaseMvpActivity) getActivity()).hideProgressDialog();
                    }
                }
            }

            @Override
            public void onNewsRetrievingFailed(NewsCategory category) {
                //Only if the current fragments category matches the category
                // for which failure occurred, change the UI state view
                if (category.getNewsCategory().equalsIgnoreCase(
                    getFragmentCategory(NewsPageFragment.this).getNewsCategory())) {
                    // Failure clears the list and sets state 1.
                    applyNewsItemsWithState(NewsPageFragment.this, null, 1);
                    if (getActivity() != null) {
                        ((BaseMvpActivity) getActivity()).hideProgressDialog();
                    }
                }

            }
        });
    }

    /**
     * Static accessor the anonymous listener uses to read the given fragment's category.
     */
    static NewsCategory getFragmentCategory(NewsPageFragment newsPageFragment) {
        return newsPageFragment.mNewsCategory;
    }

    /**
     * Applies items with an explicit state, as the failure path does with null and state 1.
     */
    static void applyNewsItemsWithState(NewsPageFragment newsPageFragment, List<NewsItem> items,
        int viewState) {
        newsPageFragment.updateNewsItemList(items, viewState);
    }

    /**
     * Applies items with the state derived from their count.
     */
    static void applyNewsItems(NewsPageFragment newsPageFragment, List<NewsItem> items) {
        newsPageFragment.updateNewsItemList(items);
    }

    @Override
    public void onPause() {
        c.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        c.n(this);
        super.onResume();
        // Runs the load that setUserVisibleHint deferred, then clears the flag so later resumes do
        // not load again.
        if (mShouldLoadNewsAfterResume) {
            onDownloadNewsItems();
            mShouldLoadNewsAfterResume = false;
        }

    }

    @Override
    public void onStart() {
        c.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        c.t(this);
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each call with true loads at once when an activity is attached; with no activity yet the
        // load is deferred to onResume.
        if (isVisibleToUser) {
            if (getActivity() != null) {
                onDownloadNewsItems();
            } else {
                mShouldLoadNewsAfterResume = true;
            }
        }
    }

}
