/*
 * Supplies Compose previews with one filled Success state for the manage account screen through
 * PreviewParameterProvider, so previews that take this provider get a ready view state without
 * loading data.
 */
package com.fenletra.netbank.ui.commsec.manageaccounts.view.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.commsec.view.contract.CommSecManageAccountContract

class InvestingManageAccountParameterProvider : PreviewParameterProvider<CommSecManageAccountContract.CommSecManageAccountViewState.Success> {
    /**
     * The sequence holds one element, so each preview using this provider renders once. It is a
     * PocketEtf account with the buy, sell and manage flags all false, a null open date and
     * settlement name, and a settlement BSB and number present, with
     * settlementAccountInfoAvailable set to true.
     */
    override val values: Sequence<CommSecManageAccountContract.CommSecManageAccountViewState.Success> =
        sequenceOf(
            CommSecManageAccountContract.CommSecManageAccountViewState.Success(
                investmentAccountDetails = InvestmentAccountDetails(
                    accountNumber = "1234 5678",
                    accountOpenDate = null,
                    productType = InvestmentProductType.PocketEtf,
                    settlementAccountName = null,
                    settlementAccountNumber = "12367597",
                    settlementAccountBsb = "075-167",
                    isStaffAccount = false,
                    eligibleToBuy = false,
                    eligibleToSell = false,
                    noEligibleAccountErrorCode = null,
                    canManage = false,
                    holderIdentificationNumber = "",
                ),
                settlementAccountHash = "07e83e81dca0f8a45d36399263143f9571d5d9c5",
                settlementAccountInfoAvailable = true,
            )
        )
}
