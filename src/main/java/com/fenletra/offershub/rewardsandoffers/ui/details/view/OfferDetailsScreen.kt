/*
 * Renders the offer details screen in Compose. A dispatcher picks a loading, error,
 * voucher-exhausted or loaded view from the UI state. The loaded view is a list of page sections
 * underneath a modal bottom sheet that shows partner details. OfferDetailsBottomSheet owns the
 * sheet-open flag and a focus flag and passes them down: the partner item opens the sheet, the
 * sheet's own button closes it and raises the focus flag, and OfferDetails then moves focus back
 * to the partner item. Sheet and email-support actions go up as OfferDetailsUiEvent values, link
 * and CTA taps go through caller callbacks, and the CTA's placement depends on font scale and
 * offer type.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue.Hidden
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDealType
import com.fenletra.offershub.rewardsandoffers.ui.common.view.ErrorScreen
import com.fenletra.offershub.rewardsandoffers.ui.common.view.VoucherExhaustedInfoScreen
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsState
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiEvent
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiState
import com.fenletra.offershub.rewardsandoffers.ui.details.view.components.OfferDetailsCTA
import com.fenletra.offershub.rewardsandoffers.ui.details.view.components.OfferPartnerCVP
import com.fenletra.offershub.rewardsandoffers.ui.details.view.components.PartnerBottomSheetContent
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailPageSection
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.UriLinkType
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.offershub.rewardsandoffers.ui.details.view.components.CompetitionOfferDescription
import com.fenletra.offershub.rewardsandoffers.ui.details.view.components.OfferAddressSection
import com.fenletra.offershub.rewardsandoffers.ui.details.view.components.OfferDescription
import com.fenletra.offershub.rewardsandoffers.ui.details.view.components.OfferDetailsConfirmationCTA
import com.fenletra.offershub.rewardsandoffers.ui.details.view.components.OfferDetailsInformationText
import com.fenletra.offershub.rewardsandoffers.ui.details.view.components.OfferHeader
import com.fenletra.offershub.rewardsandoffers.ui.details.view.components.OfferHeadlineAndEndDate
import com.fenletra.offershub.rewardsandoffers.ui.details.view.components.OfferHowToClaim
import com.fenletra.offershub.rewardsandoffers.ui.details.view.components.OfferTandCs
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.LocalContext

/**
 * Wraps ModalBottomSheetLayout with the theme's background and text colours for the sheet. The
 * modifier is applied to the inner BoxWithConstraints around the page content, not to the sheet
 * layout, so it sizes the page but not the sheet. The default state starts hidden, so callers that
 * need to show or hide the sheet pass their own state.
 */
@Composable
fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    sheetContent: @Composable ColumnScope.() -> Unit,
    state: ModalBottomSheetState = rememberModalBottomSheetState(Hidden),
    pageContent: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    // The scrim is the dark static background at 70 percent alpha; the page content is wrapped in
    // BoxWithConstraints so callers get the sheet's size constraints.
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        sheetState = state,
        sheetBackgroundColor = HoneycombTheme.colors.background,
        sheetContentColor = HoneycombTheme.colors.text,
        scrimColor = HoneycombTheme.colors.backgroundDarkStatic.copy(alpha = 0.7f),
        content = { BoxWithConstraints(content = pageContent, modifier = modifier) },
    )
}

/**
 * Draws one composable per section in list order, passes each item its index through
 * lazyListItemPosition, and decides where the CTA goes. It holds no sheet state of its own:
 * opening the sheet goes up through setSheetState, and focus comes down as shouldRequestFocus,
 * both owned by OfferDetailsBottomSheet. The CTA's label, code, type and URL always come from
 * ctaButtonContent; the OfferDetailsCTA list section only marks the slot where the in-list CTA is
 * drawn.
 */
@Composable
private fun OfferDetails(
    modifier: Modifier = Modifier,
    list: List<OfferDetailPageSection>,
    ctaButtonContent: OfferDetailPageSection.OfferDetailsCTA,
    setSheetState: (isExpanded: Boolean) -> Unit,
    onCTAButtonClick: (websiteUrl: String) -> Unit,
    onUriLinkClick: (uri: String, uriLinkType: UriLinkType) -> Unit,
    onBack: () -> Unit,
    shouldRequestFocus: Boolean,
    onUiEvent: (OfferDetailsUiEvent) -> Unit,
) {
    // Remembered so that the requester attached to the partner item and the one used by the effect
    // below stay the same object across recompositions.
    val requester = remember {
        FocusRequester()
    }

    // Focus is requested only on a change to true; the flag is reset to false when the sheet
    // opens, so each later close of the sheet re-triggers this effect.
    LaunchedEffect(shouldRequestFocus) {
        // The flag only becomes true from the sheet's close button, and the sheet only opens from
        // the partner item, so the requester was attached to that item when it was tapped.
        if (shouldRequestFocus) requester.requestFocus()
    }

    // The CTA is pinned below the list only when the font scale is under 1.5 and the offer is not
    // a competition; e.g. at scale 1.3 it is pinned, at 1.5 or above it moves into the list so
    // large text keeps room to scroll.
    val ctaDisplayBelow = LocalDensity.current.fontScale < CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE &&
        ctaButtonContent.offerType != OfferDealType.COMPETITION

    // The list and the pinned CTA are the column's only two children, with the list first, so the
    // pinned CTA always sits under the list.
    Column(modifier = modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // weight(1f, false) lets the list take at most the height left over without being forced
        // to fill it. A short list therefore leaves the pinned CTA right under its last item,
        // while a long list scrolls and the CTA stays visible.
        LazyColumn(
            modifier = Modifier
                .weight(1f, false)
                .then(
                    if (ctaDisplayBelow) {
                        Modifier
                    } else {
                        // When the CTA is inside the list, the list itself must clear the
                        // navigation bar; when the CTA is pinned below, the CTA takes that padding
                        // instead, so only one of them is inset.
                        Modifier.padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
                    },
                )
                .testTag("OfferDetailsList"),
        ) {
            // Sections come out in the order the state gives them, and the index given to
            // lazyListItemPosition is the section's position in that list.
            itemsIndexed(list) { index, offerDetailSection ->
                when (offerDetailSection) {
                    is OfferDetailPageSection.OfferImageSection -> {
                        // The header receives onBack, so back navigation on the loaded screen is
                        // triggered from inside this list item.
                        OfferHeader(
                            Modifier.testTag("OfferDetailImageSection").lazyListItemPosition(index),
                            offerDetailSection.imageUrl,
                            offerDetailSection.merchantLogoUrl,
                            onBack,
                        )
                    }

                    is OfferDetailPageSection.OfferHeadlineAndEndDate -> OfferHeadlineAndEndDate(
                        Modifier.testTag("OfferHeadlineAndEndDateSection").lazyListItemPosition(index),
                        offerDetailSection,
                    )

                    is OfferDetailPageSection.OfferDescription -> {
                        // The coupon code is passed as extraDescription together with showExtra
                        // taken from isOfferVoucher, so OfferDescription decides from that flag
                        // whether the code is shown.
                        OfferDescription(
                            modifier = Modifier.lazyListItemPosition(index),
                            showExtra = offerDetailSection.isOfferVoucher,
                            extraDescription = offerDetailSection.couponCode,
                            description = offerDetailSection.description,
                            codeLabel = offerDetailSection.codeLabel,
                            readMoreDescriptionLabel = offerDetailSection.readMoreDescriptionLabel,
                        )
                    }

                    is OfferDetailPageSection.CompetitionOfferDescription -> CompetitionOfferDescription(
                        modifier = Modifier.testTag("CompetitionOfferDescription").lazyListItemPosition(index),
                        description = offerDetailSection.description,
                    )

                    is OfferDetailPageSection.OfferHowToClaim -> {
                        OfferHowToClaim(
                            Modifier.testTag("OfferHowToClaim").lazyListItemPosition(index),
                            offerDetailSection.heading,
                            offerDetailSection.steps,
                        )
                    }

                    is OfferDetailPageSection.OfferAddressSection -> {
                        // The update-details URI is tagged UPDATE_ADDRESS before it leaves through
                        // onUriLinkClick. This lets the caller tell it apart from the long terms
                        // link, which uses TNC_LONG_TERMS.
                        OfferAddressSection(
                            Modifier.testTag("OfferAddressSection").lazyListItemPosition(index),
                            offerDetailSection.addressSection,
                            onUpdateDetailsClicked = { updateDetailsUri ->
                                onUriLinkClick(updateDetailsUri, UriLinkType.UPDATE_ADDRESS)
                            },
                        )
                    }

                    is OfferDetailPageSection.OfferDetailsInformationTextSection -> {
                        OfferDetailsInformationText(
                            Modifier.testTag("OfferDetailsInformationTextSection").lazyListItemPosition(index),
                            informationText = offerDetailSection.informationText,
                        )
                    }

                    is OfferDetailPageSection.OfferDetailsConfirmationCTA -> {
                        // This item gets onUiEvent directly, so its events reach the caller
                        // without passing through this screen. The component's couponCode
                        // parameter receives the section's contactConfirmationLabel.
                        OfferDetailsConfirmationCTA(
                            Modifier.testTag("OfferDetailsConfirmationCTA").lazyListItemPosition(index),
                            ctaButtonLabel = offerDetailSection.ctaButtonLabel,
                            couponCode = offerDetailSection.contactConfirmationLabel,
                            onUiEvent = onUiEvent,
                        )
                    }

                    is OfferDetailPageSection.OfferPartnerCVP -> {
                        // The requester must sit before focusable so this item is the target that
                        // the sheet's close action returns focus to.
                        OfferPartnerCVP(
                            Modifier.focusRequester(requester).focusable().lazyListItemPosition(index),
                            onClick = { setSheetState(true) },
                            imageUrl = offerDetailSection.partnerLargeLogoUrl,
                            label = offerDetailSection.poweredByPartnerLabel,
                            disabled = false,
                        )
                    }

                    is OfferDetailPageSection.OfferTandCs -> {
                        // The mailto scheme with ACTION_SENDTO limits the chooser to email apps;
                        // the address goes in EXTRA_EMAIL as an array because that extra takes a
                        // list of recipients.
                        val emailIntent: Intent = Intent().apply {
                            // Both intents are rebuilt each time this item recomposes, so they
                            // always carry the section's current support address.
                            action = Intent.ACTION_SENDTO
                            data = Uri.parse("mailto:") // Only email apps handle this.
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(offerDetailSection.tncSectionItem.supportEmailAddress))
                        }

                        // A null chooser title leaves the title to the system.
                        val shareIntent = Intent.createChooser(emailIntent, null)

                        // Read during composition because the click lambda below cannot read
                        // composition locals; the captured context is then used for startActivity.
                        val context: Context = LocalContext.current

                        val tncSectionItem = offerDetailSection.tncSectionItem

                        // onLinkClicked does nothing when partnerLongTermsUri is null.
                        // onEmailClicked starts the chooser first and only then reports
                        // GoToEmailSupport, so the event is not sent if startActivity throws.
                        OfferTandCs(
                            modifier = Modifier.testTag("OfferTandCsSection").lazyListItemPosition(index),
                            description = tncSectionItem.description,
                            heading = tncSectionItem.longTermsHeading,
                            longTerms = tncSectionItem.longTerms,
                            pagePartnerFooter = tncSectionItem.pagePartnerFooter,
                            supportDescription = tncSectionItem.supportDescription,
                            emailAddress = tncSectionItem.supportEmailAddress,
                            emailButtonLabel = tncSectionItem.supportEmailAddressText,
                            shortTermDescription = tncSectionItem.shortTerms,
                            longTermsUrl = tncSectionItem.partnerLongTermsUri,
                            longTermsButtonLabel = tncSectionItem.partnerLongTermsLabel,
                            onLinkClicked = {
                                tncSectionItem.partnerLongTermsUri?.let { onUriLinkClick(it, UriLinkType.TNC_LONG_TERMS) }
                            },
                            onEmailClicked = {
                                context.startActivity(shareIntent)
                                onUiEvent(OfferDetailsUiEvent.GoToEmailSupport)
                            },
                        )
                    }

                    is OfferDetailPageSection.OfferDetailsCTA ->
                        when (LocalDensity.current.fontScale >= CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE &&
                            ctaButtonContent.offerType != OfferDealType.COMPETITION
                        ) {
                            // For non-competition offers this condition is the exact opposite of
                            // ctaDisplayBelow, so the CTA appears in exactly one place. For a
                            // competition offer both conditions are false, so no OfferDetailsCTA
                            // is drawn here or below. At scale 1.5 or above, if the list has no
                            // OfferDetailsCTA section, no CTA is drawn at all.
                            true ->
                                OfferDetailsCTA(
                                    Modifier.lazyListItemPosition(index),
                                    ctaButtonLabel = ctaButtonContent.ctaButtonLabel,
                                    couponCode = ctaButtonContent.couponCode,
                                    offerType = ctaButtonContent.offerType,
                                    websiteUrl = ctaButtonContent.websiteUrl,
                                    onCTAButtonClick = { websiteUrl -> websiteUrl?.let(onCTAButtonClick) },
                                )
                            // Below the threshold, or for a competition, this section emits
                            // nothing, which leaves a zero-size item in the list.
                            false -> Unit
                        }
                }
            }
        }

        // The let drops a null websiteUrl, so a tap on a CTA without a URL never calls
        // onCTAButtonClick; the in-list CTA wraps the callback the same way.
        when (ctaDisplayBelow) {
            true -> OfferDetailsCTA(
                modifier = Modifier.padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
                ctaButtonLabel = ctaButtonContent.ctaButtonLabel,
                couponCode = ctaButtonContent.couponCode,
                offerType = ctaButtonContent.offerType,
                websiteUrl = ctaButtonContent.websiteUrl,
                onCTAButtonClick = { websiteUrl -> websiteUrl?.let(onCTAButtonClick) },
            )
            false -> Unit
        }
    }
}

/**
 * Owns the sheet state and the two flags that drive it, and joins the partner sheet content with
 * the page list. Within this file, setSheetState(true) is only called from the partner item and
 * setSheetState(false) only from the sheet's button.
 */
@Composable
internal fun OfferDetailsBottomSheet(
    offerDetailsState: OfferDetailsState.OfferDetailsLoaded,
    onBack: () -> Unit,
    onCTAButtonClick: (String) -> Unit,
    onUriLinkClick: (uri: String, uriLinkType: UriLinkType) -> Unit,
    onUiEvent: (OfferDetailsUiEvent) -> Unit,
) {
    // Returning false from confirmValueChange blocks swipe and scrim dismissal, so the sheet only
    // opens or closes through shouldShowSheet; half expansion is skipped so show() goes straight
    // to full.
    val state = rememberModalBottomSheetState(
        initialValue = Hidden,
        confirmValueChange = { false },
        skipHalfExpanded = true,
    )

    // Passed down as a plain Boolean, so OfferDetails recomposes and its effect restarts whenever
    // this value changes.
    val shouldRequestFocus = remember { mutableStateOf(false) }

    // The desired open state of the sheet; the actual sheet state only follows it through the
    // effect below.
    val shouldShowSheet = remember { mutableStateOf(false) }

    // Example sequence: tapping the partner item sets focus to false and show to true. Tapping the
    // sheet button sets show to false, then focus to true. Tapping the partner item again sets
    // focus back to false and show to true, so every close gives the focus effect a fresh change.
    val setSheetState: (Boolean) -> Unit = {
        if (it) shouldRequestFocus.value = false
        shouldShowSheet.value = it
    }

    // Keyed on the flag, this runs each time the flag flips; the hide branch checks the current
    // value so the initial false does not send a CloseHalfSheet event for a sheet that never
    // opened.
    LaunchedEffect(shouldShowSheet.value) {
        // show() suspends until the sheet is fully shown, so OpenHalfSheet is sent only after the
        // animation ends. If the flag flips back first, the effect's coroutine is cancelled and
        // the event is not sent.
        if (shouldShowSheet.value) {
            state.show()
            onUiEvent(OfferDetailsUiEvent.OpenHalfSheet)
        } else {
            if (state.currentValue != Hidden) {
                // hide() also suspends, so CloseHalfSheet follows the end of the hide animation.
                state.hide()
                onUiEvent(OfferDetailsUiEvent.CloseHalfSheet)
            }
        }
    }

    // The page list is the layout's content, so it stays underneath with the scrim over it while
    // the sheet is shown.
    ModalBottomSheet(
        modifier = Modifier.fillMaxSize(),
        sheetContent = {
            offerDetailsState.halfSheetContent.let {
                // The button closes the sheet first and then raises the focus flag, in that order
                // within one click.
                PartnerBottomSheetContent(
                    onClick = {
                        setSheetState(false)
                        shouldRequestFocus.value = true
                    },
                    partnerLogoUrl = it.partnerLargeLogoUrl.orEmpty(),
                    partnerName = it.poweredByPartnerHeading,
                    partnerDescription = it.poweredByPartnerDescription,
                )
            }
        },
        state = state,
        pageContent = {
            OfferDetails(
                list = offerDetailsState.uiItems,
                ctaButtonContent = offerDetailsState.ctaButtonContent,
                setSheetState = setSheetState,
                onCTAButtonClick = onCTAButtonClick,
                onUriLinkClick = onUriLinkClick,
                onBack = onBack,
                shouldRequestFocus = shouldRequestFocus.value,
                onUiEvent = onUiEvent,
            )
        },
    )
}

/**
 * Public entry point that routes offerDetailsState to a single screen. Every callback is handed on
 * unchanged to the loaded sheet. The error and voucher-exhausted screens only receive onBack, and
 * the loading dialog receives no callbacks.
 */
@Composable
fun OfferDetailsScreen(
    uiState: OfferDetailsUiState,
    onBack: () -> Unit,
    onCTAButtonClick: (String) -> Unit,
    onUriLinkClick: (uri: String, uriLinkType: UriLinkType) -> Unit,
    onUiEvent: (OfferDetailsUiEvent) -> Unit,
) {
    // Each offer details state maps to exactly one screen; only the loaded state builds the sheet
    // and its list.
    when (val state = uiState.offerDetailsState) {
        is OfferDetailsState.OfferDetailsLoaded ->
            OfferDetailsBottomSheet(state, onBack, onCTAButtonClick, onUriLinkClick, onUiEvent)

        OfferDetailsState.Loading -> ProgressDialog()

        OfferDetailsState.Error -> ErrorScreen(onBack)

        OfferDetailsState.VoucherExhausted -> VoucherExhaustedInfoScreen(onBack)
    }
}

/**
 * Font scale at or above this value counts as large text for CTA placement; 1.5 means text at 150
 * percent of the default size.
 */
private const val CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE: Double = 1.5
