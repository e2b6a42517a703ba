/*
 * Inflates a selected-shortcut row under a Material themed context and checks how
 * SelectedShortcutViewHolder renders an item and reports user actions. Each test builds a fresh
 * holder, and its remove and reorder callbacks append to the class's removed and touched lists, so
 * assertions read exactly what the holder forwarded. One test binds a selected item, then
 * exercises the remove button and the reorder handle. The other binds an unselected item after a
 * selected one and expects the title to stay unchanged.
 */
package com.fenletra.shortcuts.ui.viewholder

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.shortcuts.business.model.ShortcutDetail
import com.fenletra.shortcuts.data.model.ShortcutType
import com.fenletra.shortcuts.ui.R
import com.fenletra.shortcuts.ui.adapter.ReorderViewHolderListener
import com.fenletra.shortcuts.ui.databinding.ViewSelectedShortcutBinding
import com.fenletra.shortcuts.ui.viewitem.ShortcutsAdapterModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectedShortcutViewHolderTest {

    /**
     * Rows are inflated through this wrapper, so they get a Material Components light theme
     * instead of the bare application's.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )
    /**
     * Items handed to onShortcutRemoved, in call order.
     */
    private val removed = mutableListOf<ShortcutsAdapterModel>()
    /**
     * View holders handed to the reorder listener's onTouch, in call order.
     */
    private val touched = mutableListOf<RecyclerView.ViewHolder>()

    /**
     * Returns the holder together with its binding, so tests can bind through the holder and then
     * read or click the row's views directly.
     */
    private fun holder(): Pair<SelectedShortcutViewHolder, ViewSelectedShortcutBinding> {
        // attachToParent is false: the FrameLayout only supplies layout params, and the row is
        // never added to it.
        val rowBinding = ViewSelectedShortcutBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        val rowBehaviour = object : SelectedShortcutViewHolder.Behaviour {
            override fun onShortcutRemoved(item: ShortcutsAdapterModel) { removed += item }
        }
        val reorder = object : ReorderViewHolderListener {
            override fun onTouch(viewHolder: RecyclerView.ViewHolder, event: MotionEvent) { touched += viewHolder }
        }
        return SelectedShortcutViewHolder(rowBinding, rowBehaviour, reorder) to rowBinding
    }

    @Test
    fun `a selected row shows its shortcut's title and reports remove taps and reorder touches`() {
        val (rowHolder, rowBinding) = holder()
        val item = ShortcutsAdapterModel.SelectedViewItem(ShortcutDetail(ShortcutType.PAY_BILL_BPAY))

        rowHolder.bind(item)

        val title = context.getString(R.string.shortcuts_pay_bill_bpay)
        assertEquals(title, (rowBinding.title as TextView).text.toString())

        // A click on the remove button must hand back the very item that was bound, once.
        rowBinding.removeButton.performClick()
        assertEquals(listOf<ShortcutsAdapterModel>(item), removed)

        // A single ACTION_DOWN at the origin is enough for the reorder handle to report this
        // holder to the listener.
        rowBinding.reorderButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(listOf<RecyclerView.ViewHolder>(rowHolder), touched)
    }

    @Test
    fun `an unselected item leaves a selected row as it was`() {
        val (rowHolder, rowBinding) = holder()
        rowHolder.bind(ShortcutsAdapterModel.SelectedViewItem(ShortcutDetail(ShortcutType.PAY_SOMEONE)))

        // A second bind with an UnselectedViewItem; the assertion below expects the PAY_SOMEONE
        // title from the first bind to remain.
        rowHolder.bind(ShortcutsAdapterModel.UnselectedViewItem(ShortcutDetail(ShortcutType.VISIT_NETBANK)))

        assertEquals(context.getString(R.string.shortcuts_pay_someone), (rowBinding.title as TextView).text.toString())
    }
}
