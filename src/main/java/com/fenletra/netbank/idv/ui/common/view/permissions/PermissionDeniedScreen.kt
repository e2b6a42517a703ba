/*
 * Renders the screen for a permanently denied camera permission on PrimaryHeadingContentTemplate,
 * with a heading, body text and two buttons. Each button first sends a PermissionDeniedUiEvent to
 * PermissionDeniedViewModel and then calls its navigation callback: goToSettings for the settings
 * button, goToHelp with a link destination for the help button. The caller supplies both
 * callbacks, and the view model defaults to a Hilt-provided instance.
 */
package com.fenletra.netbank.idv.ui.common.view.permissions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.permissions.viewmodel.PermissionDeniedUiEvent
import com.fenletra.netbank.idv.ui.common.view.permissions.viewmodel.PermissionDeniedViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import kotlinx.collections.immutable.persistentListOf

/**
 * modifier has no default, so every caller must pass one; model falls back to hiltViewModel() when
 * it is not supplied.
 */
@Composable
fun PermissionDeniedScreen(
    modifier: Modifier,
    model: PermissionDeniedViewModel = hiltViewModel(),
    goToSettings: () -> Unit,
    goToHelp: (IdvNavigation) -> Unit
) {
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the onClick lambda; the captured URL is later wrapped in IdvNavigation.NavToLink.
    val getHelpUrl = stringResource(id = R.string.get_help_url)
    // The buttons come from persistentListOf, so the template gets an immutable list. The first
    // opens settings and the Tertiary second opens help. Each sends its Track event to the view
    // model before running its navigation callback.
    PrimaryHeadingContentTemplate(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = LumenTheme.dimensions.spacing050,
                start = LumenTheme.dimensions.paddingPageHorizontal,
                end = LumenTheme.dimensions.paddingPageHorizontal,
            ),
        heading = stringResource(id = R.string.camera_permission_permanently_denied_title),
        body = stringResource(id = R.string.camera_permission_permanently_denied_content),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(id = R.string.go_to_settings),
                onClick = {
                    model.onUiEvent(PermissionDeniedUiEvent.TrackGoToSetting)
                    goToSettings()
                }
            ),
            ButtonData(
                label = stringResource(id = R.string.idv_error_link_button_text),
                type = ButtonData.ButtonType.Tertiary,
                onClick = {
                    model.onUiEvent(PermissionDeniedUiEvent.TrackGetHelp)
                    goToHelp(IdvNavigation.NavToLink(getHelpUrl))
                }
            ),
        ),
    )
}
