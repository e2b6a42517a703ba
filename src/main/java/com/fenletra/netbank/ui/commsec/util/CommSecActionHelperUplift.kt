package com.fenletra.netbank.ui.commsec.util

import com.fenletra.netbank.business.commsec.dto.Action
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.commsec.model.CommSecPocketAccountDetailsActions
import com.fenletra.netbank.ui.commsec.model.CommSecPocketHoldingDetailsActions
import com.fenletra.netbank.ui.commsec.model.CommSecSharesAccountDetailsActions
import com.fenletra.netbank.ui.commsec.model.CommSecSharesHoldingDetailsActions
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem
import javax.inject.Inject

/**
 * Picks the content actions a CommSec screen shows for a product type, in the order the action-id
 * enums declare them; actions missing from the content or inactive are left out.
 */
class CommSecActionHelperUplift @Inject constructor(
    private val commSecUtil: CommSecUtil,
) {

    /**
     * Hero actions of the account details screen: every account-details action of the product.
     */
    fun getAccountDetailsHeroActions(
        productType: InvestmentProductType?,
        actionListContent: List<Action>?,
    ): List<HoldingsListItem.ActionItem> {
        val actionIds = when (productType) {
            InvestmentProductType.PocketEtf -> CommSecPocketAccountDetailsActions.entries.map { it.actionId }
            InvestmentProductType.Domestic -> CommSecSharesAccountDetailsActions.entries.map { it.actionId }
            else -> emptyList()
        }
        return actionIds.mapNotNull { commSecUtil.getActionItemById(actionListContent, it) }
    }

    /**
     * Hero actions of the holding details screen: the holding-details actions of the product other
     * than its overview action, which [getHoldingOverviewAction] gives.
     */
    fun getHoldingDetailsHeroActions(
        accountProductType: String,
        actionListContent: List<Action>?,
    ): List<HoldingsListItem.ActionItem> {
        val actionIds = when (InvestmentProductType.fromAccountProductType(accountProductType)) {
            InvestmentProductType.PocketEtf -> CommSecPocketHoldingDetailsActions.entries
                .filter { it != CommSecPocketHoldingDetailsActions.COMMSEC_POCKET_FUND_OVERVIEW }
                .map { it.actionId }
            InvestmentProductType.Domestic -> CommSecSharesHoldingDetailsActions.entries
                .filter { it != CommSecSharesHoldingDetailsActions.COMMSEC_SHARES_SHARE_OVERVIEW }
                .map { it.actionId }
            else -> emptyList()
        }
        return actionIds.mapNotNull { commSecUtil.getActionItemById(actionListContent, it) }
    }

    /**
     * The holding's overview action (fund overview for pocket, share overview for shares), or null.
     */
    fun getHoldingOverviewAction(
        accountProductType: String,
        actionListContent: List<Action>?,
    ): HoldingsListItem.ActionItem? {
        val actionId = when (InvestmentProductType.fromAccountProductType(accountProductType)) {
            InvestmentProductType.PocketEtf -> CommSecPocketHoldingDetailsActions.COMMSEC_POCKET_FUND_OVERVIEW.actionId
            InvestmentProductType.Domestic -> CommSecSharesHoldingDetailsActions.COMMSEC_SHARES_SHARE_OVERVIEW.actionId
            else -> return null
        }
        return commSecUtil.getActionItemById(actionListContent, actionId)
    }
}
