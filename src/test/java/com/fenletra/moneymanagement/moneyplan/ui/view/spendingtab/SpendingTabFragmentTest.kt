/*
 * Checks that a dialog action clicked in the spending tab reaches, through the presenter, only the
 * container whose cell type matches the CELL_TYPE_KEY string in the dialog bundle. Two recording
 * containers are supplied. Only the matching one may receive the action id, and a bundle without
 * the key reaches neither.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.spendingtab

import android.app.Application
import android.os.Bundle
import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanAnalytics
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.LoadState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.moneyplan.ui.flag.MoneyPlanYelloEntryPointFlag
import com.fenletra.moneymanagement.moneyplan.ui.presenter.TabFragmentPresenter
import com.fenletra.moneymanagement.moneyplan.ui.provider.MoneyPlanCellContainerProvider
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpendingTabFragmentTest {

    /**
     * Records each action id passed to its dialog callback. Loading does nothing and the
     * current-entity getter throws, so a passing test shows that routing reads neither of them.
     */
    private class RecordingContainer(type: MoneyPlanCellType) : MoneyPlanCellContainer(type) {
        val clickedActions = mutableListOf<Int>()
        override var currentMoneyPlanCellEntity: MoneyPlanCellEntity
            get() = error("not used")
            set(_) = Unit
        override fun load(onLoaded: (LoadState) -> Unit) = Unit
        override suspend fun loadWithCoroutines(scope: CoroutineScope, onLoaded: (LoadState) -> Unit) = Unit
        override fun onCellContainerDialogActionClicked(
            dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?
        ) {
            clickedActions += actionId
        }
    }

    /**
     * Null-returning proxies stand in for presenter dependencies that dialog routing does not
     * call.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun dialogActionReachesOnlyTheContainerWhoseCellTypeTheDialogCarries() {
        val spendTracker = RecordingContainer(MoneyPlanCellType.SPEND_TRACKER)
        val categoryBudgets = RecordingContainer(MoneyPlanCellType.CATEGORY_BUDGETS)
        val provider = object : MoneyPlanCellContainerProvider {
            override val containers: List<MoneyPlanCellContainer> = listOf(spendTracker, categoryBudgets)
        }
        val spendingTab = SpendingTabFragment()
        // The presenter is assigned directly and the fragment is never attached, so only the
        // dialog routing runs.
        spendingTab.presenter = TabFragmentPresenter(
            unused<MoneyPlanAnalytics>(),
            provider,
            unused<MoneyPlanYelloEntryPointFlag>(),
            unused<CoroutineSupport>(),
        )

        val dialogBundle = Bundle().apply {
            // The cell type is stored as the enum's name string.
            putString(MoneyPlanCellContainer.CELL_TYPE_KEY, MoneyPlanCellType.CATEGORY_BUDGETS.name)
        }
        spendingTab.onDialogActionClicked(dialogId = 11, dialogBundle = dialogBundle, actionId = 3, actionBundle = null)
        // A dialog without the cell type reaches no container.
        spendingTab.onDialogActionClicked(dialogId = 12, dialogBundle = Bundle(), actionId = 4, actionBundle = null)

        // Action 3 reached category budgets exactly once. Action 4, from the bundle without a cell
        // type, reached no container.
        assertEquals(listOf(3), categoryBudgets.clickedActions)
        assertEquals(emptyList<Int>(), spendTracker.clickedActions)
    }
}
