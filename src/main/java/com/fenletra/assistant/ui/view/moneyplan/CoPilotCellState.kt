package com.fenletra.assistant.ui.view.moneyplan

import com.fenletra.assistant.business.EntryPointContent

/**
 * State used to represent view status of the CoPilotCell(entry point)
 */
sealed class CoPilotCellState {
    /**
     * Shown if the entryPointInfo was successfully retrieved.
     */
    data class SuccessState(val entryPointInfo: EntryPointContent) : CoPilotCellState()

    /**
     * Shown if the entryPointInfo is still loading.
     */
    data object Loading : CoPilotCellState()

    /**
     * Shown if an error occurred while loading the CoPilot Entry Point Info.
     */
    data object Error : CoPilotCellState()
}
