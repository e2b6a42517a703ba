/*
 * Runs each Pay tab job through the AppDriver rule and then checks the bank behind the driver:
 * balances after payments, saved billers, and the bills predicted from BPAY payments. The receipt
 * number on screen must be N100000001 for a test's first payment and N100000002 for its second, so
 * each payment is seen on its receipt before the bank is read. The bill hub tests first make one
 * or two BPAY payments so the hub has payments to find bills in, while the web and rotation tests
 * check the Helix container's loaded URL and a recreated activity instead.
 */
package com.fenletra.netbank.application

import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.ui.billerlist.view.RelatedAccountListActivity
import com.fenletra.billsense.ui.billhub.view.BillHubActivity
import com.fenletra.netbank.R
import com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity
import com.fenletra.netbank.feature.web.activity.WebHelixActivity
import com.fenletra.netbank.ui.legacypayments.bpay.view.BPayAddressBookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.math.BigDecimal
import java.net.URL
import java.time.LocalDate

/** Jobs 12 to 18 and 22 from the dashboard's Pay tab, behind the FIDO licence check, against the bank's stand-in. */
@RunWith(DeviceTestRunner::class)
@Config(application = BehindLicenceApplication::class)
@LazyApplication(LazyLoad.ON)
class PaymentsTest {

    /**
     * JUnit makes a new test instance, and so a new driver, for each test.
     */
    @get:Rule
    val app = AppDriver()

    @Test
    fun thePayTabsChoicesOpenTheSavedPayeesTheSavedBillersAndCardlessCash() {
        // Each choice is left with back, so #pay_and_transfer can be tapped again for the next
        // one.
        app.register().click("#pay_and_transfer").click("#pay_and_transfer_pay_someone").expect(PayToOtherActivity::class.java)
            .expect("Sam Taylor").back()
            .click("#pay_and_transfer").click("#pay_and_transfer_bpay").expect(BPayAddressBookActivity::class.java)
            .expect("City Water").back()
            .click("#pay_and_transfer").click("#pay_and_transfer_cardless_cash_deposits").expect("Cardless dialog action cardless cash")
    }

    @Test
    fun aTransferBetweenOwnAccountsMovesTheMoneyAndShowsTheReceipt() {
        // Fields 2 and 3 take the amount and the description on the transfer page.
        app.register().click("#pay_and_transfer").click("#pay_and_transfer_transfer_between_accounts")
            .type(2, "50").type(3, "Rent").click("#payment_detail_pay_btn").click("#payment_button_1").expect("N100000001")

        // 2,540.75 less 50 leaves 2,490.75 in the Everyday Account.
        assertEquals(BigDecimal("2490.75"), app.bank.bank.accounts[0].balance)
        // The Savings account gains the same 50: 10,000.00 plus 50 is 10,050.00.
        assertEquals(BigDecimal("10050.00"), app.bank.bank.accounts[1].balance)
    }

    @Test
    fun aPaymentToANewPayeeShowsThePayeeCheckAndTheFirstPaymentWarningAndLeavesTheAccount() {
        // A new payee must pass the account name check and the first-payment hold warning before
        // the payment is confirmed.
        app.register().click("#pay_and_transfer").click("#pay_and_transfer_pay_someone").click("#buttonNewPayee")
            .type(0, "Jordan Lee").type(1, "55556666").type(2, "082001").click("Next").expect("The account name matches.")
            .click("Continue").expect("Payment details next").type(0, "40").type(1, "Tickets").click("#paymentDetailsNextButton")
            .expect("We may hold this payment").click("Continue").click("Payment confirmation pay now button").expect("N100000001")

        // 2,540.75 less 40 leaves 2,500.75.
        assertEquals(BigDecimal("2500.75"), app.bank.bank.accounts[0].balance)
    }

    @Test
    fun aPaymentToASavedPayeeLeavesTheAccountAndShowsTheReceipt() {
        app.register().click("#pay_and_transfer").click("#pay_and_transfer_pay_someone").click("#foreground_layout")
            .expect("Payment details next").type(0, "25").type(1, "Dinner").click("#paymentDetailsNextButton")
            .click("Payment confirmation pay now button").expect("N100000001")

        // 2,540.75 less 25 leaves 2,515.75.
        assertEquals(BigDecimal("2515.75"), app.bank.bank.accounts[0].balance)
    }

    @Test
    fun aBpayPaymentToASavedBillersCodeLeavesTheAccountAndShowsTheReceipt() {
        // Pays 42.50 to the saved City Water biller.
        app.register().click("#pay_and_transfer").click("#pay_and_transfer_bpay").click("#foreground_layout")
            .type(0, "42.50").click("#payment_detail_pay_btn").click("#pay_now_button").expect("N100000001")

        // 2,540.75 less 42.50 leaves 2,498.25.
        assertEquals(BigDecimal("2498.25"), app.bank.bank.accounts[0].balance)
    }

    @Test
    fun aBpayPaymentToANewBillersCodeFindsTheBillerPaysAndSavesIt() {
        // Biller code 75556, nickname Power and reference 1234567890 go into the first three
        // fields.
        app.register().click("#pay_and_transfer").click("#pay_and_transfer_bpay").click("#add_bpay_biller")
            .type(0, "75556").type(1, "Power").type(2, "1234567890")
        // a switch has no click listener of its own: it is turned on as a tap turns it
        app.current.findViewById<CompoundButton>(R.id.add_address_book).performClick()
        // The confirmation shows the biller code and the reference before the amount is typed.
        app.click("#bpay_next_button").expect("75556 1234567890")
            .type(0, "42.50").click("#payment_detail_pay_btn").click("#pay_now_button").expect("N100000001")

        // last() is the biller the switch saved to the address book.
        val biller = app.bank.bank.payments.billers.last()
        // Only the code, nickname and reference were typed, so the name Harbour Energy has to come
        // from the biller code.
        assertEquals("2498.25 Harbour Energy Power", "${app.bank.bank.accounts[0].balance} ${biller.name} ${biller.nickName}")
    }

    @Test
    fun theInternationalTabOpensTheBanksInternationalTransferWebAppInTheHelixContainer() {
        // The International tab opens the web container rather than a native screen.
        app.register().click("#pay_and_transfer").click("#pay_and_transfer_pay_someone").click("Payments imt tabtitle")
            .expect(WebHelixActivity::class.java)

        // orEmpty turns a missing extra into an empty string, which then fails the prefix check;
        // the value is also the assertion's message, so a failure shows it.
        val instance = app.current.intent.getStringExtra("appInstanceId").orEmpty()
        // The WebView is the placeholder's first child; Robolectric's shadow records the last URL
        // it was asked to load.
        val url = shadowOf(app.current.findViewById<FrameLayout>(R.id.master_fragment_placeholder).getChildAt(0) as WebView).lastLoadedUrl
        assertTrue(instance, instance.startsWith("ESD.Payments.InternationalMoneyTransfer_v1_"))
        // The URL must start with the web app's path on the local server at the driver's port.
        assertTrue(url, url.startsWith("http://localhost:${app.bank.port}/Neon/Apps/ESD.Payments.InternationalMoneyTransfer/v1/App/?hxtx=2&"))
        // Reads the page over HTTP from that server and checks that its heading names the web app.
        assertTrue(URL(url).readText().contains("<h1>ESD.Payments.InternationalMoneyTransfer</h1>"))
    }

    @Test
    fun theBillHubFindsNoBillsAndShowsItsEmptyState() {
        // No payment is made first, so the hub opens on its empty state.
        app.register().click("#dashboard_accounts").click("Accounts billhub uplift entrypoint onboarding required v2")
            .click("Button").expect(BillHubActivity::class.java).expect("Empty timeline calender description")
    }

    @Test
    fun theBillHubShowsTheBillOfABpayPaymentAndItsDismissedReminderMarksItPaid() {
        // One BPAY payment to City Water, after which the hub finds its bill; adding it and
        // confirming all accept it before the hub is opened again.
        app.register().click("#pay_and_transfer").click("#pay_and_transfer_bpay").click("#foreground_layout")
            .type(0, "42.50").click("#payment_detail_pay_btn").click("#pay_now_button").expect("N100000001").back()
            .click("#dashboard_accounts").click("Accounts billhub uplift entrypoint onboarding required v2")
            .click("#addBillButton").click("#actionConfirmAllButton").click("Accounts billhub uplift entrypoint onboarding required v2")
            .expect(BillHubActivity::class.java).expect("$42.50")
            .click("City Water").click("Action dismiss reminder").click("Bill action delete occurrence").expect(BillHubActivity::class.java)

        // The due date must be now plus one month, plus another month. Two single steps can differ
        // from plusMonths(2): from a 31st before a 28-day February the first step clamps to the
        // 28th and the second stays on the 28th, where plusMonths(2) keeps the 31st.
        assertEquals(LocalDate.now().plusMonths(1).plusMonths(1), app.bank.bank.payments.predictedBills.single().dueDate)
    }

    @Test
    fun aDueBillOnTheBillHubIsPaidThroughItsMakeAPaymentAction() {
        // The bill's make-a-payment action leads into the BPAY flow, where the saved biller is
        // picked again and the second receipt is N100000002.
        app.register().click("#pay_and_transfer").click("#pay_and_transfer_bpay").click("#foreground_layout")
            .type(0, "42.50").click("#payment_detail_pay_btn").click("#pay_now_button").expect("N100000001").back()
            .click("#dashboard_accounts").click("Accounts billhub uplift entrypoint onboarding required v2")
            .click("#addBillButton").click("#actionConfirmAllButton").click("Accounts billhub uplift entrypoint onboarding required v2")
            .click("City Water").click("Action make a payment").click("#foreground_layout")
            .type(0, "42.50").click("#payment_detail_pay_btn").click("#pay_now_button").expect("N100000002")

        // Both payments, the first one and the one made from the bill, must be on the bill's from
        // account as Transfer to City Water.
        assertEquals(2, app.bank.bank.payments.predictedBills.single().from.transactions.count { it.description == "Transfer to City Water" })
    }

    @Test
    fun theRelatedAccountPickerOfAManualBillStillListsTheAccountsAfterTheDeviceRotates() {
        // Opens the picker straight from its intent with one eligible account, not through the
        // hub.
        app.register().current.startActivity(RelatedAccountListActivity.createIntent(app.current, listOf(EligibleAccount(accountNumber = "06200012345678", accountTitle = "Bills Account")), null))
        // recreate() rebuilds the activity as a rotation does, and the account must still be
        // listed afterwards.
        app.expect(RelatedAccountListActivity::class.java).expect("Bills Account").recreate().expect("Bills Account")
    }

    @Test
    fun theBillsFoundInBpayPaymentsAreReviewedOneByOneAndTheHubListsTheConfirmedOne() {
        // Two BPAY payments, to City Water and to the new Harbour Energy biller, so the review
        // offers two bills: City Water is added, Harbour Energy is set aside with not now, then
        // all are confirmed.
        app.register().click("#pay_and_transfer").click("#pay_and_transfer_bpay").click("#foreground_layout")
            .type(0, "42.50").click("#payment_detail_pay_btn").click("#pay_now_button").expect("N100000001").back()
            .click("#pay_and_transfer").click("#pay_and_transfer_bpay").click("#add_bpay_biller")
            .type(0, "75556").type(1, "Power").type(2, "1234567890").click("#bpay_next_button")
            .type(0, "80.00").click("#payment_detail_pay_btn").click("#pay_now_button").expect("N100000002").back()
            .click("#dashboard_accounts").click("Accounts billhub uplift entrypoint onboarding required v2")
            .expect("City Water").click("#addBillButton").expect("Harbour Energy").click("#notNowButton")
            .click("#actionConfirmAllButton").click("Accounts billhub uplift entrypoint onboarding required v2")
            .expect(BillHubActivity::class.java).expect("City Water")

        // Destructures the first two predicted bills in order, City Water then Harbour Energy; a
        // list with fewer than two makes component2 throw IndexOutOfBoundsException.
        val (water, energy) = app.bank.bank.payments.predictedBills
        // The added bill is confirmed and not paused; the one set aside is unconfirmed and paused.
        assertEquals("true false false true", "${water.confirmed} ${water.paused} ${energy.confirmed} ${energy.paused}")
    }

    @Test
    fun undoingABillsDecisionInTheReviewLetsItBeDecidedAgain() {
        // The same two payments, but City Water is first set aside and the undo brings it back, so
        // it can still be added.
        app.register().click("#pay_and_transfer").click("#pay_and_transfer_bpay").click("#foreground_layout")
            .type(0, "42.50").click("#payment_detail_pay_btn").click("#pay_now_button").expect("N100000001").back()
            .click("#pay_and_transfer").click("#pay_and_transfer_bpay").click("#add_bpay_biller")
            .type(0, "75556").type(1, "Power").type(2, "1234567890").click("#bpay_next_button")
            .type(0, "80.00").click("#payment_detail_pay_btn").click("#pay_now_button").expect("N100000002").back()
            .click("#dashboard_accounts").click("Accounts billhub uplift entrypoint onboarding required v2")
            .expect("City Water").click("#notNowButton").click("#undoBillConfirmationButton")
            .expect("City Water").click("#addBillButton").expect("Harbour Energy").click("#notNowButton")
            .click("#actionConfirmAllButton").click("Accounts billhub uplift entrypoint onboarding required v2")
            .expect(BillHubActivity::class.java).expect("City Water")

        val (water, energy) = app.bank.bank.payments.predictedBills
        // The undone decision leaves the bank exactly as in the test without the undo.
        assertEquals("true false false true", "${water.confirmed} ${water.paused} ${energy.confirmed} ${energy.paused}")
    }
}
