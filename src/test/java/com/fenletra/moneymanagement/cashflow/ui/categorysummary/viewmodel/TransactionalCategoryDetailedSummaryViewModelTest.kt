/*
 * Builds the transactional category summary view model from saved-state params and a fake content
 * provider. It checks that the provider was asked for the launched category type. It also checks
 * that the one state the provider emits becomes the view state. Every other provider, analytics,
 * switch or storage call answers null or false.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift.CategorySummaryAnalytics
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategoryDetailedSummary
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.providers.CategorySummaryContentProvider
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch
import com.fenletra.netbank.session.PageCountProvider
import com.fenletra.netbank.ui.inappfeedback.manager.PageVisitFeedbackManager
import com.fenletra.storage.DataStorageV2
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The category summary screen loads the launched category's data from its content provider and
 * shows what the provider emits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionalCategoryDetailedSummaryViewModelTest {

    /**
     * Unlike the fake in the category list test, this proxy also sends hashCode, equals and
     * toString to answer. A null returned where a primitive result such as hashCode is expected
     * makes the proxy throw.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args)
        } as T

    @Test
    fun theLaunchedCategorysDataIsLoadedAndShown() {
        var requested: Any? = null
        // Stores the first argument of getDataForCategory and returns a flow of one Error state.
        // Any other provider method gets null.
        val provider = fake<CategorySummaryContentProvider> { name, args ->
            if (name == "getDataForCategory") {
                requested = args!![0]
                flowOf(CategoryDetailedSummary.UiState.Error)
            } else {
                null
            }
        }
        // Position 2 and pageTitle 0 are passed in but not asserted. INCOME is the value the
        // provider must receive.
        val params = CategorySummaryNav.TransactionalSummaryParams(
            position = 2, pageTitle = 0, categoryType = CategoryType.INCOME, isFromSpendTile = false
        )

        val viewModel = TransactionalCategoryDetailedSummaryViewModel(
            SavedStateHandle(mapOf("CATEGORY_SUMMARY_PARAM" to params)),
            provider,
            fake<CategorySummaryAnalytics> { _, _ -> null },
            fake<CashFlowViewSwitch> { _, _ -> false },
            PageVisitFeedbackManager(PageCountProvider(fake<DataStorageV2> { _, _ -> null }))
        )
        // Draining the main looper lets the view model collect the provider's flow before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(CategoryType.INCOME, requested)
        assertEquals(CategoryDetailedSummary.UiState.Error, viewModel.viewState.value)
    }
}
