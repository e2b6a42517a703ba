package com.fenletra.chat.ceba.ui

import androidx.compose.runtime.Composable
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.TileAccount

/**
 * Class specifies compose definition of the Selected account card in the chat screen
 *
 * @param adapter reference to the chat adapter.
 * @param actionSelector data class that is used to map all the metadata related with a selected account
 * @param amountBalance the balance available in the account
 */
internal class ChatAdapterSelectedAccountCardContent(
    private val adapter: ChatAdapter,
    private val actionSelector: ActionSelector,
    private val amountBalance: String
) {
    /**
     * Function that holds the composition definition and the data required in-order to build it.
     */
    @Composable
    fun Content() {
        // The pictogram is resolved by the adapter from the selector's image name, so the adapter
        // decides the fallback for unknown names.
        val accountResource: AccountPictogramIdentifier =
            adapter.getImageResourceId(actionSelector.imageName)
        // The tile is always marked selectable. The balance is passed through as the given string
        // and may be empty when there is no amount to show.
        val accountData = AccountTileData(
            accountResource = accountResource,
            selectable = true,
            accountTitle = actionSelector.displayAccountName,
            accountSubtitle = actionSelector.formattedAccountNumber,
            amount = amountBalance,
            valueFormatter = ValueFormatterDefault
        )
        TileAccount(data = accountData)
    }
}
