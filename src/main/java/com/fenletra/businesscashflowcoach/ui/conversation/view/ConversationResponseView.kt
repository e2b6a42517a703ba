/*
 * Lays out a response block for the cash flow coach conversation. A header row with a decorative
 * chat icon and a bold title comes first, and the caller-supplied content is stacked beneath it in
 * the same full-width, top-start aligned column.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenletra.businesscashflowcoach.ui.R
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.getChatIconSize
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun ConversationResponseView(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val accessibilityLabelGenAi = stringResource(R.string.cash_flow_coach_conversation_response_content_desc)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Small bottom padding separates the header row from the response content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = LumenTheme.dimensions.spacing050),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no content description, screen readers skip the icon and rely on the title's
            // label.
            Image(
                painter = painterResource(R.drawable.ic_conversation),
                contentDescription = null,
                modifier = Modifier.size(size = getChatIconSize()),
            )

            // Semantics gives the title a spoken label from a separate string. The horizontal page
            // padding is applied after full width, so it sits inside the row and spaces the text
            // from the icon.
            TextBodyBold(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) {
                        contentDescription = accessibilityLabelGenAi
                    }
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                text = stringResource(R.string.cash_flow_coach_conversation_response_title),
            )
        }

        content()
    }
}
