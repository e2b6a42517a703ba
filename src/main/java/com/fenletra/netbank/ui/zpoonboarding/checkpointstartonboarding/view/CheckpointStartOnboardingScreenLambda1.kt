package com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.BulletPoints
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

// Sample checkpoint screen with the animation disabled
internal val checkpointStartPreviewContent: @Composable () -> Unit = {
    CheckpointStartOnboardingScreen(
        { },
        { },
        ZPOPageContent(
            key = "checkpoint-screen-1",
            pageTitle = null,
            pageSubTitle = null,
            title = "Let’s set you up with a FenleTra product",
            subtitle = "Before we do this, you’ll need to: ",
            actionButtonPositiveLabel = ActionButton("Next", null, null, null),
            bulletPoints = listOf(
                BulletPoints("Share some personal details wewe", "1 min", "1 min"),
                BulletPoints("Verify your identity", "1 min", "1 min"),
                BulletPoints("Choose the product you want", "1 min", "1 min")
            )
        ),
        false
    )
}
