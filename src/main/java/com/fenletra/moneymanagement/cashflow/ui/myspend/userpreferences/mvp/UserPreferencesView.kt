/*
 * Contract the presenter drives: it receives the transactional and savings preference lists, shows
 * a generic error when loading or saving fails, and closes the screen.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.mvp

import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.UserPreferencesListItem
import com.fenletra.netbank.base.BaseMvpView

interface UserPreferencesView : BaseMvpView {

    // region show
    fun showAccountPreferences(
        transactionAccountItems: List<UserPreferencesListItem>,
        savingsAccountItems: List<UserPreferencesListItem>
    )

    fun showSomethingsGoneWrongErrorMessage()
    // endregion

    // region complete
    fun terminate()
    // endregion
}
