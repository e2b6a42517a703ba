/*
 * Builds two fixed states of CheckpointCompleteOnboardingScreen as stored composable lambdas, each
 * making its own ZPOPageContent and passing no-op callbacks for navigateToDistribution,
 * navigateBack and actOnDeepLink. Both pass the same clientNumber and productName values. The
 * first sets isClientNumberAvailable to false and gives only a title, description and one footer
 * button. The second sets the flag to true and adds allCondensedBullets, footnote and a three-item
 * BulletPoints list in condensedStepsTitle. In that list the first two items are
 * StepState.COMPLETED and the third leaves the state argument out.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.BulletPoints
import com.fenletra.netbank.business.zpoonboarding.model.StepState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

/**
 * The backticked name contains a dollar sign, which the ClassNaming rule would flag, so the
 * warning is suppressed here. Because the lambdas are vals on an object, each is created once when
 * the object is first used and then reused on every call.
 */
@Suppress("ClassNaming")
internal object `ComposableSingletons$CheckpointCompleteOnboardingScreenKt` {
    // Screen shown before the client number is available
    internal val lambda_1: @Composable () -> Unit = {
        val actionButton = ActionButton("Explore products", null, null, null)
        val zpoPageContent = ZPOPageContent(null, null, null,
            title = "Thanks, you’re now a Harbourline customer",
            footer = actionButton,
            description = "Now let’s choose the product you want to open")
        CheckpointCompleteOnboardingScreen(screenContent = zpoPageContent,
            navigateToDistribution = {},
            navigateBack = {},
            actOnDeepLink = {},
            isClientNumberAvailable = false,
            clientNumber = "Test",
            productName = "123456")
    }

    // Screen shown with the client number and the remaining onboarding steps
    internal val lambda_2: @Composable () -> Unit = {
        val bulletPoints1 = BulletPoints(title = "Share personal details",
            completedText = "1 min",
            incompleteText = "1 min",
            null,
            StepState.COMPLETED)
        val bulletPoints2 = BulletPoints(title = "Verify your ID",
            completedText = "1 min",
            incompleteText = "1 min",
            null,
            StepState.COMPLETED)
        val bulletPoints3 = BulletPoints(title = "Open your Smart Access account",
            completedText = "1 min",
            incompleteText = "1 min")
        val bulletPoints = listOf(bulletPoints1,
            bulletPoints2,
            bulletPoints3)
        val actionButton = ActionButton("Open account", null, null, null)
        val zpoPageContent = ZPOPageContent(null, null, null,
            title = "Nice to meet you",
            footer = actionButton,
            description = "Use this number to log on to the Harbourline app or Webdesk. We've also emailed you a copy.",
            allCondensedBullets = "Your client number is",
            condensedStepsTitle = bulletPoints,
            footnote = "One step left:")
        CheckpointCompleteOnboardingScreen(screenContent = zpoPageContent,
            navigateToDistribution = {},
            navigateBack = {},
            actOnDeepLink = {},
            isClientNumberAvailable = true,
            clientNumber = "Test",
            productName = "123456")
    }
}
