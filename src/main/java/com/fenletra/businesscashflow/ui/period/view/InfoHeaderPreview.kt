package com.fenletra.businesscashflow.ui.period.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailTransactionsContract

/**
 * Preview for the [PeriodDetailInfoHeader] view type.
 */
@Composable
@PreviewLightDark
private fun InfoHeaderPreview() = PeriodDetailInfoHeader(
    BusinessCashFlowPeriodDetailTransactionsContract.HeaderInfo(
        dateLabel = "1 January - 31 January",
        dateContentDescription = "1 January - 31 January 2023",
        amountFormatted = "-$2,123.45",
        amountContentDescription = "minus $2,123.45",
        periodDetailType = PeriodDetailType.MONEY_IN
    )
)
