/*
 * Shows the offer details screen in Compose and turns its callbacks and view model state into
 * navigation and UI events. Back finishes the hosting activity, links open outside the app or
 * through the shared link opener, and a confirmation event navigates onward using the fragment's
 * own navigation arguments. The view model's state drives the screen, a one-shot navigation
 * handler and a dialog. After a navigation event is handled, and from the dialog's callback, the
 * fragment sends a reset event.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.NavigationEvent
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiEvent
import com.fenletra.offershub.rewardsandoffers.ui.details.view.components.OfferDetailsDialog
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.UriLinkType
import com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel.OfferDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OfferDetailsFragment : Hilt_OfferDetailsFragment(), Deeplinking {

    override val sessionName: String = "OfferDetails"

    val args by navArgs<OfferDetailsFragmentArgs>()

    @Composable
    override fun ComposableContent() {
        val viewModel = hiltViewModel<OfferDetailsViewModel>()
        OfferDetailsContainer(viewModel)
    }

    @Composable
    private fun NavigationHandler(navigationEvent: NavigationEvent, resetNav: () -> Unit) {
        // Keyed on the event, so the effect reruns only when a different event arrives. Resetting
        // afterwards keeps the same navigation from firing again on recomposition.
        LaunchedEffect(navigationEvent) {
            when (navigationEvent) {
                is NavigationEvent.NavigateToConfirmation -> {
                    // Passes every incoming argument through unchanged and adds only the item
                    // carried by the event.
                    findNavController().navigate(
                        OfferDetailsFragmentDirections.actionOfferDetailsToConfirmation(
                            args.contentPath,
                            navigationEvent.offerDetailItem,
                            args.subSection,
                            args.isLaunchedFromYelloHub,
                            args.offerPosition,
                            args.offerLocation,
                            args.offerContentReference,
                            args.customerCategory
                        )
                    )
                }

                NavigationEvent.None -> Unit
            }
            // Also runs for None, so a ResetNavigation event is sent even when there was nothing
            // to navigate.
            resetNav()
        }
    }

    @Composable
    fun OfferDetailsContainer(viewModel: OfferDetailsViewModel) {

        val offersState by viewModel.viewState.collectAsStateWithLifecycle()

        // The activity is asked to finish before the close event is reported; the event is still
        // sent whether or not an activity is attached.
        val onBack = {
            navigateBack()
            viewModel.onUiEvent(OfferDetailsUiEvent.CloseOfferDetails)
        }

        // A null link skips navigation but GoToExternalWebsite is still reported. A non-null blank
        // link is passed on and ends on the error screen.
        val onLink: (String?) -> Unit =
            { deepLink: String? ->
                deepLink?.let {
                    navigateToExternalWebsite(it)
                }
                viewModel.onUiEvent(OfferDetailsUiEvent.GoToExternalWebsite)
            }

        // As with onLink, a null URI skips opening the link, but the event matching the link type
        // is still sent.
        val onUriLink: (String?, UriLinkType) -> Unit =
            { longTermsUri: String?, uriLinkType: UriLinkType ->
                longTermsUri?.let {
                    openLink(
                        this@OfferDetailsFragment, longTermsUri
                    )
                }
                when (uriLinkType) {
                    UriLinkType.TNC_LONG_TERMS -> viewModel
                        .onUiEvent(OfferDetailsUiEvent.GoToLongTerms)
                    UriLinkType.UPDATE_ADDRESS -> viewModel
                        .onUiEvent(OfferDetailsUiEvent.UpdateContactDetails)
                }
            }

        OfferDetailsScreen(offersState, onBack, onLink, onUriLink, viewModel::onUiEvent)

        NavigationHandler(offersState.navigationEvent) {
            viewModel.onUiEvent(OfferDetailsUiEvent.ResetNavigation)
        }

        val dialogEvent = offersState.dialogEvent

        OfferDetailsDialog(dialogEvent) {
            viewModel.onUiEvent(OfferDetailsUiEvent.ResetDialogEvent)
        }
    }

    private fun navigateBack() {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.finish()
    }

    private fun navigateToExternalWebsite(deepLinkUri: String?) {
        // Both null and whitespace-only input, for example "  ", go to the error destination
        // instead of building an intent.
        if (deepLinkUri.isNullOrBlank()) {
            findNavController()
                .navigate(OfferDetailsFragmentDirections.actionOfferDetailsToError())
        } else {
            // Uri.parse does not validate the string. Only ActivityNotFoundException is caught and
            // redirected to the error screen; any other exception propagates.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUri))
                openExternalApp(this, intent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "Activity not found to handle the external link")
                findNavController()
                    .navigate(OfferDetailsFragmentDirections.actionOfferDetailsToError())
            }
        }
    }
}
