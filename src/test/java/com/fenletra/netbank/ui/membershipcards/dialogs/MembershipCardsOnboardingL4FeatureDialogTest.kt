/*
 * Shows the onboarding dialog in a resumed AppCompatActivity and inspects its inflated view. With
 * hceCapable true the view has a two-page pager. Otherwise it has the favourite image and a done
 * button, and clicking done notifies the listener once and removes the fragment. show() returns
 * the activity as well, because the second test needs its fragment manager to complete the
 * dismissal.
 */
package com.fenletra.netbank.ui.membershipcards.dialogs

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.fenletra.netbank.ui.loyaltycards.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The loyalty cards' onboarding dialog: an HCE-capable device gets the two-page pager, any other
 * device the single favourite page, whose done button closes the dialog and tells the listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MembershipCardsOnboardingL4FeatureDialogTest {

    /**
     * The theme is set after creation and before the dialog is shown, so its views inflate against
     * an AppCompat theme. executePendingTransactions commits the show at once, so requireView()
     * works straight away.
     */
    private fun show(hceCapable: Boolean): Pair<AppCompatActivity, MembershipCardsOnboardingL4FeatureDialog> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val dialog = MembershipCardsOnboardingL4FeatureDialog.newInstance(hceCapable)
        dialog.show(activity.supportFragmentManager, "onboarding")
        activity.supportFragmentManager.executePendingTransactions()
        return activity to dialog
    }

    @Test
    fun hceCapableDeviceGetsTheTwoPagePager() {
        val (_, dialog) = show(hceCapable = true)
        val pager = dialog.requireView().findViewById<ViewPager>(R.id.viewpager)
        assertNotNull(pager)
        // The hceCapable path gives the pager adapter exactly two pages.
        assertEquals(2, pager.adapter!!.count)
    }

    @Test
    fun otherDeviceGetsTheFavouritePageAndDoneNotifiesTheListener() {
        val (activity, dialog) = show(hceCapable = false)
        var dismissed = 0
        // The listener is set after showing, and the counter records each time it is invoked.
        dialog.setListener { dismissed++ }
        val root = dialog.requireView()
        assertNull(root.findViewById(R.id.viewpager))
        assertNotNull(root.findViewById(R.id.favourite_image))

        root.findViewById<android.view.View>(R.id.done_button).performClick()
        // Completes the dismiss transaction so that the fragment lookup below reflects the
        // removal.
        activity.supportFragmentManager.executePendingTransactions()

        assertEquals(1, dismissed)
        // "onboarding" is the tag used in show().
        assertTrue(activity.supportFragmentManager.findFragmentByTag("onboarding") == null)
    }
}
