/*
 * Keeps preview content as shared composable lambdas. lambda_1 and lambda_2 both render
 * PreviewContent. lambda_3 stacks three CheckboxListItem rows in a Column, with a Divider between
 * them, to compare description styles and the icon.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * Composable references to provide the references to the internal previews
 */
internal object `ComposableSingletons$CheckboxListItemKt` {
    internal val lambda_1: @Composable () -> Unit = {
        PreviewContent()
    }

    internal val lambda_2: @Composable () -> Unit = {
        PreviewContent()
    }

    internal val lambda_3: @Composable () -> Unit = {
        Column {
            // Each row owns a separate saved Boolean that starts checked, and its click lambda
            // flips only that value. rememberSaveable keeps the value across activity recreation.
            var state by rememberSaveable { mutableStateOf(true) }
            CheckboxListItem("CheckboxListItem", state, null, "Description", bodyStyle, LumenIcon.Account.getSize24()) { state = !state }
            Divider()
            var state2 by rememberSaveable { mutableStateOf(true) }
            // Same as the first row, except that the description uses captionStyle instead of
            // bodyStyle.
            CheckboxListItem("CheckboxListItem", state2, null, "Description CaptionStyle", captionStyle, LumenIcon.Account.getSize24()) { state2 = !state2 }
            Divider()
            var state3 by rememberSaveable { mutableStateOf(true) }
            // Leaves out the icon argument, so this row renders without an icon.
            CheckboxListItem("CheckboxListItem", state3, null, "No icon", bodyStyle) { state3 = !state3 }
        }
    }
}
