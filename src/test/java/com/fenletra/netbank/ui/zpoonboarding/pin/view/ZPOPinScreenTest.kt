/*
 * Renders ZPOPinScreen inside a bare ComponentActivity under Robolectric and reads the Compose
 * semantics tree directly, without a Compose test rule. texts() sets the content and idles the
 * main looper so composition runs. It then finds the ViewRootForTest among the decor view's
 * descendants, flattens every semantics node and keys the nodes by their joined text. The test
 * clicks the skip node through its OnClick semantics action and counts calls of the callback, then
 * renders again without the secondary button.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.view

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Creating a PIN shows the page's heading and offers its skip button, which runs the skip; the
 * confirmation page (no secondary button) offers no skip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZPOPinScreenTest {

    /**
     * secondaryButton is set even for the confirmation render, so hiding the skip is expected to
     * depend on showSecondaryButton alone.
     */
    private val content = ZPOPageContent(
        pageKey = "create-a-pin",
        analyticsPage = null,
        imageUrl = null,
        heading = "Create a 4-digit PIN",
        primaryButton = ActionButton("Next", null, "next", null),
        secondaryButton = ActionButton("Skip for now", null, "skip", null),
    )

    /**
     * Nodes with no Text property are dropped. When two nodes have the same text, toMap keeps only
     * the last one, so the labels looked up must be unique.
     */
    private fun texts(showSecondaryButton: Boolean, onSkip: () -> Unit): Map<String, SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            FenletraTheme {
                // onSkip is wired to onNavigateBack, so a click on the skip button shows up as a
                // call of that callback.
                ZPOPinScreen(
                    content = content,
                    tag = "", // an untracked field: behavioural tracking needs the app's Hilt graph
                    errorText = null,
                    showBackButton = false,
                    showSecondaryButton = showSecondaryButton,
                    onNavigateBack = onSkip,
                    onCtaClick = {},
                    resetToInitState = {},
                    onBackClicked = null,
                    trackInteraction = {},
                )
            }
        }
        // Runs pending main-looper work so the composition has produced its semantics before the
        // tree is read.
        ShadowLooper.idleMainLooper()
        return allNodes(findRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString()?.let { it to node } }
            .toMap()
    }

    @Test
    fun createPinShowsItsHeadingAndItsSkipButtonSkips() {
        var skipped = 0
        val created = texts(showSecondaryButton = true) { skipped++ }
        assertTrue(created.containsKey("Create a 4-digit PIN"))
        // action is nullable in the semantics API, and !! makes a node without a click handler
        // fail the test.
        created.getValue("Skip for now").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, skipped)

        val confirming = texts(showSecondaryButton = false) {}
        assertTrue(confirming.containsKey("Next") && !confirming.containsKey("Skip for now"))
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { allNodes(it) }

    /**
     * Searches depth-first and returns the first ViewRootForTest it finds, or null. The !! at the
     * call site turns null into a test failure.
     */
    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
