/*
 * A money-plan list cell that hosts a Compose entry point for the assistant chat inside a
 * view-binding layout. bind casts the item to CoPilotCellEntity, keeps that entity's listener, and
 * sets Compose content that shows the entity's state and passes taps on to the listener.
 */
package com.fenletra.assistant.ui.view.moneyplan

import com.fenletra.assistant.ui.databinding.LayoutMoneyPlanCopilotEntryBinding
import com.fenletra.assistant.ui.view.CoPilotEntryPoint
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCell
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType

class CoPilotCell(
    private val viewBinding: LayoutMoneyPlanCopilotEntryBinding
) : MoneyPlanCell(viewBinding.root, MoneyPlanCellType.CO_PILOT) {

    private var eventListener: EventListener? = null

    override fun bind(item: MoneyPlanCellEntity) {
        // Any entity other than CoPilotCellEntity makes this cast throw ClassCastException.
        eventListener = (item as CoPilotCellEntity).eventListener
        viewBinding.coPilotEntryPoint.setContent {
            HoneycombTheme {
                CoPilotEntryPoint(
                    state = (item as CoPilotCellEntity).state,
                    showGenAiChat = { eventListener?.showGenAiChat() },
                )
            }
        }
    }

    interface EventListener {
        fun showGenAiChat()
    }
}
