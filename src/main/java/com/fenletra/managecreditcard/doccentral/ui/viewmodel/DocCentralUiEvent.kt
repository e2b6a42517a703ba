/*
 * Events the doc central UI sends to its view model; the interface is sealed, so a when over them
 * can be exhaustive.
 */
package com.fenletra.managecreditcard.doccentral.ui.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.managecreditcard.doccentral.business.model.DocumentDetails

sealed interface DocCentralUiEvent : BaseUiEvent {
    data class DocumentClicked(val documentDetails: DocumentDetails) : DocCentralUiEvent
    data object OnResume : DocCentralUiEvent
    data object OnClose : DocCentralUiEvent
}
