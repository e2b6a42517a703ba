/*
 * Operations the search presenter calls on its screen: switching between the quick-links, loading,
 * results, spelling and error states, and starting other screens whose results come back through
 * the activity's onActivityResult.
 */
package com.fenletra.netbank.feature.search;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public interface SearchMvpView {
    void close();

    String getAppVersionString();

    FragmentActivity getFragmentActivity();

    void setSuggestions(String[] suggestions);

    /**
     * SearchActivity shows the same text for this call and for showSearchError.
     */
    void showKillSwitchMessage();

    void showNetworkError();

    void showNoResults();

    void showQuickLinks();

    void showSearchError();

    void showSearchLoading();

    void showSearchResults(List<SearchResultsAdapter.ResultRow> rows);

    void showSpellingSuggestion(String spellingSuggestion);

    void startActivityForResult(Class<? extends Activity> activityClass, int requestCode);

    void startIntentForResult(Intent intent, int requestCode);
}
