/*
 * Fetches the manage-your-money section for the container's tab and publishes it as a cell entity
 * that starts in Loading and becomes Success or Error. loadWithCoroutines picks the section by
 * tab, reports one page per entry point through onLoaded, then swaps currentMoneyPlanCellEntity
 * and pushes it to the delegate. The entity holds this container as its listener, so entry point
 * taps come back to onEntryPointClick.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileTab
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.LoadState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellAnalytics
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.moneyplan.ui.flag.ManageYourMoneyEntryPointFlag
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.DynamicSectionDataProvider
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.SectionName
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.AnalyticsDetails
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.SectionDetails

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class ManageYourMoneyContainer @Inject constructor(
    private val cellTileTab: CellTileTab,
    private val analytics: MoneyPlanCellAnalytics,
    private val dynamicSectionDataProvider: DynamicSectionDataProvider,
    private val entryPointsFlag: ManageYourMoneyEntryPointFlag,
) : MoneyPlanCellContainer(MoneyPlanCellType.MANAGE_YOUR_MONEY), ManageYourMoneyCell.EventListener {

    /**
     * Starts in Loading so the cell has a state before loadWithCoroutines replaces it.
     */
    override var currentMoneyPlanCellEntity: MoneyPlanCellEntity = ManageYourMoneyCellEntity(
        moneyPlanCellContainerUUID,
        ManageYourMoneyCellState.Loading,
        this
    )

    /**
     * Enabled on the Spend tab whatever the flag says; on any other tab, only when the flag's
     * variation is true.
     */
    override val isContainerEnabled: Boolean
        get() = cellTileTab == CellTileTab.SpendTab || entryPointsFlag.variation()

    override val isLoadWithCoroutineSupported: Boolean
        get() = true

    @Deprecated("Deprecated in MoneyPlanCellContainer")
    override fun load(onLoaded: (LoadState) -> Unit) {}

    override suspend fun loadWithCoroutines(scope: CoroutineScope, onLoaded: (LoadState) -> Unit) {
        // Every tab other than SpendTab, not just SaveTab, gets the save section.
        val sectionName = if (cellTileTab == CellTileTab.SpendTab) {
            SectionName.SPEND_MANAGE_YOUR_MONEY
        } else {
            SectionName.SAVE_MANAGE_YOUR_MONEY
        }

        // Any failure from the provider, other than cancellation, is treated like a missing section
        // and shows the Error state.
        val sectionDetails: SectionDetails? = try {
            dynamicSectionDataProvider.getSectionDetails(sectionName)
        } catch (cancellation: CancellationException) {
            // Rethrown so that cancelling the scope ends the load instead of turning into the
            // Error state.
            throw cancellation
        } catch (throwable: Throwable) {
            null
        }

        val cellState = if (sectionDetails != null) {
            // onLoaded is called only for a found section with non-null entryPoints; an empty list
            // gives an empty Aggregate. With two entry points on pages a and b it gets
            // Aggregate([Success(a), Success(b)]).
            sectionDetails.entryPoints?.let {
                onLoaded(
                    LoadState.Aggregate(it.map { LoadState.Success(it.analytics.page) })
                )
            }
            ManageYourMoneyCellState.Success(sectionDetails)
        } else {
            ManageYourMoneyCellState.Error
        }

        // A new entity is built, not the old one changed; without a delegate the result is only
        // kept in this field.
        currentMoneyPlanCellEntity = ManageYourMoneyCellEntity(
            moneyPlanCellContainerUUID,
            cellState,
            this
        )
        moneyPlanContainerDelegate?.updateCellEntity(currentMoneyPlanCellEntity)
    }

    override fun onEntryPointClick(link: String?, analyticsDetails: AnalyticsDetails) {
        // Uses the container's own tab, so one entry point is tracked under Spend or Save
        // depending on where it is shown.
        analytics.trackTileInteraction(
            subSection = cellTileTab,
            page = analyticsDetails.page,
            tileState = CellTileState.Active,
            tileClickState = analyticsDetails.tileClickValue,
            productId = analyticsDetails.productId
        )

        // An entry point without a link is tracked but opens nothing.
        link?.let { moneyPlanContainerDelegate?.openDeepLink(it) }
    }
}
