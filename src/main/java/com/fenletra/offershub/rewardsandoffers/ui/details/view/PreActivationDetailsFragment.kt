/*
 * Shows an offer's details before activation and lets the user activate it. updatePageData hides
 * the progress dialog, binds the views, then fills the expiry style, the how-to-use text, the
 * terms and the stores. The activate button appears through a height animation. Its click shows
 * the progress dialog and sends ActivateReward to the view model. openActivationConfirmation and
 * showError then navigate onward. The how-to-use text is chosen by redemption channel, and its
 * merchant and expiry placeholders are filled through the injected ContentPlaceholdersManager.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view

import android.animation.ValueAnimator
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.view.isVisible
import com.fenletra.core.accessibilityextension.setAccessibilityExternalLink
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.offershub.rewardsandoffers.business.model.ActivationDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.DealStatusType
import com.fenletra.offershub.rewardsandoffers.business.model.RedemptionChannelType
import com.fenletra.offershub.rewardsandoffers.ui.base.view.util.EXPIRY
import com.fenletra.offershub.rewardsandoffers.ui.base.view.util.convertToDealOnlineDateFormat
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailItem
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PreActivationDetailsFragment : Hilt_PreActivationDetailsFragment() {
    /**
     * Hilt sets this at injection; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var contentPlaceholdersManager: ContentPlaceholdersManager

    override val sessionName: String
        get() = "OfferPreActivationDetails"

    /**
     * Closes any progress dialog, such as one opened by the activate click, so it does not stay up
     * behind the error screen.
     */
    override fun showError() {
        hideProgressDialog(this@PreActivationDetailsFragment)
        navigate(PreActivationDetailsFragmentDirections.actionPreActivationDetailsToError())
    }

    /**
     * The progress dialog is hidden first, so it closes even though the steps after it only fill
     * views.
     */
    override fun updatePageData(content: ActivationDetailsContent, offerDetailItem: OfferDetailItem) {
        hideProgressDialog(this@PreActivationDetailsFragment)
        setupViewBindings(offerDetailItem)
        showTag(offerDetailItem)

        setupPreActivationPage(offerDetailItem)
        showHowToUseContent(content, offerDetailItem)
        showTermsAndConditions(content, offerDetailItem)
        showParticipatingStores(content, offerDetailItem)
    }

    /**
     * The long-press haptic on the activate button marks the successful activation before moving
     * to the confirmation screen.
     */
    override fun openActivationConfirmation(activatedOfferDetails: ActivatedOfferDetails) {
        viewBinding.activateDealButton.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        navigate(PreActivationDetailsFragmentDirections.actionPreActivationDetailsToActivationConfirmation(activatedOfferDetails))
    }

    /**
     * Converts the 56 dp height to pixels by density, truncating; at density 2.75 that is 154 px.
     */
    private fun showBottomContainer() {
        val bottomContainerHeightDp = BOTTOM_CONTAINER_HEIGHT
        val density = viewBinding.root.resources.displayMetrics.density
        val bottomContainerHeightPx = (bottomContainerHeightDp * density).toInt()

        // Posted so the animation runs after pending layout work, when the button's layoutParams
        // exist to be resized.
        viewBinding.activateDealButton.post {
            // Calculate heights
            val startHeight = 0
            val endHeight = bottomContainerHeightPx

            // Grow the activate button from zero to its full height
            ValueAnimator.ofInt(startHeight, endHeight).apply {
                duration = BOTTOM_SHEET_DISPLAY_DELAY_DURATION
                addUpdateListener { animator ->
                    val value = animator.animatedValue as? Int ?: 0
                    // Frames at 0, or a failed Int cast that falls back to 0, are skipped, so the
                    // height first changes on the first positive frame.
                    if (value > 0) {
                        viewBinding.activateDealButton.visibility = View.VISIBLE
                        val params = viewBinding.activateDealButton.layoutParams
                        params.height = value
                        viewBinding.activateDealButton.layoutParams = params
                    }
                }
                start()
            }
        }

        // The bottom padding equals the button's final height, so the end of the scroll content is
        // not covered. It is applied at once, not animated.
        viewBinding.scrollView.setPadding(viewBinding.scrollView.paddingLeft, viewBinding.scrollView.paddingTop, viewBinding.scrollView.paddingRight, bottomContainerHeightPx)
    }

    override fun closePage() {
        // Does nothing if the fragment is no longer attached, since activity is then null.
        activity?.finish()
    }

    private fun setupPreActivationPage(offerDetailItem: OfferDetailItem) {
        viewBinding.apply {
            setExpiryDateTextStyle(offerDetailItem, EXPIRY.TYPE_NEW_DEAL)
            claimInfoTextView.isVisible = true
            claimHeadingTextView.isVisible = true
            // only visible post activation
            buttonActivated.isVisible = false

            // show bottom container for pre-activation layout
            showBottomContainer()
            // Set after the animation is posted. The posted runnable runs later, so this
            // visibility comes first and the animation then drives the height.
            activateDealButton.isVisible = true

            // The spinner stays up until the outcome callbacks hide it, showError or
            // updatePageData, or the screen navigates away.
            activateDealButton.setOnClickListener {
                showProgressDialog(this@PreActivationDetailsFragment)
                viewModel.onIntention(RewardsDetailsContract.UserIntention.ActivateReward(offerDetailItem))
            }
        }
    }

    private fun showHowToUseContent(content: ActivationDetailsContent, offerDetailItem: OfferDetailItem) {
        // ONLINE and BOTH fill merchant and expiry and try the shop link. BOTH uses its own
        // description text. IN_STORE fills only expiry. Any other channel gives null, which clears
        // claimInfoTextView.
        val howToUseContent = when (offerDetailItem.redemptionChannel) {
            RedemptionChannelType.ONLINE -> {
                showShopOnlineLink(offerDetailItem)
                getOnlineContent(content.howToUseDescriptionOnline, offerDetailItem)
            }

            RedemptionChannelType.IN_STORE -> {
                getInStoreContent(content.howToUseDescriptionInStore, offerDetailItem)
            }

            RedemptionChannelType.BOTH -> {
                showShopOnlineLink(offerDetailItem)
                getOnlineContent(content.howToUseDescriptionBoth, offerDetailItem)
            }

            else -> null
        }

        viewBinding.apply {
            claimHeadingTextView.isVisible = true
            claimInfoTextView.text = howToUseContent
        }
    }

    private fun showShopOnlineLink(offerDetailItem: OfferDetailItem) {
        // The link is shown only for an activated deal with a website URL, and the click opens
        // that websiteUrl.
        if (offerDetailItem.status == DealStatusType.ACTIVATED && !offerDetailItem.websiteUrl.isNullOrEmpty()) {
            val shopOnlineLink = viewBinding.websiteUrlTextView
            val text = getString(R.string.merchant_website, offerDetailItem.merchantName)
            shopOnlineLink.text = text
            shopOnlineLink.isVisible = true
            shopOnlineLink.setAccessibilityExternalLink(text)
            shopOnlineLink.setOnClickListener {
                viewModel.onIntention(RewardsDetailsContract.UserIntention.GoToShopOnline(offerDetailItem.websiteUrl.orEmpty()))
            }
        }
    }

    /**
     * Maps "merchant" to merchantName and "expiry" to the formatted endDate. Either one becomes ""
     * when null, so a deal without an end date gets an empty expiry value.
     */
    private fun getOnlineContent(onlineContent: String, dealItem: OfferDetailItem): String {
        val merchant = PLACEHOLDER_MERCHANT_NAME to dealItem.merchantName.orEmpty()
        val expiryDate = PLACEHOLDER_EXPIRY_DATE to (dealItem.endDate?.convertToDealOnlineDateFormat().orEmpty())
        val mappings = mapOf(
            merchant,
            expiryDate
        )
        return getFieldContent(onlineContent, mappings)
    }

    private fun getInStoreContent(inStoreContent: String, dealItem: OfferDetailItem): String {
        val expiryDate = PLACEHOLDER_EXPIRY_DATE to (dealItem.endDate?.convertToDealOnlineDateFormat().orEmpty())
        val mappings = mapOf(
            expiryDate
        )
        return getFieldContent(inStoreContent, mappings)
    }

    /**
     * Null mappings are passed on as an empty map, so the manager never receives null.
     */
    private fun getFieldContent(fieldContent: String, mappings: Map<String, String>?): String =
        contentPlaceholdersManager.replacePlaceholders(fieldContent, mappings.orEmpty())

    companion object {
        // The animation lasts 400 ms and grows the button to 56 dp. The two strings are the
        // placeholder keys used in the mapping maps.
        private const val BOTTOM_SHEET_DISPLAY_DELAY_DURATION = 400L
        private const val BOTTOM_CONTAINER_HEIGHT = 56
        private const val PLACEHOLDER_EXPIRY_DATE = "expiry"
        private const val PLACEHOLDER_MERCHANT_NAME = "merchant"
    }
}
