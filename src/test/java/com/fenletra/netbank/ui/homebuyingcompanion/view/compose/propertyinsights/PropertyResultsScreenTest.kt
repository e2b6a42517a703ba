/*
 * Composes PropertyResultsScreen with a loaded result. It checks that the address, an estimate
 * figure and the appointment button text all appear. It also checks that the screen reports its
 * page load once, under the name property-details. The content and data objects are built
 * positionally, with each string naming its own role so it can be spotted in the rendered text.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AccessibilityLabelsContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BottomSheet
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyDataContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyResultContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ValuationsContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsResultsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A loaded result draws the address, the estimate and the appointment section, and reports the page load. */
@RunWith(RobolectricTestRunner::class)
class PropertyResultsScreenTest {

    @Test
    fun loadedResultShowsAddressEstimateAndAppointment() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val sheet = BottomSheet("Sheet", "Body")
        // The appointment CTA's text is the one the test looks for. The single sheet object is
        // reused wherever a bottom sheet is needed.
        val content = PropertyResultContent(
            "Property result", "Property data provided by", "Data not available", "Who provides this?", "key",
            sheet, "", "Property estimate", "key", sheet, "Updated ", "Low", "Mid", "High",
            "Estimate provided by", CtaContent(ctaText = "Disclaimers"), sheet,
            "Book an appointment to learn more", CtaContent(ctaText = "Book an appointment"), CtaContent(),
            AccessibilityLabelsContent("bed", "bath", "car", "bank", "provider"), "Estimate not available", null
        )
        // A $ followed by a digit is not a Kotlin string template, so the valuation strings stay
        // literal. $1,050,000 is given twice and is the figure asserted below.
        val data = PropertyDataContent(
            "1234", emptyList(), 3, 2, 1, null, null, "House",
            ValuationsContent("$1,050,000", "$1,050,000", "$1,150,000", "$1,000,000", null, "23 Oct 2025")
        )
        // Collects the page name each time onPropertyDetailsLoaded fires.
        val loads = mutableListOf<String>()
        activity.setContent {
            PropertyResultsScreen(
                uiState = HomeBuyingPropertyInsightsResultsView.UiState.Loaded(data, content, "12 Example Road", false),
                onDisclaimerInfoClick = { _, _, _, _ -> },
                onBookAppointmentClick = {},
                onPropertyDetailsLoaded = { page, _, _ -> loads += page },
                onBackClick = {},
            )
        }
        // Finishes composition and any load callback before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The ComposeView under the content frame holds the Compose root as its first child.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val texts = allNodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The full text list is the failure message.
        assertTrue(
            texts.toString(),
            "12 Example Road" in texts && "$1,050,000" in texts && "Book an appointment" in texts
        )
        // The load callback fires exactly once during the first composition, with the page name
        // property-details.
        assertEquals(listOf("property-details"), loads)
    }

    /**
     * Returns a pre-order list of the node and all of its descendants.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { allNodes(it) }
}
