/*
 * Checks the page order of the money plan tab adapter. Position 0 creates a spending tab whose
 * arguments hold the launched container id under "containerId". Position 1 creates a saving tab.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenletra.moneymanagement.moneyplan.ui.view.savingtab.SavingTabFragment
import com.fenletra.moneymanagement.moneyplan.ui.view.spendingtab.SpendingTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The money plan host shows spending first, opened on the launched container, and saving second.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoneyPlanTabHostFragmentTest {

    @Test
    fun spendingTabComesFirstWithTheLaunchedContainer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The host fragment is committed to a set-up activity's fragment manager before the
        // adapter is built from it, so the adapter gets an attached fragment.
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()

        val adapter = MoneyPlanTabHostFragment.MoneyPlanTabFragmentAdapter(host, "container-1")

        val spending = adapter.createFragment(0)
        assertTrue(spending is SpendingTabFragment)
        assertEquals("container-1", spending.requireArguments().getString("containerId"))
        assertTrue(adapter.createFragment(1) is SavingTabFragment)
    }
}
