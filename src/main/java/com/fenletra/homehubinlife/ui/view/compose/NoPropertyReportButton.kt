package com.fenletra.homehubinlife.ui.view.compose

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionText
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/** Label of the report button; nothing in the tree gives its text, so it is a plain placeholder. */
internal const val NO_PROPERTY_REPORT_BUTTON_LABEL = "Report"

/**
 * The text button that ends the no property screen. Written from its one caller in [NoPropertyScreen];
 * the tree gives neither its text nor its action, so it shows a placeholder label and its tap does
 * nothing.
 *
 * @param context the caller's context.
 */
@Composable
internal fun NoPropertyReportButton(context: Context) {
    ButtonActionText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = HoneycombTheme.dimensions.spacing3x)
            .testTag("NoPropertyReportButton"),
        onClickAction = {},
        content = NO_PROPERTY_REPORT_BUTTON_LABEL
    )
}
