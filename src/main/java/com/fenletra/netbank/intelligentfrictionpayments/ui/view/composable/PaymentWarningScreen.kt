/*
 * Renders a payment warning screen from a PaymentWarningScreenStateData and lets the user continue
 * or cancel the payment through buttons and confirmation dialogs. PaymentWarningScreen owns four
 * Boolean MutableState flags and hands them, together with the view model and navigation
 * callbacks, down to the content composable. ShowPaymentWarningScreen draws the sections top to
 * bottom, then one of three dialogs whenever its flag is true. ActionButtons sets those flags from
 * the acknowledgement checkbox and the first-time-payment flag, and each dialog clears its own
 * flag before calling back out. Because the flags are plain MutableState, writing to them is what
 * opens or closes a dialog on the next recomposition.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.selection.CheckBox
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationBar
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.ActionId
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.ActionType
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningScreenStateData
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.Risk
import com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel.PaymentWarningViewModel

/**
 * Tags attached with Modifier.testTag so Compose UI tests can find each element; several are
 * applied once per list item, so lookups on them can match more than one node.
 */
private const val TEST_TAG_PAYMENT_WARNING_TITLE = "test_tag_payment_warning_title"

private const val TEST_TAG_PAYMENT_WARNING_BANNER_TITLE = "test_tag_payment_warning_banner_title"

private const val TEST_TAG_PAYMENT_WARNING_BANNER_BODY = "test_tag_payment_warning_banner_body"

private const val TEST_TAG_PAYMENT_WARNING_SIGNS_HEADING = "test_tag_payment_warning_signs_heading"

private const val TEST_TAG_PAYMENT_WARNING_SIGNS_SECTION_TITLE = "test_tag_payment_warning_signs_section_title"

private const val TEST_TAG_PAYMENT_WARNING_SIGNS_SECTION_BODY = "test_tag_payment_warning_signs_section_body"

private const val TEST_TAG_PAYMENT_WARNING_RECOMMENDATIONS_TITLE =
    "test_tag_payment_warning_recommendations_title"

private const val TEST_TAG_PAYMENT_WARNING_RECOMMENDATIONS_SECTION_BODY =
    "test_tag_payment_warning_recommendations_body"

private const val TEST_TAG_PAYMENT_WARNING_ACKNOWLEDGEMENT_TITLE =
    "test_tag_payment_warning_acknowledgement_title"

private const val TEST_TAG_PAYMENT_WARNING_ACKNOWLEDGEMENT_BODY =
    "test_tag_payment_warning_acknowledgement_body"

private const val TEST_TAG_PAYMENT_WARNING_ACKNOWLEDGEMENT_CHECKBOX =
    "test_tag_payment_warning_acknowledgement_checkbox"

private const val TEST_TAG_PAYMENT_WARNING_ACKNOWLEDGEMENT_CHECKBOX_TEXT =
    "test_tag_payment_warning_acknowledgement_checkbox_text"

private const val TEST_TAG_PAYMENT_WARNING_CONTINUE_PAYMENT =
    "test_tag_payment_warning_continue_payment"

private const val TEST_TAG_PAYMENT_WARNING_CANCEL_PAYMENT = "test_tag_payment_warning_cancel_payment"

private const val TEST_TAG_PAYMENT_WARNING_PAYMENT_INTENT_TITLE = "test_tag_payment_warning_payment_intent_title"

private const val TEST_TAG_PAYMENT_WARNING_PAYMENT_INTENT_BODY = "test_tag_payment_warning_payment_intent_body"

private const val TEST_TAG_PAYMENT_WARNING_RISK_LEVEL = "test_tag_payment_warning_risk_level"

/**
 * Drawn as its own Text ahead of each warning sign title and each recommendation body, so the item
 * text can wrap in its own weighted column beside the bullet.
 */
private const val BULLET_POINT = "•"

/**
 * Each flag defaults to a remembered state, so it keeps its value across recompositions of this
 * call site but resets if the composable leaves the composition; callers can pass their own states
 * instead to observe or drive the checkbox and dialogs.
 */
@Composable
internal fun PaymentWarningScreen(
    viewModel: PaymentWarningViewModel,
    navigateUp: () -> Unit,
    navigatePaymentCancellationConfirmationScreen: (String) -> Unit,
    onContinuePaymentsFlow: (Boolean) -> Unit,
    acknowledgementCheckBoxState: MutableState<Boolean> = remember {
        mutableStateOf(
            false
        )
    },
    shouldShowWarningAcknowledgementDialog: MutableState<Boolean> = remember {
        mutableStateOf(
            false
        )
    },
    shouldShowContinuePaymentDialog: MutableState<Boolean> = remember {
        mutableStateOf(
            false
        )
    },
    shouldShowCancelPaymentDialog: MutableState<Boolean> = remember {
        mutableStateOf(
            false
        )
    }
) {
    // The content lambda's paddingValues are applied to the Surface so the content is not drawn
    // under the top bar.
    Scaffold(
        topBar = {
            NavigationBar(
                title = "",
                navigateBack = navigateUp
            )
        },
        backgroundColor = HoneycombTheme.colors.background,
        content = { paddingValues ->
            Surface(modifier = Modifier.padding(paddingValues))
            {
                // The same state objects are forwarded unchanged, so a write made anywhere below
                // is seen by every reader of these flags.
                PaymentWarningViewStateContent(
                    viewModel,
                    acknowledgementCheckBoxState,
                    shouldShowWarningAcknowledgementDialog,
                    shouldShowContinuePaymentDialog,
                    shouldShowCancelPaymentDialog,
                    navigatePaymentCancellationConfirmationScreen,
                    onContinuePaymentsFlow
                )
            }
        }
    )
}

@Composable
@Preview
fun WarningScreenPreview() {
    HoneycombTheme {
        PaymentWarningScreen(
            viewModel = viewModel(),
            navigateUp = {},
            navigatePaymentCancellationConfirmationScreen = {},
            onContinuePaymentsFlow = {}
        )
    }
}

/**
 * The two confirmed callbacks receive the payment intent body text first and its analytics tag
 * second; the lambdas built below capture data, so they always report the intent of the data
 * passed on this call.
 */
@Composable
fun ShowPaymentWarningScreen(
    data: PaymentWarningScreenStateData,
    acknowledgementCheckBoxState: MutableState<Boolean>,
    shouldShowWarningAcknowledgementDialog: MutableState<Boolean>,
    shouldShowContinuePaymentDialog: MutableState<Boolean>,
    shouldShowCancelPaymentDialog: MutableState<Boolean>,
    onCancelPaymentConfirmed: (String, String) -> Unit,
    onContinuePaymentConfirmed: (String, String) -> Unit,
    onContinuePaymentWithoutAttestation: () -> Unit
) {
    // verticalScroll is added before padding, so the padding sits inside the scrolling content and
    // scrolls with it; there is no top padding here because RiskImage adds its own.
    Column(
        modifier = Modifier
            .background(HoneycombTheme.colors.background)
            .verticalScroll(rememberScrollState())
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing3x
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Call order here is the on-screen order, top to bottom; the action buttons sit below the
        // acknowledgement so the checkbox is seen before the continue button.
        RiskImage(data.risk)
        Title(data)
        Banner(data)
        PaymentIntent(data)
        WarningSigns(data)
        Recommendations(data)
        Acknowledgement(data, acknowledgementCheckBoxState)
        // Passes a no-argument wrapper so ActionButtons can confirm a non-first-time payment
        // directly without knowing about the intent text or analytics tag.
        ActionButtons(
            data,
            acknowledgementCheckBoxState,
            shouldShowWarningAcknowledgementDialog,
            shouldShowContinuePaymentDialog,
            shouldShowCancelPaymentDialog,
            onContinuePaymentConfirmed = {
                onContinuePaymentConfirmed(
                    data.paymentIntent.body.text,
                    data.paymentIntent.analyticsTag
                )
            }
        )

        // The dialogs are only composed while their flag is true, so clearing a flag from a dialog
        // action removes that dialog on the next recomposition; more than one can be composed if
        // more than one flag is true.
        if (shouldShowWarningAcknowledgementDialog.value) {
            ShowWarningAcknowledgementDialog(
                data,
                shouldShowWarningAcknowledgementDialog,
                onContinuePaymentWithoutAttestation
            )
        }

        // Reached only after ActionButtons found the checkbox ticked and the payment marked as
        // first time; confirming here goes to the same callback as a direct continue.
        if (shouldShowContinuePaymentDialog.value) {
            ShowContinuePaymentDialog(
                data,
                shouldShowContinuePaymentDialog,
                onContinuePaymentConfirmed = {
                    onContinuePaymentConfirmed(
                        data.paymentIntent.body.text,
                        data.paymentIntent.analyticsTag
                    )
                }
            )
        }

        // Opened by the cancel action whatever the checkbox state; only the dialog's affirmative
        // action reaches onCancelPaymentConfirmed.
        if (shouldShowCancelPaymentDialog.value) {
            ShowPaymentCancelDialog(
                data,
                shouldShowCancelPaymentDialog,
                onCancelPaymentConfirmed = {
                    onCancelPaymentConfirmed(
                        data.paymentIntent.body.text,
                        data.paymentIntent.analyticsTag
                    )
                }
            )
        }
    }
}

@Composable
private fun RiskImage(risk: Risk) {
    // The when is used as an expression, so it must cover every Risk value; LOW gets the info icon
    // and HIGH the alert icon.
    Image(
        painter = when (risk) {
            Risk.LOW -> painterResource(R.drawable.icon_message_info48)
            Risk.HIGH -> painterResource(R.drawable.icon_message_alert48)
        },
        contentDescription = null,
        modifier = Modifier
            .testTag(TEST_TAG_PAYMENT_WARNING_RISK_LEVEL)
            .padding(top = dimensionResource(R.dimen.spacing2x))
    )
}

@Composable
private fun Title(data: PaymentWarningScreenStateData) {
    return Text24EmphasisLeft(
        data.title.text,
        modifier = Modifier
            .semantics { heading() }
            .testTag(TEST_TAG_PAYMENT_WARNING_TITLE)
            .padding(
                top = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing3x
            ),
        contentDescription = data.title.accessibility
    )
}

@Composable
private fun Banner(data: PaymentWarningScreenStateData) {
    // With no banner, neither the card nor the spacer after it is drawn, so the payment intent
    // follows the title directly.
    data.banner?.let { banner ->
        Card(
            shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
            backgroundColor = HoneycombTheme.colors.backgroundSecondary,
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(HoneycombTheme.colors.backgroundSecondary)
                    .padding(HoneycombTheme.dimensions.spacing2x),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text16EmphasisLeft(
                    banner.title.text,
                    modifier = Modifier.testTag(TEST_TAG_PAYMENT_WARNING_BANNER_TITLE),
                    contentDescription = banner.title.accessibility
                )
                Text16Left(
                    banner.body.text,
                    modifier = Modifier
                        .testTag(TEST_TAG_PAYMENT_WARNING_BANNER_BODY)
                        .padding(top = HoneycombTheme.dimensions.spacing1x),
                    contentDescription = banner.body.accessibility
                )
            }
        }
        // Adds the gap below the banner here because PaymentIntent has no top padding of its own.
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
    }
}

@Composable
private fun PaymentIntent(data: PaymentWarningScreenStateData) {
    // Spacing before testTag means this tag covers the text without its bottom padding, unlike the
    // other titles where the tag comes before the padding.
    Text20EmphasisLeft(
        data.paymentIntent.title.text,
        modifier = Modifier
            .semantics { heading() }
            .padding(bottom = HoneycombTheme.dimensions.spacing1x)
            .testTag(TEST_TAG_PAYMENT_WARNING_PAYMENT_INTENT_TITLE),
        contentDescription = data.paymentIntent.title.accessibility
    )
    Text16Left(
        data.paymentIntent.body.text,
        modifier = Modifier.testTag(TEST_TAG_PAYMENT_WARNING_PAYMENT_INTENT_BODY),
        contentDescription = data.paymentIntent.body.accessibility
    )
}

@Composable
fun WarningSigns(data: PaymentWarningScreenStateData) {
    Text20EmphasisLeft(
        data.warningSigns.title.text,
        modifier = Modifier
            .semantics { heading() }
            .testTag(TEST_TAG_PAYMENT_WARNING_SIGNS_HEADING)
            .padding(top = HoneycombTheme.dimensions.spacing3x),
        contentDescription = data.warningSigns.title.accessibility
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = HoneycombTheme.dimensions.spacing0_5x)
    ) {
        // Sections render in list order, and each title and body is tagged the same, so tests see
        // one node per present title or body.
        data.warningSigns.sections.forEach { section ->
            section.title?.let { title ->
                Row(
                    modifier = Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing2x)
                        .semantics(true) {}
                ) {
                    Text16EmphasisLeft(
                        BULLET_POINT,
                        modifier = Modifier.padding(
                            start = HoneycombTheme.dimensions.spacing0_5x,
                            end = HoneycombTheme.dimensions.spacing1x
                        )
                    )
                    Text16EmphasisLeft(
                        title.text,
                        modifier = Modifier
                            .weight(1f, true)
                            .padding(start = HoneycombTheme.dimensions.spacing0_5x)
                            .testTag(TEST_TAG_PAYMENT_WARNING_SIGNS_SECTION_TITLE),
                        contentDescription = title.accessibility
                    )
                }
            }
            // The body is indented further than the title's row, so it lines up under the title
            // text rather than the bullet.
            section.body?.let { body ->
                Text16Left(
                    body.text,
                    modifier = Modifier
                        .testTag(TEST_TAG_PAYMENT_WARNING_SIGNS_SECTION_BODY)
                        .padding(
                            start = HoneycombTheme.dimensions.spacing3x,
                            top = HoneycombTheme.dimensions.spacing1x
                        ),
                    body.accessibility
                )
            }
        }
    }
}

@Composable
fun Recommendations(data: PaymentWarningScreenStateData) {
    Text20EmphasisLeft(
        data.recommendations.title.text,
        modifier = Modifier
            .semantics { heading() }
            .testTag(TEST_TAG_PAYMENT_WARNING_RECOMMENDATIONS_TITLE)
            .padding(top = HoneycombTheme.dimensions.spacing3x),
        contentDescription = data.recommendations.title.accessibility
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = HoneycombTheme.dimensions.spacing0_5x)
    ) {
        data.recommendations.sections.forEach { section ->
            section.body?.let { body ->
                Row(
                    modifier = Modifier
                        .semantics(true) {}
                ) {
                    Text16EmphasisLeft(
                        BULLET_POINT,
                        modifier = Modifier.padding(
                            start = HoneycombTheme.dimensions.spacing0_5x,
                            top = HoneycombTheme.dimensions.spacing2x,
                            end = HoneycombTheme.dimensions.spacing1x
                        )
                    )
                    Text16Left(
                        body.text,
                        modifier = Modifier
                            .weight(1f, true)
                            .padding(
                                start = HoneycombTheme.dimensions.spacing0_5x,
                                top = HoneycombTheme.dimensions.spacing2x
                            )
                            .testTag(TEST_TAG_PAYMENT_WARNING_RECOMMENDATIONS_SECTION_BODY),
                        contentDescription = body.accessibility
                    )
                }
            }
        }
    }
}

@Composable
fun Acknowledgement(
    data: PaymentWarningScreenStateData,
    acknowledgementCheckBoxState: MutableState<Boolean>
) {
    Text20EmphasisLeft(
        data.acknowledgement.title.text,
        modifier = Modifier
            .semantics { heading() }
            .testTag(
                TEST_TAG_PAYMENT_WARNING_ACKNOWLEDGEMENT_TITLE
            )
            .padding(top = HoneycombTheme.dimensions.spacing3x),
        contentDescription = data.acknowledgement.title.accessibility
    )
    Text16Left(
        data.acknowledgement.body.text,
        modifier = Modifier
            .testTag(TEST_TAG_PAYMENT_WARNING_ACKNOWLEDGEMENT_BODY)
            .padding(top = HoneycombTheme.dimensions.spacing2x),
        contentDescription = data.acknowledgement.body.accessibility
    )
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing2x
                ),
            horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x)
        ) {
            // The toggle lambda ignores the Boolean it is given and flips the current state value
            // instead, so each tap inverts it: false becomes true, a second tap sets it back to
            // false.
            TileCheckBox(
                data.acknowledgement.checkbox.text,
                acknowledgementCheckBoxState.value,
                { acknowledgementCheckBoxState.value = !acknowledgementCheckBoxState.value }
            )
        }
    }
}

@Composable
fun TileCheckBox(
    label: String,
    isChecked: Boolean = false,
    onCheckChangeAction: ((Boolean) -> Unit)? = null
) {
    // Wraps its content in HoneycombTheme again, so it also renders themed when used outside the
    // screen.
    HoneycombTheme {
        Row(
            modifier = Modifier
                .toggleable(
                    value = isChecked,
                    role = Role.Checkbox,
                    onValueChange = { onCheckChangeAction?.invoke(it) }
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text16Left(
                label,
                modifier = Modifier
                    .testTag(TEST_TAG_PAYMENT_WARNING_ACKNOWLEDGEMENT_CHECKBOX_TEXT)
                    .padding(end = HoneycombTheme.dimensions.spacing2x)
                    .weight(weight = 0.95f, fill = false)
            )
            // The only click handling set up here is the row's toggleable; the box only shows
            // isChecked.
            CheckBox(
                Modifier
                    .testTag(
                        TEST_TAG_PAYMENT_WARNING_ACKNOWLEDGEMENT_CHECKBOX
                    ),
                isChecked,
                null
            )
        }
    }
}

@Composable
fun ActionButtons(
    data: PaymentWarningScreenStateData,
    acknowledgementCheckBoxState: MutableState<Boolean>,
    shouldShowWarningAcknowledgementDialog: MutableState<Boolean>,
    shouldShowContinuePaymentDialog: MutableState<Boolean>,
    shouldShowCancelPaymentDialog: MutableState<Boolean>,
    onContinuePaymentConfirmed: () -> Unit
) {
    data.actions.forEach { action ->
        // Unticked acknowledgement shows the warning dialog; first-time payees get the held-payment dialog.
        fun continueAction() {
            if (acknowledgementCheckBoxState.value) {
                if (data.isFirstTimePayment) {
                    shouldShowContinuePaymentDialog.value = true
                } else {
                    onContinuePaymentConfirmed()
                }
            } else {
                shouldShowWarningAcknowledgementDialog.value = true
            }
        }

        // Declared inside the loop so each button's reference captures its own action; the click
        // only sets flags or calls back, and the dialogs appear on the next recomposition.
        fun onClickAction() {
            when (action.id) {
                ActionId.CONTINUE -> {
                    continueAction()
                }
                ActionId.CANCEL -> {
                    shouldShowCancelPaymentDialog.value = true
                }
            }
        }

        // The tag depends only on the id, while the style below depends only on the type, so
        // either id can be drawn in either style.
        val actionTestTag = when (action.id) {
            ActionId.CONTINUE -> {
                TEST_TAG_PAYMENT_WARNING_CONTINUE_PAYMENT
            }

            ActionId.CANCEL -> {
                TEST_TAG_PAYMENT_WARNING_CANCEL_PAYMENT
            }
        }
        // The type only chooses the default or emphasis button; click handling, padding and width
        // are the same for both.
        when (action.type) {
            ActionType.DEFAULT -> {
                ButtonActionSmallDefaultCenter(
                    text = action.text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(actionTestTag)
                        .padding(top = HoneycombTheme.dimensions.spacing2x),
                    onClickAction = ::onClickAction,
                    contentDescription = action.accessibility
                )
            }
            ActionType.EMPHASIS -> {
                ButtonActionSmallEmphasisCenter(
                    text = action.text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(actionTestTag)
                        .padding(top = HoneycombTheme.dimensions.spacing2x),
                    contentDescription = action.accessibility,
                    onClickAction = ::onClickAction
                )
            }
        }
    }
}

@Composable
fun ShowContinuePaymentDialog(
    data: PaymentWarningScreenStateData,
    shouldShowContinuePaymentDialog: MutableState<Boolean>,
    onContinuePaymentConfirmed: () -> Unit
) {
    DialogAlert(
        title = data.confirmationDialog.payment24HoursHeld.title?.text ?: "",
        message = data.confirmationDialog.payment24HoursHeld.body.text,
        affirmativeAction = DialogAlertAction(
            label = data.confirmationDialog.payment24HoursHeld.primaryAction.text,
            action = {
                shouldShowContinuePaymentDialog.value = false
                onContinuePaymentConfirmed()
            }
        ),
        dismissiveAction =
        DialogAlertAction(data.confirmationDialog.payment24HoursHeld.secondaryAction?.text ?: "") {
            // Dismissing only clears the flag; the checkbox stays ticked, so pressing continue
            // again reopens this dialog.
            shouldShowContinuePaymentDialog.value = false
        }
    )
}

@Composable
private fun ShowPaymentCancelDialog(
    data: PaymentWarningScreenStateData,
    shouldShowCancelPaymentDialog: MutableState<Boolean>,
    onCancelPaymentConfirmed: () -> Unit
) {
    // The cancel dialog text comes from its body, placed in the title slot with an empty message.
    DialogAlert(
        title = data.confirmationDialog.cancelPayment.body.text,
        message = "",
        affirmativeAction = DialogAlertAction(
            label = data.confirmationDialog.cancelPayment.primaryAction.text,
            action = {
                shouldShowCancelPaymentDialog.value = false
                onCancelPaymentConfirmed()
            }
        ),

        dismissiveAction = DialogAlertAction(
            label = data.confirmationDialog.cancelPayment.secondaryAction?.text ?: "",
            action = { shouldShowCancelPaymentDialog.value = false }
        )
    )
}

@Composable
private fun ShowWarningAcknowledgementDialog(
    data: PaymentWarningScreenStateData,
    shouldShowWarningAcknowledgementDialog: MutableState<Boolean>,
    onContinuePaymentWithoutAttestation: () -> Unit
) {
    // Only an affirmative action is given; pressing it clears the flag and calls
    // onContinuePaymentWithoutAttestation, a callback separate from the confirmed continue path,
    // and the checkbox state is left unchanged.
    DialogAlert(
        title = data.confirmationDialog.acknowledgementError.body.text,
        message = "",
        affirmativeAction = DialogAlertAction(
            label = data.confirmationDialog.acknowledgementError.primaryAction.text,
            action = {
                shouldShowWarningAcknowledgementDialog.value = false
                onContinuePaymentWithoutAttestation()
            }
        )
    )
}
