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
        month = "1 January - 31 January",
        a11yMonth = "1 January - 31 January 2023",
        value = "-$2,123.45",
        subtitle = "minus $2,123.45",
        type = PeriodDetailType.MONEY_IN
    )
)
