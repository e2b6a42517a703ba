/*
 * Shows the CFS features description as secondary 14-size text, with the same horizontal inset as
 * the rows below it.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperAccountDetailsResult

/**
 * Opens the CFS features section with its description.
 */
@Composable
internal fun ManageAccountHeaderFour(
    mappedContent: EssentialSuperAccountDetailsResult.EssentialSuperContentOnly,
) {
    // The text comes straight from the mapped content, with no fallback when it is empty.
    Text14SecondaryLeft(
        value = mappedContent.manageAccountSection.cfsFeatures.description,
        modifier = Modifier.padding(
            start = HoneycombTheme.dimensions.spacing3x,
            end = HoneycombTheme.dimensions.spacing3x,
        ),
    )
}
