/*
 * Builds AppLibraryUpliftViewModel on a real AppLibraryModel backed by an in-memory repository and
 * interface proxies, opens it on the features tab, and checks the loaded sections and the
 * list-view toggle. The repository replays one parsed response, and loading is driven by idling
 * the Robolectric main looper rather than by waiting. The view mode click is checked both in the
 * published state and in the value the repository was asked to store.
 */
package com.fenletra.netbank.ui.applibrary.view

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fenletra.application.AppInfo
import com.fenletra.application.AppVersion
import com.fenletra.applibrary.business.AppLibraryModel
import com.fenletra.applibrary.data.AppLibraryRepository
import com.fenletra.applibrary.data.SecondaryNavRepository
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.digitalplatform.services.applibrary.AppLibraryV2Response
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLibraryUpliftViewModelTest {

    /**
     * One products section, Banking, and one features section, Tools, each with a single enabled
     * app whose minimum Android version is 1.0.0.
     */
    private val response = Gson().fromJson(
        """{"retailProfile": {
             "products": [{"id": 1, "sectionTitle": "Banking", "enabled": true, "apps": [
               {"id": "MONEY_PLAN", "title": "Money Plan", "link": "app://moneyplan", "minVersionAndroid": "1.0.0", "enabled": true}]}],
             "features": [{"id": 2, "sectionTitle": "Tools", "enabled": true, "apps": [
               {"id": "CARD_SETTINGS", "title": "Card settings", "link": "app://cards", "minVersionAndroid": "1.0.0", "enabled": true}]}]}}""",
        AppLibraryV2Response::class.java
    )
    /**
     * Last value the view model asked the repository to store; null means it never asked.
     */
    private var storedListView: Boolean? = null
    private val repository = object : AppLibraryRepository {
        // List view starts off, so one click should turn it on.
        override val appLibraryListViewEnabled = false
        // forceRefresh is ignored; every call emits the same response.
        override fun getAppLibraryV2(forceRefresh: Boolean): Flow<AppLibraryV2Response> = flowOf(response)
        override fun updateAppLibraryListViewEnabled(value: Boolean) {
            storedListView = value
        }
    }

    /**
     * Makes an interface proxy whose every call returns answer applied to the method name;
     * arguments are ignored.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    @Test
    fun featuresTabLoadsItsSectionsAndTheViewModeSwitchIsStored() {
        val viewModel = AppLibraryUpliftViewModel(
            AppLibraryModel(proxy<SecondaryNavRepository> { null }, repository, proxy<SwitchbladeManager> { null }, AppInfo("app", AppVersion(6, 2))),
            proxy<AppProfilesModel> { if (it == "getCurrentProfileState") ProfileState.PersonalProfile else null },
            proxy<UiAuthTools> { it == "userIsAuthenticated" },
            AppLibraryUpliftAnalytics(proxy<Analytics> { null }),
            SavedStateHandle(mapOf("tab" to "features"))
        )
        // Runs the queued main-thread work so loading finishes before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        val loaded = viewModel.viewState.value
        assertEquals(DisplayState.Loaded, loaded.displayState)
        assertEquals(1, loaded.selectedTab)
        // Only the features sections show on this tab, so Banking is absent.
        assertEquals(listOf("Tools"), loaded.resultsItems.map { it.title })

        viewModel.onUiEvent(AppLibraryUpliftUiEvent.ViewModeClick)
        // The toggle's work is also queued on the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, viewModel.viewState.value.isListViewEnabled)
        assertEquals(true, storedListView)
        // Stops the view model's timer so it does not keep running after the test.
        viewModel.timer.cancel()
    }
}
