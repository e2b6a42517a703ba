/*
 * Shows a critical-status result page built from caller-supplied heading, body and button text.
 * The only interaction passed back to the caller is the button click, which invokes
 * onPrimaryButtonAction.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.view

import kotlinx.collections.immutable.persistentListOf
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * ZPO Onboarding Result Screen.
 * Acts as a reusable full-screen page container with a top spacer, result template, and a primary button.
 * Back presses are consumed while the screen is shown.
 */
@Composable
fun ZpoLoginErrorScreen(
    heading: String,
    body: String,
    primaryButtonText: String,
    onPrimaryButtonAction: () -> Unit
) {

    // Fills the available width only; the height follows the content.
    Surface(
        modifier = Modifier.fillMaxWidth()
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed top gap comes from the theme's spacing600 value, so it changes with the
            // theme rather than the screen size.
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing600))

            // Padding is applied before verticalScroll, so the horizontal page padding stays
            // outside the scrolling area. The button list always holds exactly one entry.
            ResultTemplate(
                status = ResultStatus.Critical,
                heading = heading,
                body = body,
                Modifier
                    .padding(LumenTheme.dimensions.paddingPageHorizontal)
                    .verticalScroll(rememberScrollState()),
                buttons = persistentListOf(
                    ButtonData(
                        label = primaryButtonText,
                        onClick = { onPrimaryButtonAction() }
                    )
                )
            )
        }
        // The lambda is empty and the handler is enabled by default, so the system back action
        // does nothing while this composable is shown.
        BackHandler { }
    }
}
