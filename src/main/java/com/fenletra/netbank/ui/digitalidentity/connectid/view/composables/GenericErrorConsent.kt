/*
 * Shows a full-screen critical error result. A Scaffold holds an app bar without a navigation
 * icon, and a ResultTemplate takes its heading, body and button label from string resources. Its
 * single primary button calls the caller's okClick, so the caller decides where the user goes
 * next. The preview renders the page with an empty handler.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.digitalidentity.R

import kotlinx.collections.immutable.persistentListOf

@Composable
fun GenericErrorPage(
    okClick: () -> Unit,
) {
    // The Scaffold's inner padding is applied first so the result clears the top bar, and the
    // theme's horizontal page padding is added on top of it. The app bar's navigation click does
    // nothing.
    Scaffold(
        topBar = { AppBar(isNavigationIcon = false, onNavigationClicked = {}) },
        containerColor = LumenTheme.colors.surfaceDefault
    ) { padding ->
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = stringResource(R.string.generic_consent_error_title),
            body = stringResource(R.string.generic_consent_error_description),
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            buttons = persistentListOf(
                ButtonData(
                    stringResource(R.string.generic_consent_button_label),
                    ButtonData.ButtonType.Primary,
                    onClick = okClick
                ))
        )
    }
}

/**
 * Preview only; wrapped in FenletraTheme so that the LumenTheme colours and dimensions resolve.
 */
@Previews
@Composable
private fun GenericErrorPreview() {
    // FenletraTheme supplies the LumenTheme values that the page reads, so the preview must stay
    // inside it.
    FenletraTheme {
        GenericErrorPage(
            okClick = {}
        )
    }
}
