/*
 * Models a cancel-order screen as one content variant plus a flag for the progress dialog; the
 * only user intent sends back a list of acknowledgement strings.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.commsec.dto.CommSecOrderManagementContent
import com.fenletra.netbank.ui.investments.model.vetting.VettingScreenContent

class CommSecCancelOrderContract {
    data class CancelViewState(
        val content: ViewContent,
        val progressDialogVisible: Boolean = false
    ) : ViewState

    /**
     * Being sealed, this limits the variants a state can hold to the kinds declared here; Empty
     * carries no data at all.
     */
    sealed interface ViewContent {
        object Empty : ViewContent

        data class Success(
            val heading: String,
            val body: String?,
            val primaryActionText: String?,
        ) : ViewContent

        data class HardVetting(val content: VettingScreenContent) : ViewContent

        /**
         * Unlike HardVetting, this variant also carries acknowledgement strings alongside its
         * vetting content.
         */
        data class SoftVetting(
            val content: VettingScreenContent,
            val allAcknowledgements: List<String>
        ) : ViewContent

        data class GenericError(
            val content: CommSecOrderManagementContent.Content?
        ) : ViewContent
    }

    sealed interface CancelIntent : Intention {
        data class AcknowledgeWarnings(val allAcknowledgements: List<String>) : CancelIntent
    }

    sealed interface CancelEvent : Event
}
