/*
 * Shows an order pad where the user enters an investment amount and moves on to review it.
 * OrderPadScreen picks what to draw from the view state: an empty scaffold while loading, or the
 * full content once data has arrived. The content adds an app bar, an asset header and InputField.
 * InputField keeps the amount, an error flag and the supporting text in saveable state. Each
 * keystroke goes through the input helper's validator, and the Next button then runs the custom
 * validator before passing the amount up through onStartReview. For buy orders, the content also
 * asks the caller once to show the "things you should know" screen.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.heading
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textfield.TextFieldUnderlined
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.view.composable.ThemePreviews
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.CustomValueValidation
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadEverydayInvestingData
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadEverydayInvestingContract
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadEverydayInvestingContract.EverydayInvestingViewState
import androidx.compose.ui.res.painterResource

/**
 * Test tags let UI tests find the header, input and Next button. They are exposed as resource ids
 * by the Scaffold semantics in OrderPadScreenContent.
 */
private const val TEST_TAG_EVERYDAY_ORDERPAD_NEXT = "testTagOrderPadNext"

private const val TEST_TAG_EVERYDAY_ORDERPAD_INPUT = "testTagOrderPadInput"

/**
 * Tag id passed to the text field as meltatecTagId. It is kept separate from the test tag.
 */
private const val MELTATEC_TAG_EVERYDAY_INVESTING_ORDERPAD_INPUT = "idOrderPadInput"

private const val TEST_TAG_EVERYDAY_ORDERPAD_HEADER_PICTOGRAM = "testTagOrderPadHeaderPictogram"

private const val TEST_TAG_EVERYDAY_ORDERPAD_HEADER_TEXT = "testTagOrderPadHeaderText"

@Composable
fun AssetHeader(
    description: String,
    pictogramResId: Int? = null,
) {
    // The text takes weight 1f, so the optional pictogram keeps its fixed theme size at the end of
    // the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Heading semantics let accessibility services jump to the asset name.
        Text20EmphasisLeft(
            value = description,
            modifier =
                Modifier
                    .weight(1f)
                    .semantics { heading() }
                    .testTag(TEST_TAG_EVERYDAY_ORDERPAD_HEADER_TEXT),
        )
        // The image is drawn only when a resource id is given. A null content description treats
        // it as decorative.
        if (pictogramResId != null) {
            Image(
                painter = painterResource(pictogramResId),
                contentDescription = null,
                modifier = Modifier.size(size = HoneycombTheme.dimensions.sizing40).testTag(TEST_TAG_EVERYDAY_ORDERPAD_HEADER_PICTOGRAM),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

@Composable
private fun InputField(
    state: OrderPadEverydayInvestingData,
    onClickMoveToReview: (amount: String) -> Unit,
) {
    // The amount starts empty and survives recreation through rememberSaveable.
    val input = rememberSaveable { mutableStateOf("") }

    val supportingText = state.inputState.supportingText

    // Holds either the state's default supporting text or the latest validation message. It is
    // seeded only once from the state, so later changes to supportingText show up only after an
    // accepted edit or a clear.
    val supportText = rememberSaveable { mutableStateOf(supportingText) }

    // Set only by the Next button's validation. It is cleared by an accepted edit or by clearing
    // the field.
    val isError = rememberSaveable { mutableStateOf(false) }

    // Needed to turn resource-id error messages into strings when Next is pressed.
    val context = LocalContext.current

    val inputHelper = state.inputState.inputHelper

    // Only accepted input replaces the value and clears a previous error
    val onChangeInput: (value: String) -> Unit = { value ->
        val inputValidator = inputHelper.getInputValidator()
        if (inputValidator.isValid(value)) {
            // The validator's value(value) result is stored instead of the raw text. When the
            // validator rejects the text, input keeps its old value, so the edit does not appear
            // in the field.
            input.value = inputValidator.value(value)
            isError.value = false
            supportText.value = supportingText
        }
    }

    TextFieldUnderlined(
        modifier = Modifier.testTag(TEST_TAG_EVERYDAY_ORDERPAD_INPUT),
        value = input.value,
        onValueChange = onChangeInput,
        label = state.inputState.inputLabel,
        supportingText = supportText.value,
        isError = isError.value,
        behaviourTrackingId = MELTATEC_TAG_EVERYDAY_INVESTING_ORDERPAD_INPUT,
        inputHelper = inputHelper,
        onClearValue = {
            input.value = ""
            isError.value = false
            supportText.value = supportingText
        },
    )

    // Lets dimensions and colors below resolve from HoneycombTheme without repeating the prefix.
    with(HoneycombTheme) {
        Spacer(Modifier.height(dimensions.spacing2x))
        Text16Left(
            value = state.availableBalance,
            textColor = colors.textSecondary,
        )
        Spacer(Modifier.height(dimensions.spacing5x))
        // Validation runs only here, on the stored input. Both error kinds set the error flag.
        // DynamicError brings its own message text, while Error brings a string resource id. Only
        // Success passes the amount up.
        ButtonActionEmphasisCenter(
            text = "Next",
            modifier =
                Modifier
                    .padding(top = dimensions.spacing2x)
                    .testTag(TEST_TAG_EVERYDAY_ORDERPAD_NEXT),
            onClickAction = {
                val validationResult = inputHelper.customValidator.validate(input.value)
                when (validationResult) {
                    is CustomValueValidation.DynamicError -> {
                        isError.value = true
                        supportText.value = validationResult.message
                    }
                    is CustomValueValidation.Error -> {
                        isError.value = true
                        supportText.value = context.getString(validationResult.messageResId)
                    }
                    CustomValueValidation.Success -> {
                        onClickMoveToReview(input.value)
                    }
                }
            },
        )
    }
}

/**
 * Entry point that maps the view state to UI and forwards all callbacks unchanged to the content.
 */
@Composable
fun OrderPadScreen(
    viewState: OrderPadEverydayInvestingContract.EverydayInvestingViewState,
    onStartReview: (amount: String) -> Unit,
    onClose: () -> Unit,
    onDisplayThingsYouShouldKnowScreen: (assetType: String) -> Unit,
) {
    // InitialState shows a scaffold with only a close action. SuccessState unwraps its data. Any
    // other state draws nothing.
    when (viewState) {
        EverydayInvestingViewState.InitialState -> {
            ShimmerScreen(onClose = onClose)
        }
        is EverydayInvestingViewState.SuccessState -> {
            OrderPadScreenContent(
                viewState = viewState.state,
                onClose = onClose,
                onStartReview = onStartReview,
                onDisplayThingsYouShouldKnowScreen = onDisplayThingsYouShouldKnowScreen,
            )
        }
        else -> {}
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun OrderPadScreenContent(
    viewState: OrderPadEverydayInvestingData,
    onClose: () -> Unit,
    onStartReview: (amount: String) -> Unit,
    onDisplayThingsYouShouldKnowScreen: (assetType: String) -> Unit,
) {
    // testTagsAsResourceId exposes the testTag values as resource ids, so tools outside Compose,
    // such as UI Automator, can find the elements.
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            InvestmentAppBar(
                onNavigationClicked = onClose,
                title = viewState.title,
            )
        },
        containerColor = HoneycombTheme.colors.background,
        content = {
            val focusManager = LocalFocusManager.current
            val interactionSource = remember { MutableInteractionSource() }

            Column(
                modifier =
                    Modifier
                        .padding(it)
                        .padding(
                            horizontal = HoneycombTheme.dimensions.spacing3x,
                            vertical = HoneycombTheme.dimensions.spacing2x,
                        )
                        .fillMaxSize()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                        ) {
                            // A tap on any empty area of the column clears focus, which hides the
                            // keyboard. The interaction source with null indication means no
                            // ripple is shown.
                            focusManager.clearFocus()
                        },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // True only for BUY orders. It is saved, so after recreation it stays false and
                // the "things you should know" screen is not asked for again.
                val isDisplayViewScreen =
                    rememberSaveable { mutableStateOf(viewState.orderType == OrderType.BUY) }
                val keyboardController = LocalSoftwareKeyboardController.current

                // No pictogram id is passed, so the header here shows text only.
                AssetHeader(
                    description = viewState.assetTitle,
                )

                Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))

                // The keyboard is hidden before the review callback so that it does not remain
                // open over the next screen.
                InputField(viewState) { amount ->
                    keyboardController?.hide()
                    onStartReview(amount)
                }

                if (isDisplayViewScreen.value) {
                    // The flag is cleared in the same composition that reads it, so later
                    // recompositions skip this block.
                    isDisplayViewScreen.value = false

                    // SideEffect runs the callback after this composition is applied, not during
                    // composition itself. With the flag cleared above, this happens once per order
                    // pad.
                    SideEffect {
                        onDisplayThingsYouShouldKnowScreen(viewState.productTypeName)
                    }
                }
            }
        },
    )
}

/**
 * Wraps the content in HoneycombTheme with no-op callbacks, so it renders without navigation.
 */
@ThemePreviews
@Composable
private fun PreviewOrderPad(viewState: OrderPadEverydayInvestingData) {
    HoneycombTheme {
        OrderPadScreenContent(
            viewState = viewState,
            onClose = { },
            onStartReview = { },
            onDisplayThingsYouShouldKnowScreen = {},
        )
    }
}

/**
 * Placeholder while data loads: an app bar with no title and empty content. Close still works.
 */
@Composable
private fun ShimmerScreen(onClose: () -> Unit) {
    Scaffold(
        topBar = {
            InvestmentAppBar(
                onNavigationClicked = onClose,
            )
        },
        containerColor = HoneycombTheme.colors.background,
        content = {
        },
    )
}
