/*
 * Holds two composable lambdas that render OnboardingTemplate with identical sample data and an
 * empty callback.
 */
package com.fenletra.lumen.onboarding

import androidx.compose.runtime.Composable

internal val firstOnboardingTemplateSample: @Composable () -> Unit = {
    OnboardingTemplate(sampleOnboardingTemplateData(), {})
}

internal val secondOnboardingTemplateSample: @Composable () -> Unit = {
    OnboardingTemplate(sampleOnboardingTemplateData(), {})
}
