/*
 * Renders a single-choice chip group inside a plain activity under Robolectric and reads its
 * Compose semantics tree directly, with no Compose test rule. findRoot searches the view tree for
 * the Compose root, and allNodes flattens that root's unmerged semantics tree. Nodes that carry a
 * state description are treated as the chips and keyed by their content description. The test then
 * checks which chip is marked as selected and what the callback receives when a chip's click
 * action runs.
 */
package com.fenletra.lumen.chips

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import com.fenletra.lumen.R
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChipGroupTest {

    @Test
    fun singleChoiceGroupMarksOnlyTheSelectionAndReportsTheTappedOption() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val tapped = mutableListOf<String>()
        activity.setContent {
            FenletraTheme {
                SingleChoiceChipGroup(
                    selection = "Week",
                    options = persistentListOf("Day", "Week", "Month"),
                    contentDescription = "Period",
                    onOptionSelect = { tapped += it },
                    layout = ChipGroupLayout.Wrap,
                )
            }
        }
        // Runs the pending main-looper work so the composition exists before its semantics tree is
        // read.
        ShadowLooper.idleMainLooper()

        // The next assert checks that the nodes with a state description are exactly the three
        // options. single() throws if a chip has no content description or more than one.
        val chips = allNodes(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsProperties.StateDescription) != null }
            .associateBy { it.config[SemanticsProperties.ContentDescription].single() }
        // The expected state texts come from the resources, so the test follows the actual
        // wording.
        val selected = activity.getString(R.string.selected_accessibility)
        val notSelected = activity.getString(R.string.not_selected_accessibility)

        assertEquals(setOf("Day", "Week", "Month"), chips.keys)
        assertEquals(notSelected, chips.getValue("Day").config[SemanticsProperties.StateDescription])
        assertEquals(selected, chips.getValue("Week").config[SemanticsProperties.StateDescription])
        assertEquals(notSelected, chips.getValue("Month").config[SemanticsProperties.StateDescription])

        // Invokes the Month chip's click action directly. The callback receives the option text
        // "Month", even though "Week" is the current selection.
        chips.getValue("Month").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("Month"), tapped)
    }

    /**
     * Depth-first, with each parent before its children. Because the nodes are unmerged, each chip
     * keeps its own properties instead of folding them into a parent.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { allNodes(it) }

    /**
     * Returns the first ViewRootForTest found depth-first in the view tree, or null if there is
     * none, in which case the caller's !! fails the test.
     */
    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
