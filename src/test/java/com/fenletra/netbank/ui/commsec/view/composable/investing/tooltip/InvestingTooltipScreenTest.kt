/*
 * Renders InvestingTooltipScreen in a real ComponentActivity under Robolectric and reads the
 * Compose semantics tree from the window's compose root, without a compose test rule. open builds
 * a fresh activity on each call, so the two calls in the test share no UI state. It returns only
 * the nodes that carry the action button's test tag.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.tooltip

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The tooltip offers its action button only when it has a label, and the button reports the tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvestingTooltipScreenTest {

    /**
     * Depth-first search for the first view that is a ViewRootForTest. A child that is not a
     * ViewGroup fails the cast inside runCatching and is skipped, and firstNotNullOf throws if no
     * branch holds a compose root.
     */
    private fun View.composeRoot(): ViewRootForTest =
        this as? ViewRootForTest ?: (this as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { runCatching { group.getChildAt(it).composeRoot() }.getOrNull() }
        }

    private fun open(actionText: String, onAction: () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            HoneycombTheme { InvestingTooltipScreen("Fund summary", "<p>Risk</p>", actionText, {}, onAction, {}) }
        }
        // Idling the main looper lets posted work run, so composition has happened before the tree
        // is read.
        ShadowLooper.idleMainLooper()
        // false asks for unmerged nodes, so each test tag stays on its own node.
        return activity.window.decorView.composeRoot().semanticsOwner.getAllSemanticsNodes(false)
            .filter { it.config.getOrNull(SemanticsProperties.TestTag) == "investingAssetOverviewTooltipActionButton" }
    }

    @Test
    fun actionButtonShowsForALabelAndReportsTheTap() {
        var taps = 0
        // An empty label must leave no button at all.
        assertTrue(open("") { taps++ }.isEmpty())

        val button = open("Got it") { taps++ }.single()
        // Calls the click action straight from the semantics config, with no touch input. The
        // action is nullable, hence the !!.
        button.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(1, taps)
    }
}
