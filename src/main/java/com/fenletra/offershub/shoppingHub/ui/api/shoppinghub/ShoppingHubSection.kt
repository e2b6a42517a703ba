/*
 * Describes one hub section: mutable enabled and position values, plus a composable that draws its
 * content and reports clicks and view changes through callbacks.
 */
package com.fenletra.offershub.shoppinghub.ui.api.shoppinghub

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface ShoppingHubSection {
    var enabled: Boolean
    var position: Int

    @Composable
    fun SectionContent(
        modifier: Modifier,
        componentsLoaded: Boolean,
        onLaunchBrandDetailsClick: () -> Unit,
        onLaunchOfferDetailsClick: () -> Unit,
        onLaunchSeeAllClick: () -> Unit,
        onViewChange: () -> Unit,
    )
}
