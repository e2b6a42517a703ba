/*
 * Presenter for setting the limit start date; it passes the chosen frequency and start date
 * straight to the cycle model.
 */
package com.fenletra.categorybudget.ui.screens.settings.presentermodel

import com.fenletra.categorybudget.business.CycleModel
import com.fenletra.categorybudget.ui.screens.settings.view.SetLimitStartDateView
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.netbank.base.BaseMvpPresenter
import java.util.Date
import javax.inject.Inject

class SetLimitStartDateModel @Inject constructor(
    private val model: CycleModel,
) : BaseMvpPresenter<SetLimitStartDateView>() {
    /**
     * This suspends until the cycle model's update finishes, and any exception from it reaches the
     * caller.
     */
    suspend fun setSpendCycleDetails(frequency: Frequency, startDate: Date) {
        model.updateCycleDetails(frequency, startDate)
    }
}
