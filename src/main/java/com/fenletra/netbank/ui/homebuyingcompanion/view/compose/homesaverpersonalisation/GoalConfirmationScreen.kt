/*
 * Shows a one-page onboarding template built from LearnInfoContent: the title and description
 * become the header and body, the primary CTA text labels the button, and a fixed Lottie animation
 * is the image. GoalConfirmationScreen builds the page list through getPageDataList and hands
 * close taps and CTA taps back to the caller, passing along the CTA's interaction key. The preview
 * feeds it sample content with empty callbacks.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.homesaverpersonalisation

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.onboarding.OnboardingTemplate
import com.fenletra.lumen.onboarding.OnboardingTemplateData
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LearnInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.R

/**
 * Holds no state of its own, so the caller's callbacks decide what each tap does.
 */
@Composable
internal fun GoalConfirmationScreen(
    learnInfoContent: LearnInfoContent,
    onCloseClicked: () -> Unit,
    onCtaClicked: (interactionKey : String) -> Unit
) {
    // The template sits inside FenletraTheme so it takes its styling from that theme.
    FenletraTheme() {
        // The list is not remembered, so it is rebuilt whenever this block recomposes, and it
        // always holds exactly one page.
        val pageDataList = getPageDataList(learnInfoContent, { interactionKey -> onCtaClicked(interactionKey) })

        OnboardingTemplate(
            templateData = pageDataList,
            onCloseClicked = { onCloseClicked() }
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun GoalConfirmationScreenPreview() {
    FenletraTheme() {

        val ctaContent = CtaContent(
            ctaText = "Done",
            url = "done"
        )

        // These sample strings show where the header, body and button label come from.
        val learnInfoContent = LearnInfoContent(
            title = "Title",
            description = "Description",
            primaryCta = ctaContent
        )


        GoalConfirmationScreen(
            learnInfoContent = learnInfoContent,
            onCloseClicked = {},
            onCtaClicked = {}
        )
    }
}

/**
 * Builds one page from learnInfoContent and wraps it with persistentListOf. The button reports the primary
 * CTA's interactionKey, not its deepLink.
 */
private fun getPageDataList(
    learnInfoContent: LearnInfoContent,
    onCtaClicked: (interactionKey : String) -> Unit
) = persistentListOf(
    OnboardingTemplateData(
        image = OnboardingTemplateData.Image.Lottie(
            id = R.raw.lottie_change_goal
        ),
        header = learnInfoContent.title,
        body = learnInfoContent.description,
        primaryActionLabel = learnInfoContent.primaryCta.ctaText,
        primaryAction = { onCtaClicked(learnInfoContent.primaryCta.interactionKey) }
    )
)
