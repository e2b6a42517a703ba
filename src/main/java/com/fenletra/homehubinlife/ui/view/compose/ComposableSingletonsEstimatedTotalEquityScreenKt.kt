/*
 * Keeps four composable lambdas, each rendering one equity tile with hard-coded sample content:
 * estimated total equity, usable equity, accessing equity and explore further. Each lambda builds
 * its content models inline every time its body runs, so values that appear in two lambdas are
 * separate literals and must be edited in both places. The callbacks are no-op lambdas. The
 * exception is the first sample, which creates remembered state, a modal bottom sheet state and a
 * coroutine scope, so it only works when it is invoked inside a composition.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.fenletra.homehubinlife.business.model.AccessingEquityContent
import com.fenletra.homehubinlife.business.model.AccessingEquityForLenderContent
import com.fenletra.homehubinlife.business.model.EquityActionContent
import com.fenletra.homehubinlife.business.model.EquityInfo
import com.fenletra.homehubinlife.business.model.EstimatedEquityContent
import com.fenletra.homehubinlife.business.model.EstimatedEquityLinkBottomSheetContent
import com.fenletra.homehubinlife.business.model.EstimatedEquityLinkContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherActionContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherBottomSheetContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherHtmlContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherInfoContent
import com.fenletra.homehubinlife.business.model.MenuOptionsContent
import com.fenletra.homehubinlife.business.model.UsableEquityContent

@Suppress("unused")
object ComposableSingletonsEstimatedTotalEquityScreenKt {
    /**
     * Estimated equity sample. The footnote link has its own interaction key and bottom sheet
     * text, separate from the tile-level key. The EquityInfo values are preformatted display
     * strings rather than numbers, and both flags are true, so only that combination is shown.
     * onNavigation is a state holder that starts at null and survives recomposition because it is
     * created through remember. The sheet state starts Hidden, and the coroutine scope is bound to
     * this composition and is cancelled when the composition leaves.
     */
    @kotlin.Suppress("unused")
    internal val lambda_1: @Composable () -> kotlin.Unit = {
        EstimatedTotalEquityTile(
            content = EstimatedEquityContent(
                title = "Estimated total equity",
                avmValuePrefix = "You may be able to borrow an estimated ",
                avmDateSuffix = "As of",
                avmError = "We are unable to show your estimated equity right now",
                footNote = "Read more about equity",
                footNoteLinkTile = EstimatedEquityLinkContent(
                    label = "How is this calculated?",
                    interactionKey = "how-is-this-calculated",
                    bottomSheetContent = EstimatedEquityLinkBottomSheetContent(
                        title = "Bottom sheet title",
                        bodyIntroduction = "Estimated total equity description",
                        reference = "Source: corelogic"
                    )
                ),
                interactionKey = "equity-interaction-key"
            ),
            equityInfo = EquityInfo(
                fenleTraValuation = "$950,000",
                lastValuationPurchasePrice = "$750,000",
                lastValuationSale = "May 2023",
                homeImprovements = "$50,000",
                avmFloorValue = "$1,000,000",
                avmFullValue = "$800,000",
                isValuationServiceable = true,
                knownLoanBalance = true
            ),
            usableEquityNegativeMessage = "You don\u2019t have any usable equity yet",
            onNavigation = remember { mutableStateOf(null) },
            modalBottomSheetState = androidx.compose.material.rememberModalBottomSheetState(androidx.compose.material.ModalBottomSheetValue.Hidden),
            scope = androidx.compose.runtime.rememberCoroutineScope()
        )
    }

    /**
     * Usable equity sample. It uses the same EquityInfo figures as the estimated equity sample,
     * written out again rather than shared, so a change to one does not reach the other. ltv is
     * the string 80, not a number, and avmValuePostfix begins with the percent sign.
     */
    @kotlin.Suppress("unused")
    internal val lambda_2: @Composable () -> kotlin.Unit = {
        UsableEquityTile(
            content = UsableEquityContent(
                title = "Usable equity - what you can borrow",
                bodyIntroduction = "Based on a Northwind estimate of ",
                ltv = "80",
                avmValuePostfix = "% est value",
                knownLoanBalance = "Loan balance",
                usableEquityTitle = "Usable equity",
                usableEquityNegativeMessage = "You don\u2019t have any usable equity yet"
            ),
            equityInfo = EquityInfo(
                fenleTraValuation = "$950,000",
                lastValuationPurchasePrice = "$750,000",
                lastValuationSale = "May 2023",
                homeImprovements = "$50,000",
                avmFloorValue = "$1,000,000",
                avmFullValue = "$800,000",
                isValuationServiceable = true,
                knownLoanBalance = true
            )
        )
    }

    /**
     * Accessing equity sample with two action entries: one points at a web page and the other at
     * an app deep link, and both use the literal interaction key interactionKey. onNavigation and
     * getAnalyticsReporter each take two arguments and ignore them, so taps neither navigate nor
     * report.
     */
    @kotlin.Suppress("unused")
    internal val lambda_3: @Composable () -> kotlin.Unit = {
        AccessingEquityTile(
            content = AccessingEquityContent(
                title = "Accessing Your Equity",
                description = "Equity can be used for renovations, a home deposit, shares, assets or travel.",
                viewList = AccessingEquityForLenderContent(
                    topUpExistingLoan = EquityActionContent(
                        heading = "Lenders Mortgage Insurance (LMI)",
                        body = "You might be able to borrow over 80% of the property's value but keep in mind extra costs like Lenders Mortgage Insurance (LMI) become payable.",
                        onTapAction = "https://www.bank.example/home-loans/lenders-mortgage-insurance.html?ei=how-lmi",
                        interactionKey = "interactionKey"
                    ),
                    refinanceHomeLoan = EquityActionContent(
                        heading = "Book appointment",
                        body = "Speak to our Home Landing Specialists about topping up your existing loan or refinancing.",
                        onTapAction = "bankapp://app.example/dpapp/digital/homeloanappointment/home/ExistingUsers?navigateToPage=ExistingUser",
                        interactionKey = "interactionKey"
                    )
                )
            ),
            onNavigation = { _, _ ->},
            getAnalyticsReporter = { _, _ -> })
    }

    /**
     * Explore further sample with one menu option. Its bottom sheet pairs HTML text and a single
     * action with a one-item list of sub-heading and description entries. The option's interaction
     * key is passed by position after the bottom sheet, so it follows the constructor's parameter
     * order. onNavigation takes one implicit argument and does nothing.
     */
    @kotlin.Suppress("unused")
    internal val lambda_4: @Composable () -> kotlin.Unit = {
        ExploreFurtherTile(
            content = (ExploreFurtherContent(
                title = "Explore further",
                options = listOf(
                    MenuOptionsContent(
                        label = "Why access equity?",
                        bottomSheet = ExploreFurtherBottomSheetContent(
                            htmlContent = ExploreFurtherHtmlContent(
                                htmlText = "<p>HTML Text</p>",
                                action = ExploreFurtherActionContent(
                                    label = "label",
                                    appLink = "url",
                                    interactionKey = "interaction-key"
                                )

                            ), whyAccessEquityContent = listOf(
                                ExploreFurtherInfoContent(
                                    subHeading = "subHeading",
                                    description = "description"
                                )
                            )
                        ),
                        "interaction-key"
                    )
                )
            )
            ),
            onNavigation = { }
        )
    }
}
