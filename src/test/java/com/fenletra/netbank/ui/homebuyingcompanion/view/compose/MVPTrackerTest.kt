/*
 * Composes MVPTracker with tracker content holding two statuses and an ineligible application. It
 * collects every semantic text and checks that the content's title is among them.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppStatusTrackerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplicationStatusList
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The MVP application tracker heads its card with the content's title. */
@RunWith(RobolectricTestRunner::class)
class MVPTrackerTest {

    @Test
    fun headsTheTrackerWithTheContentTitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Provides two statuses with codes 1 and 2, though the test reads only the title above
        // them.
        val content = AppStatusTrackerContent(
            title = "Your application",
            statusLists = listOf(
                ApplicationStatusList(statusCode = "1", title = "Looking Good", description = "A recap of your details"),
                ApplicationStatusList(statusCode = "2", title = "Conditional Approval", description = "One condition to meet")
            )
        )
        activity.setContent {
            // Both flags are false, both callbacks do nothing, and the application details come
            // from createIneligibleState.
            MVPTracker(false, content, ApplicationDetails.createIneligibleState(), false, { _, _ -> }, { })
        }
        // Finishes composition before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The content frame's ComposeView holds the Compose root as its first child.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val texts = allNodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The text list serves as the failure message so that a miss shows what rendered.
        assertTrue(texts.toString(), "Your application" in texts)
    }

    /**
     * Returns a pre-order list of the node and all of its descendants.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { allNodes(it) }
}
