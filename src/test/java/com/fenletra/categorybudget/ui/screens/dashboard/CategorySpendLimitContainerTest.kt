/*
 * Exercises the dashboard category budgets tile end to end with Robolectric. The device is made to
 * look offline, and the fake service throws on the spend limits fetch, so the real repository and
 * SpendLimitModel both fail. The test starts the fetch and drains the main looper so posted work
 * runs. It then creates and binds a view holder and checks that the tile is in the error state.
 * After a second drain it reads the header subcopy text from the bound view.
 */
package com.fenletra.categorybudget.ui.screens.dashboard

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.FrameLayout
import com.fenletra.categorybudget.business.SpendLimitModel
import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.categorybudget.data.service.CategorySpendLimitService
import com.fenletra.categorybudget.ui.flag.CategoryBudgetComposeMigrationFlag
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitNav
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch
import com.fenletra.dashboard.commonui.DashboardTileStatus
import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.SessionCache
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard's category budgets tile: when the budgets can't be fetched while the device is
 * offline, the tile shows the no-network message.
 */
@RunWith(RobolectricTestRunner::class)
class CategorySpendLimitContainerTest {

    /**
     * The default answer returns null from every method. It is noinline because it is stored in
     * the proxy handler instead of being inlined.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    @Test
    fun aFailedFetchWhileOfflineShowsTheNoNetworkMessage() {
        val application = RuntimeEnvironment.getApplication()
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Removing the active network info makes the shadowed connectivity manager report no
        // network, which is the offline case under test.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        // Only getSpendLimits throws; every other service call gets null.
        val service = fake<CategorySpendLimitService> { name ->
            if (name == "getSpendLimits") throw IllegalStateException("no connection") else null
        }
        val repository = CategorySpendLimitRepository(
            service, SessionCache.getInstance().apply { clear() }, fake<DataStorageV2>(), CoroutinesDispatcherProvider()
        )
        val container = CategorySpendLimitContainer(
            model = CategorySpendLimitContainerModel(
                SpendLimitModel(repository, fake<CategoryBudgetSwitch>(), fake<TransactionCategoriesManager>())
            ),
            authTools = fake<UiAuthTools> { name -> if (name == "userIsAuthenticated") true else null },
            analytics = DashboardTilesAnalytics(fake<Analytics>()),
            deviceUtils = DeviceUtils(application),
            categorySpendLimitNav = CategorySpendLimitNav(fake<CategorySpendLimitSwitch>(), fake<CategoryBudgetComposeMigrationFlag>())
        )

        container.fetchData()
        // Runs the work the fetch posted to the main looper, so the failure is recorded before the
        // holder is created and bound.
        shadowOf(Looper.getMainLooper()).idle()
        val holder = container.onCreateViewHolder(FrameLayout(application))
        container.onBindViewHolder(holder, DashboardContainerModel(DashboardContainerType.CATEGORY_SPEND_LIMIT), true)

        assertEquals(DashboardTileStatus.ERROR, container.status)
        // Drains again so view updates posted while binding are applied before the subcopy text is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val subCopy = ViewDashboardTileBinding.bind(holder.itemView).tileHeaderSubcopy
        assertEquals(application.getString(com.fenletra.categorybudget.ui.AppResources.string.tile_no_network_error), subCopy.text.toString())
    }
}
