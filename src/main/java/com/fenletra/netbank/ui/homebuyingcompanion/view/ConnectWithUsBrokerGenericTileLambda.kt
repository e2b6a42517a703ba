package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.ContactBrokerGenericTile

/**
 * Composable content for the generic broker tile.
 *
 * @property bubbleText The speech bubble text displayed on the tile.
 * @property tileTitle The title heading for the tile section.
 * @property isComposeUpliftEnabled Whether the compose-based uplift feature is enabled.
 */
class ConnectWithUsBrokerGenericTileLambda(
    private val bubbleText: String,
    private val tileTitle: String,
    private val isComposeUpliftEnabled: Boolean,
) {
    /**
     * This tile has no click handler and no fragment, so it dispatches no intention; only the
     * three display values are passed on.
     */
    @Composable
    operator fun invoke() {
        ContactBrokerGenericTile(
            bubbleText = bubbleText,
            tileTitle = tileTitle,
            isComposeUpliftEnabled = isComposeUpliftEnabled
        )
    }
}
