/*
 * Renders ExternalLinkItemList inside HoneycombTheme in a Robolectric ComponentActivity, then
 * reads the Compose semantics tree directly rather than through a compose test rule. The title
 * node is found by its test tag, and its text is compared with the item's title. Invoking the
 * single node with a click action must hand the item's url to onClickAction exactly once.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.DiscoverMoreItemContent
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * A "discover more" row shows the item's title and opens the item's url when tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExternalLinkItemListTest {

    @Test
    fun rowShowsTheTitleAndOpensTheUrl() {
        // Only the title and url are asserted on; the three trailing values are not checked.
        val item = DiscoverMoreItemContent(
            "Shop over 1,000 Awards items", "https://rewards.example/redeemRetail", "", false, ""
        )
        // Collects every url passed to onClickAction, so a repeated call or a wrong value shows in
        // the final list comparison.
        val opened = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            HoneycombTheme {
                ExternalLinkItemList(item = item, modifier = Modifier, onClickAction = { opened += it })
            }
        }
        // Runs the main looper's pending work so composition has finished before the semantics
        // tree is read.
        ShadowLooper.idleMainLooper()

        // Starting from the unmerged root keeps child nodes separate, so the title can be found by
        // its own tag even inside a clickable row.
        val nodes = allNodes(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        val title = nodes.single {
            it.config.getOrNull(SemanticsProperties.TestTag) == "discoverMoreInfoListItemTitle"
        }
        assertEquals(item.title, title.config[SemanticsProperties.Text].joinToString { it.text })

        // single() also checks that the row exposes exactly one clickable node.
        nodes.single { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(item.url), opened)
    }

    /**
     * Depth-first search of the view hierarchy for the Compose root view, which implements
     * RootForTest; gives null if none is attached.
     */
    private fun findRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Flattens the semantics tree with each parent before its children, so the filters can scan
     * every node.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { allNodes(it) }
}
