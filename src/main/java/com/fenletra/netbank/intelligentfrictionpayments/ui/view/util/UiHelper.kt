/*
 * Converts business-layer content for the payment warning, payment intent and cancellation
 * confirmation screens into UI screen state, and decodes URL-encoded text. Each mapper copies text
 * and accessibility pairs into UI Label objects and turns business enums into their same-named UI
 * enums. The warning mapper hands nested parts to private helpers, one for each block and one for
 * each of its three dialogs. State that does not come from the content, such as the loading flag,
 * risk, first-time flag and feedback bar configuration, is passed in by the caller. Nullable
 * content fields stay null in the UI model.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.view.util

import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.intelligentfrictionpayments.business.model.ActionId
import com.fenletra.netbank.intelligentfrictionpayments.business.model.ActionType
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentCancelledContent
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentIntentContent
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentWarningContent
import com.fenletra.netbank.intelligentfrictionpayments.business.model.Risk
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.Acknowledgement
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.Action
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.ConfirmationDialog
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.Dialog
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.Label
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentCancellationConfirmationScreenStateData
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentIntent
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentIntentScreenStateData
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningScreenStateData
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.Recommendations
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.WarningSigns
import java.net.URLDecoder

/**
 * Risk comes from the caller rather than from the content. Each enum is mapped with an exhaustive
 * when used as an expression, so a new business enum value stops compilation until it is mapped
 * here.
 */
internal fun PaymentWarningContent.toPaymentWarningScreenState(
    isLoading: Boolean,
    risk: Risk,
    isFirstTimePayment: Boolean
): PaymentWarningScreenStateData = PaymentWarningScreenStateData(
    isLoading = isLoading,
    risk = when (risk) {
        Risk.LOW -> com.fenletra.netbank.intelligentfrictionpayments.ui.model.Risk.LOW
        Risk.HIGH -> com.fenletra.netbank.intelligentfrictionpayments.ui.model.Risk.HIGH
    },
    title = Label(title.text, title.accessibility),
    banner = this.banner?.let { banner ->
        com.fenletra.netbank.intelligentfrictionpayments.ui.model.Banner(
            title = Label(banner.title.text, banner.title.accessibility),
            body = Label(banner.body.text, banner.body.accessibility)
        )
    },
    paymentIntent = PaymentIntent(
        title = Label(paymentIntent.title.text, paymentIntent.title.accessibility),
        body = Label(paymentIntent.body.text, paymentIntent.body.accessibility),
        analyticsTag = paymentIntent.analyticsTag
    ),
    warningSigns = warningSignsData(),
    recommendations = recommendationsData(),
    acknowledgement = acknowledgementData(),
    actions = actions.map {
        // Each content action becomes one UI action in the same order, and an empty action list
        // gives an empty list.
        Action(
            id = when (it.id) {
                ActionId.CONTINUE -> com.fenletra.netbank.intelligentfrictionpayments.ui.model.ActionId.CONTINUE
                ActionId.CANCEL -> com.fenletra.netbank.intelligentfrictionpayments.ui.model.ActionId.CANCEL
            },
            type = when (it.type) {
                ActionType.DEFAULT -> com.fenletra.netbank.intelligentfrictionpayments.ui.model.ActionType.DEFAULT
                ActionType.EMPHASIS -> com.fenletra.netbank.intelligentfrictionpayments.ui.model.ActionType.EMPHASIS
            },
            text = it.text,
            accessibility = it.accessibility
        )
    },
    confirmationDialog = confirmationDialogData(),
    isFirstTimePayment = isFirstTimePayment
)

/**
 * Sections keep their order. A section's title and body are converted separately, so a section
 * missing either one keeps null in that place.
 */
private fun PaymentWarningContent.warningSignsData(): WarningSigns = WarningSigns(
    title = Label(this.warningSigns.title.text, this.warningSigns.title.accessibility),
    sections = this.warningSigns.sections.map {
        com.fenletra.netbank.intelligentfrictionpayments.ui.model.Section(
            title = it.title?.toLabel(),
            body = it.body?.toLabel()
        )
    }
)

/**
 * Has the same shape as warningSignsData but reads the recommendations block.
 */
private fun PaymentWarningContent.recommendationsData(): Recommendations = Recommendations(
    title = Label(this.recommendations.title.text, this.recommendations.title.accessibility),
    sections = this.recommendations.sections.map {
        com.fenletra.netbank.intelligentfrictionpayments.ui.model.Section(
            title = it.title?.toLabel(),
            body = it.body?.toLabel()
        )
    }
)

/**
 * All three labels are required here, so none of them can come out null.
 */
private fun PaymentWarningContent.acknowledgementData(): Acknowledgement = Acknowledgement(
    title = Label(this.acknowledgement.title.text, this.acknowledgement.title.accessibility),
    body = Label(this.acknowledgement.body.text, this.acknowledgement.body.accessibility),
    checkbox = Label(
        this.acknowledgement.checkbox.text,
        this.acknowledgement.checkbox.accessibility
    )
)

/**
 * Gathers the three dialogs so the screen state holds them together in one object.
 */
private fun PaymentWarningContent.confirmationDialogData(): ConfirmationDialog =
    ConfirmationDialog(
        cancelPayment = cancelPaymentDialog(),
        payment24HoursHeld = payment24HoursHeldDialog(),
        acknowledgementError = acknowledgementErrorDialog()
    )

/**
 * The title is always null, whatever the content holds. Only the secondary action is optional; the
 * body and primary action are copied as they are.
 */
private fun PaymentWarningContent.cancelPaymentDialog(): Dialog =
    Dialog(
        title = null,
        body = Label(
            confirmationDialog.cancelPayment.body.text,
            confirmationDialog.cancelPayment.body.accessibility
        ),
        primaryAction = Label(
            confirmationDialog.cancelPayment.primaryAction.text,
            confirmationDialog.cancelPayment.primaryAction.accessibility
        ),
        secondaryAction = confirmationDialog.cancelPayment.secondaryAction?.let {
            Label(
                it.text,
                it.accessibility
            )
        }
    )

/**
 * This is the only dialog that copies its title from the content, and that title stays null when
 * the content has none.
 */
private fun PaymentWarningContent.payment24HoursHeldDialog(): Dialog =
    Dialog(
        title = confirmationDialog.payment24HoursHeld.title?.let {
            Label(
                it.text,
                it.accessibility
            )
        },
        body = Label(
            confirmationDialog.payment24HoursHeld.body.text,
            confirmationDialog.payment24HoursHeld.body.accessibility
        ),
        primaryAction = Label(
            confirmationDialog.payment24HoursHeld.primaryAction.text,
            confirmationDialog.payment24HoursHeld.primaryAction.accessibility
        ),
        secondaryAction = confirmationDialog.payment24HoursHeld.secondaryAction?.let {
            Label(
                it.text,
                it.accessibility
            )
        }
    )

/**
 * Has the same shape as cancelPaymentDialog: no title, and an optional secondary action.
 */
private fun PaymentWarningContent.acknowledgementErrorDialog(): Dialog =
    Dialog(
        title = null,
        body = Label(
            confirmationDialog.acknowledgementError.body.text,
            confirmationDialog.acknowledgementError.body.accessibility
        ),
        primaryAction = Label(
            confirmationDialog.acknowledgementError.primaryAction.text,
            confirmationDialog.acknowledgementError.primaryAction.accessibility
        ),
        secondaryAction = confirmationDialog.acknowledgementError.secondaryAction?.let {
            Label(
                it.text,
                it.accessibility
            )
        }
    )

/**
 * Intents are copied one for one in list order. The order field is carried over as a value and is
 * not used to sort the list here.
 */
internal fun PaymentIntentContent.toPaymentIntentScreenState(isLoading: Boolean) =
    PaymentIntentScreenStateData(
        isLoading = isLoading,
        title = Label(title.text, title.accessibility),
        body = Label(body.text, body.accessibility),
        intents = intents.map {
            // let only names the element; the fields are copied as they are.
            it.let { intent ->
                com.fenletra.netbank.intelligentfrictionpayments.ui.model.Intent(
                    id = intent.id,
                    order = intent.order,
                    text = intent.text,
                    accessibility = intent.accessibility,
                    analyticsTag = intent.analyticsTag
                )
            }
        }
    )

/**
 * A short converter used for the optional section title and body above.
 */
private fun com.fenletra.netbank.intelligentfrictionpayments.business.model.Label.toLabel() =
    Label(text, accessibility)

/**
 * The feedback bar configuration may be null and is passed through as it is. The report scam link
 * is copied without change.
 */
internal fun PaymentCancelledContent.toPaymentCancellationConfirmationScreenState(
    feedbackBarConfig: FeedbackBarConfiguration?
) = PaymentCancellationConfirmationScreenStateData(
    title = Label(title.text, title.accessibility),
    body = Label(body.text, body.accessibility),
    okAction = Label(okAction.text, okAction.accessibility),
    reportScamAction = Label(reportScamAction.text, reportScamAction.accessibility),
    reportScamLink = reportScamLink,
    feedbackBarConfig = feedbackBarConfig
)

/**
 * Decodes the URL-encoded text as UTF-8, so for example "a%20b+c" becomes "a b c". URLDecoder
 * throws IllegalArgumentException on a broken escape, such as a trailing "%".
 */
internal fun String.utf8Decode(): String = URLDecoder.decode(
    this,
    Charsets.UTF_8.name()
)
