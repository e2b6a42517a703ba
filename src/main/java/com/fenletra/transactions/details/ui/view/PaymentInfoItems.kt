/*
 * Adds the payment information section to a lazy list when the state reports it has payment info.
 * All label and value rows are drawn inside one lazy item, not one item each. They are built from
 * up to eight optional state fields in a fixed order.
 */
package com.fenletra.transactions.details.ui.view

import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.transactions.details.ui.R
import com.fenletra.transactions.details.ui.view.widgets.PaymentInfoListItem
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState
import okhttp3.internal.toImmutableList

@Suppress("ComplexCondition")
internal fun LazyListScope.paymentInfoItems(uiState: TransactionDetailsUiState) {
    if (uiState.hasPaymentInfo) {
        item {
            DetailsTitle(title = stringResource(id = R.string.transaction_details_payment_info))
        }
        item { SectionElevation() }

        item {
            // The row list is rebuilt only when one of these eight fields changes. Each pair holds
            // a string resource id and the text to show.
            val paymentInfo: List<Pair<Int, String>> = remember(
                uiState.billerNickname,
                uiState.billerCode,
                uiState.transferDescription,
                uiState.payId,
                uiState.paymentAccountDetails,
                uiState.paymentReference,
                uiState.categoryCode,
                uiState.ultimateCreditorIdentification
            ) {
                // listOfNotNull drops null fields, so the remaining rows keep the listed order
                // with the gaps closed up. If every field is null, the list is empty and this item
                // draws nothing.
                listOfNotNull(
                    uiState.billerNickname?.let { R.string.transaction_details_biller_nickname to it },
                    uiState.billerCode?.let { R.string.transaction_details_biller_code to it },
                    uiState.transferDescription?.let { R.string.transaction_details_description to it },
                    uiState.payId?.let { R.string.transaction_details_payid to it },
                    uiState.paymentAccountDetails?.let { R.string.transaction_details_account_details to it },
                    uiState.paymentReference?.let { R.string.transaction_details_reference to it },
                    uiState.categoryCode?.let { R.string.transaction_details_category_code to it },
                    uiState.ultimateCreditorIdentification?.let { R.string.transaction_details_usi to it }
                ).toImmutableList()
            }

            // A divider goes before every row except the first, so three rows get two dividers.
            paymentInfo.forEachIndexed { index, (@StringRes label, data) ->
                if (index > 0) {
                    Divider(type = DividerType.SMALL_PRIMARY)
                }
                PaymentInfoListItem(stringResource(label), data)
            }
        }
    }
}
