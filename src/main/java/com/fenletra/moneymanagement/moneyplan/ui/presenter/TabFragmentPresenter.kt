/*
 * Reports page analytics for a money-plan tab once every enabled cell container has finished
 * loading. onViewVisible resets a map that marks each enabled container Loading, fills the view
 * with current entities, then starts each load either in the presenter's coroutine scope or
 * through a plain callback. Each callback records its new state and calls
 * onContainerLoadStateUpdated. That method returns early while any entry is still Loading;
 * otherwise it builds a comma-separated tile status string, may focus a deep-linked container
 * once, and sends a trackPage event. onViewVisible must run before any load callback, because the
 * map is lateinit.
 */
package com.fenletra.moneymanagement.moneyplan.ui.presenter

import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanAnalytics
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.LoadState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.moneyplan.ui.flag.MoneyPlanYelloEntryPointFlag
import com.fenletra.moneymanagement.moneyplan.ui.provider.MoneyPlanCellContainerProvider
import com.fenletra.moneymanagement.moneyplan.ui.view.TabFragmentView
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Presenter for TabFragment
 */
class TabFragmentPresenter(
    val analytics: MoneyPlanAnalytics,
    val moneyPlanCellContainerProvider: MoneyPlanCellContainerProvider,
    private val yelloEntryPointFlag: MoneyPlanYelloEntryPointFlag,
    coroutineSupport: CoroutineSupport,
) : BaseMvpPresenter<TabFragmentView>(coroutineSupport) {

    /**
     * Filtered once at construction; this order sets both the populate order and the index used
     * for deep-link focus.
     */
    private val enabledContainers: List<MoneyPlanCellContainer> = moneyPlanCellContainerProvider
        .containers
        .filter { it.isContainerEnabled }
    /**
     * Never reset, so a deep link is handled only on the first fully loaded state, even across
     * later onViewVisible calls.
     */
    private var didConsumeDeeplinkLaunch = false
    private lateinit var containerLoadState: ConcurrentHashMap<MoneyPlanCellContainer, LoadState>

    private companion object {
        const val CATEGORY_BUDGET_KEY = "categoryBudget"
        // Only "categoryBudget" is recognised; other ids are consumed without any focus.
        val containersTypeKeyMap = mapOf(CATEGORY_BUDGET_KEY to MoneyPlanCellType.CATEGORY_BUDGETS)
    }

    private fun checkForDeeplinkLaunch(
        launchedContainerId: String?
    ) {
        if (launchedContainerId != null && !didConsumeDeeplinkLaunch) {
            containersTypeKeyMap[launchedContainerId]?.let { containerType ->
                val position = enabledContainers.indexOfFirst {
                    it.moneyPlanCellType == containerType
                }
                // If no enabled container has that type, indexOfFirst returns -1 and focus falls
                // back to position 0.
                view.focusLaunchedContainer(position.coerceAtLeast(0))
            }
            // Set even for unknown ids, so any non-null id is checked only once.
            didConsumeDeeplinkLaunch = true
        }
    }

    private fun appendLoadState(moneyPlanCellContainerLoadState: LoadState, tileContextData: StringBuilder) {
        when (moneyPlanCellContainerLoadState) {
            is LoadState.Success -> tileContextData.append(buildTileContextData(moneyPlanCellContainerLoadState.tileName, "active"))
            is LoadState.Error -> tileContextData.append(buildTileContextData(moneyPlanCellContainerLoadState.tileName, "error"))
            is LoadState.Empty -> tileContextData.append(buildTileContextData(moneyPlanCellContainerLoadState.tileName, "empty"))
            else -> Unit
        }
        // Every state gets a trailing comma, and the caller strips only the final one.
        tileContextData.append(",")
    }

    private fun buildTileContextData(tileName: String, tileStatus: String): String {
        // For example, tile "budget" with Success yields "budget:active".
        return tileName + ":" + tileStatus
    }

    private fun onContainerLoadStateUpdated(tabPosition: Int, launchedContainerId: String?) {
        // Each callback that finds nothing Loading tracks again, so later updates send further
        // events.
        if (containerLoadState.values.any { it == LoadState.Loading }) {
            return
        }

        val tilesContextData = StringBuilder()

        // Aggregate states are flattened so each inner state adds its own entry; for example,
        // Success tiles A and B give "A:active,B:active," before the suffix is removed.
        containerLoadState.values.flatMap {
            if (it is LoadState.Aggregate) it.states else listOf(it)
        }.forEach {
            appendLoadState(it, tilesContextData)
        }

        checkForDeeplinkLaunch(launchedContainerId)

        // Experiment fields are filled only on the spend tab; any other position sends null for
        // both.
        val campaignId = if (tabPosition == SPEND_TAB_POSITION) "MP-yello-entry-point" else null
        val variationName = if (tabPosition == SPEND_TAB_POSITION) {
            if (yelloEntryPointFlag.variation()) {
                "challenger-yelloentrypoint"
            } else {
                "control"
            }
        } else {
            null
        }

        analytics.trackPage(
            section = "money-plan",
            subSection = if (tabPosition == SPEND_TAB_POSITION) "spend-tab" else "save-tab",
            page = "money-plan-hub",
            contextData = mapOf(ContextDataKey("Tilestatusload") to tilesContextData.toString().removeSuffix(",")),
            experimentName = campaignId,
            experimentVariant = variationName
        )
    }

    fun onViewVisible(tabPosition: Int, launchedContainerId: String? = null) {
        val containerLoadStateMap =
            enabledContainers.associateWith { LoadState.Loading }

        // Replaced on each call, which discards states from earlier loads; the concurrent map
        // accepts writes from load callbacks.
        containerLoadState = ConcurrentHashMap(containerLoadStateMap)

        view.populate(enabledContainers.map {
            it.currentMoneyPlanCellEntity
        })

        enabledContainers.forEach { moneyPlanCellContainer ->
            if (moneyPlanCellContainer.isLoadWithCoroutineSupported) {
                // Coroutine-capable loads are tied to presenterScope; the others report through a
                // callback.
                presenterScope.launch {
                    moneyPlanCellContainer.loadWithCoroutines(this) {
                        containerLoadState[moneyPlanCellContainer] = it
                        onContainerLoadStateUpdated(tabPosition, launchedContainerId)
                    }
                }
            } else {
                moneyPlanCellContainer.load {
                    containerLoadState[moneyPlanCellContainer] = it
                    onContainerLoadStateUpdated(tabPosition, launchedContainerId)
                }
            }
        }
    }

    override fun destroy() {
        super.destroy()
        // Cleans up every provided container, including disabled ones that this presenter never
        // loaded.
        moneyPlanCellContainerProvider.containers.forEach { container -> container.cleanup() }
    }
}
