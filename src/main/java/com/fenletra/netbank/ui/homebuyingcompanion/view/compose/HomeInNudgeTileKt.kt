/*
 * Stores a composable lambda that renders HomeInNudgeTile from a fully populated sample content
 * tree, with click and close callbacks that do nothing. The content nests a primary CTA, a
 * close-button dismiss action and a confirmation with three CTAs. This gives the tile values for
 * both its tap path and its close path.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileConfirmationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileDismissActionContent

/**
 * The dismiss action carries its own interaction key, separate from closeButtonInteractionKey, and
 * a dismissLimit of 14. The three confirmation CTAs (remind, delete, cancel) all have empty deep
 * links and differ only in text and interaction key. Because both callbacks are empty lambdas,
 * clicks and closes have no effect outside the tile.
 */
private val lambda1: @Composable () -> Unit = {
    HomeInNudgeTile(
        homeInNudgeTileContent = HomeInNudgeTileContent(
            headerText = "Get expert conveyancing",
            descriptionText = "Get expert conveyancing and quick contract reviews so you can bid in as little as 6 hours",
            cta = CtaContent(
                text = "Tell me more",
                deepLink = "exampleapp://homein/onboarding?applicationNumber=1234",
                interactionKey = "open-link-home-in-TBD",
            ),
            closeButtonAction = HomeInNudgeTileDismissActionContent(
                dismissLimit = 14,
                interactionKey = "key in dismiss action",
                confirmation = HomeInNudgeTileConfirmationContent(
                    title = "What would you like to do?",
                    ctaRemindMeLater = CtaContent(
                        text = "Remind me later",
                        deepLink = "",
                        interactionKey = "RemindMe-key"
                    ),
                    ctaDeleteNotification = CtaContent(
                        text = "Delete notification",
                        deepLink = "",
                        interactionKey = "Delete-key"
                    ),
                    ctaCancel = CtaContent(
                        text = "Cancel",
                        deepLink = "",
                        interactionKey = "Cancel-key"
                    ),
                )
            ),
            closeButtonInteractionKey = "closeButtonInteractionKey"
        ),
        onClickCallback = {},
        onCloseCallback = {}
    )
}
