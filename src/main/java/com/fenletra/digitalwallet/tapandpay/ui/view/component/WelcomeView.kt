/*
 * Shows a one-page onboarding screen built from a WelcomeViewItem. The item's image, title, body
 * and button text become a single OnboardingTemplateData, which is handed to the shared
 * OnboardingTemplate. The primary action forwards to onNextClicked, and onCloseClicked is passed
 * through to the template unchanged.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.collections.immutable.persistentListOf

import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.WelcomeViewItem
import com.fenletra.lumen.onboarding.OnboardingTemplate
import com.fenletra.lumen.onboarding.OnboardingTemplateData
import com.fenletra.lumen.theme.fenletra.FenletraTheme

@Composable
public fun WelcomeView(
    modifier: Modifier = Modifier,
    viewItem: WelcomeViewItem,
    onCloseClicked: () -> Unit,
    onNextClicked: () -> Unit
) {
    // The drawable resource id from the view item is used as the model of the template's image
    // data.
    val data = OnboardingTemplateData.Image.CoilImage(
        model = viewItem.imageRes,
    )
    // This list holds exactly one page, not a set of buttons, so the template shows a single page.
    val buttons = persistentListOf(
        OnboardingTemplateData(
            image = data,
            header = viewItem.title,
            body = viewItem.body,
            primaryActionLabel = viewItem.buttonText,
            primaryAction = { onNextClicked() }
        )
    )

    OnboardingTemplate(
        templateData = buttons,
        onCloseClicked = onCloseClicked,
        modifier = modifier
    )
}

@Composable
public fun WelcomeViewPreview() {
    // The sample content is rendered inside the app theme, and both callbacks do nothing.
    FenletraTheme {
        WelcomeView(
            modifier = Modifier.fillMaxSize(),
            viewItem = WelcomeViewItem(
                imageRes = android.R.drawable.ic_menu_gallery,
                title = "Get ready to add to your watch",
                body = "Add a card to a wearable device in a paired mobile app first. By tapping continue, you'll open Samplebank app to choose your card.",
                buttonText = "Continue"
            ),
            onNextClicked = { },
            onCloseClicked = { }
        )
    }
}
