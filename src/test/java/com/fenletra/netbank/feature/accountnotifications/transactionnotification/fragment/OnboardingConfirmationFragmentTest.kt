/*
 * Hosts OnboardingConfirmationFragment in a bare activity that implements its listener and logs
 * each callback with its arguments. The fragment gets the title Both off and an empty subtitle.
 * The test checks that the subtitle view is hidden, that the action bar call at start enables back
 * with tag opt-in-confirmation, and that the button then finishes with true.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fenletra.netbank.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The onboarding's last page: the warning that both switches are off lets the customer go back,
 * and its button ends the onboarding telling the host the switches were left off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingConfirmationFragmentTest {

    class Host : AppCompatActivity(), OnboardingConfirmationFragment.OnboardingConfirmationFragmentListener {
        val calls = mutableListOf<String>()
        override fun onFinishOnboarding(isOffSelected: Boolean) { calls += "finish:$isOffSelected" }
        override fun onUpdateActionBar(title: String, enableBack: Boolean, tag: String) { calls += "actionBar:$enableBack:$tag" }
    }

    @Test
    fun theWarningPageLetsTheCustomerBackAndEndsTheOnboardingWithTheSwitchesOff() {
        val host = Robolectric.buildActivity(Host::class.java).create().start().resume().get()
        // Set before the fragment is added, so its views inflate under this theme.
        host.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, OnboardingConfirmationFragment.newInstance("Both off", "", true, 0, "Okay", true, true))
            .commitNow()

        // single fails if anything but this one fragment is attached.
        val root = host.supportFragmentManager.fragments.single().requireView()
        assertEquals("Both off", root.findViewById<TextView>(R.id.title_onboarding).text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.sub_title_onboarding).visibility)
        root.findViewById<View>(R.id.button_next).performClick()

        // The action bar update comes at creation, before the click's finish.
        assertEquals(listOf("actionBar:true:opt-in-confirmation", "finish:true"), host.calls)
    }
}
