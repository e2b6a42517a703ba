/*
 * Saves two shortcuts through a ShortcutsModelImpl backed by an in-memory store, then drives a
 * ShortcutsContainer through fetchData, a main-looper drain, view-holder creation and binding, and
 * reads the rendered tiles. The steps must run in this order, because binding reads what fetchData
 * loaded. Draining the main looper in between lets any work that fetchData posted there finish
 * before the holder is bound. The container's auth and analytics collaborators are reflection
 * proxies that answer by method name.
 */
package com.fenletra.shortcuts.ui.dashboard

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.honeycomb.tile.TileDrillDown
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.shortcuts.business.model.ShortcutDetail
import com.fenletra.shortcuts.business.model.ShortcutsModelImpl
import com.fenletra.shortcuts.data.ShortcutsRepository
import com.fenletra.shortcuts.data.model.ShortcutType
import com.fenletra.storage.InMemoryDataStoreV2
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard's shortcuts tile shows the shortcuts the customer chose, in their order.
 */
@RunWith(RobolectricTestRunner::class)
class ShortcutsContainerTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T whose every call returns answer(method
     * name). By default every call returns null, so a method with a primitive return type must get
     * a non-null answer from the lambda, or the proxy throws.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    @Test
    fun theTileShowsTheChosenShortcutsInOrder() {
        // The repository writes to an InMemoryDataStoreV2, so the saved selection lives only for
        // this test.
        val model = ShortcutsModelImpl(ShortcutsRepository(InMemoryDataStoreV2()))
        // setSelectedShortcutsList suspends, so runBlocking waits until both shortcuts are stored
        // before the container is built.
        runBlocking {
            model.setSelectedShortcutsList(
                listOf(ShortcutDetail(ShortcutType.PAY_BILL_BPAY, true), ShortcutDetail(ShortcutType.VISIT_NETBANK, true))
            )
        }
        // The auth proxy returns true only for userIsAuthenticated and null for everything else;
        // the Analytics proxy returns null for every call.
        val container = ShortcutsContainer(
            fake<UiAuthTools> { if (it == "userIsAuthenticated") true else null },
            DashboardTilesAnalytics(fake<Analytics>()),
            model
        )

        container.fetchData()
        // Runs everything queued on the main looper, so whatever fetchData posted there has
        // happened before the holder is bound.
        shadowOf(Looper.getMainLooper()).idle()
        val holder = container.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()))
        container.onBindViewHolder(holder, DashboardContainerModel(DashboardContainerType.SHORTCUTS), false)

        // Tile views are found by resource name through getIdentifier; three slots are read while
        // only two shortcuts were saved.
        val tiles = listOf("shortcut_A", "shortcut_B", "shortcut_C").map {
            holder.itemView.findViewById<TileDrillDown>(
                holder.itemView.resources.getIdentifier(it, "id", holder.itemView.context.packageName)
            )
        }
        val context = holder.itemView.context
        // Labels must follow the saved order: PAY_BILL_BPAY in the first slot, VISIT_NETBANK in
        // the second.
        assertEquals(
            listOf(
                context.getString(com.fenletra.shortcuts.ui.R.string.shortcuts_pay_bill_bpay),
                context.getString(com.fenletra.shortcuts.ui.R.string.shortcuts_visit_netbank)
            ),
            tiles.take(2).map { it.label.toString() }
        )
        // The third slot has no shortcut to show, so it must be GONE rather than empty or
        // invisible.
        assertEquals(View.GONE, tiles[2].visibility)
    }
}
