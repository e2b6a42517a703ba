/*
 * Checks that a list picker page survives its activity being recreated. The page is added with one
 * node under a tag, the activity is recreated, and the restored fragment found by that tag must
 * still show that node in its RecyclerView.
 */
package com.fenletra.chat.ceba.ui.listpicker

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.netbank.ui.ceba.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatListPickerPageFragmentTest {

    @Test
    fun aPageRecreatedByTheSystemShowsItsItemsWithoutACrash() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // A single node, so the restored adapter is expected to report exactly one item.
        val page = ChatListPickerPageFragment.newInstance({}, arrayListOf(ListPickerNode("Cards", "1", false, null, null)))
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page, "page").commitNow()

        // recreate destroys and rebuilds the activity, so the fragment manager rebuilds the page
        // from saved state instead of reusing the instance created above.
        controller.recreate()

        // The "page" tag given to add is the only way the test finds the rebuilt instance.
        val restored = controller.get().supportFragmentManager.findFragmentByTag("page") as ChatListPickerPageFragment
        assertEquals(1, restored.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
    }
}
