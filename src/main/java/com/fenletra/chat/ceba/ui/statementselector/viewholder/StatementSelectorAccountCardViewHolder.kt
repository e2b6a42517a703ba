/*
 * Shows one account row as a Compose TileAccount inside the item's compose view. onBind acts only
 * on the account-card model subtype, and setDataToUi builds the tile data from the account,
 * putting empty strings in place of a null name, number or image name. getAmountBalance picks the
 * balance text: empty for a "Closed" status, otherwise the available balance formatted in the
 * currency from its code, with AUD when that code gives no currency.
 */
package com.fenletra.chat.ceba.ui.statementselector.viewholder

import com.fenletra.business.dto.Currency
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.chat.ceba.ui.statementselector.listeners.ICebaStatementSelectorCallBack
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.TileAccount
import com.fenletra.netbank.ui.ceba.databinding.StatementSelectorAccountCardItemBinding

/**
 * Fallback text for missing account fields and for the balance of a closed account.
 */
private const val EMPTY_VALUE = ""

/**
 * Represents a view holder for displaying an account card item in the Statement Selector,
 * showing details such as the account name, account number, and available balance.
 *
 * @param viewBinding The view binding for the account card item.
 */
internal class StatementSelectorAccountCardViewHolder(private val viewBinding: StatementSelectorAccountCardItemBinding) :
    StatementSelectorParentViewHolder(viewBinding.root) {

    override fun onBind(
        statementSelectorWrapperModel: CebaStatementSelectorWrapperModel,
        iCebaStatementSelectorCallBack: ICebaStatementSelectorCallBack,
    ) {
        // Any other model subtype binds nothing here.
        if (statementSelectorWrapperModel is CebaStatementSelectorWrapperModel.CebaStatementSelectorAccountCardModel) {
            setDataToUi(statementSelectorWrapperModel.account)
        }
    }

    /**
     * This method for setting L&F using honeycomb widget.
     */
    private fun setDataToUi(account: Account) {
        // setContent replaces the composition on every bind, so a reused holder shows only the
        // latest account.
        viewBinding.accountCardInfo.setContent {
            HoneycombTheme {
                TileAccount(
                    accountTileData = AccountTileData(
                        accountPictogramIdentifier = ChatUtils.getImageResourceId(account.imageName ?: ""),
                        accountName = account.displayAccountName ?: EMPTY_VALUE,
                        accountNumber = account.formattedAccountNumber ?: EMPTY_VALUE,
                        accountAvailableFunds = getAmountBalance(account),
                        accountFundsValueFormatter = ValueFormatterDefault,
                    ),
                )
            }
        }
    }

    /**
     * The status check is case-sensitive: "Closed" gives empty text, while "closed", null or
     * "Active" go to formatting; e.g. a code that Currency.fromCode does not resolve makes the
     * balance format as AUD.
     */
    fun getAmountBalance(account: Account): String =
        when (account.status) {
            "Closed" -> EMPTY_VALUE
            else -> {
                ChatUtils.getFormattedAmount(
                    Currency.fromCode(account.availableBalanceCurrencyCode) ?: Currency.AUD,
                    account.availableBalance ?: EMPTY_VALUE,
                )
            }
        }
}
