package com.fenletra.netbank.application

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.fenletra.netbank.R
import com.fenletra.netbank.feature.findus.view.FindUsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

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
        app.register().click("Menu help title").click("Help message us now").click("#userEditText").type(0, "When will my new card arrive?")
            .click("#sendMessage").expect("When will my new card arrive?")
        assertEquals(listOf("When will my new card arrive?"), app.bank.bank.messaging.messages.map { it.text })

        app.back().click("Help contact us accounts").click("Personal banking").click("Call us")
        assertEquals(listOf("Accounts"), app.bank.bank.contact.calls.map { it.topic })
    }

    @Test
    fun feedbackAboutTheAppReachesTheBank() {
        app.register().click("Menu help title").click("Help send feedback title").click("Help about the app title")
        touch(app.current.findViewById(R.id.feedback_seek_bar))
        app.click("Btn next").type(0, "Quick to pay bills").click("Btn submit").expect("Thanks for your feedback")

        assertEquals(listOf("Quick to pay bills"), app.bank.bank.feedback.map { it.comments })
    }

    @Test
    fun aPersonalCustomerIsToldTheyCannotSetUpABusinessProfile() {
        app.register().click("#profileButtonLayout").click("Profile set up business profile title").expect("Ineligible set up header")
    }

    @Test
    fun anAppLinkOpensItsScreenInTheApp() {
        app.register().current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile-app-redirect.bank.example/app/findus")))
        app.expect(FindUsActivity::class.java).expect("Action bar title find atm branches")
    }

    @Test
    fun theAssistantSwitchedOffByTheBankSaysSoAndBackLeavesIt() {
        app.register().current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("cba.fenletra.phone://chat")))
        app.expect("Chat bot not available error title").back().expect("Investing")
    }

    /** A tap three quarters along [view], as a finger gives it. */
    private fun touch(view: View) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, view.width * 0.75f, view.height / 2f, 0))
        }
    }
}
