/*
 * Shows the points boost celebration screen and sends the user's taps to the points boost
 * ViewModel. The ViewModel's view state drives the screen. Empty shows a blocking progress dialog.
 * PointsBoostDetails fills in the copy, the transaction and the button text, then hides that
 * dialog. Failure replaces it with an error dialog. Placeholders in the heading, subheading and
 * body are filled from model values through ContentPlaceholdersManager. Events sent back by the
 * ViewModel either open the new or legacy awards hub or close the screen, and each of these
 * finishes the host activity.
 */
package com.fenletra.creditcardawards.pointsboost.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenletra.creditcardawards.pointsboost.ui.databinding.FragmentPointsBoostBinding
import com.fenletra.creditcardawards.pointsboost.ui.navigation.AwardsHubOutbound
import com.fenletra.creditcardawards.pointsboost.ui.viewmodel.PointsBoostEvent
import com.fenletra.creditcardawards.pointsboost.ui.viewmodel.PointsBoostIntention
import com.fenletra.creditcardawards.pointsboost.ui.viewmodel.PointsBoostViewModel
import com.fenletra.creditcardawards.pointsboost.ui.viewmodel.PointsBoostViewState
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.ui.base.BaseResources
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PointsBoostFragment : Hilt_PointsBoostFragment<PointsBoostViewState, PointsBoostEvent, PointsBoostIntention, PointsBoostViewModel>(), CommonDialogs {

    /**
     * Placeholder keys shared by all three copy fields, with each key mapped to one model value in
     * configureContent.
     */
    private companion object {
        @Deprecated("Hardcoded")
        const val PLACEHOLDER_FIRST_NAME = "firstName"

        @Deprecated("Hardcoded")
        const val PLACEHOLDER_POINTS = "points"

        @Deprecated("Hardcoded")
        const val PLACEHOLDER_POINTS_RATE = "pointsRate"

        @Deprecated("Hardcoded")
        const val PLACEHOLDER_POINTS_CAP = "pointsCap"

        @Deprecated("Hardcoded")
        const val PLACEHOLDER_PRODUCT_NAME = "productName"

        @Deprecated("Hardcoded")
        const val PLACEHOLDER_CARD_LAST_4_DIGITS = "last4Digits"
    }

    override val viewModel by viewModels<PointsBoostViewModel>()
    @Inject
    lateinit var outboundNav: AwardsHubOutbound
    @Inject
    lateinit var contentPlaceholdersManager: ContentPlaceholdersManager
    /**
     * Set in onCreateView, and read by initView and the state handlers, so those handlers must run
     * only after the view is inflated.
     */
    private var viewBinding by viewBinding<FragmentPointsBoostBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentPointsBoostBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    override fun handleViewState(viewState: PointsBoostViewState) {
        when (viewState) {
            is PointsBoostViewState.Empty -> {
                // Empty means the details have not loaded yet, so a progress dialog blocks the
                // screen until the Details or Failure state hides it.
                forceShowProgressDialog(this)
            }
            is PointsBoostViewState.PointsBoostDetails -> setupPointsBoostScreen(viewState)
            is PointsBoostViewState.Failure -> handleFailure()
        }
    }

    override fun handleEvent(event: PointsBoostEvent) {
        when (event) {
            is PointsBoostEvent.NavigateToAwardsHub -> {
                // The ViewModel, not the fragment, chooses between the new and legacy hub, and
                // both events carry the account number into the outbound intent.
                navigateToAwardsHub(event.accountNumber)
            }
            is PointsBoostEvent.NavigateToLegacyAwardsHub -> {
                navigateToLegacyAwardsHub(event.accountNumber)
            }
            is PointsBoostEvent.Close -> {
                activity?.finish()
            }
        }
    }

    private fun setupPointsBoostScreen(viewState: PointsBoostViewState.PointsBoostDetails) {
        // The content is filled in before the dialog is hidden, so the user never sees an empty
        // layout behind it.
        configureContent(viewState)
        hideProgressDialog(this)
    }

    private fun configureContent(
        viewState: PointsBoostViewState.PointsBoostDetails
    ) {
        val pageContent = viewState.pageContent
        // The same map is passed for all three copy fields, so any field may use any of the six
        // keys. Points and the cap use the model's formatted fields, so these numbers arrive as
        // display strings.
        val highlightedMap = mapOf(
            PLACEHOLDER_FIRST_NAME to viewState.pointsBoostModel.firstName,
            PLACEHOLDER_POINTS to
                viewState.pointsBoostModel.boostedPointsFormatted,
            PLACEHOLDER_POINTS_RATE to viewState.pointsBoostModel.pointsRate,
            PLACEHOLDER_POINTS_CAP to
                viewState.pointsBoostModel.pointsCapFormatted,
            PLACEHOLDER_PRODUCT_NAME to viewState.pointsBoostModel.productName,
            PLACEHOLDER_CARD_LAST_4_DIGITS to
                viewState.pointsBoostModel.last4Digits
        )

        with(viewBinding) {
            // The root layout is made visible only here, once the details have arrived.
            pointsBoostRootLayout.isVisible = true
            celebratoryAnimation.playAnimation()

            celebratoryHeader.text = contentPlaceholdersManager.replacePlaceholders(
                text = pageContent.heading,
                placeholders = highlightedMap
            )
            celebratorySubheading.text = contentPlaceholdersManager.replacePlaceholders(
                text = pageContent.subHeading,
                placeholders = highlightedMap
            )
            celebratoryBody.text = contentPlaceholdersManager.replacePlaceholders(
                text = pageContent.body,
                placeholders = highlightedMap
            )

            // The transaction text and the button label are set directly, with no placeholder
            // substitution.
            transactionContainer.descriptionText.text = viewState.pointsBoostModel.transaction.description
            transactionContainer.amountText.text = viewState.pointsBoostModel.transaction.amountFormatted
            awardsHubButton.text = pageContent.awardsHubButtonText
        }
    }

    private fun handleFailure() {
        // Hides any progress dialog left from the Empty state before showing the error, and
        // dismissing the error dialog finishes the host activity.
        hideProgressDialog(this)
        showErrorDialog(
            fragment = this,
            title = getString(BaseResources.string.generic_error_alert_dialog_title),
            error = getString(BaseResources.string.generic_error_alert_dialog_message),
            dismissDialogListener = { activity?.finish() }
        )
    }

    private fun initView() {
        with(viewBinding) {
            // Taps are only forwarded as intentions, and navigation or closing happens later
            // through handleEvent.
            awardsHubButton.setOnClickListener {
                viewModel.onIntention(PointsBoostIntention.AwardsHubButtonTapped)
            }
            closeButton.setOnClickListener {
                viewModel.onIntention(PointsBoostIntention.CloseButtonTapped)
            }
        }
    }

    private fun navigateToAwardsHub(accountNumber: String) {
        // Finishing after starting the hub removes this celebration from the back stack, so
        // pressing back from the hub does not return here.
        startActivity(outboundNav.createUpliftAwardsHubIntent(accountNumber))
        activity?.finish()
    }

    private fun navigateToLegacyAwardsHub(accountNumber: String) {
        startActivity(outboundNav.createLegacyAwardsHubIntent(accountNumber))
        activity?.finish()
    }

}
