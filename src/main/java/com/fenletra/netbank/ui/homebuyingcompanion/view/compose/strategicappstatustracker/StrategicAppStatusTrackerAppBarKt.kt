/*
 * Draws a top app bar that shows the given title, with null shown as empty text. When
 * canNavigateBack is true it also shows a back arrow that calls navigateUp. When showDivider is
 * true it also emits a full-width divider. One remembered FocusRequester links the back button to
 * a one-time focus request, so that button is the focus target when the bar first appears.
 */
@file:JvmName("StrategicAppStatusTrackerAppBarKt")

package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color

import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun StrategicAppStatusTrackerAppBar(
    canNavigateBack: Boolean, // shows the back button when true
    navigateUp: () -> Unit,
    backgroundColor: Color,
    title: String? = "",
    showDivider: Boolean = false,
) {
    /** Moves initial focus to the back button */
    val focusRequesterForTalkBack = remember { FocusRequester() }
    val textColor = HoneycombTheme.colors.text

    // Keyed on Unit, this effect runs once when the bar enters composition and not on
    // recomposition, so focus is requested only on first display.
    LaunchedEffect(Unit) {
        focusRequesterForTalkBack.requestFocus()
    }
    TopAppBar(

        title = {
            Text16Left(
                value = title.orEmpty()
            )
        },
        navigationIcon = {
            if (canNavigateBack) {
                // The requester is attached only to this button, so it exists only when
                // canNavigateBack is true; focusable makes the button a target the request can
                // land on.
                IconButton(
                    onClick = navigateUp,
                    modifier = Modifier.focusRequester(focusRequesterForTalkBack).focusable(),
                ) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null,
                        tint = HoneycombTheme.colors.text,
                    )
                }
            }
        },
        backgroundColor = backgroundColor,
        contentColor = textColor
    )

    // The divider is a sibling of TopAppBar, not part of it, so whether it sits below the bar
    // depends on the caller's layout, for example a Column.
    if (showDivider) {
        Divider(
            modifier = Modifier.fillMaxWidth()
        )
    }
}
