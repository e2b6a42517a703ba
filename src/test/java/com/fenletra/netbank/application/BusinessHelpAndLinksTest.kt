package com.fenletra.netbank.application

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.fenletra.netbank.R
import com.fenletra.netbank.feature.findus.services.NearbyAtmGeometry
import com.fenletra.netbank.feature.findus.services.NearbyAtmLocation
import com.fenletra.netbank.feature.findus.services.NearbyAtmObject
import com.fenletra.netbank.feature.findus.view.FindUsActivity
import com.fenletra.netbank.feature.findus.view.OfiAtmDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import server.Bank
import server.Business
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Jobs 35 to 38 from the dashboard, behind the FIDO licence check, against the bank's stand-in: business banking,
 * help and contact, links and new customers. A tall screen, so that the help page's list lays out all its items.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = BehindLicenceApplication::class, qualifiers = "w360dp-h1600dp")
@LazyApplication(LazyLoad.ON)
class BusinessHelpAndLinksTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun helpPutsTheCustomerThroughByAMessageOrACall() {
        // The typed question is checked twice: on screen after sending, and again in the bank's
        // message log.
        app.register().click("Menu help title").click("Help message us now").click("#userEditText").type(0, "When will my new card arrive?")
            .click("#sendMessage").expect("When will my new card arrive?")
        assertEquals(listOf("When will my new card arrive?"), app.bank.bank.messaging.messages.map { it.text })

        // Back leaves the message screen, then the contact route picks the accounts topic and
        // personal banking before calling.
        app.back().click("Help contact us accounts").click("Personal banking").click("Call us")
        // The call is logged with the topic picked on the help page ("Help contact us accounts"),
        // not with the banking type.
        assertEquals(listOf("Accounts"), app.bank.bank.contact.calls.map { it.topic })
    }

    @Test
    fun feedbackAboutTheAppReachesTheBank() {
        app.register().click("Menu help title").click("Help send feedback title").click("Help about the app title")
        // The seek bar takes its rating from where the touch lands, so a plain click would not
        // move it; touch aims three quarters along.
        touch(app.current.findViewById(R.id.feedback_seek_bar))
        // type(0, ...) fills the comment field that the next page shows after the rating is given.
        app.click("Btn next").type(0, "Quick to pay bills").click("Btn submit").expect("Thanks for your feedback")

        // Only the typed comment is compared; the rating is not asserted.
        assertEquals(listOf("Quick to pay bills"), app.bank.bank.feedback.map { it.comments })
    }

    @Test
    fun aPersonalCustomerIsToldTheyCannotSetUpABusinessProfile() {
        app.register().click("#profileButtonLayout").click("Profile set up business profile title").expect("Ineligible set up header")
    }

    @Test
    fun aBusinessCustomerSetsUpABusinessProfileAndSwitchesBetweenProfiles() {
        // The entity and account must exist before register, so the set-up flow can offer
        // "Business Account" to choose.
        businessCustomer()
        app.register().click("#profileButtonLayout").click("Profile set up business profile title").click("Set up business profile")
            .type(0, "Harbour Coffee").click("Next").click("Business Account").click("Confirm").expect("Your business profile is set up")
        // The new profile holds just the account ticked during set-up, paired with the typed name.
        assertEquals(listOf("Harbour Coffee" to listOf("Business Account")), app.bank.bank.business.profiles.map { it.name to it.accounts.map { a -> a.name } })

        // $8,200.00 is the balance businessCustomer gives the business account.
        app.click("View accounts").expect("Profile switch content description Business").expect("$8,200.00")
        app.click("#quickSwitchProfileButton").expect("Profile switch content description Personal profile quick switch name").expect("Dashboard logged on welcome message Alex")
    }

    @Test
    fun theBusinessProfilesCashFlowSumsItsAccountsMoneyInAndOutAndItsCoachOffersThem() {
        val account = businessCustomer()
        // Signed amounts: positive is money in, negative is money out. Here that is $1,200 in and
        // $450 out, and the screen shows the out figure unsigned, so the net is 1,200 − 450 = 750.
        account.transactions.add(Bank.Transaction("B1", "Card sales", LocalDateTime.now(), BigDecimal("1200.00")))
        account.transactions.add(Bank.Transaction("B2", "Coffee Supplies Co", LocalDateTime.now(), BigDecimal("-450.00")))
        app.bank.bank.business.addProfile("Harbour Coffee", listOf("90001234"), listOf(account))
        app.register().click("#quickSwitchProfileButton").expect("Harbour Coffee").click("Business cash flow")
            .expect("Business cash flow summary money in content description $1,200.00").expect("Business cash flow summary money out content description $450.00")
        // its coach: after the disclosure, the accounts it may look at are the profile's
        app.click("Message primary").click("Accept").expect("Select account consent heading").expect("06 2000 6789 0123")
        // the coach starts on the chosen account and tells its month
        app.click("06 2000 6789 0123").click("Start").expect("This month $1,200.00 came in and $450.00 went out: $750.00 more came in than went out.")
        // One conversation is started, and its accounts must be exactly the one account picked on
        // the consent page.
        assertEquals(listOf(account), app.bank.bank.business.coachConversations.single().accounts)
        // suggested questions: the coach's answers come on the open stream of updates (the second one on a stream opened before it)
        app.click("Where did my money come from?").expect("Your biggest payments in: Card sales $1,200.00")
            .click("What were my biggest payments?").expect("Your biggest payments out: Coffee Supplies Co $450.00")
    }

    @Test
    fun businessInsightsCompareThisMonthsMoneyInWithLastMonths() {
        val account = businessCustomer()
        account.transactions.add(Bank.Transaction("B1", "Card sales", LocalDateTime.now(), BigDecimal("1200.00")))
        app.bank.bank.business.addProfile("Harbour Coffee", listOf("90001234"), listOf(account))
        // The fresh business account has only this month's $1,200 sale and nothing last month, so
        // the rise is 1,200 − 0 = $1,200.00.
        app.register().click("#quickSwitchProfileButton").expect("Harbour Coffee").click("Business insights").expect("Money in is up $1,200.00 on last month")
    }

    @Test
    fun aMerchantFacilityOpensMerchantServicesOnceItsDeclarationIsAccepted() {
        // A "MAS" account with sub code "01" is the facility the merchant flow opens; it is linked
        // to business 90001234 on the next line.
        val facility = Bank.Account(7, "Merchant Facility", "Merchant Services", "062000", "78901234", BigDecimal("0.00"), "MAS", productSubCode = "01")
        app.bank.bank.accounts.add(facility.apply { businessCif = "90001234" })
        app.bank.bank.business.addProfile("Harbour Coffee", listOf("90001234"), listOf(businessCustomer(), facility))
        app.register().click("#quickSwitchProfileButton").expect("Harbour Coffee").click("Merchant Facility").expect("Before you manage your facility")
            .click("Confirm").expect("More details")
        // Confirming the declaration records the facility's account number (78901234) once, as a
        // set.
        assertEquals(setOf(facility.number), app.bank.bank.business.merchantDeclarations)
    }

    @Test
    fun aBusinessTransactionAccountsDetailsShowItsOverdraft() {
        // the bank has business overdraft details switched on; the business's transaction account has a $5,000 overdraft
        app.bank.bank.switches["FenleTra/App/BusinessOverdraft/BusinessTransactionAccountViewOverdraftDetails"] = "Enabled"
        // A $5,000 limit and a −$1,200 balance leave 5,000 − 1,200 = $3,800.00 of overdraft, the
        // figure expected below.
        val cheque = Bank.Account(7, "Business Cheque", "Business Transaction Account", "062000", "78901234", BigDecimal("-1200.00"), "DDA", productSubCode = "13")
        app.bank.bank.accounts.add(cheque.apply { businessCif = "90001234"; overdraftLimit = BigDecimal("5000.00") })
        app.bank.bank.business.addProfile("Harbour Coffee", listOf("90001234"), listOf(businessCustomer(), cheque))
        app.register().click("#quickSwitchProfileButton").expect("Harbour Coffee").click("Business Cheque")
            .click("#button_next").click("#button_next").click("#button_next") // past the alerts onboarding
            .expect("Overdraft limit $5,000.00").expect("$3,800.00 of your overdraft available")
    }

    @Test
    fun aBusinessLoansDetailsShowItsRepayments() {
        // the bank has better business loan details switched on; the business has a $150,000 loan
        listOf("BetterBusinessLoanAccountDetails", "BBLManageAccountAndroid", "BetterBusinessLoanManageAccountNative", "BetterBusinessLoanManageRepaymentAmount")
            .forEach { app.bank.bank.switches["FenleTra/App/AccountDetailsRedesign/$it"] = "Enabled" }
        val loan = Bank.Account(8, "Business Loan", "Better Business Loan", "062000", "89012345", BigDecimal("-150000.00"), "LAL")
        app.bank.bank.accounts.add(loan.apply { businessCif = "90001234" })
        // Of the loan's fields, 1875.40 is the monthly repayment that Manage shows and that the
        // change below must not go under.
        app.bank.bank.business.loans.add(Bank.Loan(loan, BigDecimal("150000.00"), BigDecimal.ZERO, BigDecimal("1875.40"), "7.25", emptyList()))
        app.bank.bank.business.addProfile("Harbour Coffee", listOf("90001234"), listOf(businessCustomer(), loan))
        // The next repayment date is expected as LocalDate.toString gives it (yyyy-MM-dd): the
        // first of next month, from the test's own clock.
        app.register().click("#quickSwitchProfileButton").expect("Harbour Coffee").click("Business Loan").expect("-$150,000.00")
            .click("Manage").expect("Manage loan amount $1,875.40 Monthly").expect(LocalDate.now().plusMonths(1).withDayOfMonth(1).toString())
        // the customer raises the repayment to $2,000 (not less than the $1,875.40 minimum) and reads it back
        app.click("View change repayment").click("Pay more than minimum title").type(0, "2000").click("Pay minimum button")
            .click("Button primary").expect("Success screen title").click("Ok button").expect("Manage loan amount $2,000.00 Monthly")
        assertEquals(BigDecimal("2000.00"), app.bank.bank.business.loans[0].monthlyRepayment)
    }

    @Test
    fun anAppLinkOpensItsScreenInTheApp() {
        // An https app link is started from the registered app's current activity, as a browser or
        // another app would send it.
        app.register().current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile-app-redirect.bank.example/app/findus")))
        app.expect(FindUsActivity::class.java).expect("Action bar title find atm branches")
    }

    @Test
    fun anotherBanksAtmShowsItsAddress() {
        // The ATM's location is only carried in the object; the test asserts the address text
        // alone.
        val atm = NearbyAtmObject(NearbyAtmGeometry(NearbyAtmLocation(-33.8688, 151.2093)), "ofi-1", "Other ATM", "place-1", "1 George St, Sydney")
        // The detail screen is opened by its own createIntent with the ATM object, not through the
        // map.
        app.register().current.startActivity(OfiAtmDetailActivity.createIntent(app.current, atm))
        app.expect(OfiAtmDetailActivity::class.java).expect("1 George St, Sydney")
    }

    @Test
    fun theAssistantSwitchedOffByTheBankSaysSoAndBackLeavesIt() {
        app.register().current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("cba.fenletra.phone://chat")))
        // Back must close the error and return to a screen that shows "Investing".
        app.expect("Chat bot not available error title").back().expect("Investing")
    }

    @Test
    fun aPushNotificationOpensItsScreen() {
        app.register().fcmToken("fcm-token-1")
        val account = app.bank.bank.accounts[0]
        // first throws if no seeded transaction begins with "Salary", so the seed must keep one.
        val salary = account.transactions.first { it.description.startsWith("Salary") }
        // The push carries the account's hash and the transaction id as data; opening it must lead
        // to that transaction.
        app.bank.bank.pushes.send("SAP_IP", "Payment received", "Your salary has arrived", "ac" to account.numberHash, "tid" to salary.id)
        app.openPush("Payment received").expect("Salary ACME")
    }

    /** Makes the stand-in's customer act for a business that holds one account (added after the seeded ones). */
    private fun businessCustomer() = app.bank.bank.run {
        // Business id 90001234 is the key that businessCif and addProfile use to tie accounts and
        // profiles to this entity.
        business.entities.add(Business.Entity("90001234", "Harbour Coffee Pty Ltd"))
        // The account is returned so callers can add transactions to it or place it in a profile.
        Bank.Account(6, "Business Account", "Business Transaction Account", "062000", "67890123", BigDecimal("8200.00")).apply { businessCif = "90001234" }.also { accounts.add(it) }
    }

    /** A tap three quarters along [view], as a finger gives it. */
    private fun touch(view: View) {
        // Both events share one time stamp, so each has equal down and event times, as a quick tap
        // has.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // x is 0.75 of the width and y is the vertical middle; the last argument is the meta
            // state, 0 for no keys held.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, view.width * 0.75f, view.height / 2f, 0))
        }
    }
}
