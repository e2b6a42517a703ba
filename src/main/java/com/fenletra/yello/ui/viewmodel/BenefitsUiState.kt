/*
 * Immutable benefits screen state. The defaults mean not loading, no header, no list and no
 * pending deep link or details to open.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.yello.ui.view.model.HubItem

internal data class BenefitsUiState(
    val loading: Boolean = false,
    val header: String? = null,
    val benefitList: List<HubItem.BenefitItem>? = null,
    val handleDeepLink: HandleBenefitsDeepLink? = null,
    val openBenefitsDetails: OpenBenefitsDetails? = null,
) : ViewState
