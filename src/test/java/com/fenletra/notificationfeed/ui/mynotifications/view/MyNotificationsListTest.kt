/*
 * Renders the MyNotificationsList composable in a Robolectric ComponentActivity, with a view model
 * whose collaborators are reflective proxies, and then looks for the test tag of the error screen.
 * The proxied MyNotificationsManager and MyNotificationsUseCase answer every call with null or
 * false, and the test expects that feed to end in the error state. After the main looper runs, the
 * test finds the Compose root under the window's decor view. It then walks the whole unmerged
 * semantics tree, collecting every test tag along the way.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.notificationfeed.business.MyNotificationsUseCase
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck
import com.fenletra.netbank.notificationfeed.ui.api.flag.NotificationsAndroidBankMessagesFlag
import com.fenletra.netbank.notificationfeed.ui.api.flag.NotificationsInboxImplementationFlag
import com.fenletra.netbank.utils.CurrentTimeUtils
import com.fenletra.notificationfeed.ui.analyitcs.mynotifications.MyNotificationsAnalytics
import com.fenletra.notificationfeed.ui.mynotifications.viewmodel.MyNotificationsListViewModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * When the feed can't be read, the notifications list opens on its error state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyNotificationsListTest {

    /**
     * Implements T with a Proxy. It uses identity equals, a hashCode of 0 and the interface name
     * as toString. It gives false for a primitive boolean result and null for anything else, so a
     * method returning another primitive would throw NullPointerException.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> 0
                "toString" -> T::class.java.simpleName
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as T

    @Test
    fun unreadableFeedShowsTheErrorState() {
        // The arguments follow the order of the view model's constructor. BankMessagesCheck is a
        // real object, but it reads its two flags from proxies that answer false.
        val viewModel = MyNotificationsListViewModel(
            fake<MyNotificationsManager>(),
            fake<AppProfilesModel>(),
            SavedStateHandle(),
            MyNotificationsAnalytics(fake<Analytics>()),
            fake<MyNotificationsUseCase>(),
            BankMessagesCheck(fake<NotificationsInboxImplementationFlag>(), fake<NotificationsAndroidBankMessagesFlag>()),
            CurrentTimeUtils(),
        )
        // setup() takes the activity through creation, start and resume, so setContent attaches
        // the composition to a window that is showing.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            FenletraTheme {
                // Bank messages are off and every callback does nothing, so only the view model's
                // state decides which screen is composed.
                MyNotificationsList(
                    viewModel = viewModel,
                    navController = NavController(activity),
                    isBankMessagesEnabled = false,
                    onBackClicked = {},
                    onSettingsClicked = {},
                    onNotificationItemClick = {},
                    onBankMessageItemClick = { _, _ -> },
                )
            }
        }
        // Runs the work posted to the main looper so that the load and the recomposition have
        // happened before the tree is read.
        ShadowLooper.idleMainLooper()

        // The unmerged tree keeps the tags on child nodes that a merged tree would fold into their
        // parent.
        val tags = allNodes(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        // If the error tag is missing, the failure message lists every tag that was found.
        assertTrue(tags.toString(), tags.contains("MyNotificationsListScreenError"))
    }

    /**
     * Depth-first search for the first view that is a RootForTest, which is where the
     * composition's semantics owner is reached.
     */
    private fun findRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Returns the node and all of its descendants in pre-order; the recursion goes as deep as the
     * tree does.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { allNodes(it) }
}
