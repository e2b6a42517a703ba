/*
 * Lists what the frequency screen provides to its presenter: navigation to the start-date step and
 * a check for onboarding in the back stack.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.netbank.base.BaseMvpView

internal interface SetLimitFrequencyView : BaseMvpView {

    fun showSetStartDateView(frequency: Frequency)

    fun fromOnBoardNavPath(): Boolean
}
