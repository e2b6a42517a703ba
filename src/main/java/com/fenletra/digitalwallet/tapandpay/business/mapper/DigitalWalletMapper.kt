/*
 * Declares conversions from wallet service responses and result wrappers into the business status
 * models used by the tap-and-pay layer.
 */
package com.fenletra.digitalwallet.tapandpay.business.mapper

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.TokenisableAccountData
import com.fenletra.digitalwallet.tapandpay.business.model.AccountsAndWalletStatus
import com.fenletra.digitalwallet.tapandpay.business.model.ChangeCvmStatus
import com.fenletra.digitalwallet.tapandpay.business.model.ProvisioningEligibilityStatus
import com.fenletra.digitalwallet.tapandpay.business.model.RetryProvisioningStatus
import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.EligibleAccountsResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisioningEligibilityResponse

interface DigitalWalletMapper {
    /**
     * Takes both responses as Result so failures reach the mapper; the wallet result is typed Any,
     * and the account map has the same type as the accountData extension's output.
     */
    fun mapToAccountsAndWallet(
        walletResponse: Result<Any>,
        eligibleAccountsResponse: Result<EligibleAccountsResponse>,
        accountDataMap: Map<String, TokenisableAccountData>
    ): AccountsAndWalletStatus
    /**
     * defaultData is non-null, unlike the nullable account data accepted elsewhere.
     */
    fun mapToProvisioningEligibilityStatus(
        provisioningEligibilityResponse: ProvisioningEligibilityResponse,
        defaultData: TokenisableAccountData
    ): ProvisioningEligibilityStatus
    fun mapToRetryProvisionStatus(retryProvisionCardResponse: List<Any>): RetryProvisioningStatus
    fun mapToChangeCvmStatus(changeCvmResponse: ChangeCvmResponse): ChangeCvmStatus
}
