/*
 * Shows a full-screen critical-error layout with a localized heading and one primary "try again"
 * button that calls the caller's reload callback. The column fills the screen, uses the theme's
 * default surface color, scrolls vertically, and carries a test tag for UI tests.
 */
package com.fenletra.yello.ui.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.yello.ui.R as UiR
import androidx.compose.ui.res.stringResource

@Composable
internal fun YelloErrorScreen(
    modifier: Modifier = Modifier,
    reload: () -> Unit
) {
    // Both the background color and the horizontal page padding come from this one theme
    // reference.
    val lumen = LumenTheme
    // Vertical scrolling keeps the heading and button reachable when they are taller than the
    // screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(lumen.colors.surfaceDefault)
            .verticalScroll(rememberScrollState())
            .testTag("YelloErrorScreen")
    ) {
        // The body is an empty string, so the text comes only from the heading and the button
        // label. Each tap on the button calls reload.
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = stringResource(
                UiR.string.generic_error_title_yello
            ),
            body = "",
            modifier = Modifier.padding(
                horizontal = lumen.dimensions.paddingPageHorizontal
            ),
            buttons = persistentListOf(
                ButtonData(
                    label = stringResource(
                        UiR.string.error_button_try_again
                    ),
                    type = ButtonData.ButtonType.Primary,
                    onClick = { reload() }
                )
            )
        )
    }
}
