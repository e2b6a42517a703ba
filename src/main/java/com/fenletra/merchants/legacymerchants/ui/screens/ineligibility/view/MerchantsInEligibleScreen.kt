/*
 * Renders the merchant ineligibility flow from a view model's state stream: a progress dialog
 * while loading, a shared error screen on failure, and a result page with a contact button on
 * success. The entry composable collects the view state and wraps the dial callback, so a click on
 * the contact button reports a UI event to the view model before dialling. The success screen
 * builds a scaffold with a close-only app bar and passes the content's header, body and button
 * label to a left-aligned info template. Preview helpers build sample content without a view
 * model.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.honeycombposables.potentialhoneycomb.actionbuttons.ButtonActionPrimaryEmphasisOutlined
import com.fenletra.merchants.legacymerchants.business.domain.MerchantInEligibilityContent
import com.fenletra.merchants.legacymerchants.ui.screens.eligibility.MerchantsEligibilityContract
import com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.viewmodel.MerchantInEligibilityContract
import com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.viewmodel.MerchantInEligibilityViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantsErrorScreen

@Composable
fun MerchantsInEligibleScreen(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    viewModel: MerchantInEligibilityViewModel,
    onDialPhoneNumber: (String) -> Unit
) {
    // Reports the contact-us click to the view model before dialling
    val onCallCustomerCare: (String) -> Unit = { phoneNumber: String ->
        viewModel.onUiEvent(
            MerchantInEligibilityUIEvents.OnContactUsClick
        )
        onDialPhoneNumber(phoneNumber)
    }
    // Collection pauses while the lifecycle is below STARTED, and reading value makes this
    // composable recompose whenever the view model emits a new state.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value
    // A state outside these three branches draws nothing, because the when is a statement with no
    // else branch.
    when (state) {
        is MerchantInEligibilityContract.MerchantsInEligibilityViewState.Loading -> {
            ProgressDialog()
        }

        is MerchantInEligibilityContract.MerchantsInEligibilityViewState.Error -> {
            // The error screen receives only onClose, so closing is its only exit and it offers no
            // retry.
            MerchantsErrorScreen(onClose)
        }

        is MerchantInEligibilityContract.MerchantsInEligibilityViewState.Success -> {
            // The smart cast to Success is what makes state.content reachable here.
            MerchantsInEligibleSuccessScreen(
                modifier,
                state.content,
                onClose,
                onCallCustomerCare
            )
        }
    }
}

@Composable
internal fun MerchantsInEligibleSuccessScreen(
    modifier: Modifier = Modifier,
    state: MerchantInEligibilityContent,
    onClose: () -> Unit,
    onCallCustomerCare: (String) -> Unit
) {
    // The title is an empty string, so the app bar shows only its close action.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Close(onClose),
                title = ""
            )
        },
        containerColor = HoneycombTheme.colors.background
    ) { paddingValues ->
        Body(
            modifier = Modifier.padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            ),
            state.messageHeader,
            state.messageBody,
            state.buttonTitle
        ) {
            // The lambda reads contactNumber when clicked, so a content value of "1800000000"
            // becomes the argument that the wrapper in MerchantsInEligibleScreen reports and then
            // dials.
            onCallCustomerCare(state.contactNumber)
        }
    }
}

@Composable
private fun Body(
    modifier: Modifier,
    header: String,
    body: String,
    actionLabel: String,
    onClickPrimaryAction: () -> Unit
) {
    // The Column carries the scaffold's top and bottom padding; start and end insets from the
    // scaffold are not applied.
    Column(modifier) {
        // TemplateActionsDataLeft() is passed with no arguments, and the buttons are drawn through
        // the template's content slot instead.
        TemplateResultPageLeftAligned(
            TemplateResultPageDataLeft(
                state = TemplateState.INFO,
                heading = header,
                body = body,
                templateActions = TemplateActionsDataLeft(),
            ),
            content = { ActionContent(actionLabel, onClickPrimaryAction) }
        )
    }
}

@Composable
private fun ActionContent(
    actionLabel: String,
    onClickPrimaryAction: () -> Unit
) {
    // The button is spaced with spacing6x above it and spacing2x below it, taken from the theme's
    // dimensions.
    Column(
        modifier = Modifier.padding(
            top = HoneycombTheme.dimensions.spacing6x,
            bottom = HoneycombTheme.dimensions.spacing2x
        )
    ) {
        // The test tag lets UI tests find this button without relying on its label text.
        ButtonActionPrimaryEmphasisOutlined(
            text = actionLabel,
            modifier = Modifier
                .background(HoneycombTheme.colors.transparent)
                .testTag("INELIGIBLE_CONTACT_US_BUTTON"),
            onClickAction = onClickPrimaryAction
        )
    }
}

/**
 * The preview calls the success screen directly with fixed content and no-op callbacks, so no view
 * model or state stream is needed.
 */
@Preview(showBackground = true)
@Composable
fun MerchantsInEligibilityScreenPreview() {
    HoneycombTheme {
        MerchantsInEligibleSuccessScreen(
            state = MerchantInEligibilityContent(
                contactNumber = "phone",
                messageHeader = "header",
                messageBody = "body",
                buttonTitle = "button"
            ),
            onClose = { },
            onCallCustomerCare = { }
        )
    }
}

/**
 * Builds an InEligible state from the eligibility contract rather than from this screen's view
 * state, wrapping sample ineligibility content; "1234" is passed positionally as the second
 * argument.
 */
fun getIneligibilityScreenPreviewState() =
    MerchantsEligibilityContract.MerchantsEligibilityViewState.InEligible(
        MerchantInEligibilityContent(
            contactNumber = "1800000000",
            messageHeader = "Contact us to view account",
            messageBody = "We need to confirm you're authorised to view this merchant account",
            buttonTitle = "Contact us"
        ),
        "1234"
    )
