/*
 * Fills a card with one child view per home-loan calculator, adding them to the
 * calculatorsItemCard container of the inflated binding. The public setters fall into two pairs:
 * one pair filters calculators by personalisation goal, and the home-seeker pair shows every
 * calculator in the content. Within each pair, one setter shows plain panels and the other shows
 * computed results. In the result setters, each calculator type goes to a dispatcher that checks
 * whether its computed value (borrowingCapacity, repayments or upfrontCosts) is present. If it is,
 * a result tile shows that value with the interacted-state texts; if not, a panel shows the plain
 * description and call-to-action. Nothing in this class removes child views, so every setter call
 * appends to whatever the container already holds.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverCalculatorType
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.BorrowingCapacity
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculator
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.Repayments
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.UpfrontCosts
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.HomeSaverCalculatorsCardViewBinding

class HomeSaverCalculatorsCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the layout's views (the title and the
     * calculatorsItemCard container) live inside this ConstraintLayout from construction on.
     */
    private val binding =
        HomeSaverCalculatorsCardViewBinding.inflate(LayoutInflater.from(context), this)

    // Calculators shown for the goal; all of them when no goal is set.
    private fun getApplicableCalculators(
        personalisationGoalType: PersonalisationGoalType?
    ) = when (personalisationGoalType) {
        // The order of each list decides the order in which setHomeSaverCalculators adds views:
        // refinance comes before repayments here.
        PersonalisationGoalType.REFINANCE ->
            listOf(
                HomeSaverCalculatorType.REFINANCE_CALCULATOR,
                HomeSaverCalculatorType.REPAYMENTS_CALCULATOR
            )
        // Refinance is left out for a property purchase. Any other goal value, as well as null,
        // falls to the else branch and gets all four types.
        PersonalisationGoalType.BUY_PROPERTY ->
            listOf(
                HomeSaverCalculatorType.BORROWING_CALCULATOR,
                HomeSaverCalculatorType.REPAYMENTS_CALCULATOR,
                HomeSaverCalculatorType.UPFRONT_COSTS_CALCULATOR
            )
        else ->
            listOf(
                HomeSaverCalculatorType.BORROWING_CALCULATOR,
                HomeSaverCalculatorType.REPAYMENTS_CALCULATOR,
                HomeSaverCalculatorType.UPFRONT_COSTS_CALCULATOR,
                HomeSaverCalculatorType.REFINANCE_CALCULATOR
            )
    }

    /**
     * Returns the first tile whose calculatorType matches, or null when the content has none of
     * that type. If two tiles share a type, only the first is ever shown by
     * setHomeSaverCalculators. For example, tiles [REPAYMENTS "A", REPAYMENTS "B"] give "A" for
     * REPAYMENTS_CALCULATOR and null for BORROWING_CALCULATOR.
     */
    private fun getCalculator(
        calculatorType: HomeSaverCalculatorType,
        homeSaverCalculations: HomeSaverCalculations
    ) : CalculatorTile? {
        return homeSaverCalculations.homeSaverCalculator.calculators
            .firstOrNull { calculator -> calculator.calculatorType == calculatorType }
    }

    /**
     * Result tile for a known borrowing capacity. It shows borrowingPower as the highlighted
     * amount and uses the interacted-state description and call-to-action rather than the plain
     * ones, with the cash pictogram.
     */
    private fun setBorrowingCalculations(
        binding: HomeSaverCalculatorsCardViewBinding,
        baseCalculator: CalculatorTile,
        borrowingCapacity: BorrowingCapacity,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.calculatorsItemCard.addView(
            HomeSaverCalculatorTile(context).apply {
                setHomeSaverCalculations(
                    calculatorTile = baseCalculator,
                    drawableId = R.drawable.pictogram_cash40,
                    title = baseCalculator.title,
                    autoSaved = borrowingCapacity.borrowingPower,
                    description = baseCalculator.interactedStateDescription,
                    cta = baseCalculator.interactedStateCtaText,
                    onClick = ctaClicked
                )
            }
        )
    }

    /**
     * Borrowing panel used when no borrowing capacity is available. It takes the tile's plain
     * description and ctaText and uses the same cash pictogram as the result tile, so both states
     * carry the same image.
     */
    private fun setBorrowingGenericCalculations(
        binding: HomeSaverCalculatorsCardViewBinding,
        baseCalculator: CalculatorTile,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.calculatorsItemCard.addView(
            HomeSaverCalculatorPanel(context).apply {
                setCalculator(
                    calculatorTile = baseCalculator,
                    imageView = R.drawable.pictogram_cash40,
                    title = baseCalculator.title,
                    description = baseCalculator.description,
                    cta = baseCalculator.ctaText,
                    ctaClicked = ctaClicked
                )
            }
        )
    }

    /**
     * Picks the result tile or the generic panel for the borrowing calculator, so exactly one view
     * is added per call.
     */
    private fun setBorrowingPower(
        binding: HomeSaverCalculatorsCardViewBinding,
        homeSaverCalculations: HomeSaverCalculations,
        baseCalculator: CalculatorTile,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        // The let block returns Unit, which is never null, so the run branch runs only when
        // borrowingCapacity itself is null.
        homeSaverCalculations.borrowingCapacity?.let { borrowingCapacity ->
            setBorrowingCalculations(
                binding = binding,
                baseCalculator = baseCalculator,
                borrowingCapacity = borrowingCapacity,
                ctaClicked = ctaClicked
            )
        } ?: run {
            setBorrowingGenericCalculations(
                binding = binding,
                baseCalculator = baseCalculator,
                ctaClicked = ctaClicked
            )
        }
    }

    /**
     * Shared fallback for all three home-seeker dispatchers. It builds a HomeSeekerPanel from the
     * tile's plain title, description and ctaText, and passes no pictogram, unlike the
     * HomeSaverCalculatorPanel variants.
     */
    private fun setGenericCalculatorForHomeSeeker(
        binding: HomeSaverCalculatorsCardViewBinding,
        calculator: CalculatorTile,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.calculatorsItemCard.addView(
            HomeSeekerPanel(context).apply {
                setHomeSeekerCalculator(
                    calculatorTile = calculator,
                    title = calculator.title,
                    description = calculator.description,
                    cta = calculator.ctaText,
                    ctaClicked = ctaClicked
                )
            }
        )
    }

    /**
     * Home-seeker result tile for borrowing capacity. It carries the same texts and amount as
     * setBorrowingCalculations but is built as a HomeSeekerCalculationsTile with no drawable.
     */
    private fun setHomeSeekerBorrowingCapacity(
        binding: HomeSaverCalculatorsCardViewBinding,
        baseCalculator: CalculatorTile,
        borrowingCapacity: BorrowingCapacity,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.calculatorsItemCard.addView(
            HomeSeekerCalculationsTile(context).apply {
                setHomeSeekerCalculations(
                    calculatorTile = baseCalculator,
                    title = baseCalculator.title,
                    autoSaved = borrowingCapacity.borrowingPower,
                    description = baseCalculator.interactedStateDescription,
                    cta = baseCalculator.interactedStateCtaText,
                    onClick = ctaClicked
                )
            }
        )
    }

    /**
     * Home-seeker dispatcher for borrowing. A null borrowingCapacity falls back to the shared
     * home-seeker panel.
     */
    private fun setHomeSeekerBorrowingPower(
        binding: HomeSaverCalculatorsCardViewBinding,
        homeSaverCalculations: HomeSaverCalculations,
        baseCalculator: CalculatorTile,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        homeSaverCalculations.borrowingCapacity?.let { borrowingCapacity ->
            setHomeSeekerBorrowingCapacity(
                binding = binding,
                baseCalculator = baseCalculator,
                borrowingCapacity = borrowingCapacity,
                ctaClicked = ctaClicked
            )
        } ?: run {
            setGenericCalculatorForHomeSeeker(
                binding = binding,
                calculator = baseCalculator,
                ctaClicked = ctaClicked
            )
        }
    }

    /**
     * Home-seeker repayments tile. It passes the repayment amount and frequency separately, so the
     * tile can show them apart.
     */
    private fun setHomeSeekerRepaymentFrequency(
        binding: HomeSaverCalculatorsCardViewBinding,
        baseCalculator: CalculatorTile,
        repayments: Repayments,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.calculatorsItemCard.addView(
            HomeSeekerCalculationsTile(context).apply {
                // Each "{loanAmount}" in the interacted-state description is replaced by
                // repayments.total. For example, "Based on {loanAmount}" with total "$500,000"
                // becomes "Based on $500,000". A description without the placeholder passes
                // through unchanged.
                setHomeSeekerRepayments(
                    calculatorTile = baseCalculator,
                    title = baseCalculator.title,
                    autoSaved = repayments.amount,
                    description = baseCalculator.interactedStateDescription.replace(
                        "{loanAmount}", repayments.total
                    ),
                    cta = baseCalculator.interactedStateCtaText,
                    frequency = repayments.frequency,
                    onClick = ctaClicked
                )
            }
        )
    }

    /**
     * Home-seeker dispatcher for repayments: it shows the repayments tile when repayments is
     * present, otherwise the shared home-seeker panel.
     */
    private fun setHomeSeekerRepayments(
        binding: HomeSaverCalculatorsCardViewBinding,
        homeSaverCalculations: HomeSaverCalculations,
        baseCalculator: CalculatorTile,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        homeSaverCalculations.repayments?.let { repayments ->
            setHomeSeekerRepaymentFrequency(
                binding = binding,
                baseCalculator = baseCalculator,
                repayments = repayments,
                ctaClicked = ctaClicked
            )
        } ?: run {
            setGenericCalculatorForHomeSeeker(
                binding = binding,
                calculator = baseCalculator,
                ctaClicked = ctaClicked
            )
        }
    }

    /**
     * Home-seeker dispatcher for upfront costs: it shows the total-costs tile when upfrontCosts is
     * present, otherwise the shared home-seeker panel.
     */
    private fun setHomeSeekerUpfrontCosts(
        binding: HomeSaverCalculatorsCardViewBinding,
        homeSaverCalculations: HomeSaverCalculations,
        baseCalculator: CalculatorTile,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        homeSaverCalculations.upfrontCosts?.let { upfrontCosts ->
            setTotalCostsForHomeSeeker(
                binding = binding,
                baseCalculator = baseCalculator,
                upfrontCosts = upfrontCosts,
                ctaClicked = ctaClicked
            )
        } ?: run {
            setGenericCalculatorForHomeSeeker(
                binding = binding,
                calculator = baseCalculator,
                ctaClicked = ctaClicked
            )
        }
    }

    /**
     * Refinance panel with the investments pictogram. It uses only the tile's plain texts, because
     * this class reads no refinance figure from HomeSaverCalculations.
     */
    private fun setRefinanceGenericCalculator(
        binding: HomeSaverCalculatorsCardViewBinding,
        baseCalculator: CalculatorTile,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.calculatorsItemCard.addView(
            HomeSaverCalculatorPanel(context).apply {
                setCalculator(
                    calculatorTile = baseCalculator,
                    imageView = R.drawable.pictogram_investments40,
                    title = baseCalculator.title,
                    description = baseCalculator.description,
                    cta = baseCalculator.ctaText,
                    ctaClicked = ctaClicked
                )
            }
        )
    }

    /**
     * Repayments result tile for the home-saver flow. It uses the trend-down pictogram and the
     * same "{loanAmount}" substitution as the home-seeker version, and passes the frequency along
     * so the tile can show it with the amount.
     */
    private fun setRepaymentsCalculations(
        binding: HomeSaverCalculatorsCardViewBinding,
        baseCalculator: CalculatorTile,
        repayments: Repayments,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.calculatorsItemCard.addView(
            HomeSaverCalculatorTile(context).apply {
                setHomeSaverRepayments(
                    calculatorTile = baseCalculator,
                    drawableId = R.drawable.pictogram_graph_trend_down40,
                    title = baseCalculator.title,
                    autoSaved = repayments.amount,
                    description = baseCalculator.interactedStateDescription.replace(
                        "{loanAmount}", repayments.total
                    ),
                    cta = baseCalculator.interactedStateCtaText,
                    frequency = repayments.frequency,
                    onClick = ctaClicked
                )
            }
        )
    }

    /**
     * Dispatcher for repayments: a present repayments value gives the result tile, and a null one
     * gives the generic panel.
     */
    private fun setRepaymentsCalculator(
        binding: HomeSaverCalculatorsCardViewBinding,
        homeSaverCalculations: HomeSaverCalculations,
        baseCalculator: CalculatorTile,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        homeSaverCalculations.repayments?.let { repayments ->
            setRepaymentsCalculations(
                binding = binding,
                baseCalculator = baseCalculator,
                repayments = repayments,
                ctaClicked = ctaClicked
            )
        } ?: run {
            // Reached only when homeSaverCalculations.repayments is null, because the let branch
            // always yields Unit.
            setRepaymentsGenericCalculators(
                binding = binding,
                baseCalculator = baseCalculator,
                ctaClicked = ctaClicked
            )
        }
    }

    /**
     * Generic repayments panel. It keeps the trend-down pictogram, so the repayments entry has the
     * same image whether or not figures exist.
     */
    private fun setRepaymentsGenericCalculators(
        binding: HomeSaverCalculatorsCardViewBinding,
        baseCalculator: CalculatorTile,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.calculatorsItemCard.addView(
            HomeSaverCalculatorPanel(context).apply {
                setCalculator(
                    calculatorTile = baseCalculator,
                    imageView = R.drawable.pictogram_graph_trend_down40,
                    title = baseCalculator.title,
                    description = baseCalculator.description,
                    cta = baseCalculator.ctaText,
                    ctaClicked = ctaClicked
                )
            }
        )
    }

    /**
     * Upfront-costs result tile. It shows totalCosts as the highlighted amount with the money-in
     * pictogram and the interacted-state texts.
     */
    private fun setTotalCostsCalculator(
        binding: HomeSaverCalculatorsCardViewBinding,
        baseCalculator: CalculatorTile,
        upfrontCosts: UpfrontCosts,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.calculatorsItemCard.addView(
            HomeSaverCalculatorTile(context).apply {
                setHomeSaverCalculations(
                    calculatorTile = baseCalculator,
                    drawableId = R.drawable.pictogram_money_in40,
                    title = baseCalculator.title,
                    autoSaved = upfrontCosts.totalCosts,
                    description = baseCalculator.interactedStateDescription,
                    cta = baseCalculator.interactedStateCtaText,
                    onClick = ctaClicked
                )
            }
        )
    }

    /**
     * Home-seeker counterpart of setTotalCostsCalculator: same amount and texts, built as a
     * HomeSeekerCalculationsTile without a drawable.
     */
    private fun setTotalCostsForHomeSeeker(
        binding: HomeSaverCalculatorsCardViewBinding,
        baseCalculator: CalculatorTile,
        upfrontCosts: UpfrontCosts,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.calculatorsItemCard.addView(
            HomeSeekerCalculationsTile(context).apply {
                setHomeSeekerCalculations(
                    calculatorTile = baseCalculator,
                    title = baseCalculator.title,
                    autoSaved = upfrontCosts.totalCosts,
                    description = baseCalculator.interactedStateDescription,
                    cta = baseCalculator.interactedStateCtaText,
                    onClick = ctaClicked
                )
            }
        )
    }

    /**
     * Generic upfront-costs panel with the money-in pictogram, used when no upfront costs have
     * been calculated.
     */
    private fun setUpFrontCostsGenericCalculators(
        binding: HomeSaverCalculatorsCardViewBinding,
        baseCalculator: CalculatorTile,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.calculatorsItemCard.addView(
            HomeSaverCalculatorPanel(context).apply {
                setCalculator(
                    calculatorTile = baseCalculator,
                    imageView = R.drawable.pictogram_money_in40,
                    title = baseCalculator.title,
                    description = baseCalculator.description,
                    cta = baseCalculator.ctaText,
                    ctaClicked = ctaClicked
                )
            }
        )
    }

    /**
     * Refinance has only one path: unlike the other types, it is never shown as a result tile,
     * whatever HomeSaverCalculations holds.
     */
    private fun setUpRefinanceCalculator(
        binding: HomeSaverCalculatorsCardViewBinding,
        baseCalculator: CalculatorTile,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        setRefinanceGenericCalculator(
            binding = binding,
            baseCalculator = baseCalculator,
            ctaClicked = ctaClicked
        )
    }

    /**
     * Dispatcher for upfront costs: a present upfrontCosts value gives the total-costs tile, and a
     * null one gives the generic panel.
     */
    private fun setUpfrontCostsCalculator(
        binding: HomeSaverCalculatorsCardViewBinding,
        homeSaverCalculations: HomeSaverCalculations,
        baseCalculator: CalculatorTile,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        homeSaverCalculations.upfrontCosts?.let { upfrontCosts ->
            setTotalCostsCalculator(
                binding = binding,
                baseCalculator = baseCalculator,
                upfrontCosts = upfrontCosts,
                ctaClicked = ctaClicked
            )
        } ?: run {
            setUpFrontCostsGenericCalculators(
                binding = binding,
                baseCalculator = baseCalculator,
                ctaClicked = ctaClicked
            )
        }
    }

    /**
     * Shows every calculator as a plain panel, filtered by goal, without any computed figures.
     * Unlike setHomeSaverCalculators, it keeps the content's own order, and a tile whose type
     * appears twice is shown twice. With a null goal or any other goal, every tile is shown,
     * including any type the filters do not name.
     */
    fun setGenericCalculatorItems(
        calculatorInfoContent: HomeSaverCalculator,
        personalisationGoalType: PersonalisationGoalType?,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.apply {
            // The title is replaced on each call, but the panels below are appended. Calling a
            // setter twice therefore leaves one title above two sets of views.
            homeSaverCalculatorsTitle.text = calculatorInfoContent.title
            // The when is used as an expression: each branch yields the list that the trailing
            // forEach walks.
            when (personalisationGoalType) {
                PersonalisationGoalType.REFINANCE ->
                    calculatorInfoContent.calculators.filter { calculator ->
                        calculator.calculatorType == HomeSaverCalculatorType.REFINANCE_CALCULATOR ||
                            calculator.calculatorType == HomeSaverCalculatorType.REPAYMENTS_CALCULATOR
                    }
                PersonalisationGoalType.BUY_PROPERTY ->
                    calculatorInfoContent.calculators.filter { calculator ->
                        calculator.calculatorType == HomeSaverCalculatorType.BORROWING_CALCULATOR ||
                            calculator.calculatorType == HomeSaverCalculatorType.REPAYMENTS_CALCULATOR ||
                            calculator.calculatorType == HomeSaverCalculatorType.UPFRONT_COSTS_CALCULATOR
                    }
                else ->
                    calculatorInfoContent.calculators
            }.forEach { calculator ->
                calculatorsItemCard.addView(
                    HomeSaverCalculatorPanel(context).apply {
                        // How the panel lays itself out from the tile is left to
                        // HomeSaverCalculatorPanel. Here it only receives the tile and the click
                        // callback.
                        setGenericHomeSaverCalculators(calculator, ctaClicked)
                    }
                )
            }
        }
    }

    /**
     * Adds result tiles or panels in the fixed type order from getApplicableCalculators, not in
     * the content's order. Types missing from the content are skipped, and each type adds at most
     * one view. For example, with BUY_PROPERTY and content [REPAYMENTS, REFINANCE, BORROWING], the
     * views are borrowing then repayments. The refinance tile is dropped, and no upfront view
     * appears.
     */
    fun setHomeSaverCalculators(
        homeSaverCalculations: HomeSaverCalculations,
        personalisationGoalType: PersonalisationGoalType?,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.apply {
            homeSaverCalculatorsTitle.text = homeSaverCalculations.homeSaverCalculator.title
            // The trailing else -> Unit lets the when cover any type value beyond the four named
            // ones without adding a view.
            getApplicableCalculators(personalisationGoalType)
                .forEach { calType ->
                    when (calType) {
                        // Each branch first looks up the tile for the type and adds nothing if the
                        // content lacks it. The dispatcher then picks result or generic form.
                        HomeSaverCalculatorType.BORROWING_CALCULATOR ->
                            getCalculator(calType, homeSaverCalculations)?.let { baseCalculator ->
                                setBorrowingPower(
                                    binding = binding,
                                    homeSaverCalculations = homeSaverCalculations,
                                    baseCalculator = baseCalculator,
                                    ctaClicked = ctaClicked
                                )
                            }
                        HomeSaverCalculatorType.REPAYMENTS_CALCULATOR ->
                            getCalculator(calType, homeSaverCalculations)?.let { baseCalculator ->
                                setRepaymentsCalculator(
                                    binding = binding,
                                    homeSaverCalculations = homeSaverCalculations,
                                    baseCalculator = baseCalculator,
                                    ctaClicked = ctaClicked
                                )
                            }
                        HomeSaverCalculatorType.UPFRONT_COSTS_CALCULATOR ->
                            getCalculator(calType, homeSaverCalculations)?.let { baseCalculator ->
                                setUpfrontCostsCalculator(
                                    binding = binding,
                                    homeSaverCalculations = homeSaverCalculations,
                                    baseCalculator = baseCalculator,
                                    ctaClicked = ctaClicked
                                )
                            }
                        // Refinance skips the homeSaverCalculations argument, since its dispatcher
                        // always builds the generic panel.
                        HomeSaverCalculatorType.REFINANCE_CALCULATOR ->
                            getCalculator(calType, homeSaverCalculations)?.let { baseCalculator ->
                                setUpRefinanceCalculator(
                                    binding = binding,
                                    baseCalculator = baseCalculator,
                                    ctaClicked = ctaClicked
                                )
                            }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Home-seeker result flow. It walks the content's calculators in their own order with no goal
     * filter, so a duplicated type is rendered once per tile. Refinance tiles, and any other type
     * without a branch, add no view here.
     */
    fun setHomeSeekerCalculations(
        homeSaverCalculations: HomeSaverCalculations,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.apply {
            homeSaverCalculatorsTitle.text = homeSaverCalculations.homeSaverCalculator.title
            // Each tile is dispatched by its own calculatorType, so getCalculator's first-match
            // lookup is not used in this flow.
            homeSaverCalculations.homeSaverCalculator.calculators.forEach { calculator ->
                when (calculator.calculatorType) {
                    HomeSaverCalculatorType.BORROWING_CALCULATOR -> {
                        setHomeSeekerBorrowingPower(
                            binding = binding,
                            homeSaverCalculations = homeSaverCalculations,
                            baseCalculator = calculator,
                            ctaClicked = ctaClicked
                        )
                    }
                    // Repayments uses the tile being iterated as baseCalculator, so its texts come
                    // from that tile even when another tile of the same type exists.
                    HomeSaverCalculatorType.REPAYMENTS_CALCULATOR -> {
                        setHomeSeekerRepayments(
                            binding = binding,
                            homeSaverCalculations = homeSaverCalculations,
                            baseCalculator = calculator,
                            ctaClicked = ctaClicked
                        )
                    }
                    HomeSaverCalculatorType.UPFRONT_COSTS_CALCULATOR -> {
                        setHomeSeekerUpfrontCosts(
                            binding = binding,
                            homeSaverCalculations = homeSaverCalculations,
                            baseCalculator = calculator,
                            ctaClicked = ctaClicked
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Home-seeker generic flow. Every tile in the content becomes a HomeSeekerPanel regardless of
     * its type, refinance included, in list order. An empty calculators list leaves only the
     * title.
     */
    fun setHomeSeekerGenericCalculatorItems(
        homeSaverCalculator: HomeSaverCalculator,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        binding.apply {
            homeSaverCalculatorsTitle.text = homeSaverCalculator.title
            homeSaverCalculator.calculators.forEach { calculator ->
                calculatorsItemCard.addView(
                    HomeSeekerPanel(context).apply {
                        // Same panel setup as setGenericCalculatorForHomeSeeker, repeated inline
                        // for every tile.
                        setHomeSeekerCalculator(
                            calculatorTile = calculator,
                            title = calculator.title,
                            description = calculator.description,
                            cta = calculator.ctaText,
                            ctaClicked = ctaClicked
                        )
                    }
                )
            }
        }
    }
}
