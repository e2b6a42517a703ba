/*
 * Renders the eligible-cards adapter's footer row under Robolectric and checks what the footer
 * shows in and out of settings. The bindFooter helper builds an adapter whose behaviour counts OK
 * clicks, submits a list holding only a footer item, and creates and binds a view holder for
 * position 0. It then rebinds the holder's item view to the footer binding, so the tests can read
 * the same views the adapter set.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.view

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.fenletra.offershub.shoppinghub.business.models.EligibleCardsItem
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.databinding.EligibleCardViewFooterBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EligibleCardsAdapterTest {

    /**
     * Read on each access from Robolectric's current application, which supplies both the
     * adapter's resources and the expected strings.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    // The honeycomb buttons are material buttons, which need a material theme.
    private var okClicks = 0

    private fun bindFooter(isFromSettings: Boolean, footerInfo: String?): EligibleCardViewFooterBinding {
        val adapter = EligibleCardsAdapter(
            isFromSettings = isFromSettings,
            resources = app.resources,
            behaviour = object : EligibleCardsAdapter.Behaviour {
                override fun onOkButtonClicked() {
                    okClicks++
                }
            },
        )
        adapter.submitList(listOf(EligibleCardsItem.EligibleCardsFooterItem(footerInfo)))
        // The parent view gets a MaterialComponents light theme through a ContextThemeWrapper. The
        // view type is asked of the adapter for position 0, so the footer layout is the one
        // inflated.
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        // Binding to the holder's item view gives typed access to the views the adapter has just
        // filled.
        return EligibleCardViewFooterBinding.bind(holder.itemView)
    }

    @Test
    fun footerWithoutInfoShowsTheIneligiblePlatformsTextAndNoOkButtonInSettings() {
        // In settings with null footer info, the tile falls back to the ineligible-platforms
        // resource string.
        val footer = bindFooter(isFromSettings = true, footerInfo = null)

        assertEquals(app.getString(R.string.ineligible_platforms), footer.cardsInfoTile.text.toString())
        assertEquals(View.GONE, footer.buttonOk.visibility)
    }

    @Test
    fun footerOutsideSettingsShowsItsOwnInfoAndOkReportsToTheBehaviour() {
        val footer = bindFooter(isFromSettings = false, footerInfo = "Not on wearables")

        assertEquals("Not on wearables", footer.cardsInfoTile.text.toString())
        assertEquals(View.VISIBLE, footer.buttonOk.visibility)
        footer.buttonOk.performClick()
        assertEquals(1, okClicks)
    }
}
