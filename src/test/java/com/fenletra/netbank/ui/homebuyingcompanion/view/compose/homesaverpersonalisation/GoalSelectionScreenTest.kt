/*
 * Composes GoalSelectionScreen in its Loaded state and checks two things. The selection title must
 * be shown, and tapping the refinance button must call onRefinanceClicked with that button's
 * interaction key. Each callback writes a tagged entry into one shared list. The final list
 * therefore shows which callback fired, with which key, and that the other two stayed silent.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.homesaverpersonalisation

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ActionTitleContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowTypeInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ExploreProductsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverPersonalisationInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LearnInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SelectionInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TileInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingHubPersonalisationView.UiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The goal picker: it shows the content's heading and each goal button reports its own CTA key. */
@RunWith(RobolectricTestRunner::class)
class GoalSelectionScreenTest {

    /**
     * One blank apply-now entry is reused for both refinance and purchase, since only the
     * selection part is read.
     */
    private val empty = ApplyNowTypeInfoContent(title = "", description = "", primaryCta = CtaContent())
    /**
     * Only selectionInfo carries real values. Each goal button has its own label and key, so a
     * wrong label-to-callback pairing shows up in the result.
     */
    private val content = HomeSaverPersonalisationInfoContent(
        learnInfo = LearnInfoContent(description = "", primaryCta = CtaContent(), title = ""),
        selectionInfo = SelectionInfoContent(
            browseCta = CtaContent(ctaText = "Just looking", interactionKey = "browse-key"),
            purchaseCta = CtaContent(ctaText = "Buy a place", interactionKey = "buy-key"),
            refinanceCta = CtaContent(ctaText = "Switch my loan", interactionKey = "refi-key"),
            title = "What brings you here?"
        ),
        tileInfo = TileInfoContent(ActionTitleContent("", "", ""), CtaContent(), ""),
        applyNowInfo = ApplyNowInfoContent(header = "", refinance = empty, purchase = empty),
        exploreProductsInfo = ExploreProductsInfoContent("", CtaContent(), emptyList(), emptyList(), emptyList())
    )

    @Test
    fun loadedContentShowsHeadingAndRefinanceReportsItsKey() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Records each callback as prefix:key, in call order.
        val picked = mutableListOf<String>()
        activity.setContent {
            GoalSelectionScreen(
                uiState = UiState.Loaded(content),
                onBackClicked = {},
                onBuyPropertyClicked = { picked += "buy:$it" },
                onRefinanceClicked = { picked += "refi:$it" },
                onBrowsingClicked = { picked += "browse:$it" }
            )
        }
        // Finishes composition before the semantics are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The ComposeView under the content frame holds the Compose root as its first child.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val nodes = allNodes(root.semanticsOwner.unmergedRootSemanticsNode)
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), "What brings you here?" in texts)
        // Picks the first clickable node whose own text, or the text of any descendant, is the
        // refinance label. The label may sit on a child of the clickable node in the unmerged
        // tree.
        nodes.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (listOf(node) + allNodes(node)).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Switch my loan" } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Expects exactly one entry: the refinance callback received refi-key, and neither buy nor
        // browse fired.
        assertEquals(listOf("refi:refi-key"), picked)
    }

    /**
     * Returns a pre-order list of the node and all of its descendants.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { allNodes(it) }
}
