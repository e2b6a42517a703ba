package com.fenletra.lumen.accountselector

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.R

/**
 * Model of the data used to display the amounts and their labels in the account list item.
 */
data class AmountText(
    val primaryLabel: AmountLabel? = null,
    val secondaryLabel: AmountLabel? = null,
    val primaryAmount: String? = null,
    val secondaryAmount: String? = null,
)

/**
 * Available and Balance map to the list item's default labels, while Custom shows its own text
 * unchanged.
 */
@Composable
internal fun AmountLabel.getString() = when (this) {
    AmountLabel.Available -> {
        stringResource(R.string.account_list_item_default_primary_label)
    }

    AmountLabel.Balance -> {
        stringResource(R.string.account_list_item_default_secondary_label)
    }

    is AmountLabel.Custom -> {
        // The text is shown exactly as given, with no lookup or formatting applied.
        text
    }
}
