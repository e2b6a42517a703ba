/*
 * Backs the offer details screen. On creation it reads navigation arguments from SavedStateHandle,
 * fetches the offer by id and, for co-branded offers, loads partner content. Coupon offers that
 * have no coupon code get a voucher code first. The loaded content is then mapped into page
 * sections, a half sheet and a CTA through OfferDetailsMapper. Each outcome is published as a copy
 * of OfferDetailsUiState through updateViewState: the loaded page, an error, an exhausted voucher,
 * or a dialog or navigation event. onUiEvent mostly records analytics from the stored navigation
 * context and reads the lateinit fields that the load path fills. The CTA and competition entry
 * send feedback through RewardsAndOffersModel, and a competition offer then navigates to its
 * confirmation.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackAction
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackLocationType
import com.fenletra.offershub.rewardsandoffers.business.model.Offer
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAttributes
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDealType
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.OfferItemResult
import com.fenletra.offershub.rewardsandoffers.business.model.OfferItemResult.Success
import com.fenletra.offershub.rewardsandoffers.business.model.PartnerOfferDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.Template
import com.fenletra.offershub.rewardsandoffers.business.model.VoucherCodeResult
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OfferDetailsMapper
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.DialogEvent
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.NavigationEvent
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsState
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiEvent
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiEvent.CloseHalfSheet
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiEvent.CloseOfferDetails
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiEvent.ConfirmCompetition
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiEvent.GoToEmailSupport
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiEvent.GoToExternalWebsite
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiEvent.GoToLongTerms
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiEvent.OpenHalfSheet
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiEvent.ResetDialogEvent
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiEvent.ResetNavigation
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiEvent.UpdateContactDetails
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiState
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailItem
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailPageSection
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The screen state is held by BaseStateViewModel and starts as OfferDetailsUiState.DEFAULT.
 * Navigation context comes from SavedStateHandle, while data, analytics and feature switches come
 * from the injected collaborators.
 */
@Suppress(
    "TOO_MANY_LINES_IN_LAMBDA",
    "TooManyFunctions",
    "LongParameterList",
)
@HiltViewModel
class OfferDetailsViewModel @Inject constructor(
    state: SavedStateHandle,
    private val offerDetailsMapper: OfferDetailsMapper,
    private val rewardsAndOffersModel: RewardsAndOffersModel,
    private val analytics: RewardsAndOffersAnalytics,
    private val rewardsAndOffersSwitch: RewardsAndOffersSwitch,
) : BaseStateViewModel<OfferDetailsUiState, OfferDetailsUiEvent>(
    initialState = OfferDetailsUiState.DEFAULT,
) {
    /**
     * Stays nullable; when it is absent offerItemResult returns null and setupOfferDetails shows
     * the error state.
     */
    private val offerId: String? = state[OFFER_ID]
    /**
     * Falls back to -1 when no position was passed, and that value goes to the analytics calls
     * unchanged.
     */
    private val offerPosition: Int = state[OFFER_POSITION] ?: -1
    /**
     * Assigned only in setupOfferDetails for a co-branded Success result.
     * handleOfferDetailsCTAClick and trackUpdateDetailsLink read it later.
     */
    private lateinit var offer: Offer
    /**
     * Used only for offers whose source is PARTNERS, to fetch their partner content by path.
     */
    private val contentPath: String = state[CONTENT_PATH] ?: ""
    private val subSection: String = state[SUB_SECTION] ?: ""
    /**
     * Decides which decision id is sent with feedback and which FeedbackLocationType is reported.
     */
    private val isLaunchedFromYelloHub: Boolean = state[IS_LAUNCHED_FROM_YELLO_HUB] ?: false
    /**
     * Filled by loadOfferDetailsContent. onConfirmEnterCompetition reads it again later for the
     * text of the contact-check and missing-email dialogs.
     */
    private var partnerOfferDetailsContent: PartnerOfferDetailsContent? = null
    private val offerLocation: String = state[OFFER_LOCATION] ?: ""
    private val offerContentReference: String = state[OFFER_CONTENT_REFERENCE] ?: ""
    /**
     * Used as the feedback decision id only when launched from the yello hub; otherwise the id on
     * offerDetailItem is used.
     */
    private val decisionId: String = state[DECISION_ID] ?: ""
    private val customerCategory: String = state[CUSTOMER_CATEGORY] ?: ""
    /**
     * When true, page-load analytics receive two extra experiment labels; otherwise both are
     * passed as null.
     */
    private val isLaunchedFromOBB: Boolean = state[IS_LAUNCHED_FROM_OBB] ?: false

    /**
     * Set in composeOfferDetailState before the validity check, so it holds the mapped item even
     * when the page then shows an error.
     */
    private lateinit var offerDetailItem: OfferDetailItem
    private lateinit var ctaButtonContent: OfferDetailPageSection.OfferDetailsCTA
    private lateinit var halfSheetContent: OfferDetailPageSection.OfferPartnerCVP
    /**
     * Starts empty and is replaced in a single assignment once the content passes validation.
     */
    private var offerDetailSections: List<OfferDetailPageSection> = listOf()

    /**
     * Catches anything thrown inside the setupOfferDetails coroutine, including the suspend loads
     * it calls. It logs the throwable and moves the screen to its error state instead of letting
     * the failure propagate.
     */
    private val genericExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->

            Timber.e(
                throwable,
                "Something's gone wrong $LOG_TAG"
            )

            updateViewState { state -> state.toErrorState() }
        }

    init {
        // Loading starts as soon as the view model is built, so no UI call is needed to trigger
        // it.
        setupOfferDetails()
    }

    @Suppress("LongMethod", "SpreadOperator")
    override fun onUiEvent(uiEvent: OfferDetailsUiEvent) {
        // GoToExternalWebsite, ConfirmCompetition and the two reset events change behaviour or
        // state. Every other branch only records analytics from the stored context.
        when (uiEvent) {
            is GoToExternalWebsite -> {
                // Goes through the same CTA path that a confirmed competition entry uses, so it
                // also sends feedback and may navigate.
                handleOfferDetailsCTAClick(offerDetailItem)
            }
            OpenHalfSheet -> {
                analytics.trackOfferDetailsHalfSheetClick(
                    subSection = subSection,
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                )
            }
            CloseHalfSheet -> {
                analytics.trackOfferDetailsHalfSheetCloseClick(
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                )
            }
            CloseOfferDetails -> {
                analytics.trackOfferDetailsClose(
                    subSection = subSection,
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                )
            }
            is GoToEmailSupport -> {
                analytics.trackOfferDetailsEmailLinkClick(
                    isLaunchedFromYelloHub,
                    subSection,
                    offerPosition,
                    offerDetailItem,
                    offerLocation,
                    offerContentReference,
                    customerCategory,
                )
            }
            is GoToLongTerms -> {
                analytics.trackOfferDetailsViewLongTermsClick(
                    isLaunchedFromYelloHub,
                    subSection,
                    offerPosition,
                    offerDetailItem,
                    offerLocation,
                    offerContentReference,
                    customerCategory,
                )
            }
            ResetDialogEvent -> {
                // Clears the pending dialog by setting the dialog event back to None.
                updateDialogEvent(OfferDetailsContract.DialogEvent.None)
            }
            is UpdateContactDetails -> {
                trackUpdateDetailsLink()
            }
            is ConfirmCompetition -> {
                // The flag from the UI decides whether the contact-details check dialog appears
                // before anything is sent.
                onConfirmEnterCompetition(
                    offerDetailItem,
                    uiEvent.hasCheckedContactDetails
                )
            }
            ResetNavigation -> {
                // Clears the pending navigation by setting the navigation event back to None.
                updateNavigationEvent(NavigationEvent.None)
            }
        }
    }

    /**
     * Validates the partner content, maps the offer and publishes the loaded page. It exits early
     * with the error state when a required field is missing or the offer fails isValidOffer.
     * Page-load analytics are sent only after both checks pass. The three mapped parts are built
     * first and then pushed in one state update.
     */
    private fun composeOfferDetailState(
        offerItem: Success,
        offerDetailsContent: OfferDetailsContent,
        partnerOfferDetailsContent: PartnerOfferDetailsContent?,
        voucherCode: String?,
    ) {
        // Partner offer details is null or empty
        if (partnerOfferDetailsContent == null
            || partnerOfferDetailsContent.detailsPage.ctaLabel.isNullOrBlank()
            || partnerOfferDetailsContent.detailsPage.headerText.isNullOrBlank()
            || partnerOfferDetailsContent.detailsPage.instructionSteps.isNullOrEmpty()
            || (isCompetitionOffer(offerItem.offer) && partnerOfferDetailsContent.confirmationPage == null)
        ) {
            // The page needs a CTA label, a header and at least one instruction step. A
            // competition offer also needs a confirmation page, which onConfirmEnterCompetition
            // later relies on to navigate.
            updateViewState { state -> state.toErrorState() }
            return
        }

        offerDetailItem = offerDetailsMapper.mapCoBrandedOfferToOfferDetails(offerItem.offer, partnerOfferDetailsContent)

        // Invalid offer return error state
        if (!isValidOffer(offerDetailItem)) {
            updateViewState { state -> state.toErrorState() }
            return
        }

        // The third argument is true only when the mapped offer source equals PARTNERS. The last
        // two arguments are the experiment labels sent only when launched from OBB.
        analytics.trackOfferDetailsPageLoad(
            offerPosition,
            offerItem.offer,
            offerDetailItem.offerSource == "PARTNERS",
            subSection,
            isLaunchedFromYelloHub,
            offerLocation,
            offerContentReference,
            customerCategory,
            if (isLaunchedFromOBB) "OBB-experiment" else null,
            if (isLaunchedFromOBB) "challenger-OBB" else null,
        )

        offerDetailSections = offerDetailsMapper.mapToOfferDetailSections(
            partnerOfferDetailsContent,
            offerDetailsContent.shared,
            offerDetailItem,
            isPresaleDetailsUIUpliftEnabled(offerDetailItem),
            voucherCode = voucherCode,
        )
        halfSheetContent = offerDetailsMapper.mapToOfferPartnerCVPSection(partnerOfferDetailsContent, offerDetailItem,)
        ctaButtonContent = offerDetailsMapper.mapToOfferDetailsCTASection(
            partnerOfferDetailsContent,
            offerDetailItem,
            voucherCode = voucherCode,
        )

        // Replaces the whole screen state with OfferDetailsLoaded, carrying the sections, half
        // sheet and CTA built just above.
        updateViewState { state ->
            state.copy(
                OfferDetailsState.OfferDetailsLoaded(
                    uiItems = offerDetailSections,
                    halfSheetContent = halfSheetContent,
                    ctaButtonContent = ctaButtonContent,
                )
            )
        }
    }

    private fun getDecisionId(offerDetailItem: OfferDetailItem): String {
        // For example, when launched from the yello hub the navigation argument wins, even if the
        // item carries its own decision id.
        return if (isLaunchedFromYelloHub) decisionId else offerDetailItem.decisionId
    }

    /**
     * Maps the launch context to a feedback location. Launched from the yello hub with subSection
     * "top-section" gives YELLO_HUB_HERO; any other yello hub subSection gives YELLO_HUB_OFFERS;
     * any other launch gives SHOPPING_HUB.
     */
    private fun getOfferLocation(): FeedbackLocationType {
        return if (isLaunchedFromYelloHub) {
            if (subSection == YELLO_HUB_HERO_BANNER_SUBSECTION) {
                FeedbackLocationType.YELLO_HUB_HERO
            } else {
                FeedbackLocationType.YELLO_HUB_OFFERS
            }
        } else {
            FeedbackLocationType.SHOPPING_HUB
        }
    }

    /**
     * Tracks the view-offer click only for co-branded offers, then sends CLICKED feedback. The
     * offer field must already be set, which happens only on the co-branded load path.
     */
    private fun handleOfferDetailsCTAClick(offerDetailItem: OfferDetailItem) {
        if (offer.template == Template.CO_BRANDED) {
            analytics.trackOfferDetailsViewOfferClick(
                offerPosition,
                offer,
                offerDetailItem.offerSource == "PARTNERS",
                subSection,
                isLaunchedFromYelloHub,
                offerLocation,
                offerContentReference,
                customerCategory,
            )
        }

        sendFeedbackToCEE(
            locationType = getOfferLocation(),
            offerDetailItem = offerDetailItem,
        )
    }

    private fun isCompetitionOffer(offer: Offer): Boolean {
        // Only co-branded attributes can mark a competition offer; any other attribute type, or
        // null attributes, gives false.
        return when (val attr = offer.attributes) {
            is OfferAttributes.CoBrandedItemAttributes -> {
                attr.isCompetitionOffer()
            }
            else -> false
        }
    }

    private fun isPresaleDetailsUIUpliftEnabled(offerDetailItem: OfferDetailItem): Boolean {
        // Both the remote switch and the item's presale flag must be true.
        return rewardsAndOffersSwitch.isPresaleDetailsUIUpliftEnabled && offerDetailItem.isPresaleOffer()
    }

    /**
     * A presale offer passes only when isMCBXCompetitionOfferEnabled is on, and a competition
     * offer passes only when isMCBXCompetitionOfferOnlyEnabled is on. An offer that is neither
     * passes whatever the switches say.
     */
    private fun isValidOffer(offerDetailItem: OfferDetailItem): Boolean {
        return (rewardsAndOffersSwitch.isMCBXCompetitionOfferEnabled || !offerDetailItem.isPresaleOffer()) &&
            (rewardsAndOffersSwitch.isMCBXCompetitionOfferOnlyEnabled || !offerDetailItem.isCompetitionOffer())
    }

    /**
     * Fetches the shared offers content, resolves the partner-specific part and hands both on to
     * composeOfferDetailState. The voucher code stays null unless the caller is the voucher path.
     */
    private suspend fun loadOfferDetailsContent(
        offerItem: Success,
        voucherCode: String? = null
    ) {
        val offerDetailsContent = rewardsAndOffersModel.getOffersContent()
        // Stored in the field as well as passed on, because the competition dialogs read it after
        // loading ends.
        partnerOfferDetailsContent = partnerOfferDetailsContent(offerDetailsContent, offerItem.offer)
        composeOfferDetailState(offerItem, offerDetailsContent, partnerOfferDetailsContent, voucherCode)
    }

    /**
     * Fetches a voucher code before composing the page. An API error leads to the error state,
     * exhausted codes lead to a dedicated VoucherExhausted state, and success continues to the
     * normal content load with the code.
     */
    private suspend fun loadVoucherOfferDetails(
        offerItem: Success,
    ) {
        // offerId cannot be null here: a null id makes offerItemResult return null, which never
        // reaches this call.
        when (val voucherCodeResult = rewardsAndOffersModel.getVoucherCode(offerId = offerId.orEmpty())) {
            VoucherCodeResult.Error -> {
                analytics.trackErrorPageLoad(
                    isLaunchedFromYelloHub,
                    "voucher-api-error",
                    subSection,
                )
                updateViewState { state -> state.toErrorState() }
                return
            }
            VoucherCodeResult.Exhausted -> {
                analytics.trackErrorPageLoad(
                    isLaunchedFromYelloHub,
                    "voucher-api-exhausted",
                    subSection,
                    RewardsAndOffersAnalytics.ErrorMessage.VOUCHER_CODES_EXHAUSTED,
                )
                // Shows the exhausted screen rather than the generic error, and analytics records
                // it with the VOUCHER_CODES_EXHAUSTED message.
                updateViewState { state -> state.copy(OfferDetailsState.VoucherExhausted) }
                return
            }
            is VoucherCodeResult.Success -> {
                loadOfferDetailsContent(offerItem, voucherCodeResult.voucherCode)
                return
            }
        }
    }

    private suspend fun offerItemResult(): OfferItemResult? {
        // Returns null without calling the model when no offer id was passed in navigation.
        return offerId?.let { offerId ->
            rewardsAndOffersModel.getOffer(
                offerId = offerId,
            )
        }
    }

    /**
     * Gates competition entry in two steps. An unchecked contact-details box shows the
     * contact-check dialog. A checked box with a blank or missing contact email shows the
     * missing-email dialog. Only with both conditions met does entry continue through
     * handleOfferDetailsCTAClick.
     */
    private fun onConfirmEnterCompetition(
        offerDetailItem: OfferDetailItem,
        hasCheckedContactDetails: Boolean,
    ) {
        if (!hasCheckedContactDetails) {
            analytics.trackContactDetailsCheckPopUp(
                subSection = subSection,
                offerPosition = offerPosition,
                offerDetailItem = offerDetailItem,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                offerLocation = offerLocation,
                offerContentReference = offerContentReference,
                customerCategory = customerCategory,
            )
            // Dialog text comes from the partner content loaded earlier. Missing text becomes an
            // empty string, and a blank button label becomes null.
            val contactDetails = partnerOfferDetailsContent?.contactCheckDetails
            updateDialogEvent(
                dialogEvent = OfferDetailsContract.DialogEvent.ShowConfirmationDialog(
                    title = contactDetails?.contactDetailsCheckWarningHeadingText.orEmpty(),
                    message = contactDetails?.contactDetailsCheckWarningDescriptionText.orEmpty(),
                    actionLabel = contactDetails?.contactDetailsCheckWarningButtonLabel
                        ?.takeIf { it.isNotBlank() },
                )
            )
        } else {
            if (offerDetailItem.contactDetails?.contactEmail.isNullOrBlank()) {
                analytics.trackEmailMissingPopUp(
                    subSection = subSection,
                    offerPosition = offerPosition,
                    offerDetailItem = offerDetailItem,
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                    offerLocation = offerLocation,
                    offerContentReference = offerContentReference,
                    customerCategory = customerCategory,
                )
                val contactDetails = partnerOfferDetailsContent?.checkEmailPopUpContent
                updateDialogEvent(
                    dialogEvent = OfferDetailsContract.DialogEvent.ShowEmailMissingDialog(
                        title = contactDetails?.heading.orEmpty(),
                        message = contactDetails?.message.orEmpty(),
                        actionLabel = contactDetails?.ctaLabel?.takeIf { it.isNotBlank() },
                    )
                )
            } else {
                // Both checks have passed, so feedback is sent, and for a competition offer this
                // leads to the confirmation screen.
                handleOfferDetailsCTAClick(offerDetailItem)
            }
        }
    }

    /**
     * Builds the key for the shared partner content map. Partner "Acme Store" with offer type
     * COUPON gives "acmestorecoupon": spaces are removed and both parts are lowercased. A missing
     * partner name gives an empty key.
     */
    private fun partnerNameOfferType(offer: Offer): String {
        return when (val offerAttributes = offer.attributes) {
            is OfferAttributes.CoBrandedItemAttributes -> {
                val partnerName = offerAttributes.partnerName?.lowercase()?.replace(" ", "")
                val offerType = offerAttributes.offerType?.name?.lowercase()
                partnerName?.let { "$it$offerType" }.orEmpty()
            }
            else -> ""
        }
    }

    /**
     * PARTNERS offers fetch their own content from contentPath. All other offers look theirs up in
     * the shared content map by partnerNameOfferType, which yields null when the key is absent.
     */
    private suspend fun partnerOfferDetailsContent(
        offerDetailsContent: OfferDetailsContent,
        offer: Offer
    ): PartnerOfferDetailsContent? {

        val offerAttrs = offer.attributes as? OfferAttributes.CoBrandedItemAttributes
        return if (offerAttrs?.offerSource == "PARTNERS") {
            rewardsAndOffersModel.getOfferDetailsContent(
                contentPath
            )
        } else {
            offerDetailsContent.partnerOfferDetailsContent[partnerNameOfferType(offer)]
        }
    }

    /**
     * Sends feedback on viewModelScope with its own exception handler, so a failure here does not
     * trigger the generic error state. For competition offers a failure also records an error page
     * load and shows CompetitionSubmissionError; for other offers it is only logged.
     */
    private fun sendFeedbackToCEE(
        action: FeedbackAction = FeedbackAction.CLICKED,
        locationType: FeedbackLocationType,
        offerDetailItem: OfferDetailItem,
    ) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                if (offerDetailItem.isCompetitionOffer()) {
                    analytics.trackCEEFeedbackErrorPageLoad(
                        subSection = subSection,
                        offerPosition = offerPosition,
                        offerDetailItem = offerDetailItem,
                        isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                        offerLocation = offerLocation,
                        offerContentReference = offerContentReference,
                        customerCategory = customerCategory,
                    )
                    updateDialogEvent(dialogEvent = OfferDetailsContract.DialogEvent.CompetitionSubmissionError)
                }
                Timber.e(
                    throwable,
                    "Error sending feedback $LOG_TAG"
                )
            }
        ) {
            rewardsAndOffersModel.sendFeedback(
                decisionId = getDecisionId(offerDetailItem),
                action = action,
                location = locationType,
            )
            // Runs only after sendFeedback returns normally, so a failed submission never marks
            // the competition consumed or navigates.
            if (offerDetailItem.isCompetitionOffer()) {
                rewardsAndOffersModel.competitionOfferConsumed()
                updateNavigationEvent(
                    NavigationEvent.NavigateToConfirmation(
                        offerDetailItem = offerDetailItem,
                    )
                )
            }
        }
    }

    /**
     * Only a Success for a co-branded template continues. Any other result, including null from a
     * missing id, ends in the error state.
     */
    private fun setupOfferDetails() {
        viewModelScope.launch(genericExceptionHandler) {
            when (val result = offerItemResult()) {
                is Success -> {
                    if (result.offer.template == Template.CO_BRANDED) {
                        offer = result.offer
                        // Coupon offers without a coupon code need a voucher code
                        // before their details can be shown.
                        if (result.offer.attributes?.offerType == OfferDealType.COUPON) {
                            // The cast yields null for non-co-branded attributes, and a null code
                            // is handled like an empty one.
                            val couponCode =
                                (result.offer.attributes as? OfferAttributes.CoBrandedItemAttributes)?.couponCode
                            if (couponCode.isNullOrEmpty()) {
                                // return@launch keeps the plain content load below from running a
                                // second time after the voucher path.
                                loadVoucherOfferDetails(result)
                                return@launch
                            }
                        }
                        loadOfferDetailsContent(result)
                        return@launch
                    }

                    updateViewState { state -> state.toErrorState() }
                }
                else -> {
                    updateViewState { state -> state.toErrorState() }
                }
            }
        }
    }

    private fun trackUpdateDetailsLink() {
        // Relies on offer being initialised, which only happens for co-branded results.
        if (offer.template == Template.CO_BRANDED) {
            analytics.trackUpdateDetailsLink(
                offerPosition,
                offer,
                isLaunchedFromYelloHub,
                subSection,
                offerLocation,
                offerContentReference,
                customerCategory,
            )
        }
    }

    /**
     * Changes only the dialog event and keeps the rest of the current state.
     */
    private fun updateDialogEvent(dialogEvent: DialogEvent) {
        updateViewState { state -> state.copy(dialogEvent = dialogEvent) }
    }

    /**
     * Changes only the navigation event and keeps the rest of the current state.
     */
    private fun updateNavigationEvent(navigationEvent: NavigationEvent) {
        updateViewState { state -> state.copy(navigationEvent = navigationEvent) }
    }

    // region Companion
    companion object {
        /**
         * Appended to the log messages of both exception handlers.
         */
        const val LOG_TAG = "OfferDetailsVM"
        /**
         * These values are the keys that the field initialisers read from SavedStateHandle.
         */
        const val OFFER_ID = "offerId"
        const val OFFER_POSITION = "offerPosition"
        const val CONTENT_PATH = "contentPath"
        const val SUB_SECTION = "subSection"
        const val IS_LAUNCHED_FROM_YELLO_HUB = "isLaunchedFromYelloHub"
        /**
         * Compared with subSection to choose the yello hub hero feedback location.
         */
        const val YELLO_HUB_HERO_BANNER_SUBSECTION = "top-section"
        const val OFFER_LOCATION = "offerLocation"
        const val OFFER_CONTENT_REFERENCE = "offerContentReference"
        const val DECISION_ID = "decisionId"
        const val CUSTOMER_CATEGORY = "customerCategory"
        const val IS_LAUNCHED_FROM_OBB = "isLaunchedFromOBB"
        const val SHORT_TERMS = "shortTerms"
        const val LONG_TERMS = "longTerms"
        const val MERCHANT = "merchant"
    }

    // endregion
}
