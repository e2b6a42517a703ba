/*
 * Holds one parameterless composable lambda that renders a single LoanOnboardingCard with fixed
 * sample text and no-op button handlers. Its width comes from getCardWidth for one item, and its
 * height is fixed at 250 dp. The body builds the modifier first. It then reads three remembered
 * callbacks in three back-to-back replace groups and composes the card. The same skip check and
 * trace handling used by the other lambdas of this kind surround this work.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.homehubinlife.ui.view.loanonboarding.LoanOnboardingCarouselItem

object `ComposableSingletons$LoanOnboardingCarouselKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -779477690,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -779477690,
                    i,
                    -1,
                    "com.fenletra.homehubinlife.ui.view.compose.ComposableSingletons\$LoanOnboardingCarouselKt.lambda-1.<anonymous> (LoanOnboardingCarousel.kt:162)"
                )
            }
            // getCardWidth is itself composable and is called with this composer, so the width is
            // worked out during this composition with numberOfItems = 1. The height does not
            // depend on it.
            val modifier = Modifier.width(
                getCardWidth(
                    numberOfItems = 1,
                    composer,
                    6
                )
            ).height(
                height = 250.dp
            )
            // Callbacks are remembered so the same instances are reused on recomposition
            composer.startReplaceGroup(-282536110)
            // Each callback sits in its own replace group with a distinct key, so the three stored
            // no-op lambdas occupy separate slots. Each lookup finds its own value, and each is
            // created only when its slot still holds Composer.Empty.
            var onDismissClick = composer.rememberedValue()
            if (onDismissClick === Composer.Empty) {
                onDismissClick = {
                    // No operation
                }
                composer.updateRememberedValue(onDismissClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-282534862)
            var onPrimaryButtonClick = composer.rememberedValue()
            if (onPrimaryButtonClick === Composer.Empty) {
                onPrimaryButtonClick = {
                    // No operation
                }
                composer.updateRememberedValue(onPrimaryButtonClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-282533742)
            var onSecondaryButtonClick = composer.rememberedValue()
            if (onSecondaryButtonClick === Composer.Empty) {
                onSecondaryButtonClick = {
                    // No operation
                }
                composer.updateRememberedValue(onSecondaryButtonClick)
            }
            composer.endReplaceGroup()
            // Dismiss, primary and secondary all receive remembered no-ops, so none of those
            // actions does anything here. The tertiary label is passed with no handler of its own.
            LoanOnboardingCard(
                modifier = modifier,
                item = LoanOnboardingCarouselItem(
                    title = "Congratulations on your Bondi property",
                    mainTextContent = "Review the details of your Standard Variable Rate Home Loan ending in 5678 to ensure everything\u2019s correct.",
                    accountNumber = "12345678",
                    isTailored = false
                ),
                primaryButtonText = "Review",
                secondaryButtonText = "Review Again",
                tertiaryButtonText = "Maybe Later",
                onDismissClick = onDismissClick as () -> Unit,
                onPrimaryButtonClick = onPrimaryButtonClick as () -> Unit,
                onSecondaryButtonClick = onSecondaryButtonClick as () -> Unit,
                composer,
                14380416
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
