/*
 * Closed set of view states for the name check screen. Every state except Empty carries
 * newPayeeDetails, so each loaded or error state can still show who is being checked.
 */
package com.fenletra.netbank.ui.payments.namecheck.events

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.payments.model.COPDescriptionContent
import com.fenletra.netbank.business.payments.model.NameCheckConfirmationContent
import com.fenletra.netbank.business.payments.model.NameCheckResultContent
import com.fenletra.netbank.business.payments.model.ScenarioContent
import com.fenletra.netbank.ui.payments.addnewpayee.NewPayeeDetails

sealed class NameCheckState: ViewState {
    object Empty : NameCheckState()
    class NameCheckDetailsLoaded(
        val newPayeeDetails: NewPayeeDetails,
        val nameCheckResultContent: NameCheckResultContent,
        val scenarioContent: ScenarioContent
    ): NameCheckState()
    /**
     * Pairs fixed description copy with dynamic confirmation copy, and both are required.
     */
    class COPDetailsLoaded(
        val newPayeeDetails: NewPayeeDetails,
        val copStaticCopy: COPDescriptionContent,
        val copDynamicCopy: NameCheckConfirmationContent
    ): NameCheckState()
    /**
     * Error state that still has result content to display.
     */
    class NameCheckGenericError(
        val newPayeeDetails: NewPayeeDetails,
        val nameCheckResultContent: NameCheckResultContent,
    ): NameCheckState()

    /**
     * Error state with no content object, only the payee details.
     */
    class NameCheckGenericErrorLocalCopy(
        val newPayeeDetails: NewPayeeDetails,
    ): NameCheckState()
}
