/*
 * Shows a fixed critical-error result screen for the conversation. It has a heading, a body and a
 * single OK button that calls onBackClicked. The caller's modifier is extended with full width and
 * the theme's horizontal page padding.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ConversationErrorView(modifier: Modifier, onBackClicked: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The only action is OK, which forwards to onBackClicked; nothing here retries, so trying
        // again is left to the user.
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = "There’s a problem on our end",
            body = "Try again later",
            buttons = persistentListOf(ButtonData("OK", onClick = { onBackClicked() })),
        )
    }
}
