/*
 * Holds ready-made sample composable lambdas for the primary action buttons: one stacks the
 * emphasis and outlined variants in a padded column, and the other passes that same lambda as the
 * content of a surface colored with the theme background. Both are internal, so only this module
 * can use them.
 */
package com.fenletra.honeycombposables.potentialhoneycomb.actionbuttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

object ActionButtonPrimarySingletons {
    /**
     * Column with the emphasis and the outlined primary action buttons.
     */
    internal val emphasisButtons: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(8.dp)) {
            // The click handlers are empty, so these samples only render and do nothing on tap.
            ButtonActionPrimaryEmphasis(text = "Emphasis", onClickAction = {})
            ButtonActionPrimaryEmphasisOutlined(text = "Outlined", onClickAction = {})
        }
    }

    /**
     * [emphasisButtons] on a surface with the theme's background color.
     */
    internal val emphasisButtonsOnSurface: @Composable () -> Unit = {
        Surface(color = HoneycombTheme.colors.background, content = emphasisButtons)
    }
}
