/*
 * Drives a multi-page investment origination welcome flow from UI intentions to view states,
 * one-off events and analytics calls. On creation it reads an offering code and content node path
 * from the saved state. If either is missing or empty it shows Error; otherwise it stores the
 * offering code on the shared model and loads the page list. The loaded pages and a current index
 * then serve the intentions that advance, jump, open links or report clicks. Each page shown and
 * each handled click is sent to analytics with the page key, offering code and product id.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel
import com.fenletra.netbank.business.investmenttradingorigination.model.OriginationWelcomePageContent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class OriginationWelcomeViewModel @Inject constructor(
  private val investmentTradingOriginationModel: InvestmentTradingOriginationModel,
  private val originationAnalytics: OriginationAnalytics,
  savedStateHandle: SavedStateHandle,
) : BaseViewModel<OriginationWelcomeViewState, OriginationWelcomeEvent, OriginationWelcomeIntention>(OriginationWelcomeViewState.Loading) {

  /**
   * Position in pages of the page currently shown; starting at 0 makes the first loaded page
   * appear first.
   */
  private var pageIndex = 0
  /**
   * Assigned only when content arrives in retrieveWelcomeScreenContent; FetchPageContentIntention
   * checks isInitialized before reading it.
   */
  private lateinit var pages: List<OriginationWelcomePageContent>

  init {
    val contentNodePath: String? = savedStateHandle
      .get("contentnodepath")
    val offeringCode: String? = savedStateHandle
      .get("offeringcode")
    // Both keys must be non-empty, e.g. a valid offering code with an empty path still yields
    // Error, and the error is tracked with whatever offeringCode the model already held.
    if (offeringCode.isNullOrEmpty() || contentNodePath.isNullOrEmpty()) {
      updateViewState { OriginationWelcomeViewState.Error }
      trackGenericError()
    } else {
      // Stored on the shared model before loading so that showPage and every tracking call read
      // this code.
      investmentTradingOriginationModel.offeringCode = offeringCode
      retrieveWelcomeScreenContent(contentNodePath)
    }
  }

  override fun onIntention(intention: OriginationWelcomeIntention) {
    when (intention) {
      is OriginationWelcomeIntention.MoveToNextPageIntention -> {
        val pageContent = pages[pageIndex]
        // The product id of the page being left is written to the shared model, where the
        // error-tracking helpers later read it; null becomes an empty string.
        investmentTradingOriginationModel.productId = pageContent.productId ?: ""
        // A non-null action tag selects tagged click tracking; otherwise the button text is
        // reported.
        if (intention.actionTag != null) {
          originationAnalytics.trackPageButtonOrLinkClickWithAemTag(
            pageKey = pageContent.pageKey ?: "",
            offeringCode = investmentTradingOriginationModel.offeringCode,
            actionTag = intention.actionTag,
            productId = pageContent.productId ?: "",
          )
        } else {
          originationAnalytics.trackPageButtonOrLinkClick(
            pageKey = pageContent.pageKey ?: "",
            offeringCode = investmentTradingOriginationModel.offeringCode,
            buttonOrLinkText = intention.buttonText,
            productId = pageContent.productId ?: "",
          )
        }

        // Before the last page the index advances and the UI is told which page to show, e.g. with
        // 3 pages index 1 becomes 2; only on the last page is the customer-details navigation
        // considered.
        if (pageIndex < pages.size - 1) {
          ++pageIndex
          fireEvent(OriginationWelcomeEvent.MoveToNextPageEvent(pageIndex))
        } else if (pageIndex == pages.size - 1) {
          // On the last page the primary button's URL carries the next content node path
          val url = pages[pageIndex].primaryButton.url
          if (url != null) {
            // checkNotNull throws IllegalStateException when the URL has no contentnodepath
            // parameter, so no navigation event is fired then.
            val primaryUrl = checkNotNull(Uri.parse(url))
            val contentNodePath = checkNotNull(primaryUrl.getQueryParameter("contentnodepath"))
            fireEvent(OriginationWelcomeEvent.NavigateToCustomerDetailsScreenEvent(contentNodePath))
          }
        }
      }

      is OriginationWelcomeIntention.FetchPageContentIntention -> {
        // Ignored until a non-empty page list has loaded; then it jumps straight to the requested
        // index and reports that page view again through showPage.
        if (::pages.isInitialized && pages.isNotEmpty()) {
          pageIndex = intention.pageNo
          showPage(pageIndex, pages[pageIndex])
        }
      }

      is OriginationWelcomeIntention.OpenLinkIntention -> {
        val pageContent = pages[pageIndex]
        originationAnalytics.trackPageButtonOrLinkClickWithAemTag(
          pageKey = pageContent.pageKey ?: "",
          offeringCode = investmentTradingOriginationModel.offeringCode,
          actionTag = intention.actionTag ?: "",
          productId = pageContent.productId ?: "",
        )
        // A null action tag is reported as an empty string before the link is handed to the UI.
        fireEvent(OriginationWelcomeEvent.OpenLinkEvent(intention.url))
      }

      is OriginationWelcomeIntention.BackIntention -> {
        trackBackPress()
      }

      is OriginationWelcomeIntention.OnErrorActionCloseClick -> {
        trackGenericErrorCloseButton()
      }

      is OriginationWelcomeIntention.OnErrorActionOkClick -> {
        trackGenericErrorOkButton()
      }

      is OriginationWelcomeIntention.OnPrimaryActionIntention -> {
        // This intention only records the click; no event or navigation follows.
        val pageContent = pages[pageIndex]
        originationAnalytics.trackPageButtonOrLinkClickWithAemTag(
          pageKey = pageContent.pageKey ?: "",
          offeringCode = investmentTradingOriginationModel.offeringCode,
          actionTag = intention.actionTag,
          productId = pageContent.productId ?: "",
        )
      }
    }
  }

  /**
   * Runs the single load inside a flow launched in viewModelScope, so it is cancelled with the
   * ViewModel. Any exception, including indexing an empty result, is logged and turned into Error
   * plus generic error tracking.
   */
  private fun retrieveWelcomeScreenContent(contentNodePath: String) {
    flow {
      emit(investmentTradingOriginationModel.getInvestmentOriginationWelcomeContent(contentNodePath))
    }
      .onEach { welcomeContent ->
        pages = welcomeContent
        showPage(pageIndex, pages[pageIndex])
      }.catch {
        Timber.tag(TAG).e(it)
        updateViewState { OriginationWelcomeViewState.Error }
        trackGenericError()
      }.launchIn(viewModelScope)
  }

  /**
   * Publishes Loaded for the given index and records a page view; index 1 is tagged START and
   * every other index NONE.
   */
  private fun showPage(pageNo: Int, pageContent: OriginationWelcomePageContent) {
    updateViewState {
      OriginationWelcomeViewState.Loaded(
        pageIndex = pageNo,
        pageContent = pageContent,
      )
    }
    val type = if (pageNo == 1) OriginationAnalytics.SelfServiceType.START else OriginationAnalytics.SelfServiceType.NONE
    originationAnalytics.trackPage(
      pageKey = pageContent.pageKey ?: "",
      offeringCode = investmentTradingOriginationModel.offeringCode,
      productId = pageContent.productId ?: "",
      selfServiceType = type,
    )
  }

  private fun trackBackPress() {
    val pageContent = pages[pageIndex]
    // Back on the first page (index 0) is reported as CLOSE, anywhere else as BACK.
    val type = if (pageIndex == 0) OriginationAnalytics.BackNavigationType.CLOSE else OriginationAnalytics.BackNavigationType.BACK
    originationAnalytics.trackPageBackButtonClick(
      pageKey = pageContent.pageKey ?: "",
      offeringCode = investmentTradingOriginationModel.offeringCode,
      productId = pageContent.productId ?: "",
      backType = type,
    )
  }

  /**
   * These helpers read both values from the shared model, so productId is whatever the last
   * MoveToNextPageIntention stored, if any.
   */
  private fun trackGenericError() {
    originationAnalytics.trackGenericErrorPage(
      offeringCode = investmentTradingOriginationModel.offeringCode,
      productId = investmentTradingOriginationModel.productId,
    )
  }

  private fun trackGenericErrorCloseButton() {
    originationAnalytics.trackErrorGenericClosePageClick(
      offeringCode = investmentTradingOriginationModel.offeringCode,
      productId = investmentTradingOriginationModel.productId,
    )
  }

  private fun trackGenericErrorOkButton() {
    originationAnalytics.trackErrorGenericOkButtonClick(
      offeringCode = investmentTradingOriginationModel.offeringCode,
      productId = investmentTradingOriginationModel.productId,
    )
  }

  companion object {
    /**
     * Tag for the Timber error logged when loading content fails.
     */
    private val TAG = OriginationWelcomeViewModel::class.java.simpleName
  }
}
