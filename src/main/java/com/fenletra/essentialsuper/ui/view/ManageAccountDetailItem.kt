/*
 * Draws the manage-account detail at the given index as a padded row whose click goes to
 * ManageAccountDetailClickHandler, with the view model, analytics page and link handler. Then it
 * draws a padded divider if more rows follow.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperAccountDetailsResult
import com.fenletra.netbank.data.essentialsuper.dto.Detail

/**
 * One row of the manage account details list, followed by a divider unless it is the last row.
 */
@Composable
internal fun ManageAccountDetailItem(
    details: List<Detail>,
    index: Int,
    viewModel: EssentialSuperViewModel,
    analyticsPage: String,
    linkHandler: (String) -> Unit,
    mappedContent: EssentialSuperAccountDetailsResult.EssentialSuperContentOnly,
) {
    // index must be within details, or this throws.
    val detail = details[index]
    // A missing pictogram or text is drawn from an empty string rather than skipped.
    GenericRowList(
        pictogram = (detail.pictogram ?: "").getPictogramResource(),
        text = detail.text ?: "",
        onClick = ManageAccountDetailClickHandler(detail, viewModel, analyticsPage, linkHandler),
        modifier = Modifier.padding(
            start = HoneycombTheme.dimensions.spacing3x,
            end = HoneycombTheme.dimensions.spacing3x
        )
    )
    // The last-row test uses the size of mappedContent's detailsList. With 3 entries, indices 0
    // and 1 get a divider and index 2 does not.
    if (index < mappedContent.manageAccountSection.detailsList.size - 1) {
        Box(
            modifier = Modifier.padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x
            )
        ) {
            Divider()
        }
    }
}
