package com.fenletra.helpandsupport.help.ui.adapter

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.ServiceMessage
import com.fenletra.helpandsupport.help.ui.viewholder.HelpItemViewHolder
import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem
import com.fenletra.netbank.core.device.DeviceUtils
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelpAdapterTest {

    private val behaviour = Proxy.newProxyInstance(
        HelpItemViewHolder.HelpListBehaviour::class.java.classLoader,
        arrayOf(HelpItemViewHolder.HelpListBehaviour::class.java),
    ) { _, _, _ -> Unit } as HelpItemViewHolder.HelpListBehaviour

    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    private fun adapter() = HelpAdapter(behaviour, owner, DeviceUtils(RuntimeEnvironment.getApplication()))

    private val error = ServiceMessage("Service down", null, "key", true)

    @Test
    fun `error goes first and only once, and the messaging tile replaces the message reply after it`() {
        val adapter = adapter()
        adapter.setItems(mutableListOf(HelpItem.SearchViewItem(), HelpItem.LinkViewItem(1) {}))

        adapter.showError(error)
        adapter.showError(ServiceMessage("Second", null, null, true))
        assertEquals(3, adapter.itemCount)
        assertEquals(HelpItem.ErrorItem(error), adapter.getItems()[0])

        val reply = HelpItem.MessageReplyItem(2, 3) {}
        adapter.updateMessageReplyTile(reply)
        assertEquals(reply, adapter.getItems()[1])

        val tile = HelpItem.MessageTileActionItem(4, 5, 1, emptyList())
        adapter.updateNewMessagingTile(tile)
        assertEquals(4, adapter.itemCount)
        assertEquals(tile, adapter.getItems()[1])
        assertTrue(adapter.getItems().none { it is HelpItem.MessageReplyItem })
        assertTrue(adapter.getItems()[2] is HelpItem.SearchViewItem)
    }

    @Test
    fun `removing the error and the tile leaves the original rows`() {
        val adapter = adapter()
        adapter.setItems(mutableListOf(HelpItem.SearchViewItem()))
        adapter.showError(error)
        adapter.updateNewMessagingTile(HelpItem.MessageTileActionItem(4, 5, 0, null))
        adapter.updateNewMessagingTile(null)
        adapter.removeError()
        assertEquals(listOf<HelpItem>(HelpItem.SearchViewItem()), adapter.getItems())
    }
}
