package com.fenletra.netbank.ui.commsec.closedaccountstatements.view.composable.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount

internal class ClosedAccountsStatementsContentProvider :
    PreviewParameterProvider<List<InvestmentAccount>> {

        companion object {
            /**
             * Shared by both sample accounts so they differ only in number, id and ownership
             * fields.
             */
            private const val productId = "FMS-B1"
        }

        /**
         * A single sequence element gives one preview rendering, with a two-account list covering
         * individual and joint ownership.
         */
        override val values: Sequence<List<InvestmentAccount>> = sequenceOf(
        listOf(
            InvestmentAccount(
                productId = productId,
                productDescription = "Everyday Investing",
                accountNumber = "80061001005",
                accountId = "32GHFGSFGF23123213LOUFS",
                customerNumber = "80061001005",
                accountTypeDescription = "Individual",
                isChessDesignated = false,
                isEvoluteAccount = false,
                isResearchOnly = false,
                investmentAccountType = "IndividualOwner",
                accountName = ""
            ),
            InvestmentAccount(
                productId = productId,
                productDescription = "Everyday Investing (Joint)",
                accountNumber = "80061001007",
                accountId = "32GHFGSFGF23123213LOUFT",
                customerNumber = "80061001007",
                accountTypeDescription = "Joint",
                isChessDesignated = false,
                isEvoluteAccount = false,
                isResearchOnly = false,
                investmentAccountType = "JointOwner",
                accountName = ""
            )
        )
    )
}
