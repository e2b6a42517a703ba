/*
 * Binds PreferenceSingleViewHolder to a row inflated from its view binding and checks what the
 * tile shows and when the toggle behaviour reports. Each holder's row becomes the content of a
 * started activity, so the tile sits in a window before it is bound. The tests show that bind sets
 * the tile's state without a report, while a later toggle reports the item bound last with its new
 * state.
 */
package com.fenletra.netbank.ui.preferencecentre.viewholder

import android.app.Activity
import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenletra.netbank.ui.preferencecentre.databinding.ViewPreferenceSingleBinding
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceViewItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceSingleViewHolderTest {

    // The tile wires its switch when attached to a window, as a row in the preference list is.
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Inflating with this context gives the row's views a Material Components theme while keeping
     * the activity as their base context.
     */
    private val context = ContextThemeWrapper(screen, com.google.android.material.R.style.Theme_MaterialComponents_Light)
    /**
     * Every report from the toggle behaviour, in order, as the item paired with its new checked
     * state.
     */
    private val toggles = mutableListOf<Pair<PreferenceCentreAdapterModel.PreferenceViewItem, Boolean>>()

    /**
     * Only title, description and value vary between items; the group, type and name are fixed,
     * and modifiedDate is null.
     */
    private fun item(title: String?, description: String?, value: Boolean) =
        PreferenceCentreAdapterModel.PreferenceSingleItemViewItem(
            PreferenceViewItemModel(
                prefGroupName = "marketing",
                prefType = "toggle",
                prefName = "email",
                prefTitle = title,
                prefValue = value,
                prefDesc = description,
                modifiedDate = null,
            )
        )

    private fun holder(): Pair<PreferenceSingleViewHolder, ViewPreferenceSingleBinding> {
        // The parent supplies layout params without the row being added to it; the row is then set
        // as the activity content so it is in a window.
        val rowBinding = ViewPreferenceSingleBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        screen.setContentView(rowBinding.root)
        // Records each reported toggle in the list, so the tests can see both whether and with
        // what item a report was made.
        val behaviour = object : PreferenceItemViewHolder.PreferenceToggleBehaviour {
            override fun onPreferenceToggle(
                preferenceViewItem: PreferenceCentreAdapterModel.PreferenceViewItem,
                enabled: Boolean
            ) {
                toggles += preferenceViewItem to enabled
            }
        }
        return PreferenceSingleViewHolder(rowBinding, behaviour) to rowBinding
    }

    @Test
    fun `binding shows the preference without reporting a toggle, and a user toggle reports the bound item`() {
        val (rowHolder, rowBinding) = holder()
        val emailOffers = item("Email offers", "News and offers by email", value = true)

        // bind sets the checked state from prefValue, and no report reaches the behaviour.
        rowHolder.bind(emailOffers)

        assertEquals("Email offers", rowBinding.tile.label.toString())
        assertEquals("News and offers by email", rowBinding.tile.description.toString())
        assertTrue(rowBinding.tile.isChecked)
        assertEquals(emptyList<Any>(), toggles)

        // toggle flips the tile from checked to unchecked, which arrives as the bound item paired
        // with false.
        rowBinding.tile.toggle()

        assertEquals(listOf(emailOffers to false), toggles)
    }

    @Test
    fun `rebinding a recycled row to another item does not report the state change`() {
        val (rowHolder, rowBinding) = holder()
        // Binding a second item to the same holder, as a recycled list row is; the change from
        // checked to unchecked must not be reported.
        rowHolder.bind(item("Email offers", "By email", value = true))

        // The description is null here, and binding still succeeds.
        val smsOffers = item("SMS offers", null, value = false)
        rowHolder.bind(smsOffers)

        assertEquals("SMS offers", rowBinding.tile.label.toString())
        assertTrue(!rowBinding.tile.isChecked)
        assertEquals(emptyList<Any>(), toggles)

        rowBinding.tile.toggle()
        // The report names the second item, not the first, so the holder tracks the item from its
        // latest bind.
        assertEquals(listOf(smsOffers to true), toggles)
    }
}
