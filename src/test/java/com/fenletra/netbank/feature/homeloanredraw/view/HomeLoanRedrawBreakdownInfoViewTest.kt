/*
 * Inflates HomeLoanRedrawBreakdownInfoView and checks its footer action. A label and a click
 * handler show the action, route clicks to the handler and give the label as the action's
 * accessibility description. A null action hides it.
 */
package com.fenletra.netbank.feature.homeloanredraw.view

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import org.robolectric.RuntimeEnvironment
import com.fenletra.netbank.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeLoanRedrawBreakdownInfoViewTest {

    /**
     * The view is created under a Material Components light theme instead of the bare test
     * application context.
     */
    private val view = HomeLoanRedrawBreakdownInfoView(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    )
    /**
     * Looked up on every read, so it reflects the view after each call.
     */
    private val action get() = view.findViewById<TextView>(R.id.infoFooterAction)

    @Test
    fun aFooterActionIsShownAndAnnouncedAsItsLinkWhileNoActionHidesIt() {
        var clicks = 0
        view.setInfoViewAction("Find out more") { clicks++ }
        action.performClick()

        val info = AccessibilityNodeInfoCompat.obtain()
        // Fills the node as accessibility services would see it, and contentDescription is read
        // from that node.
        ViewCompat.onInitializeAccessibilityNodeInfo(action, info)
        assertEquals(View.VISIBLE, action.visibility)
        assertEquals("Find out more", action.text.toString())
        assertEquals("Find out more", info.contentDescription)
        assertEquals(1, clicks)

        view.setInfoViewAction(null)
        assertEquals(View.GONE, action.visibility)
    }
}
