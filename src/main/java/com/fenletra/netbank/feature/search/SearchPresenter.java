/*
 * Drives the search screen: it debounces typed text into suggestion requests, masks submitted
 * queries, fetches grouped results and turns them into adapter rows, then opens whichever link the
 * user picks. Responses are split into in-app, netbank, FAQ and community groups, capped per
 * group, counted for analytics and pushed to the view on the main-thread scheduler. Opening a link
 * routes by prefix to the in-app deep-link launcher, the SSO launcher or an external browser. A
 * link that needs login or step-up is kept in mCurrentLink, scheduled from onActivityResult and
 * run in the next onResume. Subscriptions live in a CompositeDisposable that onPause disposes and
 * onResume replaces, so work added after a pause needs onResume first.
 */
package com.fenletra.netbank.feature.search;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.core.browserutils.BrowserUtils;
import com.fenletra.digitalplatform.services.search.SearchService;
import com.fenletra.netbank.R;
import com.fenletra.netbank.executor.ScheduledExecutor;
import com.fenletra.netbank.feature.stepup.NetcodeStepUpActivity;
import com.fenletra.netbank.model.SearchResults;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.netbank.utils.deeplink.inapp.InAppDeepLink;
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLink;
import com.fenletra.search.gsa.Result;
import com.fenletra.search.gsa.ResultSet;
import com.fenletra.search.wrapper.ResultGroup;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * <p>
 * Presenter to handle all business logic of the search view.
 * </p>
 */

public final class SearchPresenter implements SearchResultsAdapter.OnResultSelectedListener, SearchQuickLinksAdapter.OnResultSelectedListener {

    /**
     * Request code passed with the login intent; onActivityResult matches on it to decide whether
     * to reopen the stored link.
     */
    static final int LOGIN_REQUEST_CODE = 101;

    /**
     * Request code for the step-up activity started from openSsoLink; only a RESULT_OK answer to
     * it reschedules the stored link.
     */
    static final int STEP_UP_REQUEST_CODE = 102;

    /**
     * Upper bound on FAQ rows that addResults copies from one response; community results are
     * never counted against it.
     */
    private static final int MAX_FAQ_RESULTS = 10;

    private static final int MAX_IN_APP_RESULTS = 5;

    private static final int MAX_NETBANK_RESULTS = 5;

    /**
     * Supplies the authenticated and stepped-up checks that decide whether a link opens at once or
     * goes through login or step-up first.
     */
    private final AuthTools mAuthTools;

    private final Scheduler mBackgroudScheduler;

    private final ScheduledExecutor mHandler;

    private final InAppDeepLink mInAppDeepLinkLauncher;

    private final LoginNav mLoginNav;

    private final Scheduler mMainThreadScheduler;

    private final SSODeepLink mSsoLauncher;

    private final SearchAnalytics mSearchAnalytics;

    private final SearchService searchService;

    private final SearchMvpView mView;

    /**
     * Holds every search and suggestion subscription. It is disposed in onPause and replaced in
     * onResume, because a disposed CompositeDisposable disposes anything added to it straight
     * away.
     */
    @NonNull
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Link waiting for login or step-up to finish; openInAppLink and openSsoLink set it, and it is
     * cleared once the link is actually opened.
     */
    private String mCurrentLink;

    /**
     * Query whose search request is in flight; a repeat submission of the same text is ignored
     * until the response or error clears it.
     */
    private String mCurrentRunningQuery;

    /**
     * Per-response row counters, reset in processResults and read by getNumberOfResults and
     * formatResults for analytics.
     */
    private int mNumberInAppResults = 0;

    private int mNumberFAQResults = 0;

    private int mNumberNetbankResults = 0;

    /**
     * Becomes true after the first successful response, whether or not it had rows, and picks
     * which exit event onBackArrowClicked reports.
     */
    private boolean mIsResults = false;

    /**
     * Deferred open-link task set by onActivityResult and run once in onResume, then cleared.
     */
    private Runnable mOpenLinkAction;

    /**
     * Last searched query with spaces formatted as %20; the browser dialog listener sends it in
     * the analytics data string.
     */
    private String mPreviousQuery;

    /**
     * Debounced suggestion or quick-links task; kept so the next keystroke or onPause can remove
     * it before it runs.
     */
    private Runnable mPendingSuggestionFetch;

    /**
     * Type of the tapped result, read by the browser dialog listener to pick analytics labels and
     * reset to null after either button.
     */
    private ResultType mType;

    public SearchPresenter(@NonNull final SearchMvpView view,
                           @NonNull final AuthTools authTools,
                           @NonNull final SearchService searchService,
                           @NonNull final SSODeepLink ssoLauncher,
                           @NonNull final Scheduler mainThreadScheduler,
                           @NonNull final Scheduler backgroundScheduler,
                           @NonNull final InAppDeepLink inAppDeepLink,
                           @NonNull final ScheduledExecutor handler,
                           @NonNull final SearchAnalytics searchAnalytics,
                           @NonNull final LoginNav loginNav) {
        mView = view;
        mAuthTools = authTools;
        this.searchService = searchService;
        mSsoLauncher = ssoLauncher;
        mMainThreadScheduler = mainThreadScheduler;
        mBackgroudScheduler = backgroundScheduler;
        mInAppDeepLinkLauncher = inAppDeepLink;
        mHandler = handler;
        mSearchAnalytics = searchAnalytics;
        mLoginNav = loginNav;
    }

    /**
     * Appends at most maxResults rows from one group and bumps the matching counter once per row.
     * IN_APP_RESULT and NETBANK rows carry a subtitle from the metadata key, while every other
     * type becomes an FAQ row without one. Example: with maxResults 5 and 8 results, rows gain 5
     * entries and the counter grows by 5.
     */
    private void addResults(@NonNull final List<SearchResultsAdapter.ResultRow> rows,
                            @NonNull final ResultGroup group,
                            @NonNull final String subTitleKey,
                            @NonNull final ResultType resultType,
                            final int maxResults) {
        int numberResults = 0;
        for (final Result result : group.getResponse().getResults()) {
            // Exits once the cap is reached, so later results in the set are never read.
            if (numberResults == maxResults) {
                return;
            }

            final String subTitle = (String) result.getMetaData().get(subTitleKey);
            SearchResultsAdapter.ResultRow row;
            if (resultType == ResultType.IN_APP_RESULT) {
                row = SearchResultsAdapter.ResultRow.inAppResult(result, TitleHacks.getTitle(result), subTitle);
                mNumberInAppResults += 1;
            } else if (resultType == ResultType.NETBANK) {
                row = SearchResultsAdapter.ResultRow.netbankResult(result, TitleHacks.getTitle(result), subTitle);
                mNumberNetbankResults += 1;
            } else {
                row = SearchResultsAdapter.ResultRow.faqResult(result, TitleHacks.getTitle(result));
                mNumberFAQResults += 1;
            }

            rows.add(row);
            ++numberResults;
        }
    }

    /**
     * Builds the in-app, netbank and FAQ row breakdown for analytics; for example 3, 2 and 4 rows
     * give "3-2-4".
     */
    @NonNull
    private String formatResults() {
        return String.format("%d-%d-%d", mNumberInAppResults, mNumberNetbankResults, mNumberFAQResults);
    }

    /**
     * Total rows produced from the last response, not counting headers or the FAQ and community
     * link rows.
     */
    private int getNumberOfResults() {
        return mNumberInAppResults + mNumberNetbankResults + mNumberFAQResults;
    }

    /**
     * Returns the first spelling suggestion found, checking phone app, netbank, community and FAQ
     * groups in that order, or null when no group has one.
     */
    @Nullable
    private String getSuggestion(@NonNull final SearchResults results) {
        if (hasSuggestion(results.getPhoneAppResults())) {
            return results.getPhoneAppResults().getResponse().getSpellingSuggestion();
        } else if (hasSuggestion(results.getNetbankResults())) {
            return results.getNetbankResults().getResponse().getSpellingSuggestion();
        } else if (hasSuggestion(results.getCommunityResults())) {
            return results.getCommunityResults().getResponse().getSpellingSuggestion();
        } else if (hasSuggestion(results.getFaqResults())) {
            return results.getFaqResults().getResponse().getSpellingSuggestion();
        } else {
            return null;
        }
    }

    /**
     * A group counts as having results only when it is non-null and its result set is non-null and
     * non-empty.
     */
    private boolean hasResults(@Nullable final ResultGroup group) {
        if (group == null) {
            return false;
        } else {
            final ResultSet results = group.getResponse().getResults();
            return results != null && results.size() > 0;
        }
    }

    private boolean hasSuggestion(@Nullable final ResultGroup group) {
        if (group == null) {
            return false;
        } else {
            return group.getResponse().getSpellingSuggestion() != null;
        }
    }

    /**
     * Check if the deeplink is products or not.
     *
     * @return boolean if deeplink is products otherwise false
     */
    private boolean isProductsLink(@NonNull final String link) {
        final Uri uri = Uri.parse(link);
        return "cba.fenletra.phone://".contains(uri.getScheme()) &&
                uri.getHost().contains("products")
                && (uri.getPath().contains("listing") || uri.getPath().contains("details")
                || uri.getPath().contains("subcategory"));
    }

    /**
     * Only the two international payment links and product links require a session; any other
     * in-app link opens straight away, and so does a gated link once the user is authenticated.
     */
    private void openInAppLink(@NonNull final String link) {
        if (!mAuthTools.userIsAuthenticated()
                && (link.equals("cba.fenletra.phone://paysomeoneexisting/international")
                || link.equals("cba.fenletra.phone://paysomeonenew/international") || isProductsLink(link))) {
            // If the user is not logged in
            // And we want to open the international or products screens
            // Then we need to log in first so the user has a session
            mCurrentLink = link;

            // The link stays in mCurrentLink so onActivityResult can schedule it after the login
            // activity returns.
            mView.startIntentForResult(mLoginNav.createLoginIntentNoFlags(null),
                    LOGIN_REQUEST_CODE);
        } else {
            // Opening the link succeeded without login, so the stored link is dropped to stop a
            // later activity result from reopening it.
            mInAppDeepLinkLauncher.openDeepLink(link, 0);
            mCurrentLink = null;
        }
    }

    private void openLink(@NonNull final String link) {
        final String inAppDeepLinkScheme = "cba.fenletra.phone://";

        if (link.startsWith(inAppDeepLinkScheme)) {
            openInAppLink(link);
        } else if (link.startsWith("netbank://")) {
            openSsoLink(link);
        } else {
            BrowserUtils.launchBrowser(mView.getFragmentActivity(), link,
                    new BrowserUtils.DialogListener() {
                        @Override
                        public void onCancel() {
                            // FAQ results report under faq; LINK rows report under cba-faq when
                            // they point at the bank site and suppcommunity otherwise. Any other
                            // type sends nothing.
                            if (mType == ResultType.FAQ) {
                                mSearchAnalytics.queueSearchInteraction(String.format("%s-%s", "faq", "link-cancel"));
                            } else if (mType == ResultType.LINK) {
                                if (link.startsWith("https://www.bank.example/")) {
                                    mSearchAnalytics.queueSearchInteraction(String.format("%s-%s", "cba-faq", "link-cancel"));
                                } else {
                                    mSearchAnalytics.queueSearchInteraction(String.format("%s-%s", "suppcommunity", "link-cancel"));
                                }
                            }
                            mType = null;
                        }

                        @Override
                        public void onOk() {
                            if (mType == ResultType.FAQ) {
                                // Pairs the search source tag with the last %20-formatted query so
                                // the analytics event records which search led to the link.
                                final String data = String.format("%s:%s", "ca-search", mPreviousQuery);
                                mSearchAnalytics.queueSearchInteraction(String.format("%s-%s", "faq", "link-ok"), data);
                            } else if (mType == ResultType.LINK) {
                                final String data = String.format("%s:%s", "ca-search", mPreviousQuery);
                                if (link.startsWith("https://www.bank.example/")) {
                                    mSearchAnalytics.queueSearchInteraction(String.format("%s-%s", "cba-faq", "link-ok"), data);
                                } else {
                                    mSearchAnalytics.queueSearchInteraction(String.format("%s-%s", "suppcommunity", "link-ok"), data);
                                }
                            }
                            mType = null;
                        }
                    });
        }
    }

    private void openSsoLink(@NonNull final String link) {
        mCurrentLink = link.replace("/Container", "").replace("/container", "");

        // A fully stepped-up session opens at once; an authenticated user without step-up is sent
        // to step-up, and an unauthenticated user to login, both keeping mCurrentLink for
        // onActivityResult.
        if (mAuthTools.userIsAuthenticated() && mAuthTools.userIsSteppedUp()) {
            mSsoLauncher.openDeepLink(mCurrentLink);
            mCurrentLink = null;
        } else if (mAuthTools.userIsAuthenticated()) {
            mView.startActivityForResult(NetcodeStepUpActivity.class, STEP_UP_REQUEST_CODE);
        } else {
            mView.startIntentForResult(mLoginNav.createLoginIntentNoFlags(null), LOGIN_REQUEST_CODE);
        }
    }

    /**
     * Ignores empty text and the query already in flight. The search only starts when
     * previousQuery is non-empty; both strings are masked first, and the zipped masked pair is
     * handed to performSearch.
     */
    private void performMasking(final String query, final String previousQuery) {

        if (StringUtils.isEmpty(query) || query.equals(mCurrentRunningQuery)) {
            return;
        }

        if (!StringUtils.isEmpty(previousQuery)) {
            // Both queries are masked before the search is performed
            compositeDisposable.add(
                    Single.zip(SearchStringUtils.maskingSearchQuery(query),
                            SearchStringUtils.maskingSearchQuery(previousQuery),
                            (q1, q2) -> {
                                // performSearch runs inside the zip combiner, before the observeOn
                                // step; the empty string it returns is discarded, and masking
                                // errors are only logged.
                                performSearch(q1, q2);
                                return "";
                            }
                    )
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(s -> {
                            }, Timber::e)
            );
        }
    }

    /**
     * Records the running query, shows loading, builds the version filter and subscribes to the
     * search on the background scheduler with results delivered on the main-thread scheduler.
     */
    private void performSearch(@NonNull final String query,
                               @NonNull final String previousQuery) {
        mCurrentRunningQuery = query;
        mPreviousQuery = SearchStringUtils.formatingTextOmni(query, "%20");

        mView.showSearchLoading();

        final String appVersionString = mView.getAppVersionString();
        final String appVersion = appVersionString.replace(".", "%2E");
        String[] splitVersion = appVersionString.split("\\.");
        final String appMajorMinorVersion = String.format("%s.%s.%s", splitVersion[0], splitVersion[1],
                splitVersion[2]).replace(".", "%2E");
        // Asks for catalogue entries and FAQ entries tagged for this Android app version.
        final String phoneAppfilter =
                String.format("(mobile_android::version:%s|gsaentity_mobile:mobile_catalog)"
                                + "|(mobile_android_faqs::version:%s|gsaentity_site:support_faqs)", appVersion,
                        appMajorMinorVersion);

        compositeDisposable.add(
                searchService.getSearchResults(query, phoneAppfilter)
                        .subscribeOn(mBackgroudScheduler)
                        .observeOn(mMainThreadScheduler)
                        .subscribe(
                                response -> {
                                    // A successful response is turned into rows and analytics.
                                    // HTTP 500 is treated as the kill-switch signal, and any other
                                    // failure code shows the generic search error.
                                    if (response.isSuccessful()) {
                                        final SearchResults results = new SearchResults(response.body());
                                        @Nullable final String suggestion = getSuggestion(results);

                                        final List<SearchResultsAdapter.ResultRow> resultRows = processResults(results);
                                        if (resultRows.size() > 0) {
                                            mView.showSearchResults(resultRows);
                                            mIsResults = true;
                                        } else {
                                            // An empty row list still counts as a completed
                                            // search, so mIsResults is set and the back arrow
                                            // reports exit-results.
                                            mView.showNoResults();
                                            mIsResults = true;
                                        }

                                        // Handle spelling suggestions
                                        if (suggestion != null) {
                                            mView.showSpellingSuggestion(suggestion);
                                        }
                                        // Analytics receives both queries with %20 turned back
                                        // into spaces, the total row count and the per-group
                                        // breakdown from formatResults.
                                        mSearchAnalytics.queueSearchInteraction(
                                                "internal-search-cba-app",
                                                SearchStringUtils.formatingTextOmni(previousQuery, " "),
                                                SearchStringUtils.formatingTextOmni(query, " "), getNumberOfResults(),
                                                formatResults());
                                    } else if (response.code() == 500) {
                                        mView.showKillSwitchMessage();
                                    } else {
                                        mView.showSearchError();
                                    }

                                    // Clears the in-flight marker only if no newer query has
                                    // replaced it, so a late response cannot unblock a query that
                                    // is still running.
                                    if (query.equals(mCurrentRunningQuery)) {
                                        mCurrentRunningQuery = null;
                                    }
                                },
                                e -> showSearchResultError(query, e)
                        )
        );
    }

    /**
     * Fetches suggestions for typed text: a masking failure becomes an empty string that the
     * filter drops, so no request is made, and suggestion errors are swallowed without touching
     * the view.
     */
    private void performMasking(final String query) {
        compositeDisposable.add(
                SearchStringUtils.maskingSearchQuery(query)
                        .onErrorReturnItem("")
                        .filter(q -> !q.isEmpty())
                        .flatMap(q -> searchService.getSuggestions(q).toMaybe())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(output -> {
                            mView.setSuggestions(output.toArray(new String[output.size()]));
                        }, e -> {
                        }));
    }

    /**
     * Builds rows in a fixed order: in-app rows with no header, then a netbank header and rows,
     * then one support header covering FAQ rows plus an FAQ search link and a community search
     * link. Counters are reset first, so they describe only this response.
     */
    @NonNull
    private List<SearchResultsAdapter.ResultRow> processResults(@NonNull final SearchResults results) {
        final List<SearchResultsAdapter.ResultRow> rows = new ArrayList<>(25);

        // Processing result groups
        final ResultGroup inAppResults = results.getPhoneAppResults();

        mNumberInAppResults = 0;
        mNumberNetbankResults = 0;
        mNumberFAQResults = 0;

        if (hasResults(inAppResults)) {
            addResults(rows, inAppResults, "short_description", ResultType.IN_APP_RESULT, MAX_IN_APP_RESULTS);
        }

        final ResultGroup netbankResults = results.getNetbankResults();

        if (hasResults(netbankResults)) {
            rows.add(
                    SearchResultsAdapter.ResultRow.header(R.string.search_header_netbank, R.drawable.ic_website));
            addResults(rows, netbankResults, "short_description", ResultType.NETBANK, MAX_NETBANK_RESULTS);
        }

        final ResultGroup faqResults = results.getFaqResults();
        final ResultGroup communityResults = results.getCommunityResults();

        // The support header appears once when either group has results, and each of the two links
        // is added only for its own non-empty group.
        if (hasResults(faqResults) || hasResults(communityResults)) {
            rows.add(SearchResultsAdapter.ResultRow.header(R.string.search_header_support,
                    R.drawable.ic_faqs));

            if (hasResults(faqResults)) {
                addResults(rows, faqResults, "Description", ResultType.FAQ, MAX_FAQ_RESULTS);
                rows.add(SearchResultsAdapter.ResultRow.link(R.string.search_fenletra_faq,
                        "https://www.bank.example/search/searchresults.html?filter=support&query="
                                + faqResults.getResponse().getQuery()));
            }

            if (hasResults(communityResults)) {
                rows.add(SearchResultsAdapter.ResultRow.link(R.string.search_support_community,
                        "https://community.bank.example/t5/forums/searchpage/tab/message?filter=labels&q="
                                + communityResults.getResponse().getQuery()));
            }
        }

        // Returned read-only so the adapter cannot change the list behind the presenter.
        return Collections.unmodifiableList(rows);
    }

    /**
     * Defers the open until onResume, which runs after onActivityResult when the screen comes
     * back.
     */
    private void scheduleOpenLink(@NonNull final String link) {
        mOpenLinkAction = () -> openLink(link);
    }

    /**
     * Clears the in-flight marker for this query, then shows a network error for IOException and
     * the generic search error for everything else.
     */
    private void showSearchResultError(final String query, final Throwable e) {
        Timber.e(e);

        if (query.equals(mCurrentRunningQuery)) {
            mCurrentRunningQuery = null;
        }

        if (e instanceof IOException) {
            mView.showNetworkError();
        } else {
            mView.showSearchError();
        }
    }

    /**
     * After login, the stored link is scheduled only when the result is RESULT_CANCELED; after
     * step-up, only when it is RESULT_OK.
     */
    public void onActivityResult(final int request, final int result) {
        if (request == LOGIN_REQUEST_CODE) {
            if (result == Activity.RESULT_CANCELED) {
                scheduleOpenLink(mCurrentLink);
            }
        } else if (request == STEP_UP_REQUEST_CODE) {
            if (result == Activity.RESULT_OK) {
                // User successfully stepped up
                scheduleOpenLink(mCurrentLink);
            }
        }
    }

    void onBackArrowClicked() {
        if (mIsResults) {
            mSearchAnalytics.queueTrackInteraction("search", "exit-results");
        } else {
            mSearchAnalytics.queueTrackInteraction("search", "exit-search");
        }
        mView.close();
    }

    @Override
    public void onLinkSelected(@NonNull final String link, ResultType type) {
        mType = type;
        openLink(link);
    }

    /**
     * No-results shortcut to the bank support page; the dialog callbacks tag their events with the
     * no-results source instead of the query.
     */
    void onNoResultsFenleTraFaqLinkTapped() {
        mSearchAnalytics.queueTrackInteraction(" ", "cba-faq:faqs-on-the-fenletra-site");
        BrowserUtils.launchBrowser(mView.getFragmentActivity(), "https://www.bank.example/personal/support.html",
                new BrowserUtils.DialogListener() {
                    @Override
                    public void onCancel() {
                        mSearchAnalytics.queueSearchInteraction(String.format("%s-%s", "cba-faq", "link-cancel"), "ca-searchnoresults");
                    }

                    @Override
                    public void onOk() {
                        mSearchAnalytics.queueSearchInteraction(String.format("%s-%s", "cba-faq", "link-ok"), "ca-searchnoresults");
                    }
                });
    }

    void onNoResultsSupportCommunityLinkTapped() {
        mSearchAnalytics.queueTrackInteraction(" ", "supportcommunity:ask-the-support-community");
        BrowserUtils.launchBrowser(mView.getFragmentActivity(), "https://www.bank.example/support.html",
                new BrowserUtils.DialogListener() {
                    @Override
                    public void onCancel() {
                        mSearchAnalytics.queueSearchInteraction(String.format("%s-%s", "suppcommunity", "link-cancel"), "ca-searchnoresults");
                    }

                    @Override
                    public void onOk() {
                        mSearchAnalytics.queueSearchInteraction(String.format("%s-%s", "suppcommunity", "link-ok"), "ca-searchnoresults");
                    }
                });
    }

    /**
     * Also removes any pending debounced task so it cannot run against the view while paused.
     */
    public void onPause() {
        // A disposable is one time use. Given that we may use the same presenter instance a
        // number of times (i.e. on resume once more), we are checking if we've disposed of our
        // CompositeDisposable, and disposing it if not
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }

        if (mPendingSuggestionFetch != null) {
            mHandler.removePendingTask(mPendingSuggestionFetch);
            mPendingSuggestionFetch = null;
        }
    }

    /**
     * Handles change on the search query text. It schedules a task to load suggestions
     * or load quick links in case of a empty text.
     */
    void onQueryTextChanged(final String query) {
        // Debounces typing: each change cancels the previous pending task, so only text left
        // unchanged for the 400 delay triggers a fetch.
        if (mPendingSuggestionFetch != null) {
            mHandler.removePendingTask(mPendingSuggestionFetch);
        }

        mPendingSuggestionFetch = () -> {
            // Empty text shows quick links instead of requesting suggestions.
            if (query.equals("")) {
                mView.showQuickLinks();
            } else {
                performMasking(query);
            }
        };
        mHandler.schedule(mPendingSuggestionFetch, 400);
    }

    /**
     * Forwards both strings unchanged to the two-argument performMasking, whose first parameter is
     * the query to search.
     */
    void onQueryTextSubmited(final String previousQuery, String query) {
        performMasking(previousQuery, query);
    }

    @Override
    public void onResultSelected(@NonNull final Result result, final ResultType type) {
        // The link is taken from the url metadata, then androidUrl metadata, then the result's own
        // URL, using the first one that is not null.
        String link = (String) result.getMetaData().get("url");
        if (link == null) {
            link = (String) result.getMetaData().get("androidUrl");
        }
        if (link == null) {
            link = result.getUrl();
        }
        mType = type;
        openLink(link);
    }

    /**
     * Runs any link deferred by onActivityResult, then replaces the CompositeDisposable that
     * onPause disposed.
     */
    public void onResume() {
        mSearchAnalytics.queueTrackPageByName("search", "");

        if (mOpenLinkAction != null) {
            // Execute open link action scheduled during onActivityResult if it exists
            mOpenLinkAction.run();
            mOpenLinkAction = null;
        }

        // Re-initialize compositeDisposable after it was disposed during activity pause,
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Retries with the same argument order as a normal submission, so the in-flight and
     * empty-query guards still apply.
     */
    void onRetrySearch(final String previousQuery, final String query) {
        performMasking(previousQuery, query);
    }

    /**
     * Passes the suggestion as both current and previous query, which makes the previous query
     * non-empty whenever the suggestion is non-empty, so the search runs.
     */
    void onSpellingSuggestionSelected(final String spellingSuggestion) {
        mSearchAnalytics.queueSearchInteraction("correctedterm", null);
        performMasking(spellingSuggestion, spellingSuggestion);
    }

    /**
     * Searches the chosen suggestion and keeps the earlier text as the previous query for
     * analytics.
     */
    void onSuggestionSelected(final String suggestion, final String previousQuery) {
        mSearchAnalytics.queueSearchInteraction("suggestedterm", null);
        performMasking(suggestion, previousQuery);
    }
}
