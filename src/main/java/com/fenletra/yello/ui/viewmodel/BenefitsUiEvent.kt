/*
 * Events the benefits screen sends to its view model: clearing pending details, or opening a
 * benefit's details.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent

internal sealed class BenefitsUiEvent : BaseUiEvent {

    data object ResetOpenBenefitsDetails : BenefitsUiEvent()

    data class NavigateToBenefitDetails(
        val id: String, val tag: String, val deepLink: String?
    ) : BenefitsUiEvent()
}
