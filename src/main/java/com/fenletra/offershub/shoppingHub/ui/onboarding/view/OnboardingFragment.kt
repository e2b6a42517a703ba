/*
 * Shows a shopping hub onboarding screen. The screen renders one of two content variants from the
 * view model's UI state and passes each tap back to the view model as a user intention. The view
 * model replies with one-shot events, which this fragment turns into in-graph navigation, dialogs,
 * external links or new activities. Confirming opt-out forces a progress dialog on, and the
 * handlers that end that flow (success, generic alert, error or leaving for details) hide it
 * again. Leaving for offer or pre-activation details finishes the host activity before the new one
 * starts.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.TncNav
import com.fenletra.offershub.shoppinghub.business.models.OnboardingContent
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.base.view.common.CommonToolBar
import com.fenletra.offershub.shoppinghub.ui.base.view.common.OptOutConfirmationListener
import com.fenletra.offershub.shoppinghub.ui.databinding.FragmentOnboardingBinding
import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.OnboardingContract
import com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel.OnboardingViewModel
import com.fenletra.offershub.util.extensions.applyEdgeToEdgeInsets
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingFragment :
    Hilt_OnboardingFragment<OnboardingContract.UiState, OnboardingContract.ViewModelEvent, OnboardingContract.UserIntention, OnboardingViewModel>(),
    CommonToolBar,
    OptOutConfirmationListener,
    Deeplinking {
    /**
     * Injected by Hilt; builds the intents used to leave for offer details and pre-activation
     * details.
     */
    @Inject
    lateinit var shoppingHubOutbound: ShoppingHubOutbound

    /**
     * Builds the terms-and-conditions intent launched by navigateToTnC.
     */
    @Inject
    lateinit var tncNav: TncNav

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes and is shared by every handler below.
     */
    override val viewModel: OnboardingViewModel by viewModels()

    override val sessionName: String
        get() = "OnboardingCVP"

    /**
     * Returns the binding's toolbar to CommonToolBar, so it is only usable after onCreateView has
     * assigned the binding.
     */
    override fun getToolbar(): Toolbar = viewBinding.dealsToolbar

    /**
     * The as? cast yields null when the fragment is detached or hosted by another activity type,
     * rather than throwing.
     */
    override val navHostActivity: NavigationHostActivity?
        get() = activity as? NavigationHostActivity

    /**
     * Assigned in onCreateView; every later UI method reads views through it.
     */
    private var viewBinding by viewBinding<FragmentOnboardingBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScrollView {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        viewBinding = FragmentOnboardingBinding.inflate(inflater, container, false)

        // The return type is narrowed to ScrollView to match the layout's root view.
        return viewBinding.root
    }

    override fun onOptOutCancelAction() {
        viewModel.onIntention(OnboardingContract.UserIntention.CancelOptOut)
    }

    /**
     * The dialog is shown before ConfirmOptOut is sent so it covers the whole request; the
     * success, alert, error and details handlers each hide it.
     */
    override fun onOptOutConfirmAction() {
        forceShowProgressDialog(this)
        viewModel.onIntention(OnboardingContract.UserIntention.ConfirmOptOut)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the scroll content clear of the bottom system inset
        applyEdgeToEdgeInsets(viewBinding.onboardingScrollCnt) { view, insets ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The margin is set rather than added to, so repeated inset passes do not stack; a
                // 48 px bottom inset gives a 48 px margin each time.
                bottomMargin = insets.bottom
            }
        }

        setupToolbar()
        // Listeners are attached only here, after the binding exists, so taps before onViewCreated
        // cannot reach the view model.
        setupListeners()
    }

    /**
     * Written as an expression body, so the when must cover every event type; a new event needs a
     * branch here.
     */
    override fun handleEvent(event: OnboardingContract.ViewModelEvent) = when (event) {
        is OnboardingContract.ViewModelEvent.NavigateToHub -> findNavController().navigate(
            OnboardingFragmentDirections.actionOnboardingToShoppingHub(
                event.isUserEligible
            )
        )
        // Finishes the host activity instead of navigating, which drops this flow and returns to
        // whatever started the activity.
        OnboardingContract.ViewModelEvent.NavigateToForYou -> {
            (activity as? NavigationHostActivity)?.finish()
        }
        OnboardingContract.ViewModelEvent.DisplayGenericAlert -> showGenericAlert()
        OnboardingContract.ViewModelEvent.NavigateToTnCs -> navigateToTnC()
        // The privacy page is opened with the address written inline here, through the base
        // class's openLink.
        OnboardingContract.ViewModelEvent.NavigateToPrivacyPolicy -> openLink(
            this,
            "https://www.bank.example/support/privacy/privacy-collection-notice-app.html"
        )
        // Unlike the details events, this stays inside the nav graph, so the host activity is
        // kept.
        OnboardingContract.ViewModelEvent.NavigateToOptOutSuccess -> navigateToOptOutSuccess()
        is OnboardingContract.ViewModelEvent.ShowOptOutConfirmation -> showOptOutConfirmationDialog(
            event.content,
            this
        )
        is OnboardingContract.ViewModelEvent.NavigateToPreActivationDetails -> navigateToPreActivationDetails(event)
        is OnboardingContract.ViewModelEvent.NavigateToOfferDetails -> navigateToOfferDetails(
            event.offerId, event.contentPath, event.subSection, event.offerPosition,
            event.isLaunchedFromYelloHub, event.offerLocation, event.offerContentReference,
            event.customerCategory, event.decisionId
        )
    }

    /**
     * The Loading state changes nothing, so the views keep whatever the last state drew.
     */
    override fun handleViewState(viewState: OnboardingContract.UiState) {
        when (viewState) {
            is OnboardingContract.UiState.Loading -> {
            }
            is OnboardingContract.UiState.Onboarding -> showOnboarding(viewState.content)
            is OnboardingContract.UiState.OnboardingCVP -> showOnboardingCVP(viewState.content)
            is OnboardingContract.UiState.Error -> showError(viewState.pageName)
        }
    }

    /**
     * The progress dialog is hidden and the host activity finished before the details activity
     * starts, so onboarding does not remain behind it.
     */
    private fun navigateToOfferDetails(
        offerId: String,
        contentPath: String,
        subSection: String,
        offerPosition: Int,
        isLaunchedFromYelloHub: Boolean,
        offerLocation: String,
        offerContentReference: String,
        customerCategory: String,
        decisionId: String
    ) {
        hideProgressDialog(this)
        activity?.finish()
        startActivity(
            shoppingHubOutbound.offerDetailsNavIntent(
                offerId = offerId,
                contentPath = contentPath,
                offerPosition = offerPosition,
                subSection = subSection,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                offerLocation = offerLocation,
                offerContentReference = offerContentReference,
                customerCategory = customerCategory,
                decisionId = decisionId
            )
        )
    }

    /**
     * Hides the dialog forced on by onOptOutConfirmAction before moving to the success
     * destination.
     */
    private fun navigateToOptOutSuccess() {
        hideProgressDialog(this)
        findNavController().navigate(R.id.optOutSuccess)
    }

    /**
     * Passes the event's fields by position, so their order must match
     * preActivationDetailsNavIntent's parameter order.
     */
    private fun navigateToPreActivationDetails(event: OnboardingContract.ViewModelEvent.NavigateToPreActivationDetails) {
        hideProgressDialog(this)
        activity?.finish()
        startActivity(
            shoppingHubOutbound.preActivationDetailsNavIntent(
                event.offerId,
                event.offerPosition,
                event.offerLocation,
                event.offerContentReference,
                event.isLaunchedFromYelloHub,
                event.customerCategory,
                event.decisionId
            )
        )
    }

    private fun navigateToTnC() {
        // All arguments are positional literals; what the null and the two booleans mean is
        // defined by TncNav.
        startActivity(tncNav.createTncIntent("shopping-hub", null, "terms-and-conditions", false, true))
    }

    private fun setupListeners() {
        // Back press is sent to the view model as GoBack, so the view model decides where the user
        // goes instead of a default pop.
        setOnBackPressListener { viewModel.onIntention(OnboardingContract.UserIntention.GoBack) }
        viewBinding.optInButton.setOnClickListener {
            viewModel.onIntention(OnboardingContract.UserIntention.OptIn)
        }
        viewBinding.seeOffersButton.setOnClickListener {
            viewModel.onIntention(OnboardingContract.UserIntention.SeeOffers)
        }
        viewBinding.optOutButton.setOnClickListener {
            viewModel.onIntention(OnboardingContract.UserIntention.OptOut)
        }
        viewBinding.privacyPolicyDrillDown.setOnClickListener {
            viewModel.onIntention(OnboardingContract.UserIntention.PrivacyPolicy)
        }
        viewBinding.tncDrillDown.setOnClickListener {
            viewModel.onIntention(OnboardingContract.UserIntention.TnCs)
        }
    }

    /**
     * Hides any progress dialog first, then hands the page name to the error destination through
     * the generated directions.
     */
    private fun showError(pageName: String) {
        hideProgressDialog(this)
        findNavController().navigate(OnboardingFragmentDirections.actionOnboardingToError(pageName))
    }

    /**
     * Hides the progress dialog before the alert, so a failed opt-out does not leave both on
     * screen.
     */
    private fun showGenericAlert() {
        hideProgressDialog(this)
        showGenericErrorAlertDialog(this)
    }

    /**
     * Draws the not-enrolled variant: it sets only the opt-in button and the links container
     * visible, and mirrors the button text into contentDescription for accessibility.
     */
    private fun showOnboarding(content: OnboardingContent) {
        viewBinding.apply {
            titleTextView.text = content.cvpTitle
            detailTextView.text = content.cvpDescription
            optInButton.visibility = View.VISIBLE
            optInButton.text = content.cvpButtonText
            optInButton.contentDescription = content.cvpButtonText
            linksContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Draws the enrolled variant with the enrolled texts, showing the see-offers and opt-out
     * buttons plus the links container.
     */
    private fun showOnboardingCVP(content: OnboardingContent) {
        viewBinding.apply {
            titleTextView.text = content.enrolledCvpTitle
            detailTextView.text = content.enrolledCvpDescription
            seeOffersButton.visibility = View.VISIBLE
            seeOffersButton.text = content.enrolledCvpButtonText
            seeOffersButton.contentDescription = content.enrolledCvpButtonText
            optOutButton.visibility = View.VISIBLE
            optOutButton.text = content.enrolledCvpSecondaryButtonText
            linksContainer.visibility = View.VISIBLE
        }
    }
}

private const val PRIVACY_POLICY_LINK =
    "https://www.bank.example/support/privacy/privacy-collection-notice-nb-app.html"
