/*
 * Builds the click callback for one manage-account detail row. A detail with an action but no link
 * sends a details-click event to the view model. Any other detail opens its link, if it has one,
 * through the caller's handler. Both paths also report an analytics event, and a missing tag is
 * sent as an empty string.
 */
package com.fenletra.essentialsuper.ui.view

import com.fenletra.essentialsuper.ui.contract.EssentialSuperUiEvent
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.netbank.data.essentialsuper.dto.Detail

internal fun ManageAccountDetailClickHandler(
    detail: Detail,
    viewModel: EssentialSuperViewModel,
    analyticsPage: String,
    linkHandler: (String) -> Unit,
): () -> Unit {
    return {
        val link = detail.link
        // A detail with both a link and an action goes to the else branch and is treated as a
        // link.
        if (null == link && null != detail.action) {
            viewModel.onUiEvent(EssentialSuperUiEvent.ManageAccountDetailsClick(true, "detail.action"))
            viewModel.onUiEvent(
                EssentialSuperUiEvent.EventTriggered(
                    detail.analyticsTag ?: "",
                    analyticsPage,
                )
            )
        } else {
            viewModel.onUiEvent(
                EssentialSuperUiEvent.EventTriggered(
                    detail.analyticsTag ?: "",
                    analyticsPage,
                ),
            )
            // A detail with neither a link nor an action only logs analytics and opens nothing.
            detail.link?.let { linkHandler(it) }
        }
    }
}
