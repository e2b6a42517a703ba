/*
 * Holds what an account selector item shows and builds its default screen-reader text. The factory
 * of is composable only because its default contentDescription calls
 * defaultAccountSelectorContentDescription, which reads string resources, yet even a caller
 * passing its own description must be composable. That function appends, in order, the name, an
 * optional number and up to two amount entries into one string.
 */
package com.fenletra.lumen.accountselector

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.R
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.utils.addSpacesBetweenNumbers
import com.fenletra.lumen.utils.getUnmaskedPartOfAccountNumber
import com.fenletra.lumen.utils.isAccountNumberMasked

/**
 * Data model for an account item in the account selector.
 *
 * @property cardVisualIconUrl optional URL to the card visual icon
 * @property defaultIcon default icon of the account item
 * @property accountName name of the account
 * @property accountNumber account number (optional)
 * @property amountText the amount text for the account item
 * @property contentDescription accessibility content description for the account item; [of]
 *   generates it from the other values unless one is passed in.
 */
data class AccountSelectorItemData(
    val cardVisualIconUrl: String?,
    val defaultIcon: LumenPictogram,
    val accountName: String,
    val accountNumber: String?,
    val amountText: AmountText,
    val contentDescription: String,
) {

    companion object {

        /**
         * Must be called from composition; the constructor can be used directly when a description
         * is already known.
         */
        @Composable
        fun of(
            cardVisualIconUrl: String?,
            defaultIcon: LumenPictogram,
            accountName: String,
            accountNumber: String?,
            amountText: AmountText,
            contentDescription: String = defaultAccountSelectorContentDescription(
                accountName = accountName,
                accountNumber = accountNumber,
                amountText = amountText,
            )
        ): AccountSelectorItemData {
            return AccountSelectorItemData(
                cardVisualIconUrl = cardVisualIconUrl,
                defaultIcon = defaultIcon,
                accountName = accountName,
                accountNumber = accountNumber,
                amountText = amountText,
                contentDescription = contentDescription
            )

        }
    }
}

@Composable
fun defaultAccountSelectorContentDescription(
    accountName: String,
    accountNumber: String?,
    amountText: AmountText,
): String {
    // Pieces are concatenated with no separator added between them.
    val stringBuilder = StringBuilder()
    stringBuilder.append(
        stringResource(
            R.string.account_selector_name_accessibility,
            accountName
        )
    )

    // A null number adds nothing. A masked number goes through its own resource with only the part
    // returned by getUnmaskedPartOfAccountNumber, while an unmasked one is passed in full; both
    // are first run through addSpacesBetweenNumbers.
    if (accountNumber != null) {
        if (accountNumber.isAccountNumberMasked()) {
            stringBuilder.append(
                stringResource(
                    R.string.account_selector_masked_number_accessibility,
                    accountNumber.getUnmaskedPartOfAccountNumber().addSpacesBetweenNumbers()
                )
            )
        } else {
            stringBuilder.append(
                stringResource(
                    R.string.account_selector_number_accessibility,
                    accountNumber.addSpacesBetweenNumbers()
                )
            )
        }
    }

    // Primary is appended before secondary. An entry is spoken only when both its amount and label
    // are non-null; for example primaryAmount "10", primaryLabel Balance and secondaryAmount null
    // yields only the balance text.
    arrayOf(
        amountText.primaryAmount to amountText.primaryLabel,
        amountText.secondaryAmount to amountText.secondaryLabel
    ).forEach { (amount, label) ->
        if (amount != null) {
            when (label) {
                is AmountLabel.Custom -> {
                    // Custom labels pass their own text as the first format argument and the
                    // amount as the second.
                    stringBuilder.append(
                        stringResource(
                            R.string.account_selector_account_currency_accessibility,
                            label.text,
                            amount
                        )
                    )
                }
                AmountLabel.Balance -> {
                    stringBuilder.append(
                        stringResource(
                            R.string.account_selector_balance_accessibility,
                            amount
                        )
                    )
                }
                AmountLabel.Available -> {
                    stringBuilder.append(
                        stringResource(
                            R.string.account_selector_available_accessibility,
                            amount
                        )
                    )
                }
                // An amount with no label is left out of the description.
                null -> {}
            }
        }
    }

    return stringBuilder.toString()
}
