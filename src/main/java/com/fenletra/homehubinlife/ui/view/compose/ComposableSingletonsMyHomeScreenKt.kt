/*
 * Holds three parameterless composable lambdas that render tiles with fixed sample data. The first
 * is an estimated property value tile given low, mid and high market values. The second is an
 * estimated equity tile given preformatted dollar strings. The third is an equity error tile that
 * takes no data. The first two each remember a no-op read-more handler in a replace group before
 * composing their tile, while the third keeps no remembered state. Every body composes only when
 * the skip check passes and brackets its work with trace start and end calls while a trace is
 * running.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fenletra.homehubinlife.business.model.EquityInfo
import com.fenletra.homehubinlife.business.model.EstimatedEquityContent
import com.fenletra.homehubinlife.business.model.EstimatedEquityLinkBottomSheetContent
import com.fenletra.homehubinlife.business.model.EstimatedEquityLinkContent
import com.fenletra.homehubinlife.business.model.PropertyInsightsContent
import com.fenletra.homehubinlife.business.model.PropertyMarketValue

object `ComposableSingletons$MyHomeScreenKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -352534697,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -352534697,
                    i,
                    -1,
                    "com.fenletra.homehubinlife.ui.view.compose.ComposableSingletons\$MyHomeScreenKt.lambda-1.<anonymous> (MyHomeScreen.kt:573)"
                )
            }
            // Remembered so the same callback instance is reused on recomposition
            composer.startReplaceGroup(-13187578)
            // This handler takes a PropertyInsightsContent argument and ignores it. Because it is
            // remembered, the same no-op is passed to the tile on every recomposition.
            var onReadMoreClick = composer.rememberedValue()
            if (onReadMoreClick === Composer.Empty) {
                onReadMoreClick = { _: PropertyInsightsContent ->
                    // No operation
                }
                composer.updateRememberedValue(onReadMoreClick)
            }
            composer.endReplaceGroup()
            EstimatedPropertyValueTile(
                content = PropertyInsightsContent(
                    headingText = "Property insights",
                    tileTitle = "Estimated property value",
                    noMarketValueTileTitle = "We don\'t have an estimate for you yet. We\'ll let you know when we do",
                    errorNoMarketValueTileTitle = "We\'re unable to show your estimated property value right now",
                    marketValuePerformanceLabels = listOf<String>("Low", "Mid", "High"),
                    toolTipTitle = "Tool Tip Title",
                    toolTipText = "Tool Tip Description",
                    analyticPath = "Tool Tip Interaction Key",
                    asOfDateText = "As of ",
                    readMoreText = "Read more about property value"
                ),
                propertyMarketValue = PropertyMarketValue(
                    marketLowValue = 700000.0,
                    marketMidValue = 722000.0,
                    marketHighValue = 755000.0,
                    marketAsOfDate = "Dec 2022"
                ),
                onReadMoreClick = onReadMoreClick as (PropertyInsightsContent) -> Unit,
                composer,
                384
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1758081172,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1758081172,
                    i,
                    -1,
                    "com.fenletra.homehubinlife.ui.view.compose.ComposableSingletons\$MyHomeScreenKt.lambda-2.<anonymous> (MyHomeScreen.kt:601)"
                )
            }
            // Remembered so the same callback instance is reused on recomposition
            composer.startReplaceGroup(1494401703)
            // Unlike lambda_1's handler, this one takes no argument, matching the () -> Unit type
            // the equity tile receives.
            var onReadMoreClick = composer.rememberedValue()
            if (onReadMoreClick === Composer.Empty) {
                onReadMoreClick = {
                    // No operation
                }
                composer.updateRememberedValue(onReadMoreClick)
            }
            composer.endReplaceGroup()
            EstimatedEquityTile(
                content = EstimatedEquityContent(
                    headingText = "Estimated total equity",
                    statement = "You may be able to borrow an estimated ",
                    subheadingText = "As of ",
                    errorTitle = "We are unable to show your estimated equity right now",
                    readMoreText = "Read more about equity",
                    estimatedEquityLink = EstimatedEquityLinkContent(
                        text = "How is this calculated?",
                        analyticPath = "how-is-this-calculated",
                        estimatedEquityLinkContent = EstimatedEquityLinkBottomSheetContent(
                            title = "Estimated total equity",
                            body = "Estimated total equity description",
                            source = "Source: corelogic"
                        )
                    ),
                    analyticPath = "total_equity-interaction-key"
                ),
                equityInfo = EquityInfo(
                    usableEquityValue = "$950,000",
                    loanSendingAmount = "$750,000",
                    asOfDate = "May 2023",
                    remainingSavings = "$50,000",
                    upperBoundValue = "$1,000,000",
                    lowerBoundValue = "$800,000",
                    canAccessSavings = true,
                    isLoanEnabled = true
                ),
                embeddedBankingText = "You don\u2019t have any usable equity yet",
                onReadMoreClick = onReadMoreClick as () -> Unit,
                composer,
                3456
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Skips exactly as the other two do: with i = 2 and a composer that can skip, nothing is
     * recomposed.
     */
    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        768735227,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    768735227,
                    i,
                    -1,
                    "com.fenletra.homehubinlife.ui.view.compose.ComposableSingletons\$MyHomeScreenKt.lambda-3.<anonymous> (MyHomeScreen.kt:637)"
                )
            }
            // Takes no content or handlers, so there is nothing to remember, and the tile is
            // composed straight away with a changed value of 0.
            EstimatedEquityAemErrorTile(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
