/*
 * Draws a fixed error bubble for a failed bot reply, followed by a retry button. The bubble is a
 * shaded, rounded row with an alert icon beside a secondary-colored message. Tapping the button
 * sends WidgetAction.RetryQuery through the caller's action callback, which is the only way this
 * view reports back. The object holds no state, so one shared instance serves every error message
 * in the chat.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.assistant.ui.model.ChatContract.WidgetAction
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * A [Content] that appears when there is an error that prevents the fetching of a response
 * from the server or parsing of the response to display on the UI
 */
@ExcludeFromJacocoGeneratedReport
data object ErrorResponseMessage : Content {

    @Composable
    override fun GetView(action: (WidgetAction) -> Unit, modifier: Modifier) {
        // The column aligns its children to the start, so the bubble sits at the left edge. The
        // button overrides this with its own horizontal centering.
        Column(
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing1x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The background is applied before the padding, so the shaded rounded area also covers
            // the 2x inner spacing around the icon and text.
            Row(
                modifier = Modifier
                    .background(
                        color = HoneycombTheme.colors.backgroundSecondary,
                        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x)
                    )
                    .padding(HoneycombTheme.dimensions.spacing2x),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null content description marks the icon as decorative, so accessibility
                // services skip it and read only the message text.
                Image(
                    painter = painterResource(
                        R.drawable.icon_message_alert16
                    ),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                Spacer(Modifier.size(HoneycombTheme.dimensions.spacing2x))
                // fillMaxWidth lets the text use the width left over after the icon and spacer.
                // The "errorMessage" tag is the handle UI tests use to find it.
                Text14Left(
                    value = stringResource(com.fenletra.assistant.ui.R.string.gen_ai_user_response_error_message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("errorMessage"),
                    textColor = HoneycombTheme.colors.textSecondary
                )
            }
            // align is applied before padding, so the 2x spacing surrounds the centered button
            // itself. The "retryButton" tag lets UI tests tap it.
            ButtonActionSmallDefaultCenter(
                text = stringResource(com.fenletra.assistant.ui.R.string.gen_ai_user_query_retry),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(HoneycombTheme.dimensions.spacing2x)
                    .testTag("retryButton"),
                onClickAction = {
                    action(WidgetAction.RetryQuery)
                },
            )
        }
    }

    /**
     * Returns a fixed name for logs and test output.
     */
    override fun toString(): String {
        return "ErrorResponseMessage"
    }
}
