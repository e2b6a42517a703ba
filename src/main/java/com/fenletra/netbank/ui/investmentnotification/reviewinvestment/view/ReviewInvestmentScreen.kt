/*
 * Draws a scrollable review screen for a regular investment from a single ReviewInvestmentModel,
 * with a navigation bar above it. ReviewRegularInvestmentScreen lays out its sections in a fixed
 * order: asset header, an optional amount, label and value rows, an action-by line, rates-and-fees
 * links, a disclaimer banner and the action buttons. The screen keeps no state of its own. Every
 * tap is passed up through the caller's callbacks, along with strings taken from the model. Test
 * tags on each section let UI tests find the nodes by string.
 */
package com.fenletra.netbank.ui.investmentnotification.reviewinvestment.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Right
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationBar
import com.fenletra.netbank.ui.investmentnotification.model.ReviewActionButton
import com.fenletra.netbank.ui.investmentnotification.model.ReviewHyperLink
import com.fenletra.netbank.ui.investmentnotification.model.ReviewInvestmentDetails
import com.fenletra.netbank.ui.investmentnotification.model.ReviewInvestmentModel
import com.fenletra.netbank.ui.investments.view.composable.revieworder.AssetInfo
import com.fenletra.netbank.ui.investments.view.composable.revieworder.AssetPictogramUrl
import com.fenletra.netbank.ui.investments.view.composable.revieworder.BannerDisclaimer

/**
 * All behaviour comes from the caller. The primary and secondary callbacks get the pressed
 * button's analyticsTag. onRatesAndFeesClicked gets a link's url first and its analyticsTag
 * second. navigateBack is wired to the navigation bar.
 */
@Composable
fun ReviewRegularInvestmentScreen(
    screenState: ReviewInvestmentModel,
    primaryButtonActionClick: (String) -> Unit,
    secondaryButtonActionClick: (String) -> Unit,
    navigateBack: () -> Unit,
    onRatesAndFeesClicked: (String, String) -> Unit
) {
    // The padding passed into content is applied after verticalScroll, so the column starts below
    // the top bar and that padding scrolls with the content rather than staying fixed.
    Scaffold(
        Modifier.fillMaxSize(),
        topBar = {
            NavigationBar(
                modifier = Modifier.shadow(HoneycombTheme.dimensions.sizing8),
                title = screenState.title,
                navigateBack = navigateBack
            )
        },
        backgroundColor = HoneycombTheme.colors.background,
        content = {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(it)
                    .padding(
                        start = HoneycombTheme.dimensions.spacing3x,
                        end = HoneycombTheme.dimensions.spacing3x,
                        top = HoneycombTheme.dimensions.spacing2x,
                        bottom = HoneycombTheme.dimensions.spacing1_5x
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is shown twice: as the navigation bar title and as the primary asset
                // name. Both the light-mode and dark-mode pictogram URLs are passed on to
                // AssetInfo.
                AssetInfo(
                    primaryName = screenState.title,
                    secondaryName = screenState.subtitle,
                    url = AssetPictogramUrl(
                        lightUrl = screenState.lightModePictoUrl,
                        darkUrl = screenState.darkModePictoUrl
                    )
                )
                // maxInvestment may be null, and in that case this section adds nothing to the
                // layout.
                InvestmentAmount(
                    amount = screenState.maxInvestment
                )
                NameValues(screenState.investmentDetails)
                ActionByDate(screenState.renewByDetails)
                RatesAndFees(
                    links = screenState.hyperlink,
                    onRatesAndFeesClicked
                )
                BannerDisclaimer(screenState.disclaimer)
                ActionButtons(
                    screenState.actionButtons,
                    primaryButtonActionClick,
                    secondaryButtonActionClick
                )
            }
        }
    )
}

@Composable
private fun InvestmentAmount(amount: String?) {
    // let only runs for a non-null amount, so a null amount also skips the padding and leaves no
    // gap.
    amount?.let { investmentAmount ->
        Text24EmphasisLeft(
            value = investmentAmount,
            modifier = Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing2x
                )
                .testTag(REVIEW_INVESTMENT_AMOUNT)
        )
    }
}

/**
 * The private tags are only used inside this file. The public ones can also be used by code
 * elsewhere, such as UI tests.
 */
private const val REVIEW_INVESTMENT_VALUE = "detailsValue"
private const val REVIEW_INVESTMENT_NAME = "detailsName"
private const val REVIEW_INVESTMENT_NAME_VALUES = "nameValueItem"
const val REVIEW_INVESTMENT_AMOUNT = "investmentAmount"

@Composable
private fun NameValues(values: List<ReviewInvestmentDetails>) {
    // Each detail gets its own row, in list order. An empty list draws no rows at all.
    for (nameValueItem in values) {
        // SpaceBetween pushes the label to the start and the value to the end of one line. If the
        // two don't fit side by side, FlowRow wraps the value onto the next line.
        FlowRow(
            // Label and value are read out together as one item
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = HoneycombTheme.dimensions.spacing1x)
                .testTag(REVIEW_INVESTMENT_NAME_VALUES)
                .semantics(true) {},
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Center
        ) {
            Text16SecondaryLeft(
                value = nameValueItem.label,
                modifier = Modifier.testTag(REVIEW_INVESTMENT_NAME)
            )
            Text16Right(
                value = nameValueItem.value,
                modifier = Modifier.testTag(REVIEW_INVESTMENT_VALUE)
            )
        }
    }
}

const val REVIEW_INVESTMENT_DATE = "actionByDate"

/**
 * This line is always drawn, since renewBy is non-nullable and, unlike the amount, there is no
 * null check.
 */
@Composable
private fun ActionByDate(renewBy: String) =
    Text16EmphasisLeft(
        value = renewBy,
        modifier = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing2x)
            .testTag(REVIEW_INVESTMENT_DATE)
    )

const val REVIEW_INVESTMENT_RATES = "ratesAndFees"

@Composable
private fun RatesAndFees(
    links: List<ReviewHyperLink>,
    onClick: (String, String) -> Unit
) {
    // Each link becomes a tappable text in the action colour. They all share one test tag, so two
    // links show up to tests as two nodes with the same tag.
    for (hyperlink in links) {
        Text16Left(
            value = hyperlink.label,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing3x)
                .clickable(
                    onClick = {
                        onClick(hyperlink.url, hyperlink.analyticsTag)
                    }
                )
                .testTag(REVIEW_INVESTMENT_RATES),
            textColor = HoneycombTheme.colors.textAction
        )
    }
}

const val REVIEW_INVESTMENT_PRIMARY_BUTTON = "buttonPrimaryAction"
const val REVIEW_INVESTMENT_SECONDARY_BUTTON = "buttonSecondaryAction"

@Composable
private fun ActionButtons(
    buttons: List<ReviewActionButton>,
    primaryButtonActionClick: (String) -> Unit,
    secondaryButtonActionClick: (String) -> Unit
) {
    // Buttons are drawn in list order, so a Secondary entry placed before a Primary one appears
    // above it.
    for (actionButton in buttons) {
        when {
            // The type check ignores case, so "PRIMARY" and "primary" both match. Any type other
            // than Primary or Secondary falls through the when without an else branch and draws
            // nothing.
            actionButton.type.equals("Primary", true) -> {
                ButtonActionEmphasisCenter(
                    text = actionButton.label,
                    modifier = Modifier
                        .padding(
                            top = HoneycombTheme.dimensions.spacing3x,
                            end = HoneycombTheme.dimensions.spacing5x,
                            bottom = HoneycombTheme.dimensions.spacing2x
                        )
                        .testTag(REVIEW_INVESTMENT_PRIMARY_BUTTON),
                    onClickAction = {
                        primaryButtonActionClick(actionButton.analyticsTag)
                    }
                )
            }

            actionButton.type.equals("Secondary", true) -> {
                // The secondary button is padded from the window's safe content insets, not the
                // fixed theme spacing used for the primary button.
                ButtonActionDefaultCenter(
                    text = actionButton.label,
                    modifier = Modifier.safeContentPadding()
                        .testTag(REVIEW_INVESTMENT_SECONDARY_BUTTON),
                    onClickAction = {
                        secondaryButtonActionClick(actionButton.analyticsTag)
                    }
                )
            }
        }
    }
}
