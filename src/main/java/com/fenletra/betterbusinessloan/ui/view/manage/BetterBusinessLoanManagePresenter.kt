/*
 * Drives the business loan manage screen. On creation it stores the account in the shared model,
 * shows loading placeholders and starts loading the panels. Loading sends two model requests at
 * once in the presenter scope, then either pushes the built panel items to the view or shows the
 * error screen. Taps on setting panels become deep links, analytics events or the repayment flow.
 * Almost every path reads manageModel.account, which onViewCreate sets, and page-load tracking
 * fires at most once per presenter instance.
 */
package com.fenletra.betterbusinessloan.ui.view.manage

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem.SettingItem
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageModel
import com.fenletra.betterbusinessloan.data.model.AccountInfo
import com.fenletra.betterbusinessloan.data.model.ManageLoanResponse
import com.fenletra.betterbusinessloan.data.model.RepaymentResult
import com.fenletra.betterbusinessloan.ui.nav.repayment.RepaymentRoute
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

internal class BetterBusinessLoanManagePresenter @Inject constructor(
  coroutineSupport: CoroutineSupport,
  val manageModel: BetterBusinessLoanManageModel,
  private val betterBusinessLoanManageAnalytics: BetterBusinessLoanManageAnalytics
) : BaseMvpPresenter<BetterBusinessLoanManageView>(coroutineSupport),
    BetterBusinessLoanManageBaseViewHolder.BetterBusinessLoanManageBehaviour {

  /**
   * Cleared by trackPageLoad after the first successful load, so later refreshes never track the
   * page view again.
   */
  private var firstLoad = true

  /**
   * Receives any exception from the refreshPanels coroutine, including one from either async
   * child, since a failed child fails its parent launch. It logs the exception as a warning and
   * shows the error screen.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    Timber.w(throwable)
    handleError()
  }

  fun onViewCreate(account: AccountSummary) {
    manageModel.account = account
    view.showShimmersLoading()
    view.showAccountVisual()

    refreshPanels()
  }

  fun refreshPanels() {
    // Both async requests start before either await, so awaiting the content first does not delay
    // the repayment call.
    presenterScope.launch(exceptionHandler) {

      val manageDetailsContentResponse = async { manageModel.getManageDetails() }
      val repaymentResultResponse = async {
        // Reads the first formatted account number, so an empty list throws here and the exception
        // handler shows the error screen.
        manageModel.getRepaymentDetail(
            manageModel.account.formattedAccountNumbers[0],
            manageModel.account.id
        )
      }

      val content = manageDetailsContentResponse.await()
      val result = repaymentResultResponse.await()

      // Only a Success result builds panels; any other result shows the error, even when the
      // content request succeeded.
      if (result is RepaymentResult.Success) {
        val accountManageItems = manageModel.getAccountManageItems(result.repaymentResponse, content)
        view.updateManagePanels(accountManageItems)
        trackPageLoad()
        view.hideShimmersLoading()
      } else {
        handleError()
      }

    }
  }

  /**
   * Shared by failed repayment results and thrown exceptions; it hides the placeholders and shows
   * the error screen from manageAemContent.
   */
  fun handleError() {
    view.hideShimmersLoading()
    view.showError(manageModel.manageAemContent.errorScreen)
  }

  private fun startRepaymentFlow(manageLoanResponse: ManageLoanResponse?) {
    // LandingPage is chosen only when craJourneyEnabled is exactly true and craRestrictionReason
    // is null or blank. For example, enabled with reason "x" gives ChangeRepaymentUnavailable, as
    // do enabled null or false and a null response.
    val destination = manageLoanResponse?.let { manageLoanResponse ->
      if (manageLoanResponse.craJourneyEnabled == true) {
        if (manageLoanResponse.craRestrictionReason.isNullOrBlank()) {
          RepaymentRoute.LandingPage
        } else {
          RepaymentRoute.ChangeRepaymentUnavailable
        }
      } else {
        RepaymentRoute.ChangeRepaymentUnavailable
      }
    } ?: RepaymentRoute.ChangeRepaymentUnavailable

    // Null when the model returns no basic info; otherwise bsb maps to bankCode and the account id
    // to accountHashNumber.
    val accountInfo = manageModel.getAccountBasicInfo()?.let {
      AccountInfo(
          accountNumber = it.accountNumber,
          bankCode = it.bsb,
          accountHashNumber = manageModel.account.id
      )
    }

    // The response goes to the view even when it is null, alongside the chosen destination.
    view.startRepaymentFlow(
      productName = manageModel.account.productName,
      destination = destination,
      manageLoanResponse = manageLoanResponse,
      accountInfo = accountInfo
    )
  }

  /**
   * Tracks the page load for the first time only for this page
   * */
  private fun trackPageLoad() {
    if (firstLoad) {
      firstLoad = false
      betterBusinessLoanManageAnalytics.trackManageAccountPage(manageModel.account.salesProductCode)
    }
  }

  override fun onClickSettingPanel(settingItem: BetterBusinessLoanManageListItem.SettingItem) {
    when (settingItem) {
      is BetterBusinessLoanManageListItem.SettingItem.ViewStatementsItem -> {
        // The account id is appended directly after the URL's trailing ei= parameter.
        view.toDeepLinkWithExternalBrowser(STATEMENT_SSO_URL + manageModel.account.id)
        betterBusinessLoanManageAnalytics.trackInteraction(
          manageModel.account.salesProductCode, "view-statements"
        )
      }
      is BetterBusinessLoanManageListItem.SettingItem.ViewChangeRepaymentAmount -> {
        betterBusinessLoanManageAnalytics.trackInteraction(
          manageModel.account.salesProductCode, "change-repayment-amount"
        )
        // The interaction is tracked before the flow starts, whatever destination is chosen.
        startRepaymentFlow(manageLoanResponse = settingItem.manageLoanResponse)
      }
      // Matched by equality as a single object, while the other branches match by type.
      SettingItem.ViewAccountDetails -> {
        view.toDeepLinkWithExternalBrowser(VIEW_ACCOUNT_URL + manageModel.account.id)
        betterBusinessLoanManageAnalytics.trackInteraction(
          manageModel.account.salesProductCode, "view-account-details"
        )
      }

      is SettingItem.ChatWithUs -> {
        view.toDeepLink(CHAT_WITH_US_URL)
        betterBusinessLoanManageAnalytics.trackInteraction(
          manageModel.account.salesProductCode, "chat-with-us"
        )
      }
      is SettingItem.ExploreBusinessLoans -> {
        view.toDeepLink(EXPLORE_BUSINESS_LOANS_URL)
        betterBusinessLoanManageAnalytics.trackInteraction(
          manageModel.account.salesProductCode, "explore-business-loans"
        )

      }
    }
  }

}

private const val EXPLORE_BUSINESS_LOANS_URL =
    "example.bank.phone://products/snapshot?path=content/api/app/products/snapshotdetail/businessloansoverdrafts.jsoncnt.json"

/**
 * Both portal URLs end in ei= and are only used with the account id appended.
 */
private const val STATEMENT_SSO_URL =
    "webbank://portal.example/AccountMaintenance/Statements.aspx?ACCOUNT_PRODUCT_TYPE=LAL&DEEPLINKING_WITH_CONTEXT=true&ei="

private const val VIEW_ACCOUNT_URL =
    "webbank://portal.example/UserMaintenance/Home/AccountInformation.aspx?ACCOUNT_PRODUCT_TYPE=LAL&DEEPLINKING_WITH_CONTEXT=true&ei="

private const val CHAT_WITH_US_URL =
    "example.bank.phone://asyncmessaging?CampaignID=CAMPAIGN_ID&EngagementID=ENGAGEMENT_ID&EngagementName=App-BB-BusinessLoanMaintenance&EngagementTitle=Business%20Loan"
