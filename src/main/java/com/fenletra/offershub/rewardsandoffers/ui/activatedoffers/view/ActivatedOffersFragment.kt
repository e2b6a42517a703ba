/*
 * Shows the offer history screen in Compose and turns its callbacks into navigation. Back finishes
 * the hosting activity, and tapping an offer opens the post-activation details for that offer's
 * id. A screen error opens the error destination. The link and external-app overrides pass each
 * call straight to the Deeplinking implementation through a qualified super call.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.screen.OfferHistoryScreen
import com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.viewmodel.ActivatedOffersViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activated Offers fragment hosting the [ActivatedOffersViewModel] composables
 */
@AndroidEntryPoint
@Suppress("TooManyFunctions")
class ActivatedOffersFragment : Hilt_ActivatedOffersFragment(), Deeplinking {
    @Composable
    override fun ComposableContent() {
        // viewModel() returns the instance held by the current ViewModelStoreOwner, so
        // recomposition reuses the same ActivatedOffersViewModel instead of building a new one.
        ActivatedOffersRoot(viewModel = viewModel())
    }

    /**
     * ActivatedOffersRoot will display [OfferHistoryScreen] inside a Box
     */
    @Composable
    fun ActivatedOffersRoot(
        modifier: Modifier = Modifier,
        viewModel: ActivatedOffersViewModel,
    ) {
        Box(modifier) {
            // A null offerId becomes "", so the details destination gets an empty string, never
            // null. Every error report sends the same fixed page name.
            OfferHistoryScreen(
                viewModel = viewModel,
                onBackClick = ::navigateBack,
                onActivatedOfferClick = { offer -> navigateToActivatedOfferDetails(offer.offerId ?: "") },
                showFullScreenError = { navigateToFullScreenError("activated-offers-error") }
            )
        }
    }


    /**
     * Finishes the hosting NavigationHostActivity
     */
    private fun navigateBack() {
        (activity as? NavigationHostActivity)?.finish()
    }

    /**
     * Fixed value under the inherited sessionName member; it does not vary with the offer shown.
     */
    override val sessionName = "OffersHistory"

    override fun openLink(
        activity: Activity,
        url: String,
        newTab: Boolean
    ) {
        // super<Deeplinking> binds the call to the interface implementation rather than any
        // version from the fragment's base class.
        super<Deeplinking>.openLink(activity, url, newTab)
    }

    override fun openLink(fragment: Fragment, url: String, newTab: Boolean) {
        super<Deeplinking>.openLink(fragment, url, newTab)
    }

    /**
     * Navigates to Activated Offer Details
     */
    private fun navigateToActivatedOfferDetails(offerId: String) {
        // offerPosition -1 matches the factory default for "no list position". isActivated is
        // always true and isLaunchedFromYelloHub always false from this screen.
        findNavController().navigate(
            ActivatedOffersFragmentDirections.actionOffersHistoryToPostActivationDetails(
                offerId = offerId,
                offerPosition = -1,
                isActivated = true,
                isLaunchedFromYelloHub = false,
            )
        )
    }

    /**
     * Navigate to error screen
     */
    private fun navigateToFullScreenError(pageName: String) {
        // Only pageName is supplied, so destinationId keeps its default of 0.
        findNavController().navigate(ActivatedOffersFragmentDirections.actionOffersHistoryToError(pageName))
    }

    override fun openSsoLinkInExternalBrowser(fragment: Fragment, url: String) {
        super<Deeplinking>.openSsoLinkInExternalBrowser(fragment, url)
    }

    override fun openExternalApp(
        fragment: Fragment,
        intent: Intent,
        newTab: Boolean
    ) {
        super<Deeplinking>.openExternalApp(fragment, intent, newTab)
    }
}
