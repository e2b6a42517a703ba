/*
 * Loads the customer's smart-savings status for the money plan and handles taps on the tile. One
 * IntelligentSavingCellEntity, created in the Loading state with this container as its listener,
 * is changed in place. loadWithCoroutines fetches the status, reports a LoadState, sets Success or
 * Error on the entity and asks the delegate to refresh the cell. Tap callbacks from
 * IntelligentSavingCell record an analytics pair of click name and state name, and for the
 * dashboard and onboarding they start an activity through the inbound navigation intent.
 */
package com.fenletra.savings.smartsavings.ui.view.moneyplan

import android.net.Uri

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.LoadState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.savings.smartsavings.business.IntelligentSavingMoneyPlanModel
import com.fenletra.savings.smartsavings.business.models.SavingStatus
import com.fenletra.savings.smartsavings.ui.IntelligentSavingSwitch
import com.fenletra.savings.smartsavings.ui.analytics.InteractionAnalytics
import com.fenletra.savings.smartsavings.ui.analytics.SmartSavingAnalytics
import com.fenletra.savings.smartsavings.ui.nav.IntelligentSavingInboundNav

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


import timber.log.Timber

/**
 * Context key reported with both the Success and the Error load state.
 */
internal const val CONTEXT_KEY_INTELLIGENT_SAVING = "is-view"

/**
 * Click names are paired with the tile-state names below in analytics. The active tile uses one of
 * two click names, depending on whether a sweep is pending.
 */
internal const val ACTIVE_TILE_CLICK = "smart-savings-view-dashboard"
internal const val APPROVE_TRANSFER_TILE_CLICK = "smart-savings-approve-transfer"
internal const val PAUSED_TILE_CLICK = "smart-savings-paused"
internal const val ON_HOLD_TILE_CLICK = "smart-savings-confirm-accounts"
internal const val NEW_USER_TILE_CLICK = "smart-savings-find-out-more"
internal const val ERROR_TILE_CLICK = ""

internal const val ACTIVE_TILE_STATE = "active"
internal const val PAUSED_TILE_STATE = "paused"
internal const val ON_HOLD_TILE_STATE = "suspend"
internal const val NEW_USER_TILE_STATE = "empty"
internal const val ERROR_TILE_STATE = "error"


class IntelligentSavingCellContainer(
    intelligentSavingSwitch: IntelligentSavingSwitch,
    private val intelligentSavingsModel: IntelligentSavingMoneyPlanModel,
    private val intelligentSavingInboundNav: IntelligentSavingInboundNav,
    private val analytics: SmartSavingAnalytics
) : MoneyPlanCellContainer(MoneyPlanCellType.INTELLIGENT_SAVINGS),
    IntelligentSavingCell.EventListener {

    /**
     * The single entity handed to the cell. Its state is replaced on load, and its eventListener
     * sends tile taps back to this container.
     */
    private val intelligentSavingCellEntity = IntelligentSavingCellEntity(
        moneyPlanCellContainerUUID = moneyPlanCellContainerUUID,
        state = IntelligentSavingCellState.Loading,
        eventListener = this
    )

    /**
     * Read once, at construction, from the switch.
     */
    override val isContainerEnabled = intelligentSavingSwitch.isISMoneyPlanEntryPointEnabled

    override var currentMoneyPlanCellEntity: MoneyPlanCellEntity = intelligentSavingCellEntity

    /**
     * Reports the error LoadState first, then moves the entity to Error and asks the delegate, if
     * one is set, to redraw the cell.
     */
    private fun onErrorLoading(onLoaded: (LoadState) -> Unit) {
        onLoaded(LoadState.Error(CONTEXT_KEY_INTELLIGENT_SAVING))
        intelligentSavingCellEntity.state = IntelligentSavingCellState.Error
        moneyPlanContainerDelegate?.updateCellEntity(currentMoneyPlanCellEntity)
    }

    /**
     * Example: an Active status with isSweepPending true tags the approve-transfer click, and
     * otherwise the view-dashboard click. Both use the active state name.
     */
    private fun tagActiveTileInteractions(state: SavingStatus.Active) {
        if (state.isSweepPending) {
            tagInteraction(APPROVE_TRANSFER_TILE_CLICK, ACTIVE_TILE_STATE)
        } else {
            tagInteraction(ACTIVE_TILE_CLICK, ACTIVE_TILE_STATE)
        }
    }

    override val isLoadWithCoroutineSupported: Boolean
        get() = true

    @Deprecated("")
    override fun load(onLoaded: (LoadState) -> Unit) {
    }

    override suspend fun loadWithCoroutines(scope: CoroutineScope, onLoaded: (LoadState) -> Unit) {
        // Launches in the caller's scope and returns without waiting, so onLoaded fires later from
        // inside the coroutine.
        scope.launch {
            try {
                val info = intelligentSavingsModel.getCustomerStatus()
                // onLoaded is called before the entity switches to Success and before the delegate
                // refresh runs.
                onLoaded(LoadState.Success(CONTEXT_KEY_INTELLIGENT_SAVING))
                intelligentSavingCellEntity.state = IntelligentSavingCellState.Success(info)
                moneyPlanContainerDelegate?.updateCellEntity(currentMoneyPlanCellEntity)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (exception: Exception) {
                Timber.e(exception)
                onErrorLoading(onLoaded)
            }
        }
    }

    /**
     * Tags analytics by status type and then opens the dashboard in every case. An InActive status
     * matches no branch, so it navigates without tagging. No activity starts while the delegate is
     * null.
     */
    override fun showDashboard(state: SavingStatus) {
        when {
            state is SavingStatus.Active -> tagActiveTileInteractions(state)
            state is SavingStatus.Paused -> tagInteraction(PAUSED_TILE_CLICK, PAUSED_TILE_STATE)
            state == SavingStatus.OnHold -> tagInteraction(ON_HOLD_TILE_CLICK, ON_HOLD_TILE_STATE)
        }

        moneyPlanContainerDelegate?.startActivity(
            intelligentSavingInboundNav
                .createIntent(Uri.parse("cba.fenletra.phone://smartsavings/dashboard"))
        )
    }

    /**
     * Only records analytics; no navigation follows a tap on the error tile.
     */
    override fun showError() {
        tagInteraction(ERROR_TILE_CLICK, ERROR_TILE_STATE)
    }

    /**
     * Tags the new-user click before starting onboarding through the inbound navigation intent.
     */
    override fun startOnBoarding() {
        tagInteraction(NEW_USER_TILE_CLICK, NEW_USER_TILE_STATE)
        moneyPlanContainerDelegate?.startActivity(
            intelligentSavingInboundNav
                .createIntent(
                    Uri.parse("cba.fenletra.phone://smartsavings/moneyPlanOnboarding")
                )
        )
    }

    /**
     * Wraps the pair in an EntryPointTrackInteraction event for the analytics tracker.
     */
    private fun tagInteraction(tileClick: String, tileState: String) {
        analytics.tagInteraction(InteractionAnalytics.EntryPointTrackInteraction(tileClick, tileState))
    }
}
