/*
 * Renders the restricted-access result screen: an info-status template with a heading, no body
 * text and a single exit button whose click runs the caller's onExit. The outer Column fills the
 * available space and adds horizontal page padding and top spacing from the theme. The scaffold
 * padding is then applied again to the inner template.
 */
package com.fenletra.qrcardless.ui.view.lumen.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.qrcardless.ui.R as AppResources
import kotlinx.collections.immutable.persistentListOf

/**
 * Defines an error message template.
 * @param paddingValues scaffold padding.
 * @param onExit exit button callback.
 */
@Composable
internal fun ResultTemplate(paddingValues: PaddingValues, onExit: () -> Unit) {
    // Children are stacked from the top and centered horizontally, with spacing000 as the gap
    // between them.
    Column(
        modifier = Modifier.fillMaxSize().padding(
            start = LumenTheme.dimensions.paddingPageHorizontal,
            end = LumenTheme.dimensions.paddingPageHorizontal,
            top = LumenTheme.dimensions.spacing200,
        ),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing000, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // These named arguments match the imported library ResultTemplate, not this two-parameter
        // function, so this is not a recursive call. The button list is a persistent list holding
        // only the exit action.
        ResultTemplate(
            status = ResultStatus.Info,
            heading = stringResource(AppResources.string.eligibility_access_resctricted),
            modifier = Modifier.padding(paddingValues),
            buttons = persistentListOf(
                ButtonData(
                    label = stringResource(AppResources.string.exit),
                    onClick = onExit,
                ),
            ),
            body = null,
        )
    }
}
