/*
 * Hosts the search screen as the view side of a presenter pairing. Input from the search bar,
 * suggestion dropdown, spelling banner, footer links and retry button goes to the injected
 * SearchPresenter, which calls back through the SearchMvpView methods to choose which panel is
 * visible. One RecyclerView switches between a quick-links adapter and a results adapter, while
 * the error, network-error, spelling and spinner views are shown or hidden by each show method.
 * mSearchedTerm holds the bar's text as it was just before the latest edit, and
 * mSearchTextChangeSuggestionRequired lets code-driven text changes skip the suggestion request.
 */
package com.fenletra.netbank.feature.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.R;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.feature.search.inject.DaggerSearchComponent;
import com.fenletra.netbank.feature.search.inject.SearchModule;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.netbank.utils.Paintcode;

import java.util.List;
import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements SearchMvpView {
    private ViewGroup mErrorView;
    private ProgressBar mLoadingSpinner;
    private Handler mHandler;
    private ViewGroup mNetworkErrorView;
    /**
     * Set to true by showNoResults and reset to false in onCreate.
     */
    private boolean mNoResult = false;
    @Inject
    SearchPresenter mPresenter;
    private RecyclerView mResultsList;
    private SearchQuickLinksAdapter mSearchQuickLinksAdapter;
    private SearchResultsAdapter mSearchResultsAdapter;
    private SearchView mSearchView;
    private SearchViewAdapter mSearchViewAdapter;
    /**
     * Written in beforeTextChanged, so it holds the pre-edit text. It is passed with a chosen
     * suggestion or a retry alongside the current text.
     */
    private String mSearchedTerm;
    private TextView mSpellingSuggestion;
    private ViewGroup mSpellingSuggestionView;
    /**
     * Checked in afterTextChanged. It is cleared only for the duration of the spelling banner's
     * setText, so that change does not ask the presenter for suggestions.
     */
    private boolean mSearchTextChangeSuggestionRequired = true;

    public SearchActivity() {
        // The looper is taken from LooperProvider when the activity is constructed. It is only
        // used to queue the presenter's onResume call.
        this.mHandler = new Handler(LooperProvider.getCurrentOrMainLooper());
    }

    // Both focus states currently use the same background.
    private void setBackgroundFocus(boolean focused) {
        this.mResultsList.setBackgroundResource(R.color.background);
        this.mErrorView.setBackgroundResource(R.color.background);
    }

    /**
     * Connects the FAQ and support-community links inside root to the presenter and puts the
     * tinted link-out icon at the end of each. It is called once in onCreate for the network-error
     * panel and on every showError call for the error panel, so both layouts must contain these
     * two ids.
     */
    private void setupFooterLinks(ViewGroup root) {
        // A single tinted Drawable instance is shared by both TextViews.
        Drawable tint = Paintcode.tint(this, R.drawable.icon_control_link_out24, R.color.iconSecondary);
        TextView faqText = (TextView) root.findViewById(com.fenletra.netbank.R.id.search_no_results_fenletra_faq);
        com.appdynamics.eumagent.runtime.c.C(faqText,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SearchActivity.this.mPresenter.onNoResultsFenleTraFaqLinkTapped();
                    }
                });
        faqText.setCompoundDrawablesWithIntrinsicBounds(null, null, tint, null);
        TextView communityText = (TextView) root.findViewById(com.fenletra.netbank.R.id.search_no_results_support_community);
        com.appdynamics.eumagent.runtime.c.C(communityText,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SearchActivity.this.mPresenter.onNoResultsSupportCommunityLinkTapped();
                    }
                });
        communityText.setCompoundDrawablesWithIntrinsicBounds(null, null, tint, null);
    }

    /**
     * Shared by the kill-switch, search-error and no-results states. It hides the list, spelling
     * banner and spinner, shows the error panel, and fills its title, heading and body from the
     * three string resource ids. The network-error panel's visibility is not changed here.
     */
    private void showError(int titleId, int suggestionHeadingId, int suggestionsId) {
        // 8 is View.GONE and 0 is View.VISIBLE, here and throughout this class.
        this.mResultsList.setVisibility(8);
        this.mErrorView.setVisibility(0);
        this.mSpellingSuggestionView.setVisibility(8);
        this.mLoadingSpinner.setVisibility(8);
        TextView title = (TextView) this.mErrorView.findViewById(com.fenletra.netbank.R.id.search_error_title);
        TextView suggestionHeading = (TextView) this.mErrorView.findViewById(com.fenletra.netbank.R.id.search_error_suggestions_heading);
        TextView suggestions = (TextView) this.mErrorView.findViewById(com.fenletra.netbank.R.id.search_error_suggestions);
        title.setText(titleId);
        suggestionHeading.setText(suggestionHeadingId);
        suggestions.setText(suggestionsId);
        // Lets link spans in the suggestions text respond to taps.
        suggestions.setMovementMethod(LinkMovementMethod.getInstance());
        setupFooterLinks(this.mErrorView);
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public String getAppVersionString() {
        return "5.32.0.2471";
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes reach the presenter. The returned Intent is dropped
        // and super is not called, which is why the lint suppression is needed.
        this.mPresenter.onActivityResult(requestCode, resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPresenter is set before any base-class setup
        // or listener below can use it.
        DaggerSearchComponent.builder().appComponent(getAppComponent()).searchModule(new SearchModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(com.fenletra.netbank.R.layout.activity_search);
        this.mLoadingSpinner = (ProgressBar) findViewById(com.fenletra.netbank.R.id.search_loading_spinner);
        this.mErrorView = (ViewGroup) findViewById(com.fenletra.netbank.R.id.search_error);
        this.mSpellingSuggestionView = (ViewGroup) findViewById(com.fenletra.netbank.R.id.spelling_suggestion_view);
        this.mNetworkErrorView = (ViewGroup) findViewById(com.fenletra.netbank.R.id.search_network_error);
        this.mSpellingSuggestion = (TextView) findViewById(com.fenletra.netbank.R.id.spelling_suggestion);
        // The network-error panel's footer links are set up once here. The error panel's footer
        // links are set up in showError instead.
        setupFooterLinks(this.mNetworkErrorView);
        this.mResultsList = (RecyclerView) findViewById(com.fenletra.netbank.R.id.search_results_list);
        this.mResultsList.setLayoutManager(new LinearLayoutManager(this));
        this.mSearchResultsAdapter = new SearchResultsAdapter(this.mPresenter);
        this.mSearchQuickLinksAdapter = new SearchQuickLinksAdapter(this.mPresenter);
        this.mNoResult = false;
        // The screen opens on quick links. Both adapters hold the presenter so their rows can
        // report taps.
        this.mResultsList.setAdapter(this.mSearchQuickLinksAdapter);
        // Touching the list hides the keyboard. Returning false lets the same touch go on to
        // scroll the list or tap a row.
        this.mResultsList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                SearchActivity.this.hideKeyboard();
                return false;
            }
        });
        this.mSearchViewAdapter = new SearchViewAdapter(this);
        this.mSearchView = (SearchView) findViewById(com.fenletra.netbank.R.id.search_bar);
        this.mSearchView.setAdapter(this.mSearchViewAdapter);
        // For an edit from "car" to "card", beforeTextChanged stores "car" in mSearchedTerm and
        // afterTextChanged passes "card" to the presenter, unless the flag is off.
        this.mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, before the flag check. It pairs with the
                // forceDismissDropDown calls in the submit and item-click handlers.
                SearchActivity.this.mSearchView.clearForceDismissed();
                if (SearchActivity.this.mSearchTextChangeSuggestionRequired) {
                    SearchActivity.this.mPresenter.onQueryTextChanged(editable.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                SearchActivity.this.mSearchedTerm = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SearchActivity.this.setBackgroundFocus(false);
            }
        });
        // Any editor action submits, whatever the actionId. Returning true marks the action as
        // handled.
        this.mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                SearchActivity.this.setBackgroundFocus(true);
                SearchActivity.this.mSearchView.forceDismissDropDown();
                // The current text is passed as both arguments, whereas a suggestion pick or a
                // retry passes the pre-edit term as the second argument.
                SearchActivity.this.mPresenter.onQueryTextSubmited(SearchActivity.this.mSearchView.getText().toString(), SearchActivity.this.mSearchView.getText().toString());
                SearchActivity.this.hideKeyboard();
                return true;
            }
        });
        this.mSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
                SearchActivity.this.setBackgroundFocus(true);
                SearchActivity.this.mSearchView.forceDismissDropDown();
                // The suggestion is read from the adapter at the tapped index. mSearchedTerm is
                // the text as typed before the last edit, not the chosen suggestion.
                SearchActivity.this.mPresenter.onSuggestionSelected((String) SearchActivity.this.mSearchViewAdapter.getItem(index), SearchActivity.this.mSearchedTerm);
                SearchActivity.this.hideKeyboard();
            }
        });
        this.mSearchView.setTextClearedListener(new SearchView.OnTextClearedListener() {
            @Override
            public void onTextCleared() {
                // Clearing the text switches the view straight back to quick links without going
                // through the presenter.
                SearchActivity.this.showQuickLinks();
            }
        });
        com.appdynamics.eumagent.runtime.c.C(findViewById(com.fenletra.netbank.R.id.search_back_icon),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SearchActivity.this.mPresenter.onBackArrowClicked();
                    }
                });
        com.appdynamics.eumagent.runtime.c.C(findViewById(com.fenletra.netbank.R.id.search_network_retry_btn),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the current text together with the pre-edit term.
                        SearchActivity.this.mPresenter.onRetrySearch(SearchActivity.this.mSearchView.getText().toString(), SearchActivity.this.mSearchedTerm);
                    }
                });
        com.appdynamics.eumagent.runtime.c.C(this.mSpellingSuggestionView,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setText runs the TextWatcher synchronously. Turning the flag off around
                        // it stops a suggestion request for the corrected word, though
                        // beforeTextChanged still updates mSearchedTerm. The flag is turned back
                        // on before the presenter is told.
                        SearchActivity.this.mSearchTextChangeSuggestionRequired = false;
                        SearchActivity.this.mSearchView.setText(SearchActivity.this.mSpellingSuggestion.getText().toString());
                        SearchActivity.this.mSearchTextChangeSuggestionRequired = true;
                        SearchActivity.this.mPresenter.onSpellingSuggestionSelected(SearchActivity.this.mSpellingSuggestion.getText().toString());
                    }
                });
        // The keyboard opens on the search bar as soon as the screen is created.
        showKeyboard(this.mSearchView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mPresenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The call is queued on mHandler rather than made directly, so the presenter's onResume
        // runs in a later message on that looper, after this method returns.
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                SearchActivity.this.mPresenter.onResume();
            }
        });
    }

    @Override
    public void setSuggestions(String[] suggestions) {
        // Replaces the dropdown contents: old suggestions are cleared before the new array is
        // added.
        this.mSearchViewAdapter.clear();
        this.mSearchViewAdapter.addAll(suggestions);
        this.mSearchView.softShowDropDown();
    }

    @Override
    public void showKillSwitchMessage() {
        // Uses the same three strings as showSearchError.
        showError(com.fenletra.netbank.R.string.search_error_title, com.fenletra.netbank.R.string.search_error_suggestions_heading, com.fenletra.netbank.R.string.search_error_suggestions);
    }

    @Override
    public void showNetworkError() {
        // Only the spinner, spelling banner and network panel change here. The results list and
        // error panel keep whatever visibility they had.
        this.mLoadingSpinner.setVisibility(8);
        this.mSpellingSuggestionView.setVisibility(8);
        this.mNetworkErrorView.setVisibility(0);
    }

    @Override
    public void showNoResults() {
        this.mNoResult = true;
        showError(com.fenletra.netbank.R.string.search_no_results_title, com.fenletra.netbank.R.string.search_no_results_suggestions_heading, com.fenletra.netbank.R.string.search_no_results_suggestions);
    }

    @Override
    public void showQuickLinks() {
        // Puts the quick-links adapter back on the list and hides every other panel.
        setBackgroundFocus(true);
        this.mResultsList.setAdapter(this.mSearchQuickLinksAdapter);
        this.mResultsList.setVisibility(0);
        this.mErrorView.setVisibility(8);
        this.mNetworkErrorView.setVisibility(8);
        this.mLoadingSpinner.setVisibility(8);
        this.mSpellingSuggestionView.setVisibility(8);
    }

    @Override
    public void showSearchError() {
        showError(com.fenletra.netbank.R.string.search_error_title, com.fenletra.netbank.R.string.search_error_suggestions_heading, com.fenletra.netbank.R.string.search_error_suggestions);
    }

    @Override
    public void showSearchLoading() {
        // Hides every content panel, so only the spinner is visible.
        this.mResultsList.setVisibility(8);
        this.mErrorView.setVisibility(8);
        this.mNetworkErrorView.setVisibility(8);
        this.mSpellingSuggestionView.setVisibility(8);
        this.mLoadingSpinner.setVisibility(0);
    }

    @Override
    public void showSearchResults(List<SearchResultsAdapter.ResultRow> rows) {
        // Only the spinner is hidden besides showing the list. The error and network panels stay
        // as they were, for example hidden earlier by showSearchLoading.
        this.mResultsList.setAdapter(this.mSearchResultsAdapter);
        this.mResultsList.setVisibility(0);
        this.mLoadingSpinner.setVisibility(8);
        this.mSearchResultsAdapter.setResults(rows);
        // The whole data set is refreshed after setResults replaces the rows.
        this.mSearchResultsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSpellingSuggestion(String spellingSuggestion) {
        this.mSpellingSuggestionView.setVisibility(0);
        // Html.fromHtml strips markup down to plain text. For example, "<b>mortgage</b>" becomes
        // "mortgage", which the next line underlines from index 0 to its length, 8.
        SpannableString content = new SpannableString(Html.fromHtml(spellingSuggestion).toString());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        this.mSpellingSuggestion.setText(content);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, int requestCode) {
        // Builds an explicit Intent for the given class and passes it through the standard
        // request-code path.
        startActivityForResult(new Intent(this, activityClass), requestCode);
    }

    @Override
    public void startIntentForResult(Intent i, int requestCode) {
        startActivityForResult(i, requestCode);
    }
}
