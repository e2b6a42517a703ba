/*
 * Checks how TileCustomisationPresenter moves tiles between the shown and addable lists and saves
 * the result. The model proxy lists three containers, two visible and LOYALTY_CARDS hidden, and
 * records the types of each saved list into saved. The view proxy hands out a real
 * TileCustomisationAdapter and records toasts. The presenter is attached and onCreate is run when
 * the test object is built, so each test starts from the loaded list. Unconfined dispatch lets the
 * save finish before the assertions run.
 */
package com.fenletra.dashboard.ui.feature.dashboard.presenter

import com.fenletra.application.AppInfo
import com.fenletra.application.AppVersion
import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.feature.dashboard.adapter.TileCustomisationAdapter
import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileCustomisationAnalytics
import com.fenletra.dashboard.ui.feature.dashboard.view.TileCustomisationView
import com.fenletra.netbank.core.coroutines.CoroutineSupportImpl
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TileCustomisationPresenterTest {

    /**
     * Every call except hashCode and equals goes to answer with the method name and its arguments;
     * the default answer is null.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> answer(method.name, args)
            }
        } as T

    private val shortcuts = DashboardContainerModel(DashboardContainerType.SHORTCUTS)
    private val cardless = DashboardContainerModel(DashboardContainerType.CARDLESS_CASH)
    /**
     * Starts hidden, so after onCreate it is the only addable tile.
     */
    private val loyalty = DashboardContainerModel(DashboardContainerType.LOYALTY_CARDS, visible = false)
    /**
     * One entry per saveEnabledContainers call, holding only the container types in the order they
     * were passed.
     */
    private val saved = mutableListOf<List<DashboardContainerType>>()
    private val toasts = mutableListOf<String>()

    private val model = fake<DashboardContainersModel> { name, args ->
        when (name) {
            "getEnabledContainers" -> listOf(shortcuts, cardless, loyalty)
            "getEnabledEligibleContainers" -> emptyList<Any>()
            "shouldShow" -> true
            "saveEnabledContainers" -> { saved += (args!![0] as List<*>).map { (it as DashboardContainerModel).item }; null }
            else -> null
        }
    }
    /**
     * A real adapter, so itemCount counts the rows the presenter actually set.
     */
    private val adapter = TileCustomisationAdapter()
    private val screen = fake<TileCustomisationView> { name, args ->
        when (name) {
            "getAdapter" -> adapter
            "showRemovedToast", "showAddedToast" -> { toasts += "$name ${args!![0]}"; null }
            else -> null
        }
    }
    private val presenter = TileCustomisationPresenter(
        model, fake<TileCustomisationAnalytics>(), AppInfo("app", AppVersion(1, 0)),
        CoroutineSupportImpl(CoroutinesDispatcherProvider(main = Dispatchers.Unconfined))
    ).also {
        it.attachView(screen)
        it.onCreate()
    }

    @Test
    fun removedTileMovesToTheAddableTilesAndIsSaved() {
        presenter.onTileRemoved(cardless, 1)

        assertEquals(false, cardless.visible)
        // The saved list keeps the original order of all three tiles; only the visible flag on
        // cardless records the removal.
        assertEquals(listOf(DashboardContainerType.SHORTCUTS, DashboardContainerType.CARDLESS_CASH, DashboardContainerType.LOYALTY_CARDS), saved.single())
        assertEquals(listOf("showRemovedToast CARDLESS_CASH"), toasts)
        // One shown tile, the header, two addable tiles.
        assertEquals(4, adapter.itemCount)
    }

    @Test
    fun addedTileJoinsTheEndOfTheShownTiles() {
        // The saved order is unchanged here too, because loyalty is already last and only becomes
        // visible.
        presenter.onInvisibleTileSelected(loyalty, 3)

        assertEquals(true, loyalty.visible)
        assertEquals(listOf(DashboardContainerType.SHORTCUTS, DashboardContainerType.CARDLESS_CASH, DashboardContainerType.LOYALTY_CARDS), saved.single())
        assertEquals(listOf("showAddedToast LOYALTY_CARDS"), toasts)
    }
}
