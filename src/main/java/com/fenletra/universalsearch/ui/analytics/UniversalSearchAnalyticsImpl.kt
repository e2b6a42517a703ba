/*
 * Turns each Universal Search UI event into a page-view record for trackPageV2 or an interaction
 * record for trackInteractionV2, and sends it to the injected Analytics. Every record carries the
 * same section and product id. subSection names the screen (landing, results, filter or focused
 * transaction view). The interaction, milestone and contextData fields add the detail. Free text
 * such as tile names, recent searches, suggestions and filter choices is passed through
 * convertStringToAnalyticsTag before it is embedded, while typed search terms and filter ids are
 * sent unchanged. The class keeps no state beyond the analytics reference, so its methods can be
 * called in any order.
 */
package com.fenletra.universalsearch.ui.analytics

import androidx.compose.ui.text.intl.Locale

import androidx.compose.ui.text.toLowerCase

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.universalsearch.business.models.PartialErrorType
import com.fenletra.universalsearch.ui.flag.SearchSuggestionVariant
import javax.inject.Inject

/**
 * Implementation for tracking Universal Search analytics.
 *
 * @param analytics the analytics interface to use.
 */
class UniversalSearchAnalyticsImpl @Inject constructor(val analytics: Analytics) : UniversalSearchAnalytics {

  /**
   * Plain landing page view with no experiment fields, sent when no suggestion variant is in play.
   */
  override fun trackPageLanding() {
    analytics.trackPageV2(
      TrackPageV2Dto(
        section = SECTION,
        subSection = PAGE_LANDING,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * Same landing page view, plus the experiment name smart-search and the variant label mapped by
   * getExperimentName.
   */
  override fun trackPageLanding(variant: SearchSuggestionVariant) {
    analytics.trackPageV2(
      TrackPageV2Dto(
        experimentName = SMART_SEARCH,
        experimentVariant = variant.getExperimentName(),
        section = SECTION,
        subSection = PAGE_LANDING,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /** Normalises text into an analytics tag: current-locale case change, "& " removed, spaces as dashes, optionally no commas. */
  private fun String.convertStringToAnalyticsTag(removeCommas: Boolean = true): String =
    toLowerCase(Locale.current)
      .replace(AND_STRING, "")
      .replace(" ", "-")
      .let {
        // Lowercasing uses the device's current locale, so the same input can give different tags
        // on different locales. For example, "Bills & Payments, Home" becomes "bills & payments,
        // home", then "bills payments, home", then "bills-payments,-home", then
        // "bills-payments-home" once the commas are removed.
        if (removeCommas) {
          it.replace(",", "")
        } else {
          it
        }
      }

  /**
   * This `when` is an exhaustive expression with no else branch, so adding a
   * SearchSuggestionVariant fails to compile until it is mapped here. For example, B maps to
   * experiment2.
   */
  private fun SearchSuggestionVariant.getExperimentName(): String =
    when (this) {
      SearchSuggestionVariant.Control -> SMART_SEARCH_EXPERIMENT_DEFAULT
      SearchSuggestionVariant.A -> SMART_SEARCH_EXPERIMENT_A
      SearchSuggestionVariant.B -> SMART_SEARCH_EXPERIMENT_B
      SearchSuggestionVariant.C -> SMART_SEARCH_EXPERIMENT_C
    }

  /**
   * The one cancel event is split between the landing and results screens by subSection only.
   */
  override fun trackInteractionCancelClick(isOnLanding: Boolean) {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = if (isOnLanding) PAGE_LANDING else PAGE_RESULTS,
        interaction = INTERACTION_CANCEL,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * The interaction string is sent exactly as given, with no tag normalisation.
   */
  override fun trackInteractionFilterClick(interaction: String) {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_FILTER,
        subSection2 = SUBSECTION_TRANSACTION,
        interaction = interaction,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  override fun trackInteractionFilterClose() {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_FILTER,
        subSection2 = SUBSECTION_TRANSACTION,
        interaction = INTERACTION_CLOSE,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  override fun trackInteractionFilterDone(
    date: String,
    amount: String,
    type: String,
    account: String,
    category: String,
  ) {
    // Commas are kept here because they separate the five fields. For example, date "Last 30 days"
    // and the rest "All" gives
    // "date-last-30-days,amount-all,transactiontype-all,account-all,category-all". A comma inside
    // a value would look the same as a separator.
    val buttonDetail =
      "date-$date,amount-$amount,transactiontype-$type,account-$account,category-$category"
        .convertStringToAnalyticsTag(removeCommas = false)
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_FILTER,
        subSection2 = SUBSECTION_TRANSACTION,
        interaction = INTERACTION_DONE,
        contextData = mapOf(ContextDataKey(DATA_DONE, false) to buttonDetail),
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  override fun trackInteractionFilterReset() {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_FILTER,
        subSection2 = SUBSECTION_TRANSACTION,
        interaction = INTERACTION_RESET,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * Clicks and deletes share one context key and differ only in the interaction value.
   */
  override fun trackInteractionRecent(searchText: String, position: Int, isDeleted: Boolean) {
    // Only the search text is normalised, so the colons stay. For example, "Home Loan" at position
    // 2 gives "recent:home-loan:2".
    val recentSearch = "recent:${searchText.convertStringToAnalyticsTag()}:$position"
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_LANDING,
        interaction = if (isDeleted) INTERACTION_SEARCH_DELETED else INTERACTION_SEARCH_CLICKED,
        milestone = MILESTONE_SUGGESTED,
        contextData = mapOf(ContextDataKey(DATA_SEARCH_CLICKED, false) to recentSearch),
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  override fun trackInteractionResult(tileName: String, result: String) {
    // Normalisation runs after joining, so the colon survives and commas in either part are
    // stripped. For example, "Accounts" and "Everyday Account" give "accounts:everyday-account".
    val clicked = "${tileName}:$result".convertStringToAnalyticsTag()
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_RESULTS,
        interaction = INTERACTION_SEARCH_CLICKED,
        milestone = MILESTONE_SUGGESTED,
        contextData = mapOf(ContextDataKey(DATA_SEARCH_CLICKED, false) to clicked),
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * The search term is sent raw, under a key built with true, unlike the false used for every
   * other context key here.
   */
  override fun trackInteractionSearch(searchText: String, isOnLanding: Boolean) {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = if (isOnLanding) PAGE_LANDING else PAGE_RESULTS,
        interaction = INTERACTION_SEARCH,
        milestone = MILESTONE_SEARCH,
        contextData = mapOf(ContextDataKey(DATA_SEARCH, true) to searchText),
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * Same payload as trackInteractionSearch; only the interaction value tells the two events apart.
   */
  override fun trackInteractionSearchAsYouType(searchText: String, isOnLanding: Boolean) {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = if (isOnLanding) PAGE_LANDING else PAGE_RESULTS,
        interaction = INTERACTION_SEARCH_AS_YOU_TYPE,
        milestone = MILESTONE_SEARCH,
        contextData = mapOf(ContextDataKey(DATA_SEARCH, true) to searchText),
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  override fun trackInteractionSearchClose(isOnResults: Boolean) {
    // Closing from the landing screen records nothing; only a close on the results screen is sent.
    if (isOnResults) {
      analytics.trackInteractionV2(
        TrackInteractionV2Dto(
          section = SECTION,
          subSection = PAGE_RESULTS,
          interaction = INTERACTION_CLOSE,
          productId = PRODUCT_ID_SEARCH,
        ),
      )
    }
  }

  override fun trackInteractionSearchSuggestionClick(searchText: String) {
    // For example, "Credit Cards" gives "suggestions:credit-cards".
    val searchSuggestion = "suggestions:${searchText.convertStringToAnalyticsTag()}"
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_LANDING,
        interaction = INTERACTION_SEARCH_CLICKED,
        milestone = MILESTONE_SUGGESTED,
        contextData = mapOf(ContextDataKey(DATA_SEARCH_CLICKED, false) to searchSuggestion),
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * The tile name is appended to the prefix, so "My Accounts" gives "show-less-my-accounts".
   */
  override fun trackInteractionShowLess(tileName: String) {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_RESULTS,
        interaction = "$INTERACTION_SHOW_LESS${tileName.convertStringToAnalyticsTag()}",
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * Mirrors trackInteractionShowLess with the show-more- prefix, for example
   * "show-more-my-accounts".
   */
  override fun trackInteractionShowMore(tileName: String) {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_RESULTS,
        interaction = "$INTERACTION_SHOW_MORE${tileName.convertStringToAnalyticsTag()}",
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  override fun trackInteractionSupportClick(description: String) {
    // The support description is reported as a result click under the need-support: prefix, not as
    // its own interaction.
    val clicked = "$INTERACTION_NEED_SUPPORT${description.convertStringToAnalyticsTag()}"
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_RESULTS,
        interaction = INTERACTION_SEARCH_CLICKED,
        milestone = MILESTONE_SUGGESTED,
        contextData = mapOf(ContextDataKey(DATA_SEARCH_CLICKED, false) to clicked),
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * Back navigation is tagged on the focused transaction view, not on the results page.
   */
  override fun trackInteractionTransactionBack() {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_FOCUSED,
        interaction = INTERACTION_BACK,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * A transaction tapped in the results list is recorded as a result click with a fixed context
   * value. This differs from trackInteractionTransactionClicked, which covers a tap inside the
   * focused view.
   */
  override fun trackInteractionTransactionClick() {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_RESULTS,
        interaction = INTERACTION_SEARCH_CLICKED,
        milestone = MILESTONE_SUGGESTED,
        contextData = mapOf(ContextDataKey(DATA_SEARCH_CLICKED, false) to DATA_TRANSACTION),
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * A transaction tapped inside the focused view, with no milestone or context data.
   */
  override fun trackInteractionTransactionClicked() {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_FOCUSED,
        interaction = INTERACTION_TRANSACTION,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * Opening the filter selector is tagged on the focused view, while the filter sheet's own events
   * use the filter subSection.
   */
  override fun trackInteractionTransactionFilter() {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_FOCUSED,
        interaction = INTERACTION_FILTER,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * The filter type is appended to "filter-" without normalisation, so spaces or capitals in type
   * reach analytics unchanged.
   */
  override fun trackInteractionTransactionFilterClicked(type: String) {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_FOCUSED,
        interaction = INTERACTION_FILTER_CLICK,
        contextData = mapOf(ContextDataKey(DATA_FILTER_CLICKED, false) to "$DATA_FILTER_TYPE$type"),
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * Removing a filter capsule carries no detail about which filter was removed.
   */
  override fun trackInteractionTransactionFilterRemoved() {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_FOCUSED,
        interaction = INTERACTION_FILTER_REMOVE,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * Find Now is tagged on the focused view, with no context data.
   */
  override fun trackInteractionTransactionFindNow() {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_FOCUSED,
        interaction = INTERACTION_FIND_NOW,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * Carries the result-clicked milestone but no context data naming the tile.
   */
  override fun trackInteractionViewTransactions() {
    analytics.trackInteractionV2(
      TrackInteractionV2Dto(
        section = SECTION,
        subSection = PAGE_RESULTS,
        interaction = INTERACTION_VIEW_TRANSACTIONS,
        milestone = MILESTONE_SUGGESTED,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * Reuses the results subSection with a literal "0" count. Only that value separates an empty
   * search from a normal results view.
   */
  override fun trackPageEmpty() {
    analytics.trackPageV2(
      TrackPageV2Dto(
        section = SECTION,
        subSection = PAGE_RESULTS,
        contextData = mapOf(ContextDataKey(DATA_RESULTS_TOTAL, false) to "0"),
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * Error view on the results subSection, marked only through the pagedetail context value.
   */
  override fun trackPageError() {
    analytics.trackPageV2(
      TrackPageV2Dto(
        section = SECTION,
        subSection = PAGE_RESULTS,
        contextData = mapOf(ContextDataKey(DATA_PAGE_DETAIL, false) to DATA_ERROR),
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  override fun trackPageResults(
    partialError: PartialErrorType?,
    totalResults: String,
    resultsByType: String,
  ) {
    analytics.trackPageV2(
      TrackPageV2Dto(
        section = SECTION,
        subSection = PAGE_RESULTS,
        productId = PRODUCT_ID_SEARCH,
        contextData = buildMap {
          // Both counts are stored as given, so callers must format them.
          put(ContextDataKey(DATA_RESULTS_TOTAL, false), totalResults)
          put(ContextDataKey(DATA_RESULTS_TYPE, false), resultsByType)

          // BANK_TRANSACTIONS_ERROR and OTHER_DOMAIN_ERROR each add a different pagedetail value.
          // A null or any other value leaves pagedetail out.
          if (partialError == PartialErrorType.BANK_TRANSACTIONS_ERROR) {
            put(ContextDataKey(DATA_PAGE_DETAIL, false), DATA_TRANSACTION_ERROR)
          } else if (partialError == PartialErrorType.OTHER_DOMAIN_ERROR) {
            put(ContextDataKey(DATA_PAGE_DETAIL, false), DATA_PARTIAL_ERROR)
          }
        },
      ),
    )
  }

  /**
   * Plain focused transaction view, with no context data.
   */
  override fun trackPageTransaction() {
    analytics.trackPageV2(
      TrackPageV2Dto(
        section = SECTION,
        subSection = PAGE_FOCUSED,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * The error case is its own subSection here, whereas trackPageTransactionPartialError keeps the
   * focused subSection and adds pagedetail.
   */
  override fun trackPageTransactionError() {
    analytics.trackPageV2(
      TrackPageV2Dto(
        section = SECTION,
        subSection = PAGE_FOCUSED_ERROR,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * Reuses the same partial-error text that trackPageResults sends for OTHER_DOMAIN_ERROR.
   */
  override fun trackPageTransactionPartialError() {
    analytics.trackPageV2(
      TrackPageV2Dto(
        section = SECTION,
        subSection = PAGE_FOCUSED,
        contextData = mapOf(ContextDataKey(DATA_PAGE_DETAIL, false) to DATA_PARTIAL_ERROR),
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * No-results case for the focused view, expressed as its own subSection rather than a count.
   */
  override fun trackPageTransactionZero() {
    analytics.trackPageV2(
      TrackPageV2Dto(
        section = SECTION,
        subSection = PAGE_FOCUSED_ZERO,
        productId = PRODUCT_ID_SEARCH,
      ),
    )
  }

  /**
   * Changing any of these strings changes what is recorded for every event that uses it.
   */
  companion object {
    /**
     * The trailing space means only "& " is removed. An "&" followed by anything else stays in the
     * tag.
     */
    private const val AND_STRING = "& "
    /**
     * DATA_DONE and DATA_FILTER_CLICKED hold the same key string, so filter-done and filter-click
     * details land under one context key.
     */
    private const val DATA_DONE = "buttondetail"
    private const val DATA_ERROR = "error"
    private const val DATA_FILTER_CLICKED = "buttondetail"
    private const val DATA_FILTER_TYPE = "filter-"
    private const val DATA_PAGE_DETAIL = "pagedetail"
    private const val DATA_PARTIAL_ERROR = "search-unable-to-show-all-results"
    private const val DATA_RESULTS_TOTAL = "numberofresults"
    private const val DATA_RESULTS_TYPE = "numberofresultsbytype"
    private const val DATA_SEARCH = "suggestedsearchterm"
    private const val DATA_SEARCH_CLICKED = "searchresultclicked"
    private const val DATA_TRANSACTION = "transaction:receipt-clicked"
    private const val DATA_TRANSACTION_ERROR = "search-unable-to-show-transactions"
    private const val INTERACTION_BACK = "back"
    private const val INTERACTION_CANCEL = "cancel"
    private const val INTERACTION_CLOSE = "close"
    private const val INTERACTION_DONE = "done"
    private const val INTERACTION_FILTER = "filter"
    private const val INTERACTION_FILTER_CLICK = "filter-capsule-clicked"
    private const val INTERACTION_FILTER_REMOVE = "filter-capsule-removed"
    private const val INTERACTION_FIND_NOW = "find-now"
    private const val INTERACTION_NEED_SUPPORT = "need-support:"
    private const val INTERACTION_RESET = "reset"
    private const val INTERACTION_SEARCH = "search"
    private const val INTERACTION_SEARCH_AS_YOU_TYPE = "search-as-you-type"
    private const val INTERACTION_SEARCH_CLICKED = "search-clicked"
    private const val INTERACTION_SEARCH_DELETED = "search-deleted"
    private const val INTERACTION_SHOW_LESS = "show-less-"
    private const val INTERACTION_SHOW_MORE = "show-more-"
    private const val INTERACTION_TRANSACTION = "transaction-clicked"
    private const val INTERACTION_VIEW_TRANSACTIONS = "view-all-transactions"
    /**
     * Search and search-as-you-type use this milestone, while every click-style event uses
     * MILESTONE_SUGGESTED.
     */
    private const val MILESTONE_SEARCH = "internal-search-example-app"
    private const val MILESTONE_SUGGESTED = "internal-search-example-app-result-clicked"
    private const val PAGE_FILTER = "filter"
    /**
     * The focused view has separate subSections for error and zero results, listed just below.
     */
    private const val PAGE_FOCUSED = "focused-transaction-view"
    private const val PAGE_FOCUSED_ERROR = "focused-transaction-view-error"
    private const val PAGE_FOCUSED_ZERO = "zero-transaction-view"
    private const val PAGE_LANDING = "landing"
    private const val PAGE_RESULTS = "results"
    private const val PRODUCT_ID_SEARCH = "FE115"
    private const val SECTION = "search"
    private const val SMART_SEARCH = "smart-search"
    private const val SMART_SEARCH_EXPERIMENT_A = "experiment1"
    private const val SMART_SEARCH_EXPERIMENT_B = "experiment2"
    private const val SMART_SEARCH_EXPERIMENT_C = "experiment3"
    private const val SMART_SEARCH_EXPERIMENT_DEFAULT = "control"
    private const val SUBSECTION_TRANSACTION = "transaction-focused-view"
  }
}
