/*
 * Builds the three-page inbox onboarding content from raw Lottie animations and string resources,
 * then passes it to the shared OnboardingTemplate, with one dismiss callback serving both the last
 * page's primary action and the template's own dismissal.
 */
package com.fenletra.notificationfeed.ui.onboarding.view

import kotlinx.collections.immutable.persistentListOf

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.fenletra.lumen.onboarding.OnboardingTemplate
import com.fenletra.lumen.onboarding.OnboardingTemplateData
import com.fenletra.netbank.notificationfeed.R

/**
 * Composable that shows the Onboarding Screen for the Inbox
 */
@Composable
fun InboxOnboardingScreen(onOnboardingDismiss: () -> Unit) {
    // The composition's context resolves every header, body and action label from resources on
    // each recomposition, since nothing here remembers the built pages.
    val context = LocalContext.current

    // Three pages are shown in array order. Only the third page sets its primary action, to the
    // same dismiss callback.
    val onboardingDatas =
        arrayOf(
            OnboardingTemplateData(
                image = OnboardingTemplateData.Image.Lottie(R.raw.inbox_onboarding_page_1),
                header = context.getString(R.string.inbox_onboarding_page1_header),
                body = context.getString(R.string.inbox_onboarding_page1_body),
                primaryActionLabel = context.getString(R.string.inbox_onboarding_page1_action),
            ),
            OnboardingTemplateData(
                image = OnboardingTemplateData.Image.Lottie(R.raw.inbox_onboarding_page_2),
                header = context.getString(R.string.inbox_onboarding_page2_header),
                body = context.getString(R.string.inbox_onboarding_page2_body),
                primaryActionLabel = context.getString(R.string.inbox_onboarding_page2_action),
            ),
            OnboardingTemplateData(
                image = OnboardingTemplateData.Image.Lottie(R.raw.inbox_onboarding_page_3),
                header = context.getString(R.string.inbox_onboarding_page3_header),
                body = context.getString(R.string.inbox_onboarding_page3_body),
                primaryActionLabel = context.getString(R.string.inbox_onboarding_page3_action),
                primaryAction = onOnboardingDismiss,
            ),
        )

    // The array is spread into a persistent list in the same order, and the second argument hands
    // the template the same dismiss callback used by the third page.
    OnboardingTemplate(
        persistentListOf(*onboardingDatas),
        onOnboardingDismiss,
    )
}
