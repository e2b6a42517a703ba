/*
 * Events the service summary screen sends to its view model. Each one leads to a single analytics
 * call, and all but the FAQ event carry the tapped element's name or the error title.
 */
package com.fenletra.partnerships.ui.viewmodel.servicesummary

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class ServiceSummaryUiEvent : BaseUiEvent {

    data class ErrorState(val errorTitle: String) : ServiceSummaryUiEvent()

    data class InteractionManageExtrasEvent(val interactionName: String) : ServiceSummaryUiEvent()

    data class InteractionManagePlanEvent(val interactionName: String) : ServiceSummaryUiEvent()

    data class InteractionEvent(
        val interactionName: String
    ) : ServiceSummaryUiEvent()

    data class InteractionTabEvent(val interactionName: String) : ServiceSummaryUiEvent()

    object InteractionMobileFaqEvent : ServiceSummaryUiEvent()
}
