/*
 * Builds the monthly period detail view model with proxy implementations and a SavedStateHandle
 * filled from a map. It then idles the Robolectric main looper so work started at construction
 * finishes before the assertions. Only the period details proxy does anything: methods whose names
 * start with "getMoney" return an empty success, all others return null, and each method name goes
 * into `asked` in call order.
 */
package com.fenletra.businesscashflow.ui.period.monthly

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel
import com.fenletra.businesscashflow.business.period.model.BusinessPeriodDetailsResult
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowPeriodDetailAnalytics
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailContract.HostEvent
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.profileswitching.business.api.AppProfilesModel
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BusinessCashFlowPeriodDetailMonthlyViewModelTest {

    /**
     * `answer` is noinline because the invocation handler lambda captures it.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val asked = mutableListOf<String>()
    private val model = fake<BusinessPeriodDetailsModel> { name ->
        asked += name
        if (name.startsWith("getMoney")) BusinessPeriodDetailsResult.Success(emptyList()) else null
    }

    private fun viewModel(arguments: Map<String, Any>) = BusinessCashFlowPeriodDetailMonthlyViewModel(
        model, fake<AppProfilesModel>(), fake<BusinessCashFlowSwitch> { false },
        BusinessCashFlowPeriodDetailAnalytics(fake<Analytics>()), MutableSharedFlow<HostEvent>(), SavedStateHandle(arguments)
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun moneyInPeriodsLoadAfterTheCacheIsCleared() {
        val now = ZonedDateTime.now()
        val vm = viewModel(mapOf("summaryKey" to "2024-05", "type" to "MONEY_IN_TYPE", "fromDate" to now, "toDate" to now))

        // The order shows the cache is cleared before the money-in details are fetched.
        assertEquals(listOf("invalidateCache", "getMoneyInDetails"), asked)
        // This is the exact state expected after an empty money-in result for the given arguments.
        assertEquals(BusinessCashFlowPeriodDetailMonthlyContract.ViewState.Success(emptyList(), -1, false), vm.viewState.value)
    }

    @Test
    fun missingArgumentsShowTheErrorWithoutACall() {
        // Without "summaryKey" the view model goes straight to Error.
        assertEquals(BusinessCashFlowPeriodDetailMonthlyContract.ViewState.Error, viewModel(mapOf("type" to "MONEY_IN_TYPE")).viewState.value)
        // No model method runs at all, not even invalidateCache, when the arguments are
        // incomplete.
        assertEquals(emptyList<String>(), asked)
    }
}
