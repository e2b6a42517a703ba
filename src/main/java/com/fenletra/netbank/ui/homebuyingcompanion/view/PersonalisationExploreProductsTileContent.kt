/*
 * Renders the Explore products tile from a HomeBuyingSummary state and turns its clicks into
 * view-model intentions. The state's header, CTA and product list go to
 * PersonalisationExploreProductsTile, and both the view-all link and each product tile pass their
 * URL and interaction key to the fragment's view model as a NavigateToUrl intention tagged
 * ExploreProducts.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.PersonalisationExploreProductsTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

/** Refers to the Explore products tile **/
@Suppress("ViewModelForwarding")
class PersonalisationExploreProductsTileContent(
    private val personalisationExploreProductsState: HomeBuyingSummary.PersonalisationExploreProductsState,
    private val fragment: HomeBuyingSummaryFragment
) {

    /**
     * Only call this with the Show variant of the state, because any other state makes the
     * unchecked cast throw ClassCastException.
     */
    @Composable
    fun Content() = with(personalisationExploreProductsState as HomeBuyingSummary.PersonalisationExploreProductsState.Show) {
        PersonalisationExploreProductsTile(
            headerText = header,
            viewAllCta = viewAllCta,
            productsContentList = productsList,
            onViewAllClicked = { url: String, interactionKey: String ->
                fragment.viewModel.onIntention(
                    HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(
                        url,
                        interactionKey,
                        HomeBuyingSummary.TileActionType.ExploreProducts
                    )
                )
            },
            onTileClicked = { url: String, interactionKey: String ->
                fragment.viewModel.onIntention(
                    HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(
                        url,
                        interactionKey,
                        HomeBuyingSummary.TileActionType.ExploreProducts
                    )
                )
            }
        )
    }
}
