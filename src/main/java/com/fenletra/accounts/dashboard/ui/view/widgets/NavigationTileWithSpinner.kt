package com.fenletra.accounts.dashboard.ui.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.accounts.dashboard.ui.view.widgets.NavigationTileState.DEFAULT
import com.fenletra.accounts.dashboard.ui.view.widgets.NavigationTileState.ERROR
import com.fenletra.accounts.dashboard.ui.view.widgets.NavigationTileState.LOADING
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.spinner.SpinnerSmall
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * A navigation tile that displays a list item with a label, an optional description, and a trailing indicator.
 * The tile's appearance changes based on the [state] parameter:
 *
 * - **DEFAULT**: Displays a [Chevron] and is clickable.
 * - **LOADING**: Displays a loading spinner ([SpinnerSmall]) and is not clickable.
 * - **ERROR**: Displays no trailing indicator and is not clickable.
 *
 * @param label The primary text label displayed in the list item.
 * @param modifier The [Modifier] to be applied to this composable.
 * @param description An optional secondary text displayed below the label.
 * @param state The current [NavigationTileState] to control the appearance and behavior (default, loading, or error).
 * @param onClick The callback to be invoked when the list item is clicked. This callback is **only** invoked when [state] is [NavigationTileState.DEFAULT].
 */
@Composable
fun NavigationTileWithSpinner(
    label: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    state: NavigationTileState = DEFAULT,
    onClick: () -> Unit,
) {

    // The role stays Button in every state, even when onClick is null and the row cannot be
    // tapped.
    ListItem(
        modifier = modifier,
        onClick = if (state == DEFAULT) onClick else null,
        role = Role.Button,
        trailingContent = {
            when (state) {
                // Only this state pairs the chevron with a live click handler.
                DEFAULT -> {
                    Chevron()
                }

                // The spinner replaces the chevron while loading, and taps are ignored until the
                // state returns to DEFAULT.
                LOADING -> {
                    SpinnerSmall()
                }

                // An empty slot is still passed, so the row shows no trailing indicator and no
                // affordance suggesting it can be tapped.
                ERROR -> {}
            }
        },
        content = {
            StackedLabelDescription(
                label = label,
                description = description,
                labelStyle = bodyStyle,
            )
        })
}

/**
 * Shows one tile per state with identical text, so only the trailing indicator differs between
 * them.
 */
@Preview
@Composable
private fun PreviewNavigationTileWithSpinner() {
    FenletraTheme {
        Column(verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing2x)) {
            // In the preview, only this tile responds to taps; the other two drop their onClick.
            NavigationTileWithSpinner(
                label = "Label",
                description = "Description",
                state = DEFAULT,
                onClick = {}
            )

            NavigationTileWithSpinner(
                label = "Label",
                description = "Description",
                state = LOADING,
                onClick = {}
            )

            NavigationTileWithSpinner(
                label = "Label",
                description = "Description",
                state = ERROR,
                onClick = {}
            )
        }
    }
}
