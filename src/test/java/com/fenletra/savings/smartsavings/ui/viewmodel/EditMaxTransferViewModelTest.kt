/*
 * Checks EditMaxTransferViewModel, from the saved amount in its SavedStateHandle to the setting it
 * saves and the one-off event it sends. The model is a reflection proxy that returns the page
 * content and records every updateSettings call in updates. That call returns saved, or throws an
 * IOException when updateFails is set. JUnit makes a new instance for each test, so updates starts
 * empty and updateFails false every time.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.SettingData
import com.fenletra.savings.smartsavings.data.services.EditMaxPerTransferContent
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics
import com.fenletra.savings.smartsavings.ui.analytics.SmartSavingAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditMaxTransferViewModelTest {

    private val content = Gson().fromJson("""{"title":"Max per transfer"}""", EditMaxPerTransferContent::class.java)
    private val saved = SettingData("Settings", "https://learn", emptyList())
    private val updates = mutableListOf<List<Pair<SettingKey, String?>>>()
    private var updateFails = false
    private val model = Proxy.newProxyInstance(
        IntelligentSavingsModel::class.java.classLoader, arrayOf(IntelligentSavingsModel::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getMaxTransferPageContent" -> content
            "updateSettings" -> {
                @Suppress("UNCHECKED_CAST")
                updates += (args[0] as Array<Pair<SettingKey, String?>>).toList()
                // Each call adds its list of key and value pairs, so updates shows how many saves
                // happened and with what values.
                if (updateFails) throw IOException("offline") else saved
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as IntelligentSavingsModel
    /**
     * The analytics proxy answers every call with null. That works only for methods that return
     * nothing or an object, not a primitive.
     */
    private val analytics = SettingsAnalytics(SmartSavingAnalytics(Proxy.newProxyInstance(
        Analytics::class.java.classLoader, arrayOf(Analytics::class.java)
    ) { _, _, _ -> null } as Analytics))

    /**
     * The amount reaches the view model under the maxTransferAmount key; null stands for a missing
     * amount.
     */
    private fun viewModel(amount: String?) =
        EditMaxTransferViewModel(SavedStateHandle(mapOf("maxTransferAmount" to amount)), model, analytics)

    /**
     * Collects only the first event. The event is sent before collection starts, so these tests
     * rely on events keeping it until it is collected.
     */
    private fun EditMaxTransferViewModel.nextEvent() = runBlocking { events.first() }

    @Test
    fun `the saved amount shows as whole dollars with the page content`() {
        // 150.75 is shown as 150, cut rather than rounded.
        assertEquals(EditMaxTransfer.UiState.Success(150, content), viewModel("150.75").viewState.value)
    }

    @Test
    fun `a missing saved amount shows the error state`() {
        assertSame(EditMaxTransfer.UiState.Error, viewModel(null).viewState.value)
    }

    @Test
    fun `turning the limit off saves zero at once and reports the limit off`() {
        val vm = viewModel("500")
        vm.onIntention(EditMaxTransfer.UserIntention.TurnOffMaxLimit)

        // Turning the limit off saves zero straight away, with no separate save intention.
        assertEquals(listOf(listOf(SettingKey.MAX_PER_TRANSFER to "0")), updates)
        assertEquals(EditMaxTransfer.ViewModelEvent.LimitOff(saved), vm.nextEvent())
    }

    @Test
    fun `a typed amount is saved as typed and reports success`() {
        val vm = viewModel("500")
        // The typed text is held until the save intention, which sends it unchanged.
        vm.onIntention(EditMaxTransfer.UserIntention.EnterCustomAmount("250"))
        vm.onIntention(EditMaxTransfer.UserIntention.SaveMaxTransferSetting(isCustomAmount = true))

        assertEquals(listOf(listOf(SettingKey.MAX_PER_TRANSFER to "250")), updates)
        assertEquals(EditMaxTransfer.ViewModelEvent.UpdateSuccess(saved), vm.nextEvent())
    }

    @Test
    fun `a failed save reports an update error`() {
        updateFails = true
        val vm = viewModel("500")
        // The IOException from updateSettings becomes the single UpdateError event.
        vm.onIntention(EditMaxTransfer.UserIntention.SaveMaxTransferSetting(isCustomAmount = false))

        assertSame(EditMaxTransfer.ViewModelEvent.UpdateError, vm.nextEvent())
    }
}
