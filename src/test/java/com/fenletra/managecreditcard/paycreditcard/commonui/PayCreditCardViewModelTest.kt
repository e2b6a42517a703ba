/*
 * Tests how PayCreditCardViewModel turns a card's remaining-to-pay figures into either a payment
 * options dialog or a direct transfer. loaded() builds the view model on proxy fakes for the
 * statement summary model and analytics, sends LoadPaymentInfo for account id 7 and idles the main
 * looper, so the lookup has finished before the state is read. remaining() fills each plain amount
 * and its reducing counterpart with the same value. Choosing an option records a
 * TrackInteractionV2Dto and sets pendingNavigation, and Clear restores the default
 * PayCreditCardUiState.
 */
package com.fenletra.managecreditcard.paycreditcard.commonui

import android.os.Looper
import com.fenletra.managecreditcard.statements.business.api.model.CreditCardAccountInformation
import com.fenletra.managecreditcard.statements.business.api.model.RemainingToPay
import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.base.R
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayCreditCardViewModelTest {

    private val tracked = mutableListOf<TrackInteractionV2Dto>()
    /**
     * A fixed instant, so each option's due date string can be parsed back and compared with it.
     */
    private val dueDate = Date(1_714_000_000_000L)

    /**
     * Builds a proxy for interface T that passes each call's method name and arguments, or an
     * empty array if there are none, to answer and returns answer's value.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /**
     * Because every reducing amount equals its plain counterpart, these tests do not show which of
     * the two the view model reads.
     */
    private fun remaining(total: Double, minimum: Double, overdue: Double) = RemainingToPay(
        lastStatementDate = null,
        paymentDueDate = dueDate,
        totalOwingAmount = total,
        minimumDueAmount = minimum,
        totalOwingReducingAmount = total,
        minimumDueReducingAmount = minimum,
        pastDueAmount = overdue,
        pastDueReducingAmount = overdue,
        nextStatementDate = null,
        spendSinceLastStatement = 0.0
    )

    private fun loaded(answer: () -> CreditCardAccountInformation): PayCreditCardViewModel {
        val vm = PayCreditCardViewModel(
            fake<StatementSummaryModel> { name, _ ->
                if (name == "getAccountInfo") answer() else error("unexpected $name")
            },
            fake<Analytics> { name, args ->
                if (name == "trackInteractionV2") tracked += args[0] as TrackInteractionV2Dto; Unit
            }
        )
        // 7 is the account id that every resulting TransferConfig is expected to carry.
        vm.onUiEvent(PayCreditCardUiEvent.LoadPaymentInfo("062000-12345678", 7))
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    /**
     * The due dates arrive as strings with a numeric zone offset. Parsing them with Locale.US
     * turns them back into a Date for comparison with dueDate.
     */
    private fun parse(dateString: String?) =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(dateString!!)

    @Test
    fun overdueCardOffersOverdueTotalMinimumAndOtherAmounts() {
        // Total owing 1500, minimum 60, overdue 40.
        val vm = loaded { CreditCardAccountInformation("062000-12345678", null, remaining(1500.0, 60.0, 40.0)) }
        val dialog = vm.viewState.value.dialogContent!!
        assertFalse(vm.viewState.value.isLoading)
        assertEquals(R.string.pay_credit_card_dialog_description, dialog.description)
        // With 40 overdue, the options run overdue, total, minimum, then other. Only "other" has
        // no amount text, and its amount is 0.0.
        assertEquals(listOf("pay-overdue", "pay-close", "pay-min", "pay-other"), dialog.options.map { it.tag })
        assertEquals(
            listOf(Format.formatCurrency(40.0), Format.formatCurrency(1500.0), Format.formatCurrency(60.0), null),
            dialog.options.map { it.textArg }
        )
        assertEquals(listOf(40.0, 1500.0, 60.0, 0.0), dialog.options.map { it.transferConfig.amount })
        assertEquals(listOf(7, 7, 7, 7), dialog.options.map { it.transferConfig.accountId })
        // Only the overdue option has no due date; the other three carry dueDate.
        assertNull(dialog.options[0].transferConfig.dueDate)
        dialog.options.drop(1).forEach { assertEquals(dueDate, parse(it.transferConfig.dueDate)) }
    }

    @Test
    fun paidMinimumIsNotOfferedAgainAndNoOverdueMeansNoDescription() {
        // A minimum of 0 drops the minimum option, and no overdue amount means no description.
        val dialog = loaded { CreditCardAccountInformation("062000-12345678", null, remaining(800.0, 0.0, 0.0)) }
            .viewState.value.dialogContent!!
        assertNull(dialog.description)
        assertEquals(listOf("pay-close", "pay-other"), dialog.options.map { it.tag })
    }

    @Test
    fun nothingOwingOrAFailedLookupGoesStraightToAPlainTransfer() {
        // With nothing owing, no dialog is built; the state asks directly for a transfer that sets
        // only the account id.
        val nothingOwing = loaded { CreditCardAccountInformation("062000-12345678", null, remaining(0.0, 0.0, 0.0)) }
        assertNull(nothingOwing.viewState.value.dialogContent)
        assertEquals(TransferConfig(accountId = 7), nothingOwing.viewState.value.pendingNavigation)

        // A lookup that throws still ends loading and falls back to the same plain transfer.
        val failed = loaded { throw IllegalStateException("no account") }
        assertFalse(failed.viewState.value.isLoading)
        assertEquals(TransferConfig(accountId = 7), failed.viewState.value.pendingNavigation)
    }

    @Test
    fun choosingAnOptionTracksItAndAsksForItsTransferUntilCleared() {
        val vm = loaded { CreditCardAccountInformation("062000-12345678", null, remaining(800.0, 0.0, 0.0)) }
        val choice = TransferConfig(accountId = 7, amount = 800.0)
        // The arguments are the chosen config, the option tag, the product id and the page. The
        // tag becomes the tracked interaction, and the section is always "cards-accounts".
        vm.onUiEvent(PayCreditCardUiEvent.SelectPaymentOption(choice, "pay-close", "DDA", "statements"))
        assertEquals(
            listOf(TrackInteractionV2Dto(section = "cards-accounts", page = "statements", interaction = "pay-close", productId = "DDA")),
            tracked
        )
        assertEquals(choice, vm.viewState.value.pendingNavigation)

        vm.onUiEvent(PayCreditCardUiEvent.Clear)
        // Clear resets the whole state to its defaults, pendingNavigation included.
        assertEquals(PayCreditCardUiState(), vm.viewState.value)
    }
}
