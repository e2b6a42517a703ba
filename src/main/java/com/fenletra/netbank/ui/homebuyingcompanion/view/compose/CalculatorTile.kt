/*
 * Renders the home-saver calculators section as a title above a horizontally scrolling row of
 * calculator cards. CalculatorsComposeTile picks the calculator types that apply to a
 * personalisation goal and looks up each type's tile in the supplied calculations. Borrowing,
 * repayments and upfront costs get an edit card that shows the saved result when one exists, and a
 * plain calculate card otherwise; refinance always gets a calculate card. CalculatorsTile instead
 * renders a given list of tiles, all as calculate cards. Every card passes its own tile back
 * through the click callback, and edit cards collapse their contents into a single accessibility
 * description.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverCalculatorType
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.BorrowingCapacity
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculator
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.Repayments
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.UpfrontCosts
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import androidx.compose.foundation.shape.RoundedCornerShape

// Above this font scale the amount and the frequency are stacked instead of shown in a row
private const val FONT_SCALE_THRESHOLD = 1.3F

// Placeholder in the repayments description that is replaced by the loan total
private const val LOAN_AMOUNT = "{loanAmount}"

/**
 * Entry point for the goal-driven section. The card order follows the list from
 * getApplicableCalculators. A type is skipped silently when no tile of that type is in
 * homeSaverCalculations.homeSaverCalculator.calculators. ctaClicked receives the tile of whichever
 * card was tapped.
 */
@Composable
fun CalculatorsComposeTile(
    homeSaverCalculations: HomeSaverCalculations,
    personalisationGoalType: PersonalisationGoalType?,
    ctaClicked: (CalculatorTile) -> Unit
) {
    // Computed before the theme block, so the goal decides both which cards appear and their
    // left-to-right order; for example, REFINANCE yields refinance then repayments.
    val list = getApplicableCalculators(personalisationGoalType)
    FenletraTheme {

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The section heading comes from the calculator container's title, not from any single
            // tile.
            CalculatorsTitle(homeSaverCalculations.homeSaverCalculator.title)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = HoneycombTheme.dimensions.spacing2x)
            ) {
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    // horizontalScroll lets the fixed-width cards run past the screen edge, and
                    // IntrinsicSize.Max sizes the row's width from its children's maximum
                    // intrinsic widths.
                    Row(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState())
                            .width(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Iterates the applicable types rather than the server's tiles, so a tile
                        // whose type is not in the list is never shown, whatever the server sends.
                        for (type in list) {
                            when (type) {
                                HomeSaverCalculatorType.BORROWING_CALCULATOR -> {
                                    // getCalculator returns null when no tile of this type exists,
                                    // and then nothing is emitted for this slot.
                                    getCalculator(type, homeSaverCalculations)?.let {
                                        ShowBorrowingCalculator(
                                            it, homeSaverCalculations.borrowingCapacity, ctaClicked
                                        )
                                    }
                                }

                                // The repayments data drives both the headline figure and the text
                                // replacing the loan placeholder in the description.
                                HomeSaverCalculatorType.REPAYMENTS_CALCULATOR -> {
                                    getCalculator(type, homeSaverCalculations)?.let {
                                        ShowRepaymentsCalculator(
                                            it, homeSaverCalculations.repayments, ctaClicked
                                        )
                                    }
                                }

                                HomeSaverCalculatorType.UPFRONT_COSTS_CALCULATOR -> {
                                    getCalculator(type, homeSaverCalculations)?.let {
                                        ShowUpfrontCostsCalculator(
                                            it, homeSaverCalculations.upfrontCosts, ctaClicked
                                        )
                                    }
                                }

                                // Refinance has no saved result in HomeSaverCalculations, so only
                                // the tile and callback are passed on.
                                HomeSaverCalculatorType.REFINANCE_CALCULATOR -> {
                                    getCalculator(type, homeSaverCalculations)?.let {
                                        ShowRefinanceCalculator(
                                            it, ctaClicked
                                        )
                                    }
                                }

                                else -> {
                                    // Nothing to show for other calculator types
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Variant that takes an explicit tile list and shows every entry as a calculate card, never the
 * edit state. Unlike CalculatorsComposeTile, it pads the card row at both start and end as well as
 * at the top.
 */
@Composable
fun CalculatorsTile(
    title: String, calculatorTile: List<CalculatorTile>, onClick: (CalculatorTile) -> Unit
) {
    FenletraTheme {

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            CalculatorsTitle(title)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = HoneycombTheme.dimensions.spacing2x,
                        top = HoneycombTheme.dimensions.spacing2x,
                        end = HoneycombTheme.dimensions.spacing2x
                    )

            ) {
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    Row(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState())
                            .width(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Tiles render in list order. The card's type still picks its pictogram,
                        // with types outside the known four falling back to the generic tools
                        // pictogram.
                        for (it in calculatorTile) {
                            CalculateCard(
                                modifier = Modifier.fillMaxSize(), tile = it, onClick
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds sample data for a preview. It has a borrowing tile and a refinance tile only, and it sets
 * borrowing capacity, repayments and upfront costs.
 */
@Composable
private fun CalculatorTilePreview() {
    val calculatorTile1 = CalculatorTile(
        title = "Borrowing calculator",
        description = "Estimate how much you can borrow based on your financial situation",
        ctaText = "Calculate",
        "",
        calculatorType = HomeSaverCalculatorType.BORROWING_CALCULATOR,
        complianceTitle = "Subject to change",
        interactedStateDescription = "Your borrowing power is",
        interactedStateCtaText = "Edit your amounts",
        interactedStateDateText = "30/Sep/2024",
        interactionKey = "interactionKey",
        interactedStateInteractionKey = "interactionKey"
    )
    val calculatorTile2 = CalculatorTile(
        title = "Refinance calculator",
        description = "Estimate how much you can borrow based on your financial situation",
        ctaText = "Calculate",
        "",
        calculatorType = HomeSaverCalculatorType.REFINANCE_CALCULATOR,
        complianceTitle = "Subject to change",
        interactedStateDescription = "For a {loanAmount} loan",
        interactedStateCtaText = "Edit your amounts",
        interactedStateDateText = "Calculated",
        interactionKey = "interactionKey",
        interactedStateInteractionKey = "interactionKey"
    )
    val homeSaverCalculator = HomeSaverCalculator(
        title = "Financial tools title", calculators = listOf(calculatorTile1, calculatorTile2)
    )
    val borrowingCapacity = BorrowingCapacity(
        borrowingPower = "$500,000",
    )
    val repayments = Repayments(
        amount = "$500,000", total = "$1,000", frequency = "Monthly"
    )
    val upfrontCosts = UpfrontCosts(
        totalCosts = "$500,000", price = "$10,000", deposit = "$100,000"
    )

    val homeSaverCalculations = HomeSaverCalculations(
        borrowingCapacity = borrowingCapacity,
        repayments = repayments,
        upfrontCosts = upfrontCosts,
        homeSaverCalculator = homeSaverCalculator,
        depositAchieved = false
    )
    // With JUST_BROWSING the goal falls into the else branch and all four types are tried.
    // Repayments and upfront costs find no tile and render nothing. Borrowing has a capacity, so
    // it shows an edit card with "$500,000", and refinance shows a calculate card.
    CalculatorsComposeTile(
        homeSaverCalculations = homeSaverCalculations,
        personalisationGoalType = PersonalisationGoalType.JUST_BROWSING
    ) { }
}

/**
 * Chooses between the saved-result card and the calculate card. EditCalculationCard returns Unit,
 * so the let block yields a non-null value and the elvis branch runs only when borrowingCapacity
 * is null.
 */
@Composable
private fun ShowBorrowingCalculator(
    it: CalculatorTile, borrowingCapacity: BorrowingCapacity?, onClick: (CalculatorTile) -> Unit
) {
    // Only borrowingPower is shown as the figure, with no frequency, so the edit card's row holds
    // just the amount.
    borrowingCapacity?.let { capacity ->
        EditCalculationCard(
            modifier = Modifier.fillMaxSize(),
            tile = it,
            autoSaved = capacity.borrowingPower,
            description = it.interactedStateDescription,
            frequency = null,
            onClick = onClick
        )
    } ?: CalculateCard(
        modifier = Modifier.fillMaxSize(), tile = it, onClick = onClick
    )
}

/**
 * Same null-driven choice as the borrowing card. Of the upfront costs, only totalCosts is
 * displayed; price and deposit are not used here.
 */
@Composable
private fun ShowUpfrontCostsCalculator(
    it: CalculatorTile, upfrontCosts: UpfrontCosts?, onClick: (CalculatorTile) -> Unit
) {
    upfrontCosts?.let { costs ->
        EditCalculationCard(
            modifier = Modifier.fillMaxSize(),
            tile = it,
            autoSaved = costs.totalCosts,
            description = it.interactedStateDescription,
            frequency = null,
            onClick = onClick
        )
    } ?: CalculateCard(
        modifier = Modifier.fillMaxSize(),
        tile = it,
        onClick = onClick
    )
}

/**
 * Uses the saved-state card only when repayments is non-null. The description's loan placeholder
 * is replaced by the repayment total, so "For a {loanAmount} loan" with total "$1,000" becomes
 * "For a $1,000 loan". A description without the placeholder passes through unchanged, since
 * replace finds nothing to substitute.
 */
@Composable
private fun ShowRepaymentsCalculator(
    it: CalculatorTile, repayments: Repayments?, onClick: (CalculatorTile) -> Unit
) {
    // amount becomes the large figure and frequency sits beside or below it; with the preview data
    // that is "$500,000" followed by "Monthly".
    repayments?.let { repayment ->
        EditCalculationCard(
            modifier = Modifier.fillMaxSize(),
            tile = it,
            autoSaved = repayment.amount,
            description = it.interactedStateDescription.replace(LOAN_AMOUNT, repayment.total),
            frequency = repayment.frequency,
            onClick = onClick
        )
    } ?: CalculateCard(
        modifier = Modifier.fillMaxSize(), tile = it, onClick = onClick
    )
}

/**
 * Always the calculate card, because refinance has no saved result to show.
 */
@Composable
private fun ShowRefinanceCalculator(
    it: CalculatorTile, onClick: (CalculatorTile) -> Unit
) {
    CalculateCard(
        modifier = Modifier.fillMaxSize(),
        tile = it,
        onClick = onClick
    )
}


@Composable
private fun CalculatorsTitle(title: String) {
    // The test tag lets UI tests find the section heading regardless of its text.
    Text20EmphasisLeft(modifier = Modifier.testTag("homeSaverCalculatorsTitle"), value = title)
}

/**
 * Card for a calculator with no saved result. Its width comes from a dimension resource rather
 * than the parent, so all cards in the row share one width. Both the card surface and the
 * call-to-action text invoke onClick with the same tile.
 */
@Composable
private fun CalculateCard(
    modifier: Modifier, tile: CalculatorTile, onClick: (CalculatorTile) -> Unit
) {
    // The modifier from the caller is applied first, and the fixed width and click handling are
    // chained after it.
    Surface(
        modifier = modifier
            .width(dimensionResource(AppResources.dimen.home_saver_width_calculator))
            .clickable { onClick.invoke(tile) },
        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
        color = HoneycombTheme.colors.background,
        elevation = HoneycombTheme.dimensions.spacing0x
    ) {
        Column(
            modifier = Modifier.padding(
                HoneycombTheme.dimensions.spacing3x
            ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription marks the pictogram as decorative, so accessibility
            // services skip it. The drawable comes from the tile's calculator type.
            Image(
                painter = painterResource(
                    id = getPictogramForCalculator(tile.calculatorType)
                ), contentDescription = null, modifier = Modifier
                    .size(HoneycombTheme.dimensions.sizing40)
                    .testTag("calculatorTypePictogram")
            )
            Text16EmphasisLeft(
                modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing1x)
                .testTag("calculatorTitle"), value = tile.title
            )
            Text14SecondaryLeft(
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x).testTag("calculatorDescription"), value = tile.description
            )
            // Weight in a Column takes up any spare vertical space, which pushes the
            // call-to-action to the bottom when the card is taller than its content.
            Spacer(modifier = Modifier.weight(1f))
            // The spoken label joins the CTA and the title, for example "Calculate, Borrowing
            // calculator", so a screen reader can tell apart the identical CTA texts on different
            // cards.
            Text16ActionLeft(
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing3x)
                    .clickable { onClick(tile) }
                    .testTag("calculatorCta"),
                value = tile.ctaText,
                contentDescription = tile.ctaText + ", " + tile.title
            )
        }
    }
}

/**
 * Card for a calculator that already has a saved result. autoSaved is the headline figure,
 * description is the text shown under the title, and frequency is optional. It only receives
 * non-null values from the Show functions above, because those fall back to CalculateCard when the
 * data is null.
 */
@Composable
private fun EditCalculationCard(
    modifier: Modifier,
    tile: CalculatorTile,
    autoSaved: String,
    description: String,
    frequency: String?,
    onClick: (CalculatorTile) -> Unit,
) {
    // Has the same width, shape, colour and click behaviour as CalculateCard, so saved and unsaved
    // cards line up in the same row.
    Surface(
        modifier = modifier
            .width(dimensionResource(AppResources.dimen.home_saver_width_calculator))
            .clickable {
                onClick.invoke(tile)
            },
        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
        color = HoneycombTheme.colors.background,
        elevation = HoneycombTheme.dimensions.spacing0x
    ) {
        // The whole card is read out as a single description
        Column(modifier = Modifier
            .padding(HoneycombTheme.dimensions.spacing3x)
            .clearAndSetSemantics {
                // When there is no frequency it is left out entirely, so no literal "null" is read
                // aloud. For a repayments card this reads, for example, "For a $1,000 loan
                // $500,000 Monthly Subject to change". A null complianceTitle is left out too.
                contentDescription = if (frequency == null) {
                    "$description $autoSaved ${tile.complianceTitle.orEmpty()}"
                } else {
                    "$description $autoSaved $frequency ${tile.complianceTitle.orEmpty()}"
                }
            }
            .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The pictogram is chosen by type exactly as in CalculateCard, so a card keeps its
            // icon when it switches to the saved state.
            Image(
                painter = painterResource(
                    id = getPictogramForCalculator(tile.calculatorType)
                ), contentDescription = null, modifier = Modifier
                    .size(HoneycombTheme.dimensions.sizing40)
                    .testTag("calculatorTypePictogram")
            )
            Text16EmphasisLeft(
                modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing1x)
                .testTag("calculatorTitle"), value = tile.title
            )
            // Shows the description passed in, which for repayments already has the placeholder
            // replaced, rather than the tile's raw description.
            Text14SecondaryLeft(
                modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing1x)
                .testTag("calculatorDescription"), value = description
            )
            // The comparison is strict, so a font scale of exactly 1.3 already uses the stacked
            // layout; at the default 1.0 the figure and frequency share a row.
            if (LocalDensity.current.fontScale < FONT_SCALE_THRESHOLD) {
                Row(
                    modifier = Modifier.padding(
                        top = HoneycombTheme.dimensions.spacing0_5x
                    ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                ) {
                    Text20EmphasisLeft(
                        modifier = Modifier
                        .testTag("autoSave"), value = autoSaved
                    )
                    // Only the repayments card passes a frequency, so borrowing and upfront-cost
                    // cards show the figure alone.
                    frequency?.let {
                        Text16EmphasisLeft(
                            modifier = Modifier
                            .padding(
                                start = HoneycombTheme.dimensions.spacing0_5x,
                                top = HoneycombTheme.dimensions.spacing0_5x
                            )
                            .testTag("repaymentFrequency"), value = it
                        )
                    }
                }
            } else {
                // In the stacked layout the figure gets its own top padding, because it is no
                // longer inside the padded row.
                Text20EmphasisLeft(
                    modifier = Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing0_5x
                    )
                    .testTag("autoSave"), value = autoSaved
                )
                // This is the same optional frequency as in the row layout, placed on its own line
                // without the start padding it had beside the figure.
                frequency?.let {
                    Text16EmphasisLeft(
                        modifier = Modifier
                        .padding(
                            top = HoneycombTheme.dimensions.spacing0_5x
                        )
                        .testTag("repaymentFrequency"), value = it
                    )
                }
            }
            // The compliance line appears only when the tile has one. It matches the orEmpty
            // fallback used in the spoken description.
            tile.complianceTitle?.let {
                Text12SecondaryLeft(
                    modifier = Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing0_5x
                    )
                    .testTag("complianceTitle"), value = it
                )
            }

            // Pushes the call-to-action to the bottom of the card, as in CalculateCard.
            Spacer(modifier = Modifier.weight(1f))

            // Uses the interacted-state CTA text instead of ctaText, and labels it with the title,
            // for example "Edit your amounts, Borrowing calculator".
            Text16ActionLeft(
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing3x)
                    .testTag("calculatorCta")
                    .clickable {
                        onClick(tile)
                    },
                value = tile.interactedStateCtaText,
                contentDescription = tile.interactedStateCtaText + ", " + tile.title
            )

        }
    }
}

/**
 * Maps a goal to an ordered list of calculator types. REFINANCE gives two types and BUY_PROPERTY
 * three. A null goal, or any other goal such as JUST_BROWSING, falls to the else branch and gets
 * all four, with refinance last. No list repeats a type, so each card appears at most once.
 */
private fun getApplicableCalculators(personalisationGoalType: PersonalisationGoalType?): List<HomeSaverCalculatorType> {
    return when (personalisationGoalType) {
        PersonalisationGoalType.REFINANCE -> listOf(
            HomeSaverCalculatorType.REFINANCE_CALCULATOR,
            HomeSaverCalculatorType.REPAYMENTS_CALCULATOR
        )

        PersonalisationGoalType.BUY_PROPERTY -> listOf(
            HomeSaverCalculatorType.BORROWING_CALCULATOR,
            HomeSaverCalculatorType.REPAYMENTS_CALCULATOR,
            HomeSaverCalculatorType.UPFRONT_COSTS_CALCULATOR
        )

        else -> {
            listOf(
                HomeSaverCalculatorType.BORROWING_CALCULATOR,
                HomeSaverCalculatorType.REPAYMENTS_CALCULATOR,
                HomeSaverCalculatorType.UPFRONT_COSTS_CALCULATOR,
                HomeSaverCalculatorType.REFINANCE_CALCULATOR
            )
        }
    }
}

/**
 * Returns the first tile whose type matches, so when the list holds duplicates the later ones are
 * ignored. It returns null when none match, which callers use to skip the card.
 */
private fun getCalculator(
    calculatorType: HomeSaverCalculatorType, homeSaverCalculations: HomeSaverCalculations
) = homeSaverCalculations.homeSaverCalculator.calculators.find { it.calculatorType == calculatorType }

/**
 * Maps each of the four known types to its pictogram. The else branch gives every other type a
 * generic tools pictogram, so a card can still be drawn for types this section does not otherwise
 * handle.
 */
private fun getPictogramForCalculator(calculatorType: HomeSaverCalculatorType) =
    when (calculatorType) {
        HomeSaverCalculatorType.BORROWING_CALCULATOR -> R.drawable.pictogram_cash40
        HomeSaverCalculatorType.REPAYMENTS_CALCULATOR -> R.drawable.pictogram_graph_trend_down40
        HomeSaverCalculatorType.UPFRONT_COSTS_CALCULATOR -> R.drawable.pictogram_money_in40
        HomeSaverCalculatorType.REFINANCE_CALCULATOR -> R.drawable.pictogram_investments40
        else -> R.drawable.pictogram_tools40
    }
