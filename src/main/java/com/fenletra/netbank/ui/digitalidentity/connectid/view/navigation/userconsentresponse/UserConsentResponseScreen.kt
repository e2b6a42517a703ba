/*
 * Turns an ErrorConsentCommunication.UiState into the consent response page. An Error state shows
 * a page built from a server Template, and ShowGenericError shows a generic page that finishes the
 * host activity. Any other state draws nothing. ErrorPage maps the template's style, heading, body
 * and primary button onto a ResultTemplate inside a top-app-bar scaffold, and sends both the close
 * icon and the single button to the same callback.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.userconsentresponse

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.digitalidentity.model.Template
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.GenericErrorPage
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectResultTemplateLumen
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun UserConsentResponseScreen(
    viewState: ErrorConsentCommunication.UiState,
    onCloseClicked: () -> Unit,
) {
    // The host context must be a BaseMvpActivity, or this cast throws. The cast runs on every
    // composition, even for states that never use the activity.
    val activity = LocalContext.current as BaseMvpActivity<*, *>
    when (viewState) {
        is ErrorConsentCommunication.UiState.Error -> {
            // A null template inside the Error state leads ErrorPage to draw nothing.
            ErrorPage(
                template = viewState.errorPagesContent.template,
                onClickClose = onCloseClicked,
            )
        }

        is ErrorConsentCommunication.UiState.ShowGenericError -> {
            // This exit finishes the whole activity rather than calling onCloseClicked, so it does
            // not reach the dashboard callback.
            GenericErrorPage(
                okClick = { activity.finish() },
            )
        }

        else -> {}
    }
}

@Composable
fun ErrorPage(
    template: Template?,
    onClickClose: () -> Unit,
) {
    // With no template there is nothing to map, so the composable returns early and leaves the
    // area blank.
    if (template == null) return
    // Missing heading, body text or button title become empty strings through orEmpty. The result
    // status comes from the page style via selectResultTemplateLumen.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onClickClose,
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(R.string.close_button_accessibility),
        showDividerOnScroll = false,
    ) { innerPadding ->
        ResultTemplate(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            status = selectResultTemplateLumen(template.page?.style),
            heading = template.heading.orEmpty(),
            body = template.body?.text.orEmpty(),
            buttons = persistentListOf(
                ButtonData(
                    label = template.primaryButton?.title.orEmpty(),
                    type = ButtonData.ButtonType.Secondary,
                    onClick = onClickClose,
                ),
            ),
        )
    }
}
