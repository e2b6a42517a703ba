package com.fenletra.savings.moneyplan.ui.view

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCell
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.savings.moneyplan.ui.databinding.LayoutMoneyPlanSavingAccountsBinding
import com.fenletra.savings.moneyplan.ui.models.UiAccountInfo
import com.fenletra.savings.moneyplan.ui.view.compose.SavingsAccountsSummaryView

/**
 * Saving Account Cell
 */
class SavingAccountsCell(private val viewBinding: LayoutMoneyPlanSavingAccountsBinding) :
    MoneyPlanCell(viewBinding.root, MoneyPlanCellType.SAVING_ACCOUNTS) {

    private var eventListener: EventListener? = null

    /**
     * Cells are reused, so the listener and content are replaced on every bind for the current
     * item.
     */
    override fun bind(item: MoneyPlanCellEntity) {
        // Throws ClassCastException if given an entity other than SavingAccountsCellEntity.
        eventListener = (item as SavingAccountsCellEntity).eventListener
        // The compose content reads the item state once per bind, so a changed state shows only
        // after the cell is bound again.
        viewBinding.savingsAccountDetails.setContent {
            HoneycombTheme {
                SavingsAccountsSummaryView(
                    state = item.state,
                    handleEvents = { event ->
                        eventListener?.sendEvent(event)
                    }
                )
            }
        }
    }

    /**
     * Interactions the summary view raises, passed unchanged to the entity's listener.
     */
    interface Event {

        /**
         * Tags an interaction with the savings graph.
         */
        data object TagSavingsGraphInteraction : Event

        /**
         * Shows the preference screen.
         */
        data class ShowPreferenceScreen(val state: String) : Event

        /**
         * Requests an immediate preference update.
         */
        data object UpdatePreferenceNow : Event

        /**
         * Shows the insight disclaimer.
         */
        data object ShowInsightDisclaimer : Event

        /**
         * Shows the list of savings products.
         */
        data object ShowSavingsProductList : Event

        /**
         * Starts creating a new goal.
         */
        data object CreateNewGoal : Event

        /**
         * Opens an action sheet with options to add a goal or an account.
         */
        data class OpenActionSheet(
            val title: String,
            val addGoal: String,
            val addAccount: String,
            val state: String,
        ) : Event

        /**
         * Show account details.
         */
        data class ShowAccountDetails(val account: UiAccountInfo) : Event
    }

    /**
     * Supplied by the entity owner, which decides how each event is handled.
     */
    interface EventListener {
        fun sendEvent(event: Event)
    }
}
