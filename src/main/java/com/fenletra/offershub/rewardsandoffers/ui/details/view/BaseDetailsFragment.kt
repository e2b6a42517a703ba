/*
 * Renders a deal's details screen from the states and events of a RewardsDetailsViewModel, and
 * leaves page filling, closing and the full-screen error to subclasses. Each Success state goes to
 * updatePageData, where a subclass combines the protected helpers for tags, expiry text,
 * participating stores and terms. Taps on the close button, links and the terms heading become
 * UserIntentions for the view model. The view model answers with ViewModelEvents, which
 * handleEvent turns into accordion changes, link opening, dialogs or navigation. The binding is
 * assigned in onCreateView, and every helper reads it, so they must run only after that point.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.fragment.app.viewModels
import com.fenletra.core.accessibilityextension.setAccessibilityExternalLink
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.ui.imageloader.loadUrl
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.offershub.rewardsandoffers.business.model.ActivationDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.DealStatusType
import com.fenletra.offershub.rewardsandoffers.business.model.RedemptionChannelType
import com.fenletra.offershub.rewardsandoffers.business.model.RewardSegmentType
import com.fenletra.offershub.rewardsandoffers.ui.base.view.common.BaseRewardsAndOffersFragment
import com.fenletra.offershub.rewardsandoffers.ui.base.view.extensions.loadLogoUrl
import com.fenletra.offershub.rewardsandoffers.ui.base.view.util.DealExpiryDateStyle
import com.fenletra.offershub.rewardsandoffers.ui.base.view.util.EXPIRY
import com.fenletra.offershub.rewardsandoffers.ui.base.view.util.getDealExpiryDateTextWithStyleAndDrawable
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract.UiState
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract.UiState.Loading
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract.UiState.Success
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract.UserIntention
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract.ViewModelEvent
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract.ViewModelEvent.ClosePage
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract.ViewModelEvent.CollapseTermsAndConditions
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract.ViewModelEvent.ExpandTermsAndConditions
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract.ViewModelEvent.NavigateToActivationConfirmation
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract.ViewModelEvent.NavigateToFullScreenError
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract.ViewModelEvent.NavigateToParticipatingStoreOnline
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract.ViewModelEvent.NavigateToShopOnline
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract.ViewModelEvent.ShowErrorDialog
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailItem
import com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel.RewardsDetailsViewModel
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources
import com.fenletra.offershub.shoppinghub.ui.databinding.FragmentDealDetailsBinding
import com.fenletra.offershub.util.extensions.applyEdgeToEdgeInsets
import java.time.DateTimeException
import timber.log.Timber

/**
 * Implements CommonDialogs for the progress and error dialogs and Deeplinking for openLink. A
 * subclass must supply closePage, updatePageData and showError.
 */
internal abstract class BaseDetailsFragment
    : BaseRewardsAndOffersFragment<UiState, ViewModelEvent, UserIntention, RewardsDetailsViewModel>(),
    CommonDialogs, Deeplinking {

    companion object {
        /**
         * Duration of the terms scroll animation, in milliseconds, as ObjectAnimator expects.
         */
        private const val SMOOTH_SCROLL_TO_BOTTOM_DURATION = 400L
    }

    // Replaced on each onCreateView, so helpers always touch the binding of the current view.
    protected var viewBinding: FragmentDealDetailsBinding by viewBinding()

    override val viewModel: RewardsDetailsViewModel by viewModels()

    // Tracks the terms accordion as seen by this fragment. Each tap sends the value held before
    // the tap and then flips it, so the first tap sends true.
    private var isExpanded = true

    abstract fun closePage()

    // Inflates without attaching, because the fragment framework adds the returned root to the
    // container itself.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDealDetailsBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets are registered before any state arrives, so the close button and bottom views are
        // placed correctly from the first frame.
        updateInsets()
        viewBinding.closeButton.setOnClickListener {
            viewModel.onIntention(UserIntention.GoBack)
        }
    }

    // The when is an expression, so it must cover every event type. Its result is only used to
    // force that exhaustiveness.
    override fun handleEvent(event: ViewModelEvent): Any? = when (event) {
        ClosePage -> closePage()
        ExpandTermsAndConditions -> {
            expandTermsAndConditions()
        }
        CollapseTermsAndConditions -> {
            collapseTermsAndConditions()
        }
        ShowErrorDialog -> {
            // The progress dialog is dismissed first, so the error alert is not left behind it.
            hideProgressDialog(this@BaseDetailsFragment)
            showGenericErrorAlertDialog(this@BaseDetailsFragment)
        }
        is NavigateToParticipatingStoreOnline -> {
            openParticipatingStoreOnlineLink(event.storeLocationUrl)
        }
        is NavigateToShopOnline -> {
            openShopOnlineLink(event.websiteUrl)
        }
        is NavigateToActivationConfirmation -> {
            openActivationConfirmation(event.activatedOfferDetails)
        }
        NavigateToFullScreenError -> showError()
    }

    // Does nothing by default. A subclass overrides it when activation leads to a confirmation
    // screen.
    open fun openActivationConfirmation(activatedOfferDetails: ActivatedOfferDetails) {
        // Do nothing
    }

    // Loading forces the progress dialog. Success hands the content and item to the subclass's
    // updatePageData.
    override fun handleViewState(viewState: UiState): Any? = when (viewState) {
        Loading -> forceShowProgressDialog(this@BaseDetailsFragment)
        is Success -> updatePageData(viewState.content, viewState.offerDetailItem)
    }

    // Reverses expandTermsAndConditions: both terms views go, and the end icon turns back to the
    // open arrow.
    private fun collapseTermsAndConditions() {
        viewBinding.run {
            // The description is built from the heading's current text, so showTermsAndConditions
            // must have set that text first.
            moreHeadingTextView.contentDescription =
                getString(
                    ShoppingHubResources.string.collapsed_state_accessibility,
                    moreHeadingTextView.text
                )
            moreInfoTextView.visibility = GONE
            moreInfoTile.visibility = GONE
            moreHeadingTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_control_accordion_open24,
                0
            )
        }
    }

    // Shows the terms body and tile, marks the heading as expanded for accessibility, and then
    // scrolls down to reveal them.
    private fun expandTermsAndConditions() {
        viewBinding.run {
            moreHeadingTextView.contentDescription =
                getString(
                    ShoppingHubResources.string.expanded_state_accessibility,
                    moreHeadingTextView.text
                )
            moreInfoTextView.visibility = VISIBLE
            moreInfoTile.visibility = VISIBLE
            moreHeadingTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_control_accordion_close24,
                0
            )
        }

        // Smooth scroll view to bottom
        ObjectAnimator.ofInt(
            viewBinding.scrollView,
            "scrollY",
            viewBinding.moreInfoView.bottom +
                    resources.getDimension(R.dimen.spacing2x).toInt()
        ).apply {
            duration = SMOOTH_SCROLL_TO_BOTTOM_DURATION
            start()
        }
    }

    // Returns null when the shared formatter throws DateTimeException, for example on an
    // unparsable end date. The error is logged. Any other exception still propagates.
    private fun getDealExpiryDate(
        expiryType: EXPIRY,
        daysLeft: Int,
        dealEndDate: String
    ): DealExpiryDateStyle? {
        var dealExpiryDateStyle: DealExpiryDateStyle? = null
        try {
            dealExpiryDateStyle = getDealExpiryDateTextWithStyleAndDrawable(
                expiryType,
                resources,
                daysLeft,
                dealEndDate
            )
        } catch (e: DateTimeException) {
            Timber.e(e)
        }
        return dealExpiryDateStyle
    }

    // Both link helpers pass the URL straight to Deeplinking.openLink with this fragment as the
    // host.
    private fun openParticipatingStoreOnlineLink(storeLocationUrl: String) {
        openLink(this, storeLocationUrl)
    }

    private fun openShopOnlineLink(websiteUrl: String) {
        openLink(this, websiteUrl)
    }

    /**
     * Handles loading logic for moreInfoTile
     * which will be shown when clicking the moreHeadingTextView(Terms and conditions accordion)
     */
    private fun setDetailTerms(
        detailTerms: String?,
        termsDescription: String?,
        detailHeader2: String?
    ) {
        // Sets the heading's description to the plain header. Expand and collapse later replace it
        // with the stateful wording.
        viewBinding.run {
            moreHeadingTextView.contentDescription = detailHeader2

            // The view model receives the state before the tap, and the local flag is flipped
            // after the intention is sent.
            moreHeadingTextView.setOnClickListener {
                viewModel.onIntention(UserIntention.ToggleTermsAndConditions(isExpanded))
                isExpanded = !isExpanded
            }
            // When detailTerms is null, the body text is left as it was. Otherwise the body is the
            // description, a blank line, then the terms, for example "Terms apply\n\nValid once".
            detailTerms?.run {
                // Falls back to the bundled terms_description string when the content has no
                // description.
                val termsDesc = termsDescription ?: getString(ShoppingHubResources.string.terms_description)
                moreInfoTextView.text = "$termsDesc\n\n$this"
            }
        }
    }

    // Only a null URL hides the store section. An empty string still shows it and wires a link to
    // "".
    private fun setInStoreContent(content: ActivationDetailsContent, storeLocationUrl: String?) {
        storeLocationUrl?.let {
            setStoreVisibility(true)
            setInStoreView(content, it)
        } ?: run {
            setStoreVisibility(false)
        }
    }

    /**
     * Method sets the view of the visible fields relating to the in-store location
     */
    private fun setInStoreView(content: ActivationDetailsContent, storeLocationUrl: String) {
        viewBinding.run {
            participatingStoreTitleTextView.text = content.detailHeader3
            participatingUrlTextView.run {
                visibility = VISIBLE
                setAccessibilityExternalLink(
                    getString(ShoppingHubResources.string.view_loactions)
                )
                // The URL is captured at bind time, so a later state must rebind to change the
                // target.
                setOnClickListener {
                    viewModel.onIntention(UserIntention.GoToParticipatingStore(storeLocationUrl))
                }
            }
        }
    }

    // Used for BOTH. The section shows when either link exists, and each link view is set up only
    // when its own URL is non-empty.
    private fun setOnlineInStoreContentView(
        content: ActivationDetailsContent,
        offerDetailItem: OfferDetailItem,
        storeLocationUrl: String
    ) {
        if (!offerDetailItem.websiteUrl.isNullOrEmpty() || storeLocationUrl.isNotEmpty()) {
            setStoreVisibility(true)
            if (storeLocationUrl.isNotEmpty()) {
                setInStoreView(content, storeLocationUrl)
            }
            // Runs after the in-store view, so when both URLs exist the title ends up as
            // detailHeader4.
            if (!offerDetailItem.websiteUrl.isNullOrEmpty()) {
                setOnlineView(content, offerDetailItem)
            }
        } else {
            setStoreVisibility(false)
        }
    }

    /**
     * Method sets the views for the visible fields relating to the online redeemable
     */
    private fun setOnlineView(
        content: ActivationDetailsContent,
        offerDetailItem: OfferDetailItem
    ) {
        viewBinding.run {
            participatingStoreTitleTextView.text = content.detailHeader4
            val websiteLabel = getString(
                ShoppingHubResources.string.merchant_website,
                offerDetailItem.merchantName
            )
            websiteUrlTextView.run {
                text = websiteLabel
                visibility = VISIBLE
                setAccessibilityExternalLink(websiteLabel)
                setOnClickListener {
                    // A null websiteUrl at tap time is sent as an empty string. Callers only bind
                    // this view when the URL was non-empty.
                    viewModel.onIntention(UserIntention.GoToShopOnline(offerDetailItem.websiteUrl ?: ""))
                }
            }
        }
    }

    // Shows a single-channel label and icon for IN_STORE or ONLINE, and hides both for BOTH. MAIL
    // leaves them as the layout or an earlier call left them.
    private fun setRedemptionChannel(channelInfo: RedemptionChannelType) {
        val inStoreOnlyText = resources.getString(
            ShoppingHubResources.string.reward_instoreonly
        )
        val onlineOnlyText = resources.getString(
            ShoppingHubResources.string.reward_onlineonly
        )
        when (channelInfo) {
            RedemptionChannelType.IN_STORE -> {
                setRedemptionChannelVisibility(true)
                setRedemptionChannelInfo(inStoreOnlyText, R.drawable.icon_control_location24)
            }
            RedemptionChannelType.ONLINE -> {
                setRedemptionChannelVisibility(true)
                setRedemptionChannelInfo(onlineOnlyText, R.drawable.icon_control_contact24)
            }
            RedemptionChannelType.BOTH -> {
                setRedemptionChannelVisibility(false)
            }
            RedemptionChannelType.MAIL -> Unit
        }
    }

    // The text and icon are set together so the label always matches its drawable.
    private fun setRedemptionChannelInfo(text: String, imageResId: Int) {
        viewBinding.run {
            detailRedeemChannel.text = text
            dealDetailLocation.setImageResource(imageResId)
        }
    }

    private fun setRedemptionChannelVisibility(visibilityFlag: Boolean) {
        viewBinding.run {
            detailRedeemChannel.visibility = if (visibilityFlag) VISIBLE else GONE
            dealDetailLocation.visibility = if (visibilityFlag) VISIBLE else GONE
        }
    }

    // Toggles only the section title and the disclaimer. The link text views are made visible
    // separately, by setInStoreView and setOnlineView.
    private fun setStoreVisibility(visibility: Boolean) {
        viewBinding.run {
            participatingStoreTitleTextView.visibility = if (visibility) VISIBLE else GONE
            participatingUrlDisclaimer.visibility = if (visibility) VISIBLE else GONE
        }
    }

    /**
     * Method shows the featured tag
     */
    private fun showFeaturedTag() {
        viewBinding.featuredTextView.visibility = VISIBLE
    }

    // Premier and private share badgeTextView and differ only in text. showTag calls at most one
    // of them.
    private fun showPremierTag() {
        viewBinding.badgeTextView.visibility = VISIBLE
        viewBinding.badgeTextView.setText(R.string.badge_text_premier)
    }

    private fun showPrivateTag() {
        viewBinding.badgeTextView.visibility = VISIBLE
        viewBinding.badgeTextView.setText(R.string.badge_text_private)
    }

    // Each callback adds the system bar insets to a margin. For example, a 24px status bar plus a
    // 24px spacing3x gives the close button a 48px top margin. Each view's layoutParams must be
    // MarginLayoutParams, or the cast throws.
    private fun updateInsets() {
        applyEdgeToEdgeInsets(viewBinding.closeButton) { view, insets ->
            val mlp = view.layoutParams as MarginLayoutParams
            mlp.topMargin = insets.top + resources.getDimensionPixelSize(R.dimen.spacing3x)
            view.layoutParams = mlp
        }
        applyEdgeToEdgeInsets(viewBinding.activateDealButton) { view, insets ->
            val mlp = view.layoutParams as MarginLayoutParams
            mlp.bottomMargin = insets.bottom
            view.layoutParams = mlp
        }
        applyEdgeToEdgeInsets(viewBinding.scrollView) { view, insets ->
            val mlp = view.layoutParams as MarginLayoutParams
            mlp.bottomMargin = insets.bottom
            view.layoutParams = mlp
        }
    }

    // Called for every Success state. The implementation decides which protected helpers to call
    // and in what order.
    abstract fun updatePageData(
        content: ActivationDetailsContent, offerDetailItem: OfferDetailItem
    )

    /**
     * Sets the expiry text of the deal, or hides it when no expiry can be shown
     * @param offerDetailItem details of the deal
     * @param expiryType type of expiry text to build
     */
    protected fun setExpiryDateTextStyle(
        offerDetailItem: OfferDetailItem,
        expiryType: EXPIRY
    ) {
        // The expiry text is shown only when both the end date and the day count exist and
        // formatting succeeds. Every other path sets it to GONE.
        if (offerDetailItem.endDate == null || offerDetailItem.daysRemaining == null) {
            viewBinding.expiryDateTextView.visibility = GONE
        } else {
            val dealExpiryDateStyle = getDealExpiryDate(
                expiryType,
                offerDetailItem.daysRemaining,
                offerDetailItem.endDate
            )
            if (dealExpiryDateStyle != null) {
                // Destructuring takes only the first component, the text. The style and drawable
                // parts are ignored here.
                val (text1) = dealExpiryDateStyle
                viewBinding.expiryDateTextView.visibility = VISIBLE
                viewBinding.expiryDateTextView.text = text1
            } else {
                viewBinding.expiryDateTextView.visibility = GONE
            }
        }
    }

    /**
     * Set view bindings for merchant image and other details
     * @param offerDetailItem details for merchant
     */
    protected fun setupViewBindings(offerDetailItem: OfferDetailItem) {
        // Transition names are only set for new deals
        if (offerDetailItem.status == DealStatusType.NEW) {
            viewBinding.run {
                // A null merchant name gives an empty transition name for the image.
                dealImageView.transitionName = offerDetailItem.merchantName.orEmpty()
                curvedLayout.transitionName =
                    "${offerDetailItem.merchantName}${getString(ShoppingHubResources.string.curved_layout_transition_name)}"
            }
        }

        viewBinding.run {
            merchantLogo.contentDescription = offerDetailItem.merchantName
            headline.text = offerDetailItem.headline

            // Null or blank URLs skip loading, so the view keeps whatever image it already shows.
            offerDetailItem.imageUrl?.takeIf { it.isNotBlank() }?.let { url ->
                dealImageView.loadUrl(url)
            }
            offerDetailItem.merchantLogoUrl?.takeIf { it.isNotBlank() }?.let { url ->
                merchantLogo.loadLogoUrl(url)
            }
            // A null channel skips setRedemptionChannel entirely. showParticipatingStores instead
            // treats null as IN_STORE.
            offerDetailItem.redemptionChannel?.let { redemptionChannel ->
                setRedemptionChannel(redemptionChannel)
            }
        }
    }

    protected fun showParticipatingStores(
        content: ActivationDetailsContent,
        offerDetailItem: OfferDetailItem
    ) {
        // A missing channel defaults to IN_STORE, so the in-store rules apply to the stored URL.
        val redemptionChannel = offerDetailItem.redemptionChannel ?: RedemptionChannelType.IN_STORE
        val storeLocationUrl = offerDetailItem.storeLocationUrl
        when (redemptionChannel) {
            RedemptionChannelType.IN_STORE -> {
                setInStoreContent(content, storeLocationUrl)
            }
            RedemptionChannelType.ONLINE -> {
                // ONLINE shows the section only for a non-null, non-empty website URL.
                if (!offerDetailItem.websiteUrl.isNullOrEmpty()) {
                    setStoreVisibility(true)
                    setOnlineView(content, offerDetailItem)
                } else {
                    setStoreVisibility(false)
                }
            }
            RedemptionChannelType.BOTH -> {
                // orEmpty turns a null store URL into an empty string, which
                // setOnlineInStoreContentView treats as absent.
                setOnlineInStoreContentView(content, offerDetailItem, storeLocationUrl.orEmpty())
            }
            RedemptionChannelType.MAIL -> Unit
        }
        // The footer text is set on every call, even when the store section was hidden above.
        viewBinding.participatingUrlDisclaimer.text = content.participatingStoresFooter
    }

    protected fun showTag(offerDetailItem: OfferDetailItem) {
        // Segments other than these three, including null, show no tag.
        when (offerDetailItem.segment) {
            RewardSegmentType.MASS_AFFLUENT -> showPremierTag()
            RewardSegmentType.PRIVATE -> showPrivateTag()
            RewardSegmentType.FEATURED -> showFeaturedTag()
            else -> {
                // Do nothing
            }
        }
    }

    // Sets the heading texts first, because expand and collapse build their accessibility
    // descriptions from moreHeadingTextView's text.
    protected fun showTermsAndConditions(
        content: ActivationDetailsContent,
        offerDetailItem: OfferDetailItem
    ) {
        viewBinding.let {
            it.moreHeadingTextView.text = content.detailHeader2
            it.claimHeadingTextView.text = content.detailHeader1
            it.activateDealButton.text = content.activateButtonText
            it.moreInfoTile.text = content.termsDescription2
            setDetailTerms(
                offerDetailItem.detailedTerms,
                content.termsDescription,
                content.detailHeader2
            )
        }
        // The heading and body container are forced visible here. Whether the terms body itself
        // shows depends on the later expand and collapse events.
        viewBinding.moreHeadingTextView.visibility = VISIBLE
        viewBinding.moreInfoView.visibility = VISIBLE
    }
    // Called when the view model sends NavigateToFullScreenError.
    abstract fun showError()
}
