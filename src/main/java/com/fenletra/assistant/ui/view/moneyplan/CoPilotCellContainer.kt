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
     * Starts as Loading so the cell has an entity to bind before loadWithCoroutines finishes.
     */
    private var currentMoneyPlanCellEntity: MoneyPlanCellEntity = CoPilotCellEntity(
        uuid = getMoneyPlanCellContainerUUID(),
        state = CoPilotCellState.Loading,
        eventListener = this,
    )

    override fun getCurrentMoneyPlanCellEntity(): MoneyPlanCellEntity {
        return currentMoneyPlanCellEntity
    }

    /**
     * The flag is read once at construction; later flag changes do not affect this container.
     */
    private val isContainerEnabled = genAIAssistantFlag.variation()
    override fun isContainerEnabled(): Boolean {
        return isContainerEnabled
    }

    /**
     * Tells the host to call loadWithCoroutines, which is why load is empty.
     */
    override fun isLoadWithCoroutineSupported(): Boolean = true

    // Loading happens in loadWithCoroutines
    @Deprecated("Use loadWithCoroutines instead")
    override fun load(onLoaded: (loadState: LoadState) -> Unit) { }

    override suspend fun loadWithCoroutines(
        scope: CoroutineScope,
        onLoaded: (loadState: LoadState) -> Unit
    ) {
        // Success and error both report to onLoaded before the entity is swapped and the delegate
        // refreshed.
        runSuspendCatching(
            scope = scope,
            tryLoad = {
                val content = assistantModel.getEntryPointContent()
                CoPilotCellEntity(
                    uuid = getMoneyPlanCellContainerUUID(),
                    state = CoPilotCellState.SuccessState(content = content),
                    eventListener = this,
                )
            },
            onSuccess = {
                onLoaded.invoke(LoadState.Success(CONTEXT_KEY_CO_PILOT))
                setCurrentMoneyPlanCellEntity(it)
                getMoneyPlanContainerDelegate()?.updateCellEntity(getCurrentMoneyPlanCellEntity())
            },
            onError = {
                Timber.tag("GenAI").e("Error loadingAEM content for Entry Point$it")
                onLoaded.invoke(LoadState.Error(CONTEXT_KEY_CO_PILOT))
                onErrorLoading(onLoaded)
            },
        )
    }

    private fun onErrorLoading(onLoaded: (loadState: LoadState) -> Unit) {
        onLoaded.invoke(LoadState.Error(CONTEXT_KEY_CO_PILOT))
        currentMoneyPlanCellEntity = CoPilotCellEntity(
            uuid = getMoneyPlanCellContainerUUID(),
            state = CoPilotCellState.Error,
            eventListener = this,
        )
        getMoneyPlanContainerDelegate()?.updateCellEntity(getCurrentMoneyPlanCellEntity())
    }

    override fun setCurrentMoneyPlanCellEntity(
        moneyPlanCellEntity: MoneyPlanCellEntity
    ) {
        currentMoneyPlanCellEntity = moneyPlanCellEntity
    }

    override fun showGenAiChat() {
        // With no delegate or context, no chat opens, but the interaction is still tracked below.
        getMoneyPlanContainerDelegate()?.getContext()?.let { context ->
            context.startActivity(
                inbound.createGenAiIntent(context, null)
            )
        }

        analytics.trackCoPilotEntryPointInteraction(
            context = CONTEXT_KEY_CO_PILOT,
            entryPointState = ENTRY_POINT_TILE_STATE,
        )
    }
}
