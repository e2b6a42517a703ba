/*
 * Turns the results view's UiState into one of three screens, and fires the page-load callback
 * once each time the state enters Error or Loaded. Loading shows the shimmer. Error shows a
 * centred heading and body under a top bar with no title. Loaded stacks three sections inside one
 * lazy item: property facts, then the estimate, then the appointment section. Each section draws
 * its own padding, and the first two end with a large divider. Every disclaimer button in the
 * upper two sections goes through DisclaimerLink, so each tap sends the same four-string shape to
 * the host.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BottomSheet
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyDataContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyResultContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ValuationsContent
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsResultsView

/**
 * The property estimate screen: a shimmer while loading, the property's details, estimate and
 * appointment section when loaded, and an error page otherwise. Disclaimer taps report the sheet's
 * title, body, interaction key and analytics page; page loads report the page name, an error
 * message (null on success) and the property data.
 */
@Composable
fun PropertyResultsScreen(
    uiState: HomeBuyingPropertyInsightsResultsView.UiState,
    onDisclaimerInfoClick: (String, String, String, String) -> Unit,
    onBookAppointmentClick: (CtaContent) -> Unit,
    onPropertyDetailsLoaded: (String, String?, PropertyDataContent?) -> Unit,
    onBackClick: () -> Unit,
) {
    when (uiState) {
        HomeBuyingPropertyInsightsResultsView.UiState.Loading -> PropertyResultsShimmer(onBackClick)
        HomeBuyingPropertyInsightsResultsView.UiState.Error -> {
            val heading = stringResource(R.string.generic_error_heading)
            ShowErrorPage(heading, stringResource(R.string.generic_error_body), onBackClick)
            // The Unit key makes this run once while the Error branch stays composed, not on every
            // recomposition; leaving Error and coming back reports again. The heading doubles as
            // the error message, and null is passed because there is no property data.
            LaunchedEffect(Unit) {
                onPropertyDetailsLoaded(API_ERROR_PAGE, heading, null)
            }
        }
        is HomeBuyingPropertyInsightsResultsView.UiState.Loaded -> {
            PropertyResultsLoaded(
                address = uiState.address,
                propertyDataContent = uiState.propertyDataContent,
                resultInfoContent = uiState.resultInfoContent,
                onDisclaimerInfoClick = onDisclaimerInfoClick,
                onBookAppointmentClick = onBookAppointmentClick,
                onBackClick = onBackClick,
            )
            // The Unit key means this runs once per entry into Loaded. If a new Loaded state with
            // other data arrives while already Loaded, the branch stays composed and the effect is
            // not relaunched, so the data from the first Loaded state is what gets reported.
            LaunchedEffect(Unit) {
                trackPropertyDetailsPageLoad(onPropertyDetailsLoaded, uiState.propertyDataContent)
            }
        }
    }
}

@Composable
private fun PropertyResultsLoaded(
    address: String,
    propertyDataContent: PropertyDataContent,
    resultInfoContent: PropertyResultContent,
    onDisclaimerInfoClick: (String, String, String, String) -> Unit,
    onBookAppointmentClick: (CtaContent) -> Unit,
    onBackClick: () -> Unit,
) {
    FenletraTheme {
        DefaultTopAppBarScaffold(
            title = resultInfoContent.title,
            onBackClicked = onBackClick,
        ) { innerPadding ->
            // One lazy item holds the info, the estimate and the appointment section, in that
            // on-screen order; the scaffold padding is the list's content padding.
            LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = innerPadding) {
                // All three sections sit in one item, so they are composed together and scroll as
                // a single block rather than as separately recycled items.
                item {
                    PropertyResultsInfo(address, propertyDataContent, resultInfoContent, onDisclaimerInfoClick)
                    PropertyResultsEstimates(propertyDataContent.valuations, resultInfoContent, onDisclaimerInfoClick)
                    PropertyResultsBookAppointment(resultInfoContent, onBookAppointmentClick)
                }
            }
        }
    }
}

@Composable
private fun PropertyResultsInfo(
    address: String,
    propertyDataContent: PropertyDataContent,
    content: PropertyResultContent,
    onDisclaimerInfoClick: (String, String, String, String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(LumenTheme.dimensions.spacing300),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
    ) {
        TextHeadingSecondary(address)
        // An empty id marks the property data as missing. The bed, bath and car row is then
        // replaced by the not-available text, while the caption and the data disclaimer link below
        // still show.
        if (propertyDataContent.id.isEmpty()) {
            TextBody(content.propertyDataNotAvailable)
        } else {
            val labels = content.accessibilityLabels
            Row(horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200)) {
                PropertyFeature(propertyDataContent.bedrooms, labels.bedLabel)
                PropertyFeature(propertyDataContent.bathrooms, labels.bathLabel)
                PropertyFeature(propertyDataContent.carSpaces, labels.carLabel)
            }
        }
        TextCaption(content.propertyDataLabel)
        DisclaimerLink(
            text = content.propertyDataDisclaimerLabel,
            sheet = content.coreLogicInfo,
            interactionKey = content.coreLogicInfoInteractionKey,
            onDisclaimerInfoClick = onDisclaimerInfoClick,
        )
    }
    // Separates the property facts from the estimate section below; the estimate section ends with
    // the same large divider.
    Divider(modifier = Modifier.fillMaxWidth(), type = DividerType.LARGE_PRIMARY)
}

/**
 * Only the number is shown on screen; the label lives only in semantics. For example, count 3 with
 * label "bedrooms" is read by a screen reader as "3 bedrooms", while the screen shows "3".
 */
@Composable
private fun PropertyFeature(count: Int, label: String) {
    TextBody(
        text = count.toString(),
        modifier = Modifier.semantics { contentDescription = "$count $label" },
    )
}

@Composable
private fun PropertyResultsEstimates(
    valuations: ValuationsContent?,
    content: PropertyResultContent,
    onDisclaimerInfoClick: (String, String, String, String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(LumenTheme.dimensions.spacing300),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
    ) {
        TextCaption(content.fenletraEstimateLabel)
        // A null valuations replaces the whole figure block with the not-available text: headline,
        // low, mid and high lines, and updated date. Both disclaimer links after it still render.
        if (valuations == null) {
            TextBody(content.propertyEstimateNotAvailable)
        } else {
            // The headline shows valueToShowInUi as given. The three range lines join label and
            // value with one space, so "Low" and "$650k" become "Low $650k".
            TextHeadingSecondary(valuations.valueToShowInUi)
            TextBody("${content.lowLabel} ${valuations.lowerPriceRange}")
            TextBody("${content.midLabel} ${valuations.estimatedValue}")
            TextBody("${content.highLabel} ${valuations.upperPriceRange}")
            // Unlike the range lines, no space is inserted here, so updatedLabel has to carry its
            // own trailing separator for the date to read apart from it.
            TextCaption("${content.updatedLabel}${valuations.issueDate}")
        }
        // This link uses the sheet's own title as its button text, whereas the other two links
        // take separate label strings.
        DisclaimerLink(
            text = content.fenletraEstimateInfo.title,
            sheet = content.fenletraEstimateInfo,
            interactionKey = content.fenletraEstimateInfoInteractionKey,
            onDisclaimerInfoClick = onDisclaimerInfoClick,
        )
        TextCaption(content.estimateDataLabel)
        // The button text and the interaction key both come from the CTA object, while the sheet
        // content comes from a separate field.
        DisclaimerLink(
            text = content.coreLogicDisclaimersCta.ctaText,
            sheet = content.coreLogicDisclaimersInfo,
            interactionKey = content.coreLogicDisclaimersCta.interactionKey,
            onDisclaimerInfoClick = onDisclaimerInfoClick,
        )
    }
    Divider(modifier = Modifier.fillMaxWidth(), type = DividerType.LARGE_PRIMARY)
}

/**
 * Opens a disclaimer; its interaction key also names the disclaimer's analytics page.
 */
@Composable
private fun DisclaimerLink(
    text: String,
    sheet: BottomSheet,
    interactionKey: String,
    onDisclaimerInfoClick: (String, String, String, String) -> Unit,
) {
    // The interaction key fills both the third and fourth slots of the callback, giving the title,
    // body, key, page order that PropertyResultsScreen's callback expects.
    ButtonTertiary(text = text) {
        onDisclaimerInfoClick(sheet.title, sheet.body, interactionKey, interactionKey)
    }
}

@Composable
private fun PropertyResultsBookAppointment(
    content: PropertyResultContent,
    onBookAppointmentClick: (CtaContent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(LumenTheme.dimensions.spacing300),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
    ) {
        TextBody(content.bookAppointmentBody)
        // The button spans the full width of the padded column, below the body text.
        ButtonSecondary(
            text = content.bookAppointmentCta.ctaText,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The whole CtaContent is passed back rather than just its text, so the host receives
            // every field of the CTA, including its interaction key.
            onBookAppointmentClick(content.bookAppointmentCta)
        }
    }
}

@Composable
private fun ShowErrorPage(textHeading: String, textBody: String, onBackClick: () -> Unit) {
    FenletraTheme {
        // An empty title keeps the top bar and its back action but shows no heading text.
        DefaultTopAppBarScaffold(title = "", onBackClicked = onBackClick) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // mergeDescendants makes the heading and body a single accessibility node that is
                // read together. The test tag lets UI tests find this error block.
                Column(
                    modifier = Modifier
                        .padding(LumenTheme.dimensions.spacing300)
                        .semantics(mergeDescendants = true) {}
                        .testTag(PROPERTY_ESTIMATE_NOT_FOUND_TAG),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Centred text matches the column's centred alignment, so wrapped lines stay
                    // centred too.
                    TextHeadingSecondary(textHeading, textAlign = TextAlign.Center)
                    TextBody(
                        text = textBody,
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing100),
                        textAlign = TextAlign.Center,
                    )
                }
                // Unlike the loaded sections, this divider sits outside the padded block, so it
                // spans the full width.
                Divider(modifier = Modifier.fillMaxWidth(), type = DividerType.LARGE_PRIMARY)
            }
        }
    }
}

/**
 * Page name passed as the first argument of onPropertyDetailsLoaded when the error state is shown.
 */
private const val API_ERROR_PAGE = "api-error"
/**
 * Test tag on the merged error heading and body block.
 */
private const val PROPERTY_ESTIMATE_NOT_FOUND_TAG = "property_estimate_not_found"
