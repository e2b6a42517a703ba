/*
 * Each test drives the real app through the AppDriver rule, which starts a local bank server and
 * opens the app from its launcher intent. The test clicks and types by visible text or #id and
 * asserts either on what the screen shows or on what the server recorded under app.bank.bank, such
 * as devices and parties. expect waits for each screen before the next step, so the chains run in
 * the order a user would go.
 */
package com.fenletra.netbank.application

import com.fenletra.netbank.application.AppDriver.Companion.CLIENT_NUMBER
import com.fenletra.netbank.application.AppDriver.Companion.CONSENT_ACCEPT
import com.fenletra.netbank.application.AppDriver.Companion.PASSWORD
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity
import com.fenletra.netbank.feature.login.view.LoginActivity
import com.fenletra.netbank.feature.registration.view.RegistrationActivity
import java.io.FileNotFoundException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import server.Routes

/**
 * Jobs 1 to 3 from the launcher, behind the FIDO licence check, against the bank's stand-in: privacy consent and
 * welcome, registration and its errors, log off and log on; job 38, a new customer's Join.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = BehindLicenceApplication::class)
@LazyApplication(LazyLoad.ON)
class AccessTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun aFreshInstallAsksForPrivacyConsentThenWelcomes() {
        // CONSENT_ACCEPT is the text of the consent's primary button.
        app.launch().click(CONSENT_ACCEPT).expect("Log on").expect("Join")
    }

    @Test
    fun decliningPrivacyConsentClosesTheApp() {
        app.launch().click("Meltatec privacy consent secondary button text")

        // app.current is the top of the driver's activity stack; a finishing MainActivity means
        // the app closes itself.
        assertTrue(app.current is MainActivity && app.current.isFinishing)
    }

    @Test
    fun joiningOpensAProfileAndIdentityVerificationReachesTheScanWhoseLicenceIsRefused() {
        // type indices count the text fields of the topmost window that has any, so each index
        // refers to the screen reached just before it.
        app.launch().click(CONSENT_ACCEPT).click("Join").click("Open an everyday account").click("Get started").click("Continue")
            .expect("How can we contact you?").type(0, "0412345678").type(1, "sam.citizen@example.com").click("Next").expect("Review your contact details").click("Next")
            .click("Title").click("Ms").type(0, "Sam").type(1, "Lee").type(2, "Citizen").click("Next")
            .expect("A few more details").type(0, "14").click("#DateMonthField").click("03 - March").type(1, "1990").click("Residential address")
            .expect("Enter address manually").type(0, "1 Harbour").click("1 Harbour Street, Sydney NSW 2000")
            .expect("A few more details").expect("1 Harbour Street, Sydney NSW 2000").click("Next")
            .click("Accept and continue").click("Driver licence").click("Agree and continue").expect("Scan your driver licence")
        // the document scan's licence asset is absent: opening the scan refuses, as the start does at the FIDO licence
        val refused = mutableListOf<Throwable>()
        // Opening the scan throws on the main thread, so the test swaps in a handler that collects
        // what reaches the thread's uncaught exception handler while the click settles.
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> refused += e }
        try {
            app.click("Start scan")
        } finally {
            // The handler is restored even if the click fails, so later tests keep the thread's
            // usual handling.
            thread.uncaughtExceptionHandler = handler
        }

        // Only FileNotFoundExceptions are compared, by message, which is the missing asset's path.
        assertEquals(listOf("licence/daon_document.txt"), refused.filterIsInstance<FileNotFoundException>().map { it.message })
        // single() also checks that the Join flow created exactly one party on the server.
        val party = app.bank.bank.everyday.parties.values.single()
        assertEquals("2000", party.details.getAsJsonObject("addressDetails").get("postCode").asString)
        assertTrue(party.documentConsent)
    }

    @Test
    fun registrationReachesTheDashboardAndRegistersTheDevice() {
        app.register().expect("welcome")

        // Registration ends with exactly one device recorded on the server.
        assertEquals(1, app.bank.bank.devices.size)
    }

    @Test
    fun registrationShowsTheErrorsOfAnEmptyClientNumberAWrongPasswordAndAWrongNetCode() {
        // A password without a client number shows a local error; a wrong password gets the
        // server's Routes.WRONG_CREDENTIALS text.
        app.launch().click(CONSENT_ACCEPT).click("Log on")
            .type(1, PASSWORD).click("#btn_continue").expect("client number missing").click("Btn okay")
            .type(0, CLIENT_NUMBER).type(1, "Wrong99x").click("#btn_continue").expect(Routes.WRONG_CREDENTIALS).click("Btn okay")
        // Wrong credentials must not move on to the mobile confirmation step.
        assertFalse(app.screen().any { it.contains("confirm mobile") })

        // Field 2 is the NetCode field; "111111" differs from the NETCODE the server accepts.
        app.type(1, PASSWORD).click("#btn_continue").click("Registration page 2 send netcode")
            .type(2, "111111").click("#btn_continue").expect("The NetCode you entered is incorrect")

        // A refused NetCode leaves the user on registration, with no device registered.
        assertTrue(app.current is RegistrationActivity)
        assertTrue(app.bank.bank.devices.isEmpty())
    }

    @Test
    fun afterLogOffTheCustomerLogsOnWithThePasswordAndAWrongOneIsRefused() {
        // done = true sends the IME done action, which submits the log on form without a button
        // click.
        app.register().click("#profileButtonLayout").click("#logOffButton").click("Btn okay").expect(LoginActivity::class.java)
            .type(0, "Wrong99x", done = true).expect(Routes.WRONG_PASSWORD).click("Btn okay")
            .type(0, PASSWORD, done = true).expect(DashboardActivity::class.java)
    }

    @Test
    fun pinLogOnGetsTheStandInsAnswer() {
        // The PIN is entered through the keypad's #numeric_keypad_ ids, digit by digit, after
        // logging off.
        app.register(pin = "1357").click("#profileButtonLayout").click("#logOffButton").click("Btn okay")
        "1357".forEach { app.click("#numeric_keypad_$it") }

        app.expect(Routes.NO_PIN)
    }
}
