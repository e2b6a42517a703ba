/*
 * Uses the same list template as the industry screen, but with the role header resource and six
 * fixed occupation labels in the order shown. The item callback is empty. The preview lambda wraps
 * the content in a Material 3 Surface.
 */
package com.fenletra.netbank.idv.ui.aml.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.idv.ui.ResourceIds
import androidx.compose.ui.res.stringResource

/**
 * Feature Composable for Select Occupation Screen
 */
public val selectOccupationScreenSampleContent : @Composable () -> Unit = {
    AMLListTemplateComposable(
        modifier = Modifier,
        title = stringResource(ResourceIds.string.select_role_header),
        items = listOf(
            "Finance",
            "Sales and Marketing",
            "Production",
            "Personnel & Industrial Relations",
            "Other (Managers)",
            "Farmer and Farm Managers"
        ),
        onItemSelected = {}
    )
}

/**
 * Preview implementation of Select Occupation screen
 */
public val selectOccupationScreenPreview : @Composable () -> Unit = {
    Surface {
        // The content lambda is called directly as a composable, so it picks up the Surface's
        // theme colours.
        selectOccupationScreenSampleContent()
    }
}
