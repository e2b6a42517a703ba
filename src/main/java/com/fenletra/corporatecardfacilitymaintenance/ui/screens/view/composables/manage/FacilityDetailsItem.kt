package com.fenletra.corporatecardfacilitymaintenance.ui.screens.view.composables.manage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * A reusable item showing a title-description pair in Facility details section, Column layout.
 *
 * @param modifier [Modifier] to be applied to the layout.
 * @param title the title string.
 * @param description the description string.
 */
@Composable
fun FacilityDetailsItem(modifier: Modifier = Modifier, title: String, description: String) {
    // Bottom padding is applied inside this item, so stacked items are spaced by it alone and the
    // last one still leaves a gap below it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = LumenTheme.dimensions.spacing400),
    ) {
        TextBody(title)
        // The description uses the variant colour so it reads as secondary to the title above it.
        TextBody(description, color = LumenTheme.colors.onSurfaceVariant)
    }
}
