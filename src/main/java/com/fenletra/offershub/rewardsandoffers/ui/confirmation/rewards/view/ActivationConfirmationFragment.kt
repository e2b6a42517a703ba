/*
 * Shows the confirmation screen after a deal is activated and turns view-model output into screen
 * content and navigation. The view model sends `UiState` to `handleViewState`. On `Success`,
 * `showActivationConfirmationPage` fills the header (expiry, logo, redemption channel row), picks
 * a header constraint layout by font scale, then fills the redemption and "what's next" sections.
 * Taps and back presses become `UserIntention`s for the view model. The view model answers with
 * `ViewModelEvent`s, which `handleEvent` maps to navigation. `isLaunchedFromYelloHub` is set
 * during rendering and read later by navigation.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.offershub.rewardsandoffers.business.model.ActivationConfirmationContent
import com.fenletra.offershub.rewardsandoffers.ui.base.view.extensions.loadLogoUrl
import com.fenletra.offershub.rewardsandoffers.ui.base.view.util.convertToDealDateFormat
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.contract.ActivationConfirmationContract.UiState
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.contract.ActivationConfirmationContract.UserIntention
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.contract.ActivationConfirmationContract.ViewModelEvent
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view.model.ActivatedRewardDetails
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.viewmodel.ActivationConfirmationViewModel
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.RedemptionChannel
import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersOutbound
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources
import com.fenletra.offershub.shoppinghub.ui.databinding.FragmentActivationConfirmationBinding
import com.fenletra.offershub.util.extensions.applyEdgeToEdgeInsets
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment displaying confirmation after user activates deal
 * It gives user information of how to use the deal and different ways to redeem the deal
 */

@AndroidEntryPoint
class ActivationConfirmationFragment : Hilt_ActivationConfirmationFragment<UiState, ViewModelEvent, UserIntention, ActivationConfirmationViewModel>(), Deeplinking {

    /**
     * Resolves merchant-name placeholders in the content strings for each redemption variant.
     */
    @Inject
    lateinit var contentPlaceholdersManager: ContentPlaceholdersManager

    /**
     * Builds the intent for the eligible-cards screen.
     */
    @Inject
    internal lateinit var rewardsAndOffersOutbound: RewardsAndOffersOutbound

    /**
     * View model scoped to this fragment, so state and events outlive view recreation but not the
     * fragment.
     */
    override val viewModel: ActivationConfirmationViewModel by viewModels()

    /**
     * Holds the binding set in onCreateView; every helper below reads views through it, so they
     * must only run while the view exists.
     */
    private var viewBinding: FragmentActivationConfirmationBinding by viewBinding()

    // region views lifecycle functions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScrollView {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        val binding = FragmentActivationConfirmationBinding.inflate(inflater, container, false)
        // Stored before returning so onViewCreated and the state handlers can reach the views.
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the close button below the top system bar: its top margin becomes the inset plus
        // the spacing2x dimension, so a 24px inset with a 16px spacing gives 40px.
        applyEdgeToEdgeInsets(viewBinding.dealConfirmationNew.closeDealButton) { v, inset ->
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = inset.top + resources.getDimensionPixelSize(R.dimen.spacing2x)
            }
        }
        // Keeps the secondary CTA above the bottom system bar, adding the bar's inset to the
        // spacing4x margin.
        applyEdgeToEdgeInsets(viewBinding.dealConfirmationContent.dealRewards) { v, inset ->
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = inset.bottom + resources.getDimensionPixelSize(R.dimen.spacing4x)
            }
        }
        // The root itself only absorbs the bottom inset, with no extra spacing.
        applyEdgeToEdgeInsets(viewBinding.root) { v, inset ->
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = inset.bottom
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback is only active while
        // the fragment is started. Back then goes through the view model instead of the default
        // pop.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.onIntention(UserIntention.GoBack)
        }
    }

    // endregion

    // region view model operations

    override fun handleEvent(event: ViewModelEvent) {
        // Every event is a one-shot navigation or exit; each branch only forwards the event's
        // payload.
        when (event) {
            is ViewModelEvent.NavigateToEligibleCards -> navigateToEligibleCards()
            is ViewModelEvent.ClosePage -> closePage()
            is ViewModelEvent.NavigateToShopUrl -> navigateToShopUrl(event.url)
            is ViewModelEvent.NavigateToPostActivationDetails -> navigateToPostActivationDetails(event.offerId)
        }
    }

    override fun handleViewState(viewState: UiState) {
        // Loading shows the progress dialog. Success hides it before rendering, so a slow render
        // never runs under the dialog.
        when (viewState) {
            is UiState.Loading -> showProgressDialog(this)
            is UiState.Success -> {
                hideProgressDialog(this)
                showActivationConfirmationPage(viewState.content, viewState.activatedRewardDetails)
            }
        }
    }

    // endregion

    // region private helper methods

    override val sessionName: String
        get() = "OfferActivationConfirmation"

    /**
     * Expiry label: 0 days gives the "expires today" string, 1 gives the plural form with quantity
     * 1 and argument 1, and any other count, including negatives, formats the end date into the
     * expiry string. For example, daysRemaining 5 with a valid endDate shows the formatted date.
     */
    private fun getExpiry(endDate: String, daysRemaining: Int) = when (daysRemaining) {
        0 -> {
            getString(ShoppingHubResources.string.deal_expires_today)
        }

        1 -> {
            resources.getQuantityString(ShoppingHubResources.plurals.new_deal_expires_on, 1, 1)
        }

        else -> {
            val formattedDate = endDate.convertToDealDateFormat()
            getString(ShoppingHubResources.string.activated_deal_expiry, formattedDate)
        }
    }

    /**
     * Replaces any placeholders in the given content field with the corresponding values
     * from the provided map.
     * @param field Content value whose placeholders are replaced
     * @param placeholders Map of placeholders to be replaced in the content value
     */
    private fun getFieldContent(field: String, placeholders: Map<String, String>?): String {
        // A null placeholder map becomes empty, so the field is passed through with nothing to
        // substitute.
        return contentPlaceholdersManager.replacePlaceholders(
            field,
            placeholders.orEmpty()
        )
    }

    /**
     * Passes the launch flag so the next screen knows its entry point; it is false until a Success
     * state has been rendered.
     */
    private fun navigateToEligibleCards() {
        startActivity(
            rewardsAndOffersOutbound.eligibleCardsNavIntent(isLaunchedFromYelloHub)
        )
    }

    /**
     * Carries the offer id and the launch flag into the post-activation details destination along
     * with the fixed -1 and true arguments.
     */
    private fun navigateToPostActivationDetails(offerId: String) {
        navigate(
            ActivationConfirmationFragmentDirections.actionActivationConfirmationToPostActivationDetails(
                offerId, -1, true, isLaunchedFromYelloHub
            )
        )
    }

    private fun navigateToShopUrl(shopUrl: String) {
        openLink(this, shopUrl)
    }

    /**
     * Defaults to false and is only updated at the end of showActivationConfirmationPage from the
     * reward details.
     */
    private var isLaunchedFromYelloHub: Boolean = false

    /**
     * For deals redeemable in both ways: the headline subtitle names the merchant, the shop button
     * uses the primary CTA title, and the channel row is hidden.
     */
    private fun redemptionBoth(content: ActivationConfirmationContent, merchantName: String, shopUrl: String?) {
        viewBinding.dealConfirmationContent.apply {
            dealShopDetail.text = getFieldContent(
                content.dealWhatsNextHeadlineSubtitleForBoth,
                mapOf(PLACEHOLDER_MERCHANT_NAME to merchantName)
            )

            // With no shop URL the button is hidden. Nothing here makes it visible again, so a
            // later render with a URL keeps it gone.
            if (!shopUrl.isNullOrEmpty()) {
                dealShopNow.text = content.dealWhatsNextPrimaryCTATitle
                dealShopNow.setOnClickListener {
                    // The URL is captured when the listener is set, so a tap always opens the link
                    // from the latest render.
                    viewModel.onIntention(UserIntention.GoToShopUrl(shopUrl))
                }
            } else {
                dealShopNow.visibility = View.GONE
            }
        }

        viewBinding.dealConfirmationNew.dealLogoImageView.contentDescription = merchantName
        // No single channel applies, so both the channel icon and its label are hidden.
        setRedemptionChannelVisibility(false)
    }

    /**
     * In-store variant: uses the in-store subtitle and in-store CTA title, and shows the channel
     * row with the in-store-only label and location icon.
     */
    private fun redemptionInstore(content: ActivationConfirmationContent, merchantName: String, shopUrl: String?) {
        viewBinding.dealConfirmationContent.apply {
            dealShopDetail.text = getFieldContent(
                content.dealWhatsNextHeadlineSubtitleForInstore,
                mapOf(PLACEHOLDER_MERCHANT_NAME to merchantName)
            )

            if (!shopUrl.isNullOrEmpty()) {
                dealShopNow.text = content.dealWhatsNextPrimaryCTATitleForInstore
                dealShopNow.setOnClickListener {
                    viewModel.onIntention(UserIntention.GoToShopUrl(shopUrl))
                }
            } else {
                dealShopNow.visibility = View.GONE
            }
        }

        val channel = getString(
            ShoppingHubResources.string.reward_instoreonly
        )
        viewBinding.dealConfirmationNew.dealLogoImageView.contentDescription = merchantName
        setRedemptionChannelVisibility(true)
        setRedemptionChannelInfo(
            channel,
            R.drawable.icon_control_location24
        )
    }

    /**
     * Online variant: same flow as in-store but with the online subtitle, the primary CTA title,
     * and the online-only label with the contact icon.
     */
    private fun redemptionOnline(content: ActivationConfirmationContent, merchantName: String, shopUrl: String?) {
        viewBinding.dealConfirmationContent.apply {
            dealShopDetail.text = getFieldContent(
                content.dealWhatsNextHeadlineSubtitleForOnline,
                mapOf(PLACEHOLDER_MERCHANT_NAME to merchantName)
            )

            if (!shopUrl.isNullOrEmpty()) {
                dealShopNow.text = content.dealWhatsNextPrimaryCTATitle
                dealShopNow.setOnClickListener {
                    viewModel.onIntention(UserIntention.GoToShopUrl(shopUrl))
                }
            } else {
                dealShopNow.visibility = View.GONE
            }
        }

        val channel = getString(
            ShoppingHubResources.string.reward_onlineonly
        )
        viewBinding.dealConfirmationNew.dealLogoImageView.contentDescription = merchantName
        setRedemptionChannelVisibility(true)
        setRedemptionChannelInfo(
            channel,
            R.drawable.icon_control_contact24
        )
    }

    /**
     * Sets the text and icon of the channel row; visibility is handled separately by
     * setRedemptionChannelVisibility.
     */
    private fun setRedemptionChannelInfo(channelInfoText: String, iconResource: Int) {
        with(viewBinding.dealConfirmationNew) {
            dealDetailRedeemChannel.text = channelInfoText
            dealDetailLocation.setImageResource(iconResource)
        }
    }

    /**
     * Shows or hides the channel label and icon together so they never get out of step.
     */
    private fun setRedemptionChannelVisibility(visibilityFlag: Boolean) {
        with(viewBinding.dealConfirmationNew) {
            dealDetailRedeemChannel.visibility =
                if (visibilityFlag) View.VISIBLE else View.GONE
            dealDetailLocation.visibility =
                if (visibilityFlag) View.VISIBLE else View.GONE
        }
    }
    // endregion

    // region redemption channel/what's next ui

    private fun showActivationConfirmationPage(
        content: ActivationConfirmationContent,
        activatedRewardDetails: ActivatedRewardDetails?
    ) {
        // Header section: made visible and filled before the lower sections.
        viewBinding.dealConfirmationNew.apply {
            root.isVisible = true
            // With null details the expiry text is set to null, clearing any inflated text.
            dealExpiry.text = activatedRewardDetails?.let {
                getExpiry(it.endDate, it.daysRemaining)
            }

            // A null or blank logo URL skips loading and keeps whatever image the layout provides.
            activatedRewardDetails?.merchantLogoUrl?.takeIf { it.isNotBlank() }?.let {
                dealLogoImageView.loadLogoUrl(it)
            }

            closeDealButton.setOnClickListener {
                viewModel.onIntention(UserIntention.GoBack)
            }

            // Reads font scale from a copy of the configuration. At scale 1.0 or below, the header
            // gets expiry, icon and channel label on one row through dynamicConstraint. Larger
            // scales keep the inflated constraints and only adjust margins on the icon and label.
            if (Configuration(resources.configuration).fontScale <= 1.0f) {
                dynamicConstraint(topLayoutNew)
            } else {
                ConstraintSet().apply {
                    clone(topLayoutNew)
                    setMargin(
                        ShoppingHubResources.id.dealDetailLocation, 3,
                        resources.getDimension(R.dimen.spacing0x).toInt()
                    )
                    setMargin(
                        ShoppingHubResources.id.dealDetailRedeemChannel, 3,
                        resources.getDimension(R.dimen.spacing1_5x).toInt()
                    )
                }.also { it.applyTo(topLayoutNew) }
            }
        }

        // Redemption details run before whatsNextContent. Neither touches the other's views, so
        // only the launch flag depends on order: it is set last.
        showRedemptionDetails(activatedRewardDetails, content)
        whatsNextContent(activatedRewardDetails, content)
        isLaunchedFromYelloHub = activatedRewardDetails?.isLaunchedFromYelloHub ?: false
    }

    private fun showRedemptionDetails(
        activatedRewardDetails: ActivatedRewardDetails?,
        content: ActivationConfirmationContent
    ) {
        // A null or mail redemption channel, or null details, leaves the channel row, shop button
        // and shop detail text as they were inflated.
        when (activatedRewardDetails?.redemptionChannel) {
            null, RedemptionChannel.MAIL -> Unit
            // A non-null channel implies non-null details, so merchantName and shopUrl are read
            // without null checks in these branches.
            RedemptionChannel.BOTH -> {
                redemptionBoth(
                    content = content,
                    merchantName = activatedRewardDetails.merchantName,
                    shopUrl = activatedRewardDetails.shopUrl
                )
            }

            RedemptionChannel.ONLINE -> {
                redemptionOnline(
                    content = content,
                    merchantName = activatedRewardDetails.merchantName,
                    shopUrl = activatedRewardDetails.shopUrl
                )
            }

            RedemptionChannel.IN_STORE -> {
                redemptionInstore(
                    content = content,
                    merchantName = activatedRewardDetails.merchantName,
                    shopUrl = activatedRewardDetails.shopUrl
                )
            }
        }
    }

    /**
     * Fills the lower "what's next" card and the header status title from the content model, then
     * wires the two CTAs to intentions.
     */
    private fun whatsNextContent(
        activatedRewardDetails: ActivatedRewardDetails?,
        content: ActivationConfirmationContent
    ) = with(viewBinding) {
        // Made visible here because the card is not shown until a Success state arrives.
        dealConfirmationContent.root.isVisible = true

        dealConfirmationNew.dealStatusTextView.text = content.dealWhatsNextActivateTitle

        dealConfirmationContent.apply {
            dealWhatsNext.text = content.dealWhatsNextHeadline
            textEligible.text = content.dealWhatsNextPayWithCardTitle
            textEligibleCards.text = content.dealWhatsNextPayWithCardSubtitle
            dealCheckEligibleCards.text = content.dealWhatsNextCheckEligibleCardTitle
            textCashback.text = content.dealWhatsNextGetCashBackTitle
            textCashbackDetail.text = content.dealWhatsNextGetCashBackSubtitle
            dealCheckEligibleCards.setOnClickListener {
                viewModel.onIntention(UserIntention.GoToEligibleCards)
            }
            dealRewards.text = content.dealWhatsNextSecondaryCTATitle

            dealRewards.setOnClickListener {
                // With null details the intention carries an empty offer id.
                viewModel.onIntention(UserIntention.GoToPostActivationDetails(activatedRewardDetails?.offerId ?: ""))
            }
        }
    }

    // region cta content

    private fun closePage() {
        // Reports RESULT_OK to the caller and finishes the host activity; does nothing if the
        // fragment is detached.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Constraints used when the font scale is not enlarged
     *
     * @param topLayoutNew layout that requires constraint changes
     */
    private fun dynamicConstraint(topLayoutNew: ConstraintLayout) {
        // Unlinks the channel label's start, then pins the location icon's top and bottom to the
        // label's and its start to the expiry's end, all with spacing0x. dynamicMargin then places
        // the label after the icon.
        var constraintSet = ConstraintSet()
        constraintSet.clone(topLayoutNew)
        constraintSet.clear(ShoppingHubResources.id.dealDetailRedeemChannel, ConstraintSet.START)
        constraintSet.connect(
            ShoppingHubResources.id.dealDetailLocation,
            ConstraintSet.TOP,
            ShoppingHubResources.id.dealDetailRedeemChannel,
            ConstraintSet.TOP,
            (resources.getDimension(R.dimen.spacing0x)).toInt()
        )
        constraintSet.connect(
            ShoppingHubResources.id.dealDetailLocation,
            ConstraintSet.BOTTOM,
            ShoppingHubResources.id.dealDetailRedeemChannel,
            ConstraintSet.BOTTOM,
            (resources.getDimension(R.dimen.spacing0x)).toInt()
        )
        constraintSet.connect(
            ShoppingHubResources.id.dealDetailLocation,
            ConstraintSet.START,
            ShoppingHubResources.id.dealExpiry,
            ConstraintSet.END,
            (resources.getDimension(R.dimen.spacing0x)).toInt()
        )
        // Applied before dynamicMargin because that method clones the layout and must start from
        // these constraints.
        constraintSet.applyTo(topLayoutNew)

        // Completes the row; without it the channel label would have no start constraint after the
        // clear above.
        dynamicMargin(topLayoutNew)
    }

    /**
     * Margins applied together with the constraints for a font scale that is not enlarged
     *
     * @param topLayoutNew layout that requires margin changes
     */
    private fun dynamicMargin(topLayoutNew: ConstraintLayout) {
        // Starts from the constraints already applied by dynamicConstraint.
        val parameters = ConstraintSet()
        parameters.clone(topLayoutNew)
        // Chains the label after the icon and pins its top and bottom to the expiry text, so
        // expiry, icon and label share one vertical band.
        parameters.connect(
            ShoppingHubResources.id.dealDetailRedeemChannel,
            ConstraintSet.START,
            ShoppingHubResources.id.dealDetailLocation,
            ConstraintSet.END,
            (resources.getDimension(R.dimen.spacing0x)).toInt()
        )
        parameters.connect(
            ShoppingHubResources.id.dealDetailRedeemChannel,
            ConstraintSet.TOP,
            ShoppingHubResources.id.dealExpiry,
            ConstraintSet.TOP,
            (resources.getDimension(R.dimen.spacing0x)).toInt()
        )
        parameters.connect(
            ShoppingHubResources.id.dealDetailRedeemChannel,
            ConstraintSet.BOTTOM,
            ShoppingHubResources.id.dealExpiry,
            ConstraintSet.BOTTOM,
            (resources.getDimension(R.dimen.spacing0x)).toInt()
        )
        // Start gaps: spacing1_5x between expiry and icon, spacing1x between icon and label.
        parameters.setMargin(
            ShoppingHubResources.id.dealDetailLocation,
            ConstraintSet.START,
            (resources.getDimension(R.dimen.spacing1_5x)).toInt()
        )
        parameters.setMargin(
            ShoppingHubResources.id.dealDetailRedeemChannel,
            ConstraintSet.START,
            (resources.getDimension(R.dimen.spacing1x)).toInt()
        )
        // Applied last; the header row is final only after both constraint sets are applied.
        parameters.applyTo(topLayoutNew)
    }

    // endregion

    companion object {
        /**
         * placeholder name in content for merchant name
         */
        private const val PLACEHOLDER_MERCHANT_NAME = "merchant"
    }
    // endregion
}
