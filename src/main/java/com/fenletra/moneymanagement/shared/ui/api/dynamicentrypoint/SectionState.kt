/*
 * A section is either Loading or Success carrying its SectionDetails; callers branch on both
 * cases.
 */
package com.fenletra.moneymanagement.shared.ui.api.dynamicentrypoint

import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.SectionDetails

sealed interface SectionState {
    data object Loading : SectionState

    data class Success(val sectionDetails: SectionDetails) : SectionState
}
