package com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.BulletPoints
import com.fenletra.netbank.business.zpoonboarding.model.StepState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

// Sample content for previewing the step two checkpoint screen.
internal val checkpointStepTwoPreviewContent: @Composable () -> Unit = {
    ZPOCheckpointStepTwoScreen(
        ZPOPageContent(
            null,
            null,
            null,
            "Nice to meet you",
            bulletPoints = listOf(
                BulletPoints("Share personal details", "1 min", "1 min", null, StepState.COMPLETED),
                BulletPoints("Verify your identity", "1 min", "1 min"),
                BulletPoints("Choose the product you want", "1 min", "1 min"),
            ),
            primaryButton = ActionButton("Verify your ID", null, null, null),
            bulletPointsTitle = "Two steps left:",
        ),
        {},
        "Test",
        true,
    )
}
