package com.fenletra.universalsearch.ui.view.uplift

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.universalsearch.ui.R

// Label shown for the "money in" transaction filter option.
internal val moneyInFilterLabel: @Composable () -> Unit = {
    TextBody(
        text = stringResource(R.string.filter_transaction_money_in)
    )
}

// Label shown for the "money out" transaction filter option.
internal val moneyOutFilterLabel: @Composable () -> Unit = {
    TextBody(
        text = stringResource(R.string.filter_transaction_money_out)
    )
}
