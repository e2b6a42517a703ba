/*
 * Tests the recategorisation view model against a proxy model that lists two categories, "Rent"
 * and "Travel", and records the arguments of each category update in `updates`. The view model
 * takes launch params of account, transaction and original category name. Construction idles the
 * main looper so the category list has loaded before the first check. Tests then send UI events
 * and read `viewState`, idling again after an accept so the save has finished.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation

import android.os.Looper
import com.fenletra.businesscashflow.business.recategorisation.RecategorisationModel
import com.fenletra.businesscashflow.data.repository.recategorisation.model.BusinessCategory
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowRecategorisationAnalytics
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams
import com.fenletra.businesscashflow.ui.period.recategorisation.BusinessCashFlowRecategorisationContract.UiEvent
import com.fenletra.businesscashflow.ui.period.recategorisation.BusinessCashFlowRecategorisationContract.ViewState
import com.fenletra.netbank.analytics.Analytics
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BusinessCashFlowRecategorisationViewModelTest {

    /**
     * Unanswered methods return null. `answer` is noinline because the invocation handler captures
     * it.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private val updates = mutableListOf<List<Any?>>()
    private val model = fake<RecategorisationModel> { name, args ->
        when (name) {
            "getBusinessCategories" -> listOf(BusinessCategory("1", "Rent"), BusinessCategory("2", "Travel"))
            "updateBusinessTransactionCategory" -> { updates += args!!.dropLast(1); Unit }
            else -> null
        }
    }

    private fun viewModel(params: ChangeBusinessCategoryLaunchParams) = BusinessCashFlowRecategorisationViewModel(
        model, BusinessCashFlowRecategorisationAnalytics(fake<Analytics>()), params
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Runs all pending main-looper work, such as the coroutine started by a save.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun missingLaunchValuesShowTheError() {
        // A null transaction id is enough to give Error, even with account and category present.
        assertEquals(ViewState.Error, viewModel(ChangeBusinessCategoryLaunchParams("acc", null, "Rent")).viewState.value)
    }

    @Test
    fun theOriginalCategoryIsSelectedAndAChoiceAsksForConfirmation() {
        val vm = viewModel(ChangeBusinessCategoryLaunchParams("acc", "tx", "Rent"))
        val loaded = vm.viewState.value as ViewState.Success
        assertEquals(listOf("Rent", "Travel"), loaded.items.map { it.name })
        // The preselected category is the one whose name matches the launch category "Rent".
        assertEquals("Rent", loaded.selectedCategory.name)
        assertNull(loaded.showConfirmationForCategory)

        // items[1] is "Travel", which differs from the current selection.
        vm.onUiEvent(UiEvent.OnCategoryItemSelected(loaded.items[1]))
        val chosen = vm.viewState.value as ViewState.Success
        assertEquals("Travel", chosen.showConfirmationForCategory?.name)

        vm.onUiEvent(UiEvent.OnSelectedCategoryDismissed)
        // After dismissing the confirmation, the selection is the original "Rent".
        assertEquals("Rent", (vm.viewState.value as ViewState.Success).selectedCategory.name)
    }

    @Test
    fun acceptingSavesTheNewCategoryForTheTransaction() {
        val vm = viewModel(ChangeBusinessCategoryLaunchParams("acc", "tx", "Rent"))
        val travel = (vm.viewState.value as ViewState.Success).items[1]

        vm.onUiEvent(UiEvent.OnSelectedCategoryAccepted(travel))
        idle()

        // The saved category is compared by equals with a newly built BusinessCategory("2",
        // "Travel"), after the account and transaction ids.
        assertEquals(listOf(listOf<Any?>("acc", "tx", BusinessCategory("2", "Travel"))), updates)
        // The completed state carries the saved category's name.
        assertEquals(ViewState.SaveCompleted("Travel"), vm.viewState.value)
    }
}
