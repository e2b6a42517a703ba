/*
 * Drives HomeBuyingContainerTile with a Loaded state that carries no tile. It then walks the
 * Compose semantics tree to find the default description and fires the first click action. The
 * test checks that this click reaches the callback passed to loadContent.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.dashboard.view

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.HomeHubDashboardTileBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeBuyingContainerTileTest {

    @Test
    fun loadedStateWithoutTileShowsTheDefaultTileWhichTakesTheClick() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Inflated against a throwaway parent for its layout params but not attached to it.
        // setContentView then places the view in the window so the ComposeView can compose.
        val binding = HomeHubDashboardTileBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
        activity.setContentView(binding.root)
        var clicks = 0

        HomeBuyingContainerTile(binding).loadContent(
            ContainerState.Loaded(homeBuyingTile = null, showNewTag = false, showActionDescription = false)
        ) { clicks++ }
        // Runs queued main-thread work so composition finishes before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The first child of the ComposeView is its Compose root. The unmerged tree keeps each
        // text on its own node.
        val nodes = allNodes((binding.composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), activity.getString(R.string.hbc_tile_default_description) in texts)
        // Takes the first clickable node in depth-first order, which the test expects to be the
        // default tile.
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    /**
     * Returns a pre-order list of the node and all of its descendants.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { allNodes(it) }
}
