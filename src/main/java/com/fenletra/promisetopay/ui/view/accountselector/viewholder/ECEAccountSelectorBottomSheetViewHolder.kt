/*
 * Draws one account row by hosting a Compose radio-button tile inside the row's binding container.
 * bind hands the row position, the adapter's selected position, the Account and the listener to
 * SetDataToView, which builds the tile data and ticks the tile only when the two positions match.
 * A click only reports the account and position to the listener; the ticked state shown changes
 * when the adapter rebinds the row with a new selected position.
 */
package com.fenletra.promisetopay.ui.view.accountselector.viewholder

import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.TileAccountRadioButton
import com.fenletra.netbank.domain.Account
import com.fenletra.promisetopay.ui.databinding.ListItemEceAccountSelectorBinding
import com.fenletra.promisetopay.ui.view.accountselector.ECEAccountSelectorStateEventListener

private const val CREDIT_CARD_IMAGE = "creditCardImage"
private const val PERSONAL_LOAN_IMAGE = "personalLoanImage"
private const val HOME_LOAN_IMAGE = "homeLoanImage"
private const val SAVINGS_ACCOUNT_IMAGE = "savingsAccountImage"

internal class ECEAccountSelectorBottomSheetViewHolder(
    private val view: ListItemEceAccountSelectorBinding,
) : RecyclerView.ViewHolder(view.root) {

    @Composable
    fun SetDataToView(position: Int, selectedItemPosition: Int, item: Account, selectedAccountListener: ECEAccountSelectorStateEventListener) {
        val isSelected = selectedItemPosition == position
        TileAccountRadioButton(
            modifier = Modifier
                .testTag("rowIndex=$position")
                .focusable(false),
            accountTileData = AccountTileData(
                accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
                accountName = item.accountName,
                accountNumber = item.formattedAccountNumber,
                accountAvailableFunds = item.availableFunds.firstOrNull()?.amount ?: "",
                accountBalance = item.balances.firstOrNull()?.amount ?: "",
            ),
            isSelected = isSelected,
            onClick = {
                selectedAccountListener.onAccountSelection(item, position)
            },
        )
    }

    fun bind(itemPosition: Int, selectedItemPosition: Int, account: Account, selectedAccountListener: ECEAccountSelectorStateEventListener) {
        // setContent replaces whatever this recycled holder showed before, so each bind shows only
        // the newly bound account.
        view.accountCardInfo.setContent {
            HoneycombTheme {
                SetDataToView(itemPosition, selectedItemPosition, account, selectedAccountListener)
            }
        }
    }

    /**
     * Maps a picture name to a pictogram; any name other than the four constants gives GENERIC.
     */
    private fun getImageResource(imageName: String): AccountPictogramIdentifier {
        return when (imageName) {
            CREDIT_CARD_IMAGE -> AccountPictogramIdentifier.CARDS
            PERSONAL_LOAN_IMAGE -> AccountPictogramIdentifier.PERSONAL_LOAN
            HOME_LOAN_IMAGE -> AccountPictogramIdentifier.HOME_LOAN
            SAVINGS_ACCOUNT_IMAGE -> AccountPictogramIdentifier.SAVINGS
            else -> AccountPictogramIdentifier.GENERIC
        }
    }
}
