/*
 * Shows the offers-by-brand screen. The stateful overload gets its view model from Hilt, collects
 * the view state, and passes separate parts of it to the navigation, dialog, effect and content
 * composables. Every one of these reports back through the view model's onUiEvent. The stateless
 * overload builds the top bar title from a loaded state and shows either the offer list or a
 * loading placeholder under a scaffold whose back arrow sends Back.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.components.OffersByBrandsPlaceholder
import com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByBrandsState
import com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByBrandsViewModel
import com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByMerchantUiEvent
import com.fenletra.offershub.shoppinghub.ui.R

@Composable
internal fun OffersByBrands(
    model: OffersByBrandsViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so no
    // state is delivered while the screen is in the background.
    val state by model.viewState.collectAsStateWithLifecycle()

    // Navigation, dialog and effect are composed before the content, so they run on every state
    // change no matter which content state is showing.
    OffersByBrandsNavigation(state.offersByBrandsNavEvent, model::onUiEvent)

    Dialog(state.dialogEvent, model::onUiEvent)

    Effects(state.effect, model::onUiEvent)

    OffersByBrands(
        state = state.offersState,
        onUiEvent = model::onUiEvent,
    )
}

@Composable
fun OffersByBrands(
    state: OffersByBrandsState.OffersState,
    onUiEvent: (OffersByMerchantUiEvent) -> Unit,
) {
    val context = LocalContext.current

    // Keying remember on state rebuilds the derived title whenever a new OffersState arrives. For
    // a Loaded state the title is formatted from its title field, and any other state gives an
    // empty title.
    val title by
        remember(state) {
            derivedStateOf {
                if (state is OffersByBrandsState.OffersState.Loaded) {
                    context.getString(R.string.offers_by_brands_title, state.title)
                } else {
                    ""
                }
            }
        }

    DefaultTopAppBarScaffold(
        title = title,
        navigationIcon = LumenIcon.ChevronLeft,
        onBackClicked = { onUiEvent(OffersByMerchantUiEvent.Back) },
    ) { paddings ->
        when (state) {
            is OffersByBrandsState.OffersState.Loaded ->
                OffersByBrands(
                    modifier = Modifier.padding(paddings),
                    offers = state.offers,
                    onUiEvent = onUiEvent,
                )

            // The placeholder is drawn inside the scaffold, so the back arrow still works while
            // loading.
            OffersByBrandsState.OffersState.Loading -> OffersByBrandsLoading()
        }
    }
}

@Composable
private fun OffersByBrandsLoading() {
    PlaceholderProvider(true) {
        OffersByBrandsPlaceholder()
    }
}
