/*
 * Renders the consent error page from the view model's state. The screen collects viewState in a
 * lifecycle-aware way, and for the Loaded state it draws a centred result template in the error
 * style. The system back button and the template's close action both call the same onClose
 * callback. The description text comes from a separate composable that the template hosts as
 * custom content.
 */
package com.fenletra.netbank.ui.digiconsent.view.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.netbank.ui.digiconsent.R
import com.fenletra.netbank.ui.digiconsent.view.contract.DigitalConsentErrorView
import com.fenletra.netbank.ui.digiconsent.viewmodel.DigitalConsentErrorViewModel

@Composable
fun DigiConsentErrorScreen(
    viewModel: DigitalConsentErrorViewModel,
    onClose: () -> Unit,
) {
    // Collection pauses when the lifecycle falls below the started state, so the screen does not
    // react to updates while it is in the background.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Loaded is the only state this when matches, and it leads to the error content.
    when (viewState) {
        is DigitalConsentErrorView.UiState.Loaded -> {
            ErrorScreenContent(
                onClose = onClose,
            )
        }
    }
}

@Composable
private fun ErrorScreenContent(
    onClose: () -> Unit,
) {
    // Routes system back to onClose, so back and the close button leave the screen the same way.
    BackHandler {
        onClose()
    }

    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.Center
    ) {
        // body is null because the description is supplied through customContent. An empty
        // TemplateActionsDataCenter passes no action data of its own.
        TemplateResultPageCenterAligned(
            templateData = TemplateResultPageDataCenter(
                state = TemplateState.ERROR,
                heading = stringResource(R.string.digi_consent_error_title),
                body = null,
                bodyStyle = BodyStyle.DEFAULT,
                onCloseClickedAction = onClose,
                templateActions =
                    TemplateActionsDataCenter(),
            ),
            customContent = { ContentBody() },
        )
    }
}

@Composable
internal fun ContentBody() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The test tag lets UI tests find the description text.
        Text14SecondaryCenter(
            modifier =
                Modifier.testTag(
                    "DigiConsentErrorPageDescription",
                ),
            value = stringResource(R.string.digi_consent_error),
        )
    }
}
