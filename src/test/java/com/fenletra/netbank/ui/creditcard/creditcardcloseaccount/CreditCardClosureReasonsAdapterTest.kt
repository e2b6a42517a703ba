/*
 * Checks the closure reasons adapter inside a real RecyclerView. The title is bound into the first
 * row and the reasons follow it. A click on a reason row passes that reason's code to the callback
 * and shows the tick only on that row. The list is measured and laid out before each read, because
 * rows exist only after a layout pass.
 */
package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardClosureReason
import com.fenletra.netbank.ui.creditcard.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The closure reasons list: the title heads it, and a tapped reason is ticked and its code handed on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditCardClosureReasonsAdapterTest {

    @Test
    fun theTitleHeadsTheListAndATappedReasonIsTickedAndItsCodeHandedOn() {
        // Rows are inflated under a MaterialComponents theme rather than under the bare
        // application context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val chosen = mutableListOf<String>()
        val reasons = listOf(CreditCardClosureReason("FEES", "Fees are too high", 1), CreditCardClosureReason("RATE", "Rate", 2))
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CreditCardClosureReasonsAdapter("Why are you closing?", reasons) { chosen += it }
        }
        FrameLayout(context).addView(list)
        // An exact 480 by 1600 measure and layout make RecyclerView create and bind its rows;
        // before this pass getChildAt has no children to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)

        assertEquals("Why are you closing?", list.getChildAt(0).findViewById<TextView>(R.id.closure_reasons_header_text).text.toString())
        // Child 0 is the header, so child 1 is the first reason, FEES. The click is followed by
        // another measure and layout pass so that the rebound rows show the new selection.
        list.getChildAt(1).performClick()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)

        assertEquals(listOf("FEES"), chosen)
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById<View>(R.id.closure_reasons_selected_image).visibility)
        // The unselected reason's tick is expected to be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, list.getChildAt(2).findViewById<View>(R.id.closure_reasons_selected_image).visibility)
    }
}
