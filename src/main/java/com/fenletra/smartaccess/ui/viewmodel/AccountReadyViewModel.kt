/*
 * Drives the account-ready screen state. On creation it picks a page key from
 * model.isDebitMastercardRequired, shows loading, and fetches that page in viewModelScope. On
 * success it strips the digital-wallet subsection, builds account details from the saved-state
 * account string, and then reports the page to analytics. Any exception thrown in that coroutine
 * goes to the exception handler, which switches the state to error and logs it. UI events only
 * forward to analytics.
 */
package com.fenletra.smartaccess.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.smartaccess.business.SmartAccessContentModel
import com.fenletra.smartaccess.business.model.SmartAccessPage
import com.fenletra.smartaccess.ui.analytics.AccountReadyAnalytics
import com.fenletra.smartaccess.ui.contract.AccountInfo
import com.fenletra.smartaccess.ui.contract.AccountReadyContract.AccountReadyUiEvent
import com.fenletra.smartaccess.ui.contract.AccountReadyContract.AccountReadyUiEvent.TrackInteraction
import com.fenletra.smartaccess.ui.contract.AccountReadyContract.AccountReadyUiEvent.TrackShareClick
import com.fenletra.smartaccess.ui.contract.AccountReadyContract.AccountReadyViewState

import java.net.URLDecoder

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

internal class AccountReadyViewModel @Inject constructor(
  private val model: SmartAccessContentModel,
  savedStateHandle: SavedStateHandle,
  private val analytics: AccountReadyAnalytics,
) :
  BaseStateViewModel<AccountReadyViewState, AccountReadyUiEvent>(
    initialState = AccountReadyViewState.DEFAULT
  ) {

  /**
   * A missing value becomes an empty string after URL decoding with UTF-8, and loadContent turns
   * an empty string into null accountInfo.
   */
  private val formattedAccountNumber =
    savedStateHandle.get<String>("formattedAccountNumber")?.decodeString() ?: ""

  /**
   * Runs for exceptions from getPageContent or the state update, so trackPage is skipped on
   * failure.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    setError()
    Timber.tag(TAG).e(throwable)
  }

  init {
    loadContent(
      when {
        model.isDebitMastercardRequired -> ACCOUNT_PAGE_KEY
        else -> ACCOUNT_WITHOUT_CARD_PAGE_KEY
      }
    )
  }

  /**
   * Each event maps to exactly one analytics call and never changes view state.
   */
  override fun onUiEvent(event: AccountReadyUiEvent) = when (event) {
    is TrackInteraction -> analytics.trackInteractionWithTag(event.analyticsTag)
    TrackShareClick -> analytics.trackShareClick()
  }

  private fun String.decodeString(): String = URLDecoder.decode(this, Charsets.UTF_8.name())

  private fun loadContent(pageKey: String) {

    // Also clears any earlier error flag, so loading and error are never set together.
    setLoading() // show loading indicator until fetch done

    viewModelScope.launch(exceptionHandler) { // launch a coroutine to fetch the content

      model.getPageContent(pageKey = pageKey).also { page ->

        updateViewState {

          it.copy(isLoading = false, content = page.filterAddToWalletContent(),
            accountInfo = if (formattedAccountNumber.isNotEmpty()) {
              AccountInfo(
                accountNumber = formattedAccountNumber.substring(ACCOUNT_NUMBER_START_INDEX),
                bsb = formattedAccountNumber.substring(BSB_START_INDEX, BSB_END_INDEX)
              )
            } else {
              null
            }
          )
        }

        // Runs only after the content state has been published.
        analytics.trackPage(page.analyticsPage, page.analyticsMilestone)
      }
    }
  }

  /** Removes the add-to-digital-wallet section from the page. */
  private fun SmartAccessPage.filterAddToWalletContent() = copy(
    subSections = subSections.filterNot {
      // Every other subsection is kept in order. If none matches, the copy equals the original.
      it.key == ADD_TO_DIGITAL_WALLET_SECTION_KEY
    }
  )

  private fun setLoading() {
    updateViewState { it.copy(isLoading = true, isError = false) }
  }

  private fun setError() {
    updateViewState { it.copy(isLoading = false, isError = true) }
  }

  private companion object {
    const val ACCOUNT_PAGE_KEY = "account-ready"
    const val ACCOUNT_WITHOUT_CARD_PAGE_KEY = "account-ready-no-card"
    const val ADD_TO_DIGITAL_WALLET_SECTION_KEY = "add-to-digital-wallet-section"
  }
}

private const val TAG = "AccountReadyViewModel"

/**
 * The BSB range ends where the account number starts, so together they cover the whole string,
 * with no character dropped or repeated.
 */
internal const val BSB_START_INDEX = 0

internal const val BSB_END_INDEX = 8

internal const val ACCOUNT_NUMBER_START_INDEX = 8
