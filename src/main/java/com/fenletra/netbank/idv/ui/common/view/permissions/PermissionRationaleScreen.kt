/*
 * Shows the camera-permission rationale page, with a heading, body text and two buttons. The
 * primary button calls onRequestPermission. The tertiary button passes goToHelp a link navigation
 * built from the help URL string. The preview renders the page inside FenletraTheme with no-op
 * callbacks.
 */
package com.fenletra.netbank.idv.ui.common.view.permissions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun PermissionRationaleScreen(
    modifier: Modifier,
    onRequestPermission: () -> Unit,
    goToHelp: (IdvNavigation) -> Unit
) {
    // Read here during composition because stringResource is composable and cannot be called
    // inside the onClick lambda.
    val getHelpUrl = stringResource(R.string.get_help_url)
    // The caller's modifier is extended to full width with horizontal page padding on both sides
    // and a small top spacing, and no bottom padding.
    PrimaryHeadingContentTemplate(
        heading = stringResource(R.string.camera_permission_denied_title),
        body = stringResource(R.string.camera_permission_denied_content),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(R.string.cta_continue),
                onClick = onRequestPermission
            ),
            ButtonData(
                label = stringResource(R.string.idv_error_link_button_text),
                type = ButtonData.ButtonType.Tertiary,
                onClick = {
                    goToHelp
                        .invoke(IdvNavigation.NavToLink(getHelpUrl))
                }
            )
        ),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                end = LumenTheme.dimensions.paddingPageHorizontal,
                top = LumenTheme.dimensions.spacing050
            )
    )
}

/**
 * Suppresses the function-naming inspection, because composables use capitalized names.
 */
@Suppress("FunctionName")
@Previews
@Composable
private fun PermissionRationaleScreenPreview() {
    FenletraTheme(
    ) {
        PermissionRationaleScreen(
            modifier = Modifier,
            onRequestPermission = {},
            goToHelp = {}
        )
    }
}
