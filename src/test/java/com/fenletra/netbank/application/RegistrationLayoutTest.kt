package com.fenletra.netbank.application

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.fenletra.netbank.R
import com.fenletra.netbank.application.AppDriver.Companion.CLIENT_NUMBER
import com.fenletra.netbank.application.AppDriver.Companion.CONSENT_ACCEPT
import com.fenletra.netbank.application.AppDriver.Companion.PASSWORD
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Registration's pages as a user sees them: the first page's fields and button each on the screen, and the second
 * page, added over the first into the same container, hiding it.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = BehindLicenceApplication::class)
@LazyApplication(LazyLoad.ON)
class RegistrationLayoutTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun theFirstPageShowsItsFieldsAndButtonAndTheSecondPageHidesIt() {
        app.launch().click(CONSENT_ACCEPT).click("Log on")
        val first = page(0)
        val shown = listOf(R.id.client_number, R.id.password, R.id.btn_continue).map { first.findViewById<View>(it) }
        shown.forEach { assertTrue("${name(it)} is on the screen", onScreen(it)) }

        app.type(0, CLIENT_NUMBER).type(1, PASSWORD).click("#btn_continue").expect("Registration page 2 send netcode")
        // the second page's entrance and layout run to their end, as on a device before the user looks
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val pages = app.current.findViewById<ViewGroup>(R.id.master_fragment_placeholder)
        assertEquals(2, pages.childCount)
        val second = page(1)
        assertTrue(onScreen(second.findViewById(R.id.netcode)))
        assertEquals(0xFF, ((second.background as? ColorDrawable)?.alpha ?: 0))
        shown.forEach { assertTrue("${name(it)} lies under the second page", rect(second).contains(rect(it))) }
    }

    private fun page(index: Int): View = app.current.findViewById<ViewGroup>(R.id.master_fragment_placeholder).getChildAt(index)

    private fun rect(view: View) = IntArray(2).let { view.getLocationInWindow(it); Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** Whole within the window, and larger than nothing. */
    private fun onScreen(view: View): Boolean {
        val window = view.rootView
        return view.isShown && view.width > 0 && view.height > 0 && Rect(0, 0, window.width, window.height).contains(rect(view))
    }

    private fun name(view: View) = view.resources.getResourceEntryName(view.id)
}
