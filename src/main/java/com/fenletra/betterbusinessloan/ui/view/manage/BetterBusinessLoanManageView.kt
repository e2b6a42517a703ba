/*
 * Defines the screen operations the manage presenter calls: toggling loading placeholders,
 * replacing the panel list, showing error content, and navigating through deep links or the
 * repayment flow.
 */
package com.fenletra.betterbusinessloan.ui.view.manage

import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.business.model.ErrorContent
import com.fenletra.betterbusinessloan.data.model.AccountInfo
import com.fenletra.betterbusinessloan.data.model.ManageLoanResponse
import com.fenletra.betterbusinessloan.ui.nav.repayment.RepaymentRoute
import com.fenletra.netbank.base.BaseMvpView

interface BetterBusinessLoanManageView : BaseMvpView {
  fun showShimmersLoading()
  fun hideShimmersLoading()
  fun showAccountVisual()
  fun updateManagePanels(accountManageItems: List<BetterBusinessLoanManageListItem>)
  fun showError(errorContent: ErrorContent)
  fun toDeepLinkWithExternalBrowser(
    deepLink: String
  )

  /**
   * isSsoStepUp defaults to true, and the presenter never passes it, so every call from the
   * presenter uses the default.
   */
  fun toDeepLink(
    deepLink: String,
    isSsoStepUp: Boolean = true
  )

  /**
   * The presenter chooses the destination; manageLoanResponse and accountInfo may each be null.
   */
  fun startRepaymentFlow(
    productName: String,
    destination: RepaymentRoute,
    manageLoanResponse: ManageLoanResponse?,
    accountInfo: AccountInfo?
  )
}
