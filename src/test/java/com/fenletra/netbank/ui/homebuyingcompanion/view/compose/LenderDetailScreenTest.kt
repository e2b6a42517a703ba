/*
 * Composes LenderDetailScreen with no lender and no appointments inside a Robolectric activity. It
 * gathers every text in the semantics tree and checks that both the no-lender heading and the
 * empty-appointments message appear. Every callback is a no-op because the test reads only text.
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lender screen without an assigned lender: the no-lender heading and the empty appointments message. */
@RunWith(RobolectricTestRunner::class)
class LenderDetailScreenTest {

    @Test
    fun withoutLenderShowsNoLenderTitleAndEmptyAppointments() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Only the three fields this case shows are passed, and the builder's defaults fill in the
        // rest.
        val content = buildLenderDetailMappedContent(
            noLenderTitle = "No lender yet",
            appointmentDetails = emptyList(),
            appointmentEmptyMessage = "Nothing booked"
        )
        activity.setContent {
            LenderDetailScreen(
                lender = null,
                mappedContent = content,
                errorCancellingAppointment = false,
                onCallClick = { _, _ -> },
                onEmailClick = { _, _ -> },
                onTextClick = { _, _ -> },
                bookAppointmentClick = { _, _ -> },
                cancelAppointmentClick = {},
                dismissCancelAppointmentClick = {},
                confirmCancelAppointmentClick = { _, _ -> },
                okErrorAlertDialogClicked = {},
                onMoreDetailsClick = {},
                onCloseMoreDetailsClick = {},
                onBackPress = {}
            )
        }
        // Lets composition and any pending main-looper work finish before the semantics are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The content frame holds the ComposeView that setContent created, and that view's first
        // child is the Compose root.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val texts = allNodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The full text list is the failure message, so a miss shows what actually rendered.
        assertTrue(texts.toString(), "No lender yet" in texts && "Nothing booked" in texts)
    }

    /**
     * Returns a pre-order list of the node and every descendant, so nested texts are searched too.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { allNodes(it) }
}
