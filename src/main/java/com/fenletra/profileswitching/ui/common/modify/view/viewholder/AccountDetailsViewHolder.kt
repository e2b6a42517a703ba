package com.fenletra.profileswitching.ui.common.modify.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.profileswitching.ui.common.modify.ModifyProfileAccountsItem
import com.fenletra.profileswitching.ui.databinding.ItemAccountBinding

/**
 * Number of characters displayed in a shortened account mask.
 */
private const val NUM_DISPLAY_DIGITS = 4

/**
 * The characters used to shorten an account mask.
 */
private const val SHORTENED_CHARS = "\u00b7\u00b7\u00b7\u00b7"

/**
 * View holder for the [ModifyProfileAccountsItem.AccountDetails] item view type.
 *
 * @param viewBinding the [ItemAccountBinding] instance related to this [RecyclerView.ViewHolder].
 * @param onAccountSelection callback invoked when an account is selected/unselected.
 */
internal class AccountDetailsViewHolder(
    private val viewBinding: ItemAccountBinding,
    val onAccountSelection: (String, Boolean) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Returns the supplied [maskedNumber] shortened to its last digits.
     *
     * @param maskedNumber the masked account number to format.
     *
     * @return the supplied [maskedNumber] shortened to its last digits.
     */
    private fun getShortenMaskedNumber(maskedNumber: String): String {
        // takeLast returns the whole string when it is shorter than four characters, and an empty
        // string on empty input, so the result is then only the dots and a space.
        val lastDigits = maskedNumber.takeLast(NUM_DISPLAY_DIGITS)
        // For a mask ending "1234" the result is four middle dots, a space, then "1234".
        return "$SHORTENED_CHARS $lastDigits"
    }

    /**
     * Binds the supplied [item] to the UI and to the [onAccountSelection] callback.
     *
     * @param item of the Account to display.
     */
    fun bind(item: ModifyProfileAccountsItem.AccountDetails) {
        with(viewBinding.accountDetails) {
            accountName = item.name
            accountNumber = (
                if (item.isNumberMasked) {
                    getShortenMaskedNumber(item.formattedMaskedAccountNumber)
                } else {
                    item.formattedAccountNumber
                }
            )
            // A missing balance shows an empty string rather than "null".
            accountAvailableFunds = item.balance?.amount?.toString().orEmpty()
            // The state is set before the new listener is attached, so a recycled holder's old
            // listener is not fired with this item's value.
            setCheckedWithoutTriggeringListener(item.isSelected)
            // The listener replaces any one from an earlier bind, so only the current item is
            // updated and reported.
            onCheckedChangeListener = { _, isChecked ->
                item.isSelected = isChecked
                onAccountSelection.invoke(item.id, isChecked)
            }
        }
    }
}
