/*
 * Turns each eligibility UI state from EligibilityViewModel into a screen change. Depending on the
 * state, it shows a progress dialog while loading, or moves through the navigation graph to
 * onboarding, the hub or an error page. Other states finish the host activity and start a screen
 * whose intent ShoppingHubOutbound builds. handleViewState is the single point where states become
 * navigation. Every state except Loading and OffersTab hides the progress dialog before leaving.
 * The onboarding state picks between two navigation actions by a flag carried in the state.
 */
package com.fenletra.offershub.shoppinghub.ui.eligibility.view

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.offershub.shoppinghub.ui.eligibility.contract.EligibilityContract
import com.fenletra.offershub.shoppinghub.ui.eligibility.viewmodel.EligibilityViewModel
import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class EligibilityFragment :
    Hilt_EligibilityFragment<EligibilityContract.UiState, EligibilityContract.ViewModelEvent,
        EligibilityContract.UserIntention, EligibilityViewModel>() {

    /**
     * Field-injected by Hilt when the fragment attaches, so it is ready before any state is
     * handled. It builds the intents for the states that leave this activity.
     */
    @Inject
    @Suppress("LateinitUsage")
    lateinit var shoppingHubOutbound: ShoppingHubOutbound

    /**
     * Obtained with viewModels, so it is scoped to this fragment and survives configuration
     * changes.
     */
    override val viewModel: EligibilityViewModel by viewModels()

    override val sessionName get() = "OffersHubEligibility"

    override fun handleEvent(event: EligibilityContract.ViewModelEvent) {
    }

    /**
     * Used as an expression, so the when must cover every UiState case; a new state needs a branch
     * here.
     */
    override fun handleViewState(viewState: EligibilityContract.UiState) =
        when (viewState) {
            // Loading only shows the dialog; each later state except OffersTab hides it.
            EligibilityContract.UiState.Loading -> showProgressDialog(this)
            is EligibilityContract.UiState.Onboarding -> navigateToOnboarding(
                offerId = viewState.offerId,
                contentPath = viewState.contentPath,
                isUserOptedIn = viewState.isOptIn,
                isUserEligible = viewState.isUserEligible,
                offerPosition = viewState.offerPosition,
                isLaunchedFromYelloHub = viewState.isLaunchedFromYelloHub,
                offerLocation = viewState.offerLocation,
                offerContentReference = viewState.offerContentReference,
                decisionId = viewState.decisionId,
                customerCategory = viewState.customerCategory,
                offersHubLumenEnabled = viewState.isOffersHubLumenEnabled,
                isFromTab = viewState.isFromTab
            )
            is EligibilityContract.UiState.ShoppingHub -> {
                // Hides the dialog before navigating, so it does not stay up over the next
                // destination.
                hideProgressDialog(this)
                findNavController().navigate(
                    EligibilityFragmentDirections.actionEligibilityToShoppingHub(
                        isUserEligible = viewState.isUserEligible,
                        customerCategory = viewState.customerCategory
                    )
                )
            }
            is EligibilityContract.UiState.Error -> {
                hideProgressDialog(this)
                // Passes the failing state's page name on to the error destination.
                findNavController().navigate(EligibilityFragmentDirections.actionEligibilityToError(viewState.pageName))
            }
            is EligibilityContract.UiState.PreActivationDetails -> {
                hideProgressDialog(this)
                // Finishing first keeps the eligibility screen out of the back stack behind the
                // new screen. The fragment can still start the activity because finish does not
                // detach it at once.
                activity?.finish()
                startActivity(
                    shoppingHubOutbound.preActivationDetailsNavIntent(
                        offerId = viewState.offerId,
                        offerPosition = viewState.offerPosition,
                        offerLocation = viewState.offerLocation,
                        offerContentReference = viewState.offerContentReference,
                        isLaunchedFromYelloHub = viewState.isLaunchedFromYelloHub,
                        customerCategory = viewState.customerCategory,
                        decisionId = viewState.decisionId
                    )
                )
            }
            is EligibilityContract.UiState.OfferDetails -> {
                hideProgressDialog(this)
                activity?.finish()
                startActivity(
                    shoppingHubOutbound.offerDetailsNavIntent(
                        offerId = viewState.offerId,
                        contentPath = viewState.contentPath,
                        offerPosition = viewState.offerPosition,
                        subSection = viewState.subSection,
                        isLaunchedFromYelloHub = viewState.isLaunchedFromYelloHub,
                        offerLocation = viewState.offerLocation,
                        offerContentReference = viewState.offerContentReference,
                        customerCategory = viewState.customerCategory,
                        decisionId = viewState.decisionId,
                        isLaunchedFromOBB = viewState.isLaunchedFromOBB
                    )
                )
            }
            // Only finishes the host activity; it neither hides the dialog nor starts anything.
            EligibilityContract.UiState.OffersTab -> activity?.finish()
            EligibilityContract.UiState.OfferHistory -> {
                hideProgressDialog(this)

                activity?.finish()
                // Offer history is always opened with isUserEligible true, whatever the state
                // held.
                startActivity(
                    shoppingHubOutbound.offerHistoryNavIntent(
                        isUserEligible = true
                    )
                )
            }
        }

    /**
     * offersHubLumenEnabled chooses the destination. True uses the shopping-hub onboarding action,
     * the only one that receives isFromTab. False uses the other onboarding action with the same
     * remaining arguments.
     */
    private fun navigateToOnboarding(
        offerId: String,
        contentPath: String,
        isUserOptedIn: Boolean,
        isUserEligible: Boolean,
        offerPosition: Int,
        isLaunchedFromYelloHub: Boolean,
        offerLocation: String,
        offerContentReference: String,
        decisionId: String,
        customerCategory: String,
        offersHubLumenEnabled: Boolean,
        isFromTab: Boolean
    ) {
        hideProgressDialog(this)
        findNavController().navigate(
            if (offersHubLumenEnabled) {
                EligibilityFragmentDirections.actionEligibilityToShoppingHubOnboarding(
                    offerId = offerId,
                    contentPath = contentPath,
                    isUserOptedIn = isUserOptedIn,
                    isUserEligible = isUserEligible,
                    offerPosition = offerPosition,
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                    offerLocation = offerLocation,
                    offerContentReference = offerContentReference,
                    decisionId = decisionId,
                    customerCategory = customerCategory,
                    isFromTab = isFromTab
                )
            } else {
                EligibilityFragmentDirections.actionEligibilityToOnboarding(
                    offerId = offerId,
                    contentPath = contentPath,
                    isUserOptedIn = isUserOptedIn,
                    isUserEligible = isUserEligible,
                    offerPosition = offerPosition,
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                    offerLocation = offerLocation,
                    offerContentReference = offerContentReference,
                    decisionId = decisionId,
                    customerCategory = customerCategory
                )
            }
        )
    }
}
