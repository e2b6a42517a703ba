/*
 * Supplies sample closed investment accounts to Compose previews of the closed-accounts statements
 * screen. The sequence has a single element: a list of two accounts, one individual and one joint.
 * Both share a product id, have buying and selling disabled, and leave the name and holder
 * identification empty.
 */
package com.fenletra.netbank.ui.commsec.closedaccountstatements.view.composable.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount

internal class ClosedAccountsStatementsContentProvider :
    PreviewParameterProvider<List<InvestmentAccount>> {

        companion object {
            private const val productId = "FMS-B1"
        }

        /**
         * With only one element, each preview that uses this provider renders once and shows both
         * accounts together.
         */
        override val values: Sequence<List<InvestmentAccount>> = sequenceOf(
        listOf(
            InvestmentAccount(
                productId = productId,
                accountNumber = "80061001005",
                accountNumberHash = "32GHFGSFGF23123213LOUFS",
                accountDisplayedNumber = "80061001005",
                accountType = "Individual",
                canBuy = false,
                canSell = false,
                isStaffAccount = false,
                clientRelationship = "IndividualOwner",
                accountName = "",
                holderIdentificationNumber = ""
            ),
            InvestmentAccount(
                productId = productId,
                accountNumber = "80061001007",
                accountNumberHash = "32GHFGSFGF23123213LOUFT",
                accountDisplayedNumber = "80061001007",
                accountType = "Joint",
                canBuy = false,
                canSell = false,
                isStaffAccount = false,
                clientRelationship = "JointOwner",
                accountName = "",
                holderIdentificationNumber = ""
            )
        )
    )
}
