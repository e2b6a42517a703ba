/*
 * Gives AMLListTemplateComposable a header from string resources and a fixed list of five industry
 * labels, shown in list order. Selecting an item runs an empty handler, so nothing changes. The
 * preview lambda nests that content in a Surface.
 */
package com.fenletra.netbank.idv.ui.aml.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.idv.ui.ResourceIds
import androidx.compose.ui.res.stringResource

/**
 * Feature Composable for Select Industry Screen
 */
public val selectIndustryScreenSampleContent: @Composable () -> Unit = {
    AMLListTemplateComposable(
        modifier = Modifier,
        title = stringResource(ResourceIds.string.select_industry_header),
        items = listOf(
            "Managers",
            "Engineer",
            "Doctor",
            "Teacher",
            "Other (Managers)"
        ),
        onItemSelected = {}
    )
}

/**
 * Preview implementation of Select Industry screen
 */
public val selectIndustryScreenPreview: @Composable () -> Unit = {
    Surface {
        // Surface gives the list a themed background and content colour.
        selectIndustryScreenSampleContent()
    }
}
