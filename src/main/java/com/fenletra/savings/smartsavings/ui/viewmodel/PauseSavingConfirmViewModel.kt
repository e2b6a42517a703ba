/*
 * Records analytics for the pause-saving confirmation screen: a tag when the view model is created
 * and another when the user confirms.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.PauseSaving
import javax.inject.Inject

class PauseSavingConfirmViewModel @Inject constructor(
    private val analytics: SettingsAnalytics,
) : BaseViewModel<PauseSaving.UiState, PauseSaving.ViewModelEvent, PauseSaving.UserIntention>(
    PauseSaving.UiState.Loading,
) {

    init {
        analytics.tagConfirmPause()
    }

    override fun onIntention(intention: PauseSaving.UserIntention) {
        when (intention) {
            // Only Confirm is tagged, and any other intention is ignored.
            PauseSaving.UserIntention.Confirm -> analytics.tagOk()
            else -> Unit
        }
    }
}
