/*
 * Checks that CardSettingsAdapter, starting empty, reports its loading rows to observers as one
 * insertion. It runs under Robolectric so the RecyclerView adapter classes have an Android
 * runtime.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.SettingsBaseViewHolder
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardSettingsAdapterTest {

    @Test
    fun loadingRowsOnAnEmptyListAreReportedInsertedFromTheTop() {
        // A CardSettingsBehaviour proxy that answers every call with null; it exists only so the
        // adapter can be constructed.
        val behaviour = Proxy.newProxyInstance(
            SettingsBaseViewHolder.CardSettingsBehaviour::class.java.classLoader,
            arrayOf(SettingsBaseViewHolder.CardSettingsBehaviour::class.java)
        ) { _, _, _ -> null } as SettingsBaseViewHolder.CardSettingsBehaviour
        val adapter = CardSettingsAdapter(behaviour)
        val notified = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { notified += "inserted $positionStart $itemCount" }
        })

        adapter.showShimmersLoading()

        // Ten rows from position 0, the same count the fragment test expects its list to hold
        // while loading.
        assertEquals(listOf("inserted 0 10"), notified)
    }
}
