/*
 * UI events for an email address form: analytics triggers, initial content, submitting a
 * send-email request, clearing or dismissing errors, and signalling success.
 */
package com.fenletra.essentialsuper.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.essentialsuper.model.SendToMyselfSection
import com.fenletra.netbank.data.essentialsuper.dto.SGFormSendEmailRequest

sealed interface SGFormEmailAddressUiEvent: BaseUiEvent {
    data class EventTriggered(val analyticsTag: String,
                              val analyticsPage: String
    ) : SGFormEmailAddressUiEvent

    /**
     * The content is nullable, so initialisation may arrive without a section.
     */
    data class InitData(val content: SendToMyselfSection?): SGFormEmailAddressUiEvent
    data object DismissSubmitError: SGFormEmailAddressUiEvent
    /**
     * Bundles an already-built request with the analytics tag and page for the submission.
     */
    data class SubmitEmail(
        val sendEmailRequest: SGFormSendEmailRequest,
        val analyticsTag: String,
        val analyticsPage: String)
        : SGFormEmailAddressUiEvent
    data object ClearValidationError: SGFormEmailAddressUiEvent

    data object EmailSuccess: SGFormEmailAddressUiEvent
}
