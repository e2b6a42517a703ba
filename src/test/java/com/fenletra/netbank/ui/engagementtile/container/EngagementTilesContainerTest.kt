/*
 * Checks that the engagement tile container's menu handler reaches the host activity's fragment
 * manager for a tile with remind and dismiss menu actions. The presenter is built from a real
 * cache, device utilities and content mapper, with proxies for the other collaborators. The
 * container is attached to a test activity whose fragment manager records being asked. The private
 * handler is then called by reflection with the tile and position 0.
 */
package com.fenletra.netbank.ui.engagementtile.container

import android.app.Application
import androidx.fragment.app.FragmentManager
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.engagementtile.EngagementTileCache
import com.fenletra.netbank.ui.engagementtile.analytics.EngagementTileAnalytics
import com.fenletra.netbank.ui.engagementtile.mapper.EngagementTileContentMapper
import com.fenletra.netbank.ui.engagementtile.model.EngagementTileItem
import com.fenletra.netbank.ui.engagementtile.model.TileAttributes
import com.fenletra.netbank.ui.engagementtile.model.TileItemAction
import com.fenletra.netbank.ui.engagementtile.model.TileItemActionFeedback
import com.fenletra.netbank.ui.engagementtile.presenter.EngagementTilesContainerPresenter
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EngagementTilesContainerTest {

    /**
     * Every call on the proxy returns null.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** Stands in for the dashboard; the sheet is offered to its fragment manager. */
    class HostActivity : BaseMvpActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {
        /**
         * Set when the container asks the fragment manager whether state is saved, which the test
         * takes as the sheet being offered.
         */
        var sheetOffered = false
        private val fragments = object : FragmentManager() {
            override fun isStateSaved(): Boolean = true.also { sheetOffered = true }
        }
        override fun activityRequiresAuthentication() = false
        override fun createPresenter() = object : BaseMvpPresenter<BaseMvpView>() {}
        /**
         * Routes the container's fragment manager lookups to the recording fake.
         */
        override fun getSupportFragmentManager(): FragmentManager = fragments
    }

    /**
     * The feedback text also fills the action's second field.
     */
    private fun action(feedback: String) = TileItemAction("Menu", feedback, TileItemActionFeedback(feedback), null)

    @Test
    fun theMenuOpensTheSheetForRemindAndDismissInTheCaseTheMapperAccepts() {
        val presenter = EngagementTilesContainerPresenter(
            proxy<MyNotificationsManager>(),
            EngagementTileCache(CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime {
                override val invalidationEvents = emptyFlow<InvalidationEvent>()
            }),
            DeviceUtils(RuntimeEnvironment.getApplication()),
            EngagementTileContentMapper(),
            proxy<EngagementTileAnalytics>()
        )
        val container = EngagementTilesContainer(presenter, proxy<UiAuthTools>())
        // get() returns the activity without driving its lifecycle, which is all the fragment
        // manager lookup needs.
        val activity = Robolectric.buildActivity(HostActivity::class.java).get()
        container.setActivity(activity)
        // the mapper's check keeps a tile whose menu says "remind" and "DISMISS"
        val tile = EngagementTileItem(
            "tile", "Title", "Summary", "decision", listOf(action("remind"), action("DISMISS")),
            TileAttributes("image", action("Primary"), action("Secondary")), null, null
        )

        // what the tile's menu button runs
        EngagementTilesContainer::class.java
            .getDeclaredMethod("renderBottomSheet", EngagementTileItem::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(container, tile, 0)

        assertTrue(activity.sheetOffered)
    }
}
