/*
 * Drives the app's everyday screens through the AppDriver rule and checks both what the screens
 * show and what the bank behind the driver then holds. Each test starts with register(), which
 * brings the app to the dashboard, and then chains taps, typing and expectations on the same
 * driver, so every step works on the screen the previous one left. Checks on app.bank.bank run
 * only after the chain has finished, once the app's calls have reached the bank. LazyApplication
 * defers creating the application until a test first needs it.
 */
package com.fenletra.netbank.application

import com.fenletra.netbank.application.AppDriver.Companion.CLIENT_NUMBER
import com.fenletra.netbank.application.AppDriver.Companion.NETCODE
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity
import com.fenletra.netbank.feature.statements.view.activity.StatementsListActivity
import com.fenletra.netbank.navigation.NavigationHostActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import server.CARD_PIN_MISMATCH

/**
 * Jobs 4 to 11 from the dashboard, behind the FIDO licence check, against the bank's stand-in: forgotten details and
 * a new password, the home dashboard, an account's details, history and settings, search, statements, notifications
 * and the profile.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = BehindLicenceApplication::class)
@LazyApplication(LazyLoad.ON)
class EverydayBankingTest {

    /**
     * JUnit makes a new test instance, and so a new driver, for each test.
     */
    @get:Rule
    val app = AppDriver()

    @Test
    fun theHomeDashboardWelcomesTheCustomerWithTheAccountsAndTheirBalances() {
        // These are the three accounts' opening balances; the payment tests elsewhere subtract
        // from the 2,540.75 shown here.
        app.register().expect("welcome")
            .expect("Everyday Account").expect("$2,540.75").expect("Savings").expect("$10,000.00").expect("Holiday Fund")
            .expect("$1,250.00").expect("Money plan").expect("Credit score")
    }

    @Test
    fun theSearchBoxFindsTheTransactionsOfEveryAccount() {
        // the Everyday Account's four, the Savings account's two and the Holiday Fund's one, newest first
        app.register().expect("search content description Dashboard universal search title").click("#searchBox")
            .expect("Transactions count total 7").expect("Cafe Kiosk").expect("-$6.50")
    }

    @Test
    fun aForgottenPasswordIsReplacedAfterTheCardPinAndNetCodeAndTheNewOneLogsOn() {
        val card = app.bank.bank.everyday.cardNumber
        // The wrong PIN 1111 must be refused with the mismatch message before the card's real PIN
        // from the bank is accepted; the NetCode step then leads to the new password.
        app.register().click("#profileButtonLayout").click("#logOffButton").click("Btn okay").click("#forgot_password")
            .type(0, card).type(1, "1111").click("#btnContinue").expect(CARD_PIN_MISMATCH).click("Btn okay")
            .type(1, app.bank.bank.everyday.cardPin).click("#btnContinue").click("#btnGetNetCodeSMS")
            .type(0, NETCODE).click("#btn_continue").type(0, "Lighthouse77").click("#btnContinue")
            .expect(DashboardActivity::class.java)

        // The new password is checked in the bank itself, not only by reaching the dashboard.
        assertTrue(app.bank.bank.passwordMatches(CLIENT_NUMBER, "Lighthouse77"))
    }

    @Test
    fun theProfileOpensTheAppSettingsAndTheRegisteredDevices() {
        // The registered device is listed under the name Robolectric gives its simulated device.
        app.register().click("#profileButtonLayout").expect("Alex Citizen").click("Profile security title")
            .expect("Auto logoff after 5 minutes").click("#manageRegisteredDevices").expect("robolectric robolectric")
    }

    /**
     * A tall screen, so more of the history list is laid out without scrolling.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun anAccountShowsItsHistoryAndATransactionOpensItsDetails() {
        openEverydayAccount().expect("Opal Transport").expect("-$15.20").click("Cafe Kiosk")
            .expect(NavigationHostActivity::class.java).expect("Cafe Kiosk").expect("6.50")
    }

    @Test
    fun anAccountsManagePageListsItsLastThreeMonthlyStatements() {
        openEverydayAccount().click("Manage").click("View statements").expect(StatementsListActivity::class.java)
        // Expects three statements, dated the first of this month and of the two months before;
        // the English "dd MMM yyyy" pattern gives day 01, the month's three-letter name and the
        // four-digit year.
        val firstOfMonth = LocalDate.now().withDayOfMonth(1)
        (0L until 3L).forEach { app.expect(firstOfMonth.minusMonths(it).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))) }
    }

    @Test
    fun theNotificationSettingsListTheBillsAlertsAndAChangeReachesTheBank() {
        app.register().click("#profileButtonLayout").click("Profile notification settings title").expect("Notifications feature enabled")
            .click("#bills_feature").click("Notifications settings bills just arrived")

        app.expect("Notifications settings bills just arrived")
        // The !! fails the test with a NullPointerException if the account has no Push channel;
        // otherwise the tapped alert must be stored in the bank as off.
        assertEquals(false, app.bank.bank.everyday.billsNotifications["Push"]!!["BillArrival"])
    }

    @Test
    fun theNotificationCentreShowsTheBankHasNoNotificationsForTheCustomer() {
        app.register().click("#profileButtonLayout").click("Profile notifications title").expect("My notifications no notifications")
    }

    @Test
    fun aNewNicknameSavedInTheAccountSettingsShowsOnTheAccountsList() {
        // The two backs leave the settings and account pages, and the new nickname must then show
        // on the dashboard's accounts list.
        openEverydayAccount().click("Manage").click("Nickname hide reorder account").type(0, "Bills Account").click("#buttonSave")
            .back().back().expect(DashboardActivity::class.java).click("#dashboard_accounts").expect("Bills Account")

        // accounts[0] is the Everyday Account whose nickname was typed.
        assertEquals("Bills Account", app.bank.bank.accounts[0].name)
    }

    /** The dashboard's first account, through the transaction alerts' three onboarding pages the first tap offers. */
    private fun openEverydayAccount() = app.register().click("Everyday Account")
        .click("#button_next").click("#button_next").click("#button_next").expect("Manage")
}
