/*
 * Lists what the account preferences screen provides to its presenter: the cycle frequency, start
 * date and entry path. It also covers showing the list, the no-accounts error, navigation and the
 * button state.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.netbank.base.BaseMvpView
import java.util.Date

interface AccountPreferencesView : BaseMvpView {

    fun getCycleFrequency(): Frequency?
    fun getCycleStartDate(): Date?
    fun fromOnBoardNavPath(): Boolean
    fun showSelectCategoryView(frequency: Frequency)
    fun returnToLimitSummary()
    fun showNoAccountsSelectedError()
    fun showPreferencesList(items: List<AccountPreferencesListItem>)
    fun disableButton()
    fun enableButton()
}
