/*
 * Declares the hub's content contract: a list of sections, a method to sort them, and a composable
 * that renders the hub with click callbacks for navigation.
 */
package com.fenletra.offershub.shoppinghub.ui.api.shoppinghub

import androidx.compose.runtime.Composable

interface HubContentFacade {
    val sections: List<ShoppingHubSection>
    fun sortSections()
    @Composable
    fun HubComposable(
        content: @Composable (Int) -> Unit,
        sectionPages: String,
        componentsLoaded: Boolean,
        onLaunchBrandDetailsClick: () -> Unit,
        onLaunchPartnerOffersClick: () -> Unit,
        onLaunchOfferDetailsClick: () -> Unit,
        onLaunchSeeAllPartnerOffersClick: () -> Unit,
        onLaunchSeeAllDealsClick: () -> Unit,
    )
}
