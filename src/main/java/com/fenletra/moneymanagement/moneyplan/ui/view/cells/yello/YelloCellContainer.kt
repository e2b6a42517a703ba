/*
 * Drives a money plan cell that shows entry points fetched from a dynamic section data provider.
 * The cell entity starts as Loading. loadWithCoroutines fetches the section, replaces the entity
 * with a Success or Error state, reports load states through onLoaded when entry points are
 * present, and then pushes the entity to the delegate. Clicks come back through the EventListener
 * interface, are tracked, and are then opened as deep links.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.yello

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileTab
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.LoadState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellAnalytics
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.moneyplan.ui.flag.MoneyPlanYelloEntryPointFlag
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.DynamicSectionDataProvider
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.SectionName
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.AnalyticsDetails
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.SectionDetails
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class YelloCellContainer constructor(
    yelloEntryPointFlag: MoneyPlanYelloEntryPointFlag,
    private val dynamicSectionDataProvider: DynamicSectionDataProvider,
    private val analytics: MoneyPlanCellAnalytics
) : MoneyPlanCellContainer(moneyPlanCellType = MoneyPlanCellType.YELLO), YelloCell.EventListener {

    /**
     * The flag is read once, when the container is built, so later flag changes do not affect this
     * instance.
     */
    override val isContainerEnabled: Boolean = yelloEntryPointFlag.variation()
    override val isLoadWithCoroutineSupported: Boolean
        get() = true

    /**
     * Initialised as loading by default when container is created.
     */
    override var currentMoneyPlanCellEntity: MoneyPlanCellEntity = YelloCellEntity(
        moneyPlanCellContainerUUID = moneyPlanCellContainerUUID,
        state = YelloCellState.Loading,
        eventListener = this,
    )

    // Loading is done through loadWithCoroutines instead.
    @Deprecated("Use loadWithCoroutines instead")
    override fun load(onLoaded: (LoadState) -> Unit) {
    }

    override suspend fun loadWithCoroutines(scope: CoroutineScope, onLoaded: (LoadState) -> Unit) {
        // runCatching also catches CancellationException, so it is rethrown in onFailure rather
        // than recorded as Error.
        runCatching {
            dynamicSectionDataProvider.getSectionDetails(
                sectionName = SectionName.MONEY_PLAN_YELLO
            )
        }.onSuccess { yelloSectionDetails: SectionDetails? ->
            currentMoneyPlanCellEntity = YelloCellEntity(
                moneyPlanCellContainerUUID = moneyPlanCellContainerUUID,
                state = yelloSectionDetails?.let {
                    // Example: two entry points with pages a and b give
                    // onLoaded(Aggregate([Success(a), Success(b)])). An empty list still reports
                    // an empty Aggregate. A null entryPoints list skips onLoaded but still yields
                    // Success, and a null section or a failure never calls onLoaded.
                    yelloSectionDetails.entryPoints?.let { entryPointsList ->
                        val loadStateList = entryPointsList.map { entry -> LoadState.Success(entry.analytics.page) }
                        onLoaded(
                            LoadState.Aggregate(loadStateList)
                        )
                    }
                    // Success holds the whole section, not just the entry points; a null section
                    // falls through to Error.
                    YelloCellState.Success(it)
                } ?: YelloCellState.Error,
                eventListener = this
            )
        }.onFailure {
            if (it is CancellationException) throw it
            // Any other exception from the provider ends as Error, the same as a null section.
            currentMoneyPlanCellEntity = YelloCellEntity(
                moneyPlanCellContainerUUID = moneyPlanCellContainerUUID,
                state = YelloCellState.Error,
                eventListener = this
            )
        }
        // This runs after both success and non-cancellation failure, so the tile leaves Loading.
        // If no delegate is set, the entity is only stored.
        moneyPlanContainerDelegate?.updateCellEntity(currentMoneyPlanCellEntity)
    }

    /**
     * Called from the cell; tracking is done before the deep link opens.
     */
    override fun onEntryPointClicked(link: String, analyticsDetails: AnalyticsDetails) {
        // The tab and tile state are fixed; only page, click value and product id come from the
        // entry's analytics.
        analytics.trackTileInteraction(
            subSection = CellTileTab.SpendTab,
            page = analyticsDetails.page,
            tileState = CellTileState.Active,
            tileClickState = analyticsDetails.tileClickValue,
            productId = analyticsDetails.productId,
        )
        moneyPlanContainerDelegate?.openDeepLink(link)
    }
}
