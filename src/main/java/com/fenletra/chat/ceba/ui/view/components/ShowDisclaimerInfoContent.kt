/*
 * Renders a chat message's conversation disclaimer as HTML inside a padded, centred column. The
 * top and bottom padding depend on the isCebaUIUpliftEnabled switch, and nothing is drawn when the
 * message has no disclaimer.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * A composable function for showing the disclaimer info message
 *
 */
internal class ShowDisclaimerInfoContent(
    val chatMessageDto: ChatMessageDto,
    val chatSwitch: ChatSwitch
) {

    @Composable
    fun Content() {
        // let skips the whole block on a null disclaimer, so no padded empty column takes up
        // space.
        chatMessageDto.chatMessage.conversationDisclaimer?.let { disclaimerInfo ->
            val startPadding = LumenTheme.dimensions.paddingContainerLargeHorizontal

            // With uplift off, top and bottom padding are spacing125 and
            // paddingContainerLargeVertical; with it on, they become spacing100 and spacing400.
            // Start and end padding do not depend on the switch.
            val topPadding = if (!chatSwitch.isCebaUIUpliftEnabled) LumenTheme.dimensions.spacing125 else LumenTheme.dimensions.spacing100
            val endPadding = LumenTheme.dimensions.spacing075
            val bottomPadding = if (!chatSwitch.isCebaUIUpliftEnabled) LumenTheme.dimensions.paddingContainerLargeVertical else LumenTheme.dimensions.spacing400
            Column(
                modifier = Modifier.padding(start = startPadding, top = topPadding,
                    end = endPadding, bottom = bottomPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The disclaimer string is passed unchanged as htmlString, for HtmlContentView to
                // render as markup.
                HtmlContentView(htmlString = disclaimerInfo)
            }
        }
    }
}
