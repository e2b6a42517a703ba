/*
 * Lists what the set-limit-amount screen's view must support: showing page state with average
 * spend or current limit, enabling or disabling the set-limit button, navigating onward, and
 * reporting which navigation path opened it.
 */
package com.fenletra.categorybudget.ui.screens.category.view

import com.fenletra.categorybudget.ui.screens.category.presentermodel.SetLimitAmountModel
import com.fenletra.netbank.base.BaseMvpView

interface SetLimitAmountView : BaseMvpView {

  fun showCurrentAverageSpend(pageState: SetLimitAmountModel.PageState)
  fun showCurrentLimitAndAverageSpend(pageState: SetLimitAmountModel.PageState)
  fun disableSetLimitButton()
  fun showSpendSummary()
  fun enableSetLimitButton()
  fun returnToLimitSummary()
  fun showDashTileFavourited()
  fun isFromNewOnBoardNavPath(): Boolean
  fun fromOnBoardNavPath(): Boolean
  fun isFromNewCategoryDrillDownNavPath(): Boolean
}
