/*
 * Runs payment services from the dashboard and the profile through the AppDriver rule, then reads
 * the bank behind the driver to see that each change reached it. A test may change the bank before
 * register(), as the PayTo test does with switches and a transaction. Two steps go around the
 * driver's click: performClick on a radio button, and a swipe built from raw touch events.
 */
package com.fenletra.netbank.application

import android.view.MotionEvent
import android.widget.ListView
import android.widget.RadioButton
import com.fenletra.netbank.R
import com.fenletra.netbank.feature.payments.scheduled.views.ScheduledTransactionsListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import server.Bank

/**
 * Jobs 16 to 23 from the dashboard, behind the FIDO licence check, against the bank's stand-in: PayID, scheduled payments,
 * international transfer, payment agreements, cardless cash, approving an online card payment, the bills hub and
 * payment limits.
 * The screen is tall enough for the profile's and hubs' lists to show their lower entries without scrolling.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = BehindLicenceApplication::class, qualifiers = "w360dp-h1600dp")
@LazyApplication(LazyLoad.ON)
class PaymentServicesTest {

    /**
     * JUnit makes a new test instance, and so a new driver, for each test.
     */
    @get:Rule
    val app = AppDriver()

    @Test
    fun theProfileRaisesTheInternationalTransferLimit() {
        // Moves the international transfer limit from its current 5,000 to the 10,000 option.
        app.register().click("#profileButtonLayout").click("Profile payment limits title")
            .click("#lyt_international_money_transfer").expect("$5,000 (current limit)").click("$10,000").click("Btn okay")

        // The bank stores the limit under imtPayment as a plain number string, without dollar sign
        // or commas.
        assertEquals("10000", app.bank.bank.paymentServices.limits.getValue("imtPayment").current)
        // The screen's texts that start with a dollar sign must be exactly these three, in screen
        // order.
        assertEquals(listOf("$10,000", "$10,000", "$5,000"), app.screen().filter { it.startsWith("$") })
    }

    @Test
    fun theProfileRegistersTheMobileNumberAsAPayId() {
        app.register().click("#profileButtonLayout").click("Profile payid title")
            .click("#feature_secondary_button").click("#feature_secondary_button").click("#feature_primary_button")
            .click("#mobileTypeSelection").click("Confirm").click("Confirm").click("Confirm").click("Confirm")
            .type(0, AppDriver.NETCODE).click("Confirm").expect("Payid registration success message")
            .back().click("Profile payid title").expect("0400 000 000")

        // single() fails if the bank holds no PayID or more than one, so exactly one registration
        // must have reached it.
        val payId = app.bank.bank.paymentServices.payIds.single()
        // The number shown as 0400 000 000 is stored as +61-400000000, tied to the customer's name
        // and the Everyday Account.
        assertEquals("+61-400000000 Alex Citizen Everyday Account", "${payId.aliasId} ${payId.name} ${payId.account.name}")
    }

    @Test
    fun payingAMobileNumberFindsItsPayIdNameAndPaysIt() {
        app.register().click("#pay_and_transfer").click("#pay_and_transfer_pay_someone").click("Payments mobile tabtitle").back()
            .type(0, "0411222333").click("Confirm").expect("Payid alias confirmation 0411222333 Sam Taylor")
            .click("Btn okay").expect("Payment details title").expect("Payment details pay to name content description format Sam Taylor")
            .type(0, "25").type(1, "Lunch").click("#paymentDetailsNextButton").click("Payment confirmation pay now button").expect("N100000001")

        // 2,540.75 less the 25 typed leaves 2,515.75.
        assertEquals(BigDecimal("2515.75"), app.bank.bank.accounts[0].balance)
    }

    @Test
    fun anAccountsScheduledPaymentIsListedAndCancelled() {
        app.register().click("Everyday Account").click("#button_next").click("#button_next").click("Ok got it")
            .click("#seeAllButton").expect(ScheduledTransactionsListActivity::class.java).expect("Holiday Fund")
        // The row's options only appear after a swipe, which the helper below dispatches.
        swipeFirstRow(app.current.findViewById(R.id.scheduled_payments_list))
        app.click("#swipe_list_item_options_delete").click("Btn delete").expect("Scheduled payments no transfers payments")

        // With the listed payment deleted, the bank has no scheduled payments left.
        assertEquals(0, app.bank.bank.payments.scheduled.size)
    }

    @Test
    fun aPaymentForLaterFromPaySomeoneIsListedInTheScheduledPayments() {
        app.register().click("#pay_and_transfer").click("#pay_and_transfer_pay_someone").click("#foreground_layout").expect("Pay later")
        // a radio button has no click listener of its own: it is checked as a tap checks it
        app.current.findViewById<RadioButton>(R.id.paymentTypeLaterButton).performClick()
        // the picker names a day by its date, with its year when that is not this year
        val today = LocalDate.now(ZoneId.of("Australia/Sydney"))
        // Today is taken in Sydney's time zone rather than the machine's, so tomorrow is the same
        // day wherever the test runs; on the year's last day tomorrow falls in the next year and
        // the pattern with yyyy is used.
        val tomorrow = today.plusDays(1).let { it.format(DateTimeFormatter.ofPattern(if (it.year == today.year) "EEEE, MMMM d" else "EEEE, MMMM d, yyyy", Locale.ENGLISH)) }
        // Picks tomorrow, confirms the payment as scheduled, and then looks for it by its
        // description in the account's scheduled list.
        app.type(0, "25").click("#paymentDate").click(tomorrow).click("OK").type(2, "Dinner").click("#paymentDetailsNextButton")
            .click("Payment confirmation confirm button").expect("Payment receipt scheduled to $25.00 Sam Taylor").back()
            .click("Everyday Account").click("#button_next").click("#button_next").click("Ok got it")
            .click("#seeAllButton").expect(ScheduledTransactionsListActivity::class.java).expect("Dinner")

        // The new schedule is expected at the end of the bank's list.
        val scheduled = app.bank.bank.payments.scheduled.last()
        // The balance is still 2,540.75, because a payment set for tomorrow has moved no money
        // yet.
        assertEquals("Sam Taylor 25.00 OnceOnly 2540.75", "${scheduled.to.name} ${scheduled.amount} ${scheduled.frequency} ${scheduled.from.balance}")
    }

    /** Swipes the list's first row from right to left, as a finger does, to show the row's options. */
    private fun swipeFirstRow(list: ListView) {
        // getChildAt(0) is the first row laid out, which is the list's first entry while the list
        // is not scrolled.
        val row = list.getChildAt(0)
        // Down at 90% of the list's width, moves to 50% and then 10%, up at 10%, all at the row's
        // vertical centre; on a 360-pixel-wide list that is x 324, 180, 36 and 36. Both event
        // times are 0, and each event is recycled once dispatched.
        listOf(MotionEvent.ACTION_DOWN to 0.9f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.1f, MotionEvent.ACTION_UP to 0.1f)
            .forEach { (action, x) -> MotionEvent.obtain(0, 0, action, list.width * x, row.top + row.height / 2f, 0).also { list.dispatchTouchEvent(it) }.recycle() }
    }

    @Test
    fun theCardlessChoiceIssuesACashCode() {
        app.register().click("#pay_and_transfer").click("#pay_and_transfer_cardless_cash_deposits")
            .click("Cardless dialog action cardless cash").click("#btnNext").click("#btnNext").click("#btnNext")
            .click("#btnContinue").click("#payment_detail_amount").click("#dialog_button2")
            .type(1, "Lunch money").click("#payment_detail_pay_btn").click("Btn confirm").expect("Cardless cash code ready")

        // single() requires exactly one cash code in the bank.
        val code = app.bank.bank.paymentServices.cardlessCodes.single()
        // The 20 comes off 2,540.75, leaving 2,520.75, and the description is the one typed.
        assertEquals("20 Lunch money 2520.75", "${code.amount} ${code.description} ${code.from.balance}")
    }

    @Test
    fun aPayToPaymentsReceiptOpensItsAgreementWhosePauseGoesToNetBank() {
        // The bank is changed before register(), so the app finds the switches and the transaction
        // when it starts.
        val bank = app.bank.bank
        // Sets the base switch name and the same name with TransactionHistory appended.
        listOf("", "TransactionHistory").forEach { bank.switches["FenleTra/App/Payments/MandatePaymentServices$it"] = "Enabled" }
        // Inserted at index 0, ahead of the account's other transactions; withNano(0) drops the
        // fraction of a second from its time.
        bank.accounts[0].transactions.add(0, Bank.Transaction("T90", "Streamly PayTo", LocalDateTime.now().withNano(0), BigDecimal("-16.99"), "mps_debit"))
        // Taps from the transaction to its agreement, then to the agreement's page and its pause
        // button.
        app.register().click("Everyday Account").click("#button_next").click("#button_next").click("Ok got it")
            .click("Streamly PayTo").click("View agreement").expect("Active label").expect("Streamly Pty Ltd")
            .click("Streamly").expect("Mandate active title").expect("062-000 1234 5678").click("Mandate pause button label")

        // the app has no pause call of its own: the agreement is paused on its NetBank page, which it opens signed on
        assertEquals(listOf("netbank/dp2app/retail/payto/agreement?mandateId=MD-7001"), bank.saving.jumps.values.toList())
    }
}
