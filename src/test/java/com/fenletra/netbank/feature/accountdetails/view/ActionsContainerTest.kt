/*
 * Adds three actions with a null-callback divider between each pair, clicks children 0, 2 and 4,
 * and expects the three callbacks to run once each in the order added.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.app.Application
import android.view.ContextThemeWrapper
import com.fenletra.netbank.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 7: the account details' actions, added as DetailsInfoScene adds them, each run their own callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionsContainerTest {

    @Test
    fun eachActionWithoutAnIdOfItsOwnRunsItsOwnCallback() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val container = ActionsContainer(context)
        val ran = mutableListOf<String>()
        container.addLayout(R.layout.view_action_transfer) { ran += "transfer" }
        container.addLayout(R.layout.view_action_divider, null)
        container.addLayout(R.layout.view_action_pay_someone) { ran += "pay someone" }
        container.addLayout(R.layout.view_action_divider, null)
        container.addLayout(R.layout.view_action_bpay) { ran += "bpay" }

        (0 until container.childCount step 2).forEach { container.getChildAt(it).performClick() }

        // This relies on each addLayout adding exactly one child, so actions sit at even indices
        // and dividers at odd ones. A click reaching another action's callback would change this
        // list.
        assertEquals(listOf("transfer", "pay someone", "bpay"), ran)
    }
}
