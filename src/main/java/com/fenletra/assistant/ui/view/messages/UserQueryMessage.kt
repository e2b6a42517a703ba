/*
 * Shows the user's own chat query as a row with a circular profile icon on the left and a column
 * with a heading title above the query text. UserQueryMessage is the Content entry point: its
 * GetView ignores the action callback and hands its caller's modifier and query to
 * UserMessageView. The preview calls UserMessageView directly with a sample query under
 * HoneycombTheme.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.assistant.ui.model.ChatContract
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import com.fenletra.investinghub.ui.view.composable.ThemePreviews
import com.fenletra.assistant.ui.R as UiResources
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

data class UserQueryMessage(
    val query: String,
) : Content {
    @Composable
    override fun GetView(
        action: (ChatContract.WidgetAction) -> Unit,
        modifier: Modifier,
    ) {
        UserMessageView(
            modifier,
            query,
        )
    }
}

@Composable
internal fun UserMessageView(modifier: Modifier, query: String) {
    // With mergeDescendants, accessibility services read the icon, title and query as one node.
    // The empty block adds no properties of its own.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The empty contentDescription keeps this decorative icon from being announced on its own.
        // Modifier order matters: size fixes the bounds, background then fills that whole area
        // with a stroke-colored circle, and the padding that follows insets only the icon glyph.
        // This leaves a visible ring of background around the drawn icon.
        Icon(
            painter = painterResource(id = R.drawable.icon_control_profile24),
            contentDescription = "",
            modifier = Modifier
                .size(HoneycombTheme.dimensions.sizing32)
                .align(Alignment.Top)
                .background(color = HoneycombTheme.colors.stroke, CircleShape)
                .padding(HoneycombTheme.dimensions.spacing1x),
            tint = HoneycombTheme.colors.iconAlt
        )
        // The start padding keeps the text column apart from the icon.
        Column(
            modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing2x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is marked as a heading for accessibility services.
            Text16EmphasisLeft(
                value = stringResource(UiResources.string.gen_ai_assistant_user_title),
                modifier = Modifier
                    .semantics { heading() }
                    .fillMaxWidth()
                    .padding(bottom = HoneycombTheme.dimensions.spacing0_5x)
            )

            // The testTag lets UI tests locate the query text.
            Text16Left(
                value = query,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("userQuery")
            )
        }
    }
}

@ThemePreviews
@Composable
internal fun UserQueryMessagePreview() {
    HoneycombTheme {
        // Calling UserMessageView directly means the preview needs no action callback.
        UserMessageView(
            modifier = Modifier.fillMaxWidth(),
            query = "I would like to check in for an appointment. Please give me a token"
        )
    }
}
