/*
 * Converts nullable data-layer content for the payment-friction screens (warning, intent choice
 * and cancellation) into business models with non-null fields. Each public entry point pulls the
 * fields it needs through `requireNotNull()` and hands the nested parts to private extension
 * mappers. Those mappers share `mapLabel`, `mapOptionalLabel`, `mapDialog` and `mapSection`, which
 * take flags saying which fields to read. Lists are sorted by their `order` field before mapping,
 * so the business lists follow server order and not arrival order. The mapper keeps no state, so
 * any call can be made at any time.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.mapper

import com.fenletra.netbank.intelligentfrictionpayments.business.model.Acknowledgement
import com.fenletra.netbank.intelligentfrictionpayments.business.model.Action
import com.fenletra.netbank.intelligentfrictionpayments.business.model.ActionId
import com.fenletra.netbank.intelligentfrictionpayments.business.model.ActionItem
import com.fenletra.netbank.intelligentfrictionpayments.business.model.ActionType
import com.fenletra.netbank.intelligentfrictionpayments.business.model.Banner
import com.fenletra.netbank.intelligentfrictionpayments.business.model.ConfirmationDialog
import com.fenletra.netbank.intelligentfrictionpayments.business.model.Dialog
import com.fenletra.netbank.intelligentfrictionpayments.business.model.Intent
import com.fenletra.netbank.intelligentfrictionpayments.business.model.Label
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentCancelledContent
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentIntent
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentIntentContent
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentWarningContent
import com.fenletra.netbank.intelligentfrictionpayments.business.model.Recommendations
import com.fenletra.netbank.intelligentfrictionpayments.business.model.WarningSigns
import com.fenletra.netbank.intelligentfrictionpayments.data.model.PaymentWarningRiskContent
import com.fenletra.netbank.intelligentfrictionpayments.data.model.Section
import javax.inject.Inject

/**
 * Holds no fields, so one injected instance can serve any number of callers.
 */
class IntelligentFrictionPaymentsContentMapper @Inject constructor() {

    /**
     * Builds the warning content from the `actions` list. `actions` is sorted by `order` and kept
     * in full, and the CONTINUE and CANCEL entries are also lifted into `action`. A banner is
     * included only when all its parts are present.
     */
    fun mapPaymentWarningContent(dataContent: PaymentWarningRiskContent): PaymentWarningContent {
        // Sorting happens before `getActionFromActions`, so if two items share an id, the one with
        // the lower `order` is the one lifted into `action`.
        val actions = dataContent.actions.requireNotNull()
            .sortedBy { it.order }
            .map { it.mapActionItem() }
        return PaymentWarningContent(
            title = dataContent.title.mapLabel(),
            banner = dataContent.banner.mapBanner(),
            paymentIntent = dataContent.paymentIntent.mapPaymentIntent(),
            warningSigns = dataContent.warningSigns.mapWarningSigns(),
            recommendations = dataContent.recommendations.mapRecommendations(),
            acknowledgement = dataContent.acknowledgement.mapAcknowledgement(),
            action = actions.getActionFromActions(),
            actions = actions,
            confirmationDialog = dataContent.confirmationDialog.mapConfirmationDialog()
        )
    }

    /**
     * Builds the warning content from the single `action` object instead of the `actions` list.
     * `banner` is always null here. `actions` is made from `action`, so screens that read either
     * field still get both CTAs.
     */
    fun mapPaymentWarningContentLegacy(dataContent: PaymentWarningRiskContent): PaymentWarningContent {
        val action = dataContent.action.mapAction()
        return PaymentWarningContent(
            title = dataContent.title.mapLabel(),
            banner = null,
            paymentIntent = dataContent.paymentIntent.mapPaymentIntent(),
            warningSigns = dataContent.warningSigns.mapWarningSigns(),
            recommendations = dataContent.recommendations.mapRecommendations(),
            acknowledgement = dataContent.acknowledgement.mapAcknowledgement(),
            action = action,
            actions = action.getActionsFromAction(),
            confirmationDialog = dataContent.confirmationDialog.mapConfirmationDialog()
        )
    }

    /**
     * Picks the "continue payment" and "cancel payment" CTAs out of the generic CTA list so the app can tell
     * whether the user continued past the screen or cancelled. Throws if either of them is missing.
     */
    private fun List<ActionItem>.getActionFromActions(): Action {
        // `first` throws NoSuchElementException when no item has this id, so a list without
        // CONTINUE fails the whole mapping.
        val continuePaymentActionItem = first { it.id == ActionId.CONTINUE }
        val cancelPaymentActionItem = first { it.id == ActionId.CANCEL }
        return Action(
            continuePayment = Label(
                continuePaymentActionItem.text,
                continuePaymentActionItem.accessibility
            ),
            cancelPayment = Label(
                cancelPaymentActionItem.text,
                cancelPaymentActionItem.accessibility
            )
        )
    }

    /**
     * Makes exactly two items, CONTINUE then CANCEL, both of type DEFAULT. This is the reverse of
     * `getActionFromActions`, so taking those two items back out gives the same labels.
     */
    private fun Action.getActionsFromAction(): List<ActionItem> = listOf(
        ActionItem(
            id = ActionId.CONTINUE,
            type = ActionType.DEFAULT,
            text = continuePayment.text,
            accessibility = continuePayment.accessibility
        ),
        ActionItem(
            id = ActionId.CANCEL,
            type = ActionType.DEFAULT,
            text = cancelPayment.text,
            accessibility = cancelPayment.accessibility
        )
    )

    /**
     * Reads the title, body and analytics tag, and each one goes through `requireNotNull()` or
     * `mapLabel`.
     */
    private fun com.fenletra.netbank.intelligentfrictionpayments.data.model.PaymentIntent?.mapPaymentIntent() =
        requireNotNull().run {
            PaymentIntent(
                title = title.mapLabel(),
                body = body.mapLabel(),
                analyticsTag = analyticsTag.requireNotNull()
            )
        }

    /**
     * For warning signs, each section's title is read and its body is optional. Recommendations do
     * the opposite.
     */
    private fun com.fenletra.netbank.intelligentfrictionpayments.data.model.WarningSigns?.mapWarningSigns() =
        requireNotNull().run {
            // `sortedBy` with a nullable key puts null elements first, and each of them then
            // reaches `mapSection`'s `requireNotNull()`.
            WarningSigns(
                title = title.mapLabel(),
                sections = sections.requireNotNull()
                    .sortedBy { it?.order }
                    .map { it.mapSection(requiresTitle = true, hasOptionalBody = true) }
            )
        }

    /**
     * Section titles are never read here, so every recommendation section has a null title, even
     * if the data has one.
     */
    private fun com.fenletra.netbank.intelligentfrictionpayments.data.model.Recommendations?.mapRecommendations() =
        requireNotNull().run {
            Recommendations(
                title = title.mapLabel(),
                sections = sections.requireNotNull()
                    .sortedBy { it?.order }
                    .map { it.mapSection(requiresTitle = false) }
            )
        }

    /**
     * Reads the title, body and checkbox text, and all three are required labels.
     */
    private fun com.fenletra.netbank.intelligentfrictionpayments.data.model.Acknowledgement?.mapAcknowledgement() =
        requireNotNull().run {
            Acknowledgement(
                title = title.mapLabel(),
                body = body.mapLabel(),
                checkbox = checkbox.mapLabel()
            )
        }

    /**
     * Only the legacy path uses this. It maps the single data `Action` with its two required
     * labels.
     */
    private fun com.fenletra.netbank.intelligentfrictionpayments.data.model.Action?.mapAction() =
        requireNotNull().run {
            Action(
                continuePayment = continuePayment.mapLabel(),
                cancelPayment = cancelPayment.mapLabel()
            )
        }

    /**
     * `id` and `type` are matched to enum entries by their string fields. If no entry matches,
     * `first` throws, so an unknown id or type from the data stops the mapping instead of being
     * skipped.
     */
    private fun com.fenletra.netbank.intelligentfrictionpayments.data.model.ActionItem.mapActionItem() =
        ActionItem(
            id = id.requireNotNull().let { actionId -> ActionId.entries.first { it.id == actionId } },
            type = type.requireNotNull().let { actionType -> ActionType.entries.first { it.type == actionType } },
            text = text.requireNotNull(),
            accessibility = accessibility.requireNotNull()
        )

    private fun com.fenletra.netbank.intelligentfrictionpayments.data.model.ConfirmationDialog?.mapConfirmationDialog() =
        requireNotNull().run {
            // The three dialogs read different fields. `payment24HoursHeld` reads all four.
            // `cancelPayment` skips the title. `acknowledgementError` reads only the body and the
            // primary action.
            ConfirmationDialog(
                cancelPayment = cancelPayment.mapDialog(requiresTitle = false),
                payment24HoursHeld = payment24HoursHeld.mapDialog(),
                acknowledgementError = acknowledgementError.mapDialog(
                    requiresTitle = false,
                    requiresSecondaryAction = false
                )
            )
        }

    /**
     * A false flag sets that field to null without reading the data, so a title the server sends
     * anyway is dropped.
     */
    private fun com.fenletra.netbank.intelligentfrictionpayments.data.model.Dialog?.mapDialog(
        requiresTitle: Boolean = true,
        requiresSecondaryAction: Boolean = true
    ) = requireNotNull().run {
        // Each field that is read goes through `mapLabel`, so a missing text or accessibility
        // value in any of them ends the same way as a missing dialog.
        Dialog(
            title = if (requiresTitle) title.mapLabel() else null,
            body = body.mapLabel(),
            primaryAction = primaryAction.mapLabel(),
            secondaryAction = if (requiresSecondaryAction) secondaryAction.mapLabel() else null
        )
    }

    /**
     * By default the title is required and the body is required too.
     */
    private fun com.fenletra.netbank.intelligentfrictionpayments.data.model.Section?.mapSection(
        requiresTitle: Boolean = true,
        hasOptionalBody: Boolean = false
    ) = requireNotNull().run {
        com.fenletra.netbank.intelligentfrictionpayments.business.model.Section(
            title = if (requiresTitle) title.mapLabel() else null,
            body = if (hasOptionalBody) {
                // This is the only place where a section body may be missing. It becomes null when
                // the label, its text or its accessibility value is absent.
                body.mapOptionalLabel()
            } else {
                body.mapLabel()
            }
        )
    }

    /**
     * Both `text` and `accessibility` must be present. The receiver is checked once for each of
     * them.
     */
    private fun com.fenletra.netbank.intelligentfrictionpayments.data.model.Label?.mapLabel() =
        Label(
            text = requireNotNull()
                .text.requireNotNull(),
            accessibility = requireNotNull()
                .accessibility.requireNotNull()
        )

    /**
     * Returns a Label only when the label exists and has both text and accessibility. Any other
     * case gives null, and nothing is thrown.
     */
    private fun com.fenletra.netbank.intelligentfrictionpayments.data.model.Label?.mapOptionalLabel() =
        this
            ?.let {
                // The check covers both fields, so a label with text but no accessibility value is
                // dropped as a whole and does not become half filled.
                if (it.text != null && it.accessibility != null) {
                    Label(
                        text = it.text.requireNotNull(),
                        accessibility = it.accessibility.requireNotNull()
                    )
                } else {
                    null
                }
            }

    /**
     * A banner that is absent or incomplete gives null instead of failing the screen. For example,
     * a title with both values and a body with no accessibility value gives no banner.
     */
    private fun com.fenletra.netbank.intelligentfrictionpayments.data.model.Banner?.mapBanner() =
        this
            ?.let {
                // These are the same four fields that `mapLabel` requires, so once this check
                // passes, the two `mapLabel` calls below have all they need.
                if (
                    title?.text != null &&
                    title.accessibility != null &&
                    body?.text != null &&
                    body.accessibility != null
                ) {
                    Banner(
                        title = title.mapLabel(),
                        body = body.mapLabel()
                    )
                } else {
                    null
                }
            }

    private fun com.fenletra.netbank.intelligentfrictionpayments.data.model.Intent?.mapIntent() =
        requireNotNull().run {
            // `order` is required here and turned into an Int, even though the list was sorted on
            // the raw data value before this step.
            Intent(
                id = id.requireNotNull(),
                order = order.requireNotNull().toInt(),
                text = text.requireNotNull(),
                accessibility = accessibility.requireNotNull(),
                analyticsTag = analyticsTag.requireNotNull()
            )
        }

    /**
     * Title and body are required labels. Intents are sorted by `order` and then mapped one by one
     * through `mapIntent`.
     */
    fun mapPaymentIntentContent(
        dataContent: com.fenletra.netbank.intelligentfrictionpayments.data.model.PaymentIntentContent?
    ) = PaymentIntentContent(
        title = dataContent.requireNotNull().title.mapLabel(),
        body = dataContent.requireNotNull().body.mapLabel(),
        intents = dataContent.requireNotNull().intents.requireNotNull()
            .sortedBy { it?.order }
            .map { it.mapIntent() }
    )

    /**
     * Every field is required, and `reportScamLink` is passed on as it is, without being mapped as
     * a label.
     */
    fun mapPaymentCancelledContent(
        dataContent: com.fenletra.netbank.intelligentfrictionpayments.data.model.PaymentCancelledContent?
    ) = PaymentCancelledContent(
        title = dataContent.requireNotNull().title.mapLabel(),
        body = dataContent.requireNotNull().body.mapLabel(),
        okAction = dataContent.requireNotNull().okAction.mapLabel(),
        reportScamAction = dataContent.requireNotNull().reportScamAction.mapLabel(),
        reportScamLink = dataContent.requireNotNull().reportScamLink.requireNotNull()
    )
}
