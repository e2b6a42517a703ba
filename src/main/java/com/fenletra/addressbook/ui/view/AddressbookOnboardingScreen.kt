/*
 * Builds a two-page onboarding flow whose titles, descriptions and button labels come from the
 * view model's address book content. Each page shows its own Lottie animation, and the pages are
 * handed to the shared onboarding template.
 */
package com.fenletra.addressbook.ui.view

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.addressbook.ui.R
import com.fenletra.addressbook.ui.viewmodel.OnboardingViewModel
import com.fenletra.lumen.onboarding.OnboardingTemplate
import com.fenletra.lumen.onboarding.OnboardingTemplateData

/**
 * Address Book Onboarding Screen
 */
@Composable
internal fun AddressBookOnboarding(
    viewModel: OnboardingViewModel,
    onClose: () -> Unit
) {
    // The state is collected with the lifecycle, so the page texts follow the latest view state,
    // and the page list below is rebuilt whenever that state changes.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Only the second page sets primaryAction, so the first page keeps whatever default
    // OnboardingTemplateData gives it.
    val onBoardingButtonList = persistentListOf(
        OnboardingTemplateData(
            image = OnboardingTemplateData.Image.Lottie(R.raw.address_book_onboard1),
            header = viewState.addressBookContent.onboardingPage1Title,
            body =  viewState.addressBookContent.onboardingPage1Description,
            primaryActionLabel =  viewState.addressBookContent.onboardingPage1Button,
        ),
        OnboardingTemplateData(
            image = OnboardingTemplateData.Image.Lottie(R.raw.address_book_onboard2),
            header =  viewState.addressBookContent.onboardingPage2Title,
            body =  viewState.addressBookContent.onboardingPage2Description,
            primaryActionLabel = viewState.addressBookContent.onboardingPage2Button,
            primaryAction = onClose
        ),
    )

    // onClose serves both the close button and the last page's action, so finishing the flow and
    // dismissing it end the same way.
    OnboardingTemplate(
        templateData = onBoardingButtonList,
        onCloseClicked = onClose
    )
}
