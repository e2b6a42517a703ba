/*
 * Maps one fixed PaymentWarningRiskContent whose only variable part is its action list, and checks
 * three things: sorting by order, picking out the continue and cancel actions, and the exceptions
 * for a missing or incomplete list. Every label's accessibility text is its text plus " a11y",
 * which keeps the text and accessibility fields apart in the assertions.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.mapper

import com.fenletra.netbank.intelligentfrictionpayments.business.model.ActionId
import com.fenletra.netbank.intelligentfrictionpayments.business.model.ActionType
import com.fenletra.netbank.intelligentfrictionpayments.data.model.Acknowledgement
import com.fenletra.netbank.intelligentfrictionpayments.data.model.ActionItem
import com.fenletra.netbank.intelligentfrictionpayments.data.model.ConfirmationDialog
import com.fenletra.netbank.intelligentfrictionpayments.data.model.Dialog
import com.fenletra.netbank.intelligentfrictionpayments.data.model.Label
import com.fenletra.netbank.intelligentfrictionpayments.data.model.PaymentIntent
import com.fenletra.netbank.intelligentfrictionpayments.data.model.PaymentWarningRiskContent
import com.fenletra.netbank.intelligentfrictionpayments.data.model.Recommendations
import com.fenletra.netbank.intelligentfrictionpayments.data.model.Section
import com.fenletra.netbank.intelligentfrictionpayments.data.model.WarningSigns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IntelligentFrictionPaymentsContentMapperTest {

    private val mapper = IntelligentFrictionPaymentsContentMapper()

    /**
     * For example, label("Title") gives the text "Title" and the accessibility text "Title a11y".
     */
    private fun label(text: String) = Label(text, "$text a11y")

    private fun dialog() = Dialog(label("t"), label("b"), label("p"), label("s"))

    /**
     * Warning sections are given with order 2 before order 1, and section 2 has no body, so the
     * mapped list must be reordered. The banner and the single action are null, and actions is
     * passed through unchanged.
     */
    private fun content(actions: List<ActionItem>?) = PaymentWarningRiskContent(
        title = label("Title"),
        banner = null,
        paymentIntent = PaymentIntent(label("pi"), label("pb"), "tag"),
        warningSigns = WarningSigns(label("ws"), listOf(Section(2, label("s2"), null), Section(1, label("s1"), label("b1")))),
        recommendations = Recommendations(label("rec"), listOf(Section(1, null, label("r1")))),
        acknowledgement = Acknowledgement(label("at"), label("ab"), label("ac")),
        action = null,
        actions = actions,
        confirmationDialog = ConfirmationDialog(dialog(), dialog(), dialog())
    )

    @Test
    fun `actions are sorted by order and continue and cancel are picked from them`() {
        // Cancel has order 2 and comes first in the input, and continue has order 1, so only
        // sorting puts continue first.
        val result = mapper.mapPaymentWarningContent(
            content(
                listOf(
                    ActionItem("cancel", 2, "default", "Cancel", "Cancel payment"),
                    ActionItem("continue", 1, "emphasis", "Continue", "Continue payment")
                )
            )
        )

        // Sorting by order 1 then 2 gives CONTINUE then CANCEL, with the ids taken from the
        // strings "continue" and "cancel".
        assertEquals(listOf(ActionId.CONTINUE, ActionId.CANCEL), result.actions.map { it.id })
        // The first action after sorting is continue, whose type string "emphasis" maps to
        // EMPHASIS.
        assertEquals(ActionType.EMPHASIS, result.actions.first().type)
        // The action pair is built from the same list: the fourth ActionItem argument becomes the
        // text and the fifth becomes the accessibility text.
        assertEquals("Continue", result.action.continuePayment.text)
        assertEquals("Cancel payment", result.action.cancelPayment.accessibility)
        // Warning signs are ordered too, and an absent optional body maps to null.
        assertEquals(listOf("s1", "s2"), result.warningSigns.sections.map { it.title?.text })
        // After sorting, index 1 holds the order-2 section that was built with a null body.
        assertNull(result.warningSigns.sections[1].body)
        assertNull(result.banner)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a missing action list fails the mapping`() {
        // A null action list throws IllegalArgumentException instead of producing a result without
        // actions.
        mapper.mapPaymentWarningContent(content(null))
    }

    @Test(expected = NoSuchElementException::class)
    fun `a list without a cancel action fails the mapping`() {
        // A list with continue but no cancel throws NoSuchElementException, so no partial action
        // pair is built.
        mapper.mapPaymentWarningContent(content(listOf(ActionItem("continue", 1, "default", "Go", "Go"))))
    }
}
