/*
 * Shows a full-width column, padded to the page's horizontal margins, that holds a critical-status
 * result template. Its heading, body and single OK button text all come from string resources. The
 * button calls onBackClicked directly, so the caller decides what leaving the error screen does.
 */
package com.fenletra.assistant.ui.view.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.assistant.ui.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ConversationErrorView(modifier: Modifier, onBackClicked: () -> Unit) {
    // The caller's modifier comes first in the chain, so its own constraints apply before this
    // view fills the width and adds the theme's horizontal page padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val bodyText = stringResource(R.string.gen_ai_dispute_conversation_error)
        val titleText =
            stringResource(R.string.gen_ai_dispute_conversation_error_title)
        val buttonText =
            stringResource(R.string.gen_ai_dispute_conversation_error_button_ok)
        // Critical status sets the template's severity styling, and the immutable buttons list
        // holds exactly one entry.
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = titleText,
            body = bodyText,
            buttons = persistentListOf(ButtonData(label = buttonText, onClick = onBackClicked)),
        )
    }
}
