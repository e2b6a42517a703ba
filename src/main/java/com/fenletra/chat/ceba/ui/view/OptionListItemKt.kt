/*
 * Stacks two OptionListItem samples in a Column so both values of its first boolean show together,
 * then places that Column on a Surface with the theme background color.
 */
package com.fenletra.chat.ceba.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

internal val optionListItemSample: @Composable () -> Unit = {
    Column(Modifier) {
        // First boolean true, label Option1, second boolean true, empty lambda.
        OptionListItem(
            Modifier.padding(HoneycombTheme.dimensions.spacing1x),
            true,
            "Option1",
            true,
            {}
        )
        // Differs from the first item only in the first boolean, false, and the label.
        OptionListItem(
            Modifier.padding(HoneycombTheme.dimensions.spacing1x),
            false,
            "Option2",
            true,
            {}
        )
    }
}

/**
 * Background Surface behind the two-item column.
 */
internal val optionListItemSurface: @Composable () -> Unit = {
    Surface(
        color = HoneycombTheme.colors.background,
        content = optionListItemSample
    )
}
