/*
 * Supplies the assistant entry-point cell to the money plan. The cell starts with a loading
 * entity, fetches its entry content on a coroutine, and then swaps in a success or error entity,
 * which it pushes to the container delegate. The container is also the cell's event listener: a
 * tap launches the chat screen and records analytics. Every entity it builds passes itself as
 * listener and reuses moneyPlanCellContainerUUID.
 */
package com.fenletra.assistant.ui.view.moneyplan

import com.fenletra.assistant.business.AssistantModel
import com.fenletra.assistant.ui.analytics.AssistantAnalytics
import com.fenletra.assistant.ui.api.GenAiNav
import com.fenletra.assistant.ui.api.flag.GenAIAssistantFlag
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.LoadState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class CoPilotCellContainer(
    private val assistantModel: AssistantModel,
    private val inbound: GenAiNav,
    private val analytics: AssistantAnalytics,
    genAIAssistantFlag: GenAIAssistantFlag,
) : MoneyPlanCellContainer(MoneyPlanCellType.CO_PILOT), CoPilotCell.EventListener {

    /**
     * A placeholder shown until loadWithCoroutines finishes.
     */
    override var currentMoneyPlanCellEntity: MoneyPlanCellEntity = CoPilotCellEntity(
        moneyPlanCellContainerUUID = moneyPlanCellContainerUUID,
        state = CoPilotCellState.Loading,
        eventListener = this,
    )

    /**
     * Read once, when the container is built.
     */
    override val isContainerEnabled = genAIAssistantFlag.variation()

    override val isLoadWithCoroutineSupported: Boolean = true

    // Loading happens in loadWithCoroutines
    @Deprecated("Use loadWithCoroutines instead")
    override fun load(onLoaded: (loadState: LoadState) -> Unit) { }

    override suspend fun loadWithCoroutines(
        scope: CoroutineScope,
        onLoaded: (loadState: LoadState) -> Unit
    ) {
        scope.runSuspendCatching(
            block = {
                val content = assistantModel.getEntryPointContent()
                CoPilotCellEntity(
                    moneyPlanCellContainerUUID = moneyPlanCellContainerUUID,
                    state = CoPilotCellState.SuccessState(entryPointInfo = content),
                    eventListener = this,
                )
            },
            onSuccess = {
                onLoaded.invoke(LoadState.Success(CONTEXT_KEY_CO_PILOT))
                currentMoneyPlanCellEntity = it
                moneyPlanContainerDelegate?.updateCellEntity(currentMoneyPlanCellEntity)
            },
            onError = {
                Timber.tag("GenAI").e("Error loadingAEM content for Entry Point$it")
                onErrorLoading(onLoaded)
            },
        )
    }

    /**
     * Reports the error load state, then stores an error-state entity and pushes it; if no
     * delegate is attached, only the stored entity changes.
     */
    private fun onErrorLoading(onLoaded: (loadState: LoadState) -> Unit) {
        onLoaded.invoke(LoadState.Error(CONTEXT_KEY_CO_PILOT))
        currentMoneyPlanCellEntity = CoPilotCellEntity(
            moneyPlanCellContainerUUID = moneyPlanCellContainerUUID,
            state = CoPilotCellState.Error,
            eventListener = this,
        )
        moneyPlanContainerDelegate?.updateCellEntity(currentMoneyPlanCellEntity)
    }

    override fun showGenAiChat() {
        // With no delegate or context, no activity starts, but the tap is still tracked below.
        moneyPlanContainerDelegate?.getContext()?.let { context ->
            context.startActivity(
                inbound.createGenAiIntent(context, null)
            )
        }

        analytics.trackCoPilotEntryPointInteraction(
            tileClick = CONTEXT_KEY_CO_PILOT,
            tileState = ENTRY_POINT_TILE_STATE,
        )
    }
}
