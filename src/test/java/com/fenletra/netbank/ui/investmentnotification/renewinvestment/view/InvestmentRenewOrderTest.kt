/*
 * Hosts InvestmentRenewOrder in a Robolectric ComponentActivity, then finds the Compose root view
 * so it can read the merged semantics tree. The success test finds the clickable node showing the
 * button label, invokes its click action directly, and checks what the first callback received.
 * The error test counts calls to the last callback once the first composition has settled.
 */
package com.fenletra.netbank.ui.investmentnotification.renewinvestment.view

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.fenletra.netbank.ui.investmentnotification.model.CtaActionButton
import com.fenletra.netbank.ui.investmentnotification.model.RenewInvestmentSuccessStateData
import com.fenletra.netbank.ui.investmentnotification.renewinvestment.event.RenewInvestmentViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The renewed-investment result: its primary button hands the button's link and analytics tag on
 * together with the success data's page key; an error state opens the error page once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvestmentRenewOrderTest {

    /**
     * Depth-first search for the first view that implements ViewRootForTest, whose semanticsOwner
     * the test reads; returns null if there is none.
     */
    private fun findRoot(view: android.view.View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun primaryActionCarriesLinkTagAndPageKey() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clicks = mutableListOf<Triple<String, String, String>>()
        val state = RenewInvestmentViewState.SuccessState(
            RenewInvestmentSuccessStateData(
                heading = "Regular investment renewed",
                body = "Your plan continues.",
                ctaActionButton = CtaActionButton("View transaction history", "https://example.test/history", "viewHistory"),
                providedBy = "Provided by Example Trading",
                pageKey = "renew-page"
            )
        )
        activity.setContent {
            InvestmentRenewOrder(state, { url, tag, page -> clicks += Triple(url, tag, page) }, {}, {})
        }
        // Lets the first composition finish before the semantics tree is read.
        ShadowLooper.idleMainLooper()

        val root = findRoot(activity.window.decorView)!!
        // With merging on, the button's text and click action sit on one node; first throws if no
        // clickable node shows the label.
        val button = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty()
                    .any { it.text == "View transaction history" }
        }
        // Invokes the click handler through its semantics action rather than a simulated touch;
        // the idle after it lets the resulting work run.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(Triple("https://example.test/history", "viewHistory", "renew-page")), clicks)
    }

    @Test
    fun errorStateOpensTheErrorPageOnce() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var opened = 0
        activity.setContent {
            // Only the last callback counts here; the click callback ignores its three arguments.
            InvestmentRenewOrder(RenewInvestmentViewState.ErrorState, { _, _, _ -> }, {}, { opened++ })
        }
        ShadowLooper.idleMainLooper()
        // Exactly one call once the main looper has settled.
        assertEquals(1, opened)
    }
}
