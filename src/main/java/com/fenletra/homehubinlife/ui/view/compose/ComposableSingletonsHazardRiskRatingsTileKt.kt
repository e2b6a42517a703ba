/*
 * Holds two parameterless composable lambdas that render the hazard risk tile with fixed sample
 * data. One shows the full tile with a single bushfire assessment rated high and a no-op click
 * handler. The other shows only the error tile with its message. Both bodies follow the same
 * order: check whether composition may skip, open a trace event if tracing is running, compose,
 * then close the trace event. When skipping, the body goes straight to skipToGroupEnd, so the
 * group's earlier output stays.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fenletra.homehubinlife.business.model.HazardRiskAssessment
import com.fenletra.homehubinlife.business.model.HazardRiskRating
import com.fenletra.homehubinlife.business.model.HazardRiskRatingsTileContent
import com.fenletra.homehubinlife.business.model.HazardRiskType
import com.fenletra.homehubinlife.business.model.RiskRating

object `ComposableSingletons$HazardRiskRatingsTileKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1851190641,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            // The event is emitted only while a trace is running; the matching traceEventEnd below
            // sits under the same check.
            if (isTraceInProgress()) {
                traceEventStart(
                    1851190641,
                    i,
                    -1,
                    "com.fenletra.homehubinlife.ui.view.compose.ComposableSingletons\$HazardRiskRatingsTileKt.lambda-1.<anonymous> (HazardRiskRatingsTile.kt:167)"
                )
            }
            // Remembered so the same callback instance is reused on recomposition
            composer.startReplaceGroup(219501026)
            // On first composition rememberedValue returns Composer.Empty, so a no-op handler is
            // created and stored. Later compositions read that stored instance back from the same
            // group slot.
            var onViewRiskRatingsClick = composer.rememberedValue()
            if (onViewRiskRatingsClick === Composer.Empty) {
                onViewRiskRatingsClick = { _: Int ->
                    // No operation
                }
                composer.updateRememberedValue(onViewRiskRatingsClick)
            }
            composer.endReplaceGroup()
            // The remembered value comes back untyped, hence the cast to the (Int) -> Unit type
            // the tile takes. The sample has one assessment with one rating, BUSHFIRE at HIGH.
            HazardRiskRatingsTile(
                content = HazardRiskRatingsTileContent(
                    headingText = "Natural hazard risk",
                    descriptionText = "Learn how to prepare your home for natural hazards",
                    riskRatingTitle = "Risk rating available",
                    noRiskRatingTitle = "No risk rating available",
                    errorNoRiskRatingDescription = "We\'re unable to show your Natural Hazard Risk rating right now. Please try again soon.",
                    analyticPath = "view-risk-ratings"
                ),
                riskAssessments = listOf(
                    HazardRiskAssessment(
                        externalId = "GANSW000000000",
                        address = "1 Sample Street, Exampletown",
                        riskRatings = listOf(
                            HazardRiskRating(
                                type = HazardRiskType.BUSHFIRE,
                                riskRating = RiskRating.HIGH
                            )
                        )
                    )
                ),
                onViewRiskRatingsClick = onViewRiskRatingsClick as (Int) -> Unit,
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

    /**
     * Composes only the error state and keeps no remembered values, so it opens no replace group.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        96276363,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    96276363,
                    i,
                    -1,
                    "com.fenletra.homehubinlife.ui.view.compose.ComposableSingletons\$HazardRiskRatingsTileKt.lambda-2.<anonymous> (HazardRiskRatingsTile.kt:196)"
                )
            }
            // Receives only the message text, the same string the full tile carries as
            // errorNoRiskRatingDescription.
            HazardRiskRatingsErrorTile(
                descriptionText = "We\'re unable to show your Natural Hazard Risk rating right now. Please try again soon.",
                composer,
                6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
