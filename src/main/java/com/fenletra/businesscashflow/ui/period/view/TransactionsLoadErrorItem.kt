package com.fenletra.businesscashflow.ui.period.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.businesscashflow.ui.R
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.BannerMessage
import com.fenletra.lumen.listitem.MessageBanner

/**
 * The transactions load error item type view.
 */
@Composable
internal fun LazyItemScope.TransactionsLoadErrorItem() {
    // The error banner has no text, and the error string is passed only as the banner's content
    // description.
    MessageBanner(
        style = BannerMessage.Critical,
        text = null,
        contentDescription = stringResource(
            R.string.business_cash_flow_load_transactions_error
        )
    )
    // The divider follows the banner and separates it from the next list item.
    Divider()
}
