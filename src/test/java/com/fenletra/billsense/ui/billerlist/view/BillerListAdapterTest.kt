/*
 * Binds the action row of a BillerListAdapter and clicks its action button, checking that
 * onDoneClicked fires exactly once.
 */
package com.fenletra.billsense.ui.billerlist.view

import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.fenletra.billsense.ui.editbill.view.UpdateMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BillerListAdapterTest {

    @Test
    fun theActionRowsButtonFinishesTheList() {
        var done = 0
        val adapter = BillerListAdapter(object : BillerListAdapter.Behaviour {
            override fun onBillerSelected(billerListItem: BillerListItem) = Unit
            override fun onDoneClicked() { done++ }
        }, false)
        adapter.setData(listOf(BillerListActionItem), UpdateMode.SINGLE)
        // The row is inflated under a Material Components theme wrapped around the application
        // context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        // The view type is taken from position 0, so the holder matches the action item bound
        // there.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        holder.itemView.findViewById<android.view.View>(com.fenletra.billsense.ui.R.id.actionButton).performClick()

        assertEquals(1, done)
    }
}
