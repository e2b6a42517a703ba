package com.fenletra.assistant.ui.view.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import com.fenletra.assistant.ui.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Chat Contextual Menu.
 *
 * Dropdown menu offering the user additional options:
 * - Find out more
 * - Feedback
 *
 * @param expanded Is the menu currently expanded ?
 * @param modifier [Modifier]
 * @param dismissMenu Callback invoked when menu should be dismissed (e.g. when clicking outside).
 * @param navigateToFeedbackToast Callback invoked when navigating to the feedback toast.
 * @param navigateToInfo Callback invoked when navigating to the info screen.
 */
@Composable
fun ChatContextualMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    dismissMenu: () -> Unit,
    navigateToFeedbackToast: () -> Unit,
    navigateToInfo: () -> Unit,
) {
    // The menu's visibility is controlled by the caller: it shows only while expanded is true, and
    // a tap outside or back press calls dismissMenu rather than hiding it here.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = dismissMenu,
        modifier = modifier.background(HoneycombTheme.colors.background),
        offset = DpOffset(-HoneycombTheme.dimensions.spacing1_5x, HoneycombTheme.dimensions.spacing2x),
    ) {
        // Each item calls dismissMenu before navigating, so the menu is closed before the next
        // screen or toast appears and is not left open on return.
        DropdownMenuItem(
            text = {
                Text(
                    text = stringResource(R.string.gen_ai_drop_down_menu_find_out_more_item),
                    color = HoneycombTheme.colors.text,
                )
            },
            onClick = {
                dismissMenu()
                navigateToInfo()
            },
            modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing8x),
        )
        // Same order as the item above: dismiss first, then show the feedback toast.
        DropdownMenuItem(
            text = {
                Text(
                    text = stringResource(R.string.gen_ai_drop_down_menu_feedback_item),
                    color = HoneycombTheme.colors.text,
                )
            },
            onClick = {
                dismissMenu()
                navigateToFeedbackToast()
            },
            modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing8x),
        )
    }
}
