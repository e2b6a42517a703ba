/*
 * Keeps one composable lambda that renders EnergySavingSection with fixed sample text: a section
 * title and a single home energy upgrades tile that has a title, body, link target and interaction
 * key.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composable
import com.fenletra.homehubinlife.business.model.EnergySavingsContent
import com.fenletra.homehubinlife.business.model.HomeEnergyUpgradesTileContent

@Suppress("unused")
object ComposableSingletonsEnergySavingSectionKt {
    /**
     * The onNavigation callback takes two arguments and ignores both, so interacting with the tile
     * has no effect in this sample.
     */
    @kotlin.Suppress("unused")
    internal val lambda_1: @Composable () -> kotlin.Unit = {
        EnergySavingSection(
            content = EnergySavingsContent(
                title = "Energy savings",
                homeUpgradesTile = HomeEnergyUpgradesTileContent(
                    title = "Home energy upgrades",
                    body = "Explore ways to unlock energy savings by electrifying your home.",
                    target = "https://www.bank.example/latest/home-energy-upgrades.html",
                    interactionKey = "home-energy-upgrades"
                )
            ),
            onNavigation = { _, _ -> }
        )
    }
}
