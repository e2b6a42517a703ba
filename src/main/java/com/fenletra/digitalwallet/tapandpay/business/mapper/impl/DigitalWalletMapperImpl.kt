/*
 * Converts service responses and `Result` wrappers into business-layer status models. The account
 * listing merges a wallet lookup result with an eligible-accounts result. It switches to a
 * feature-disabled status when either result failed with `FeatureDisabledException`. The
 * change-CVM, provisioning-eligibility and retry responses are each mapped field by field from a
 * single input. The class holds no state, so the methods need no call order.
 */
package com.fenletra.digitalwallet.tapandpay.business.mapper.impl

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.TokenisableAccountData
import com.fenletra.digitalwallet.tapandpay.business.extension.toTokenizationAccount
import com.fenletra.digitalwallet.tapandpay.business.mapper.DigitalWalletMapper
import com.fenletra.digitalwallet.tapandpay.business.model.AccountsAndWalletStatus
import com.fenletra.digitalwallet.tapandpay.business.model.ChangeCvmCard
import com.fenletra.digitalwallet.tapandpay.business.model.ChangeCvmStatus
import com.fenletra.digitalwallet.tapandpay.business.model.ProvisioningEligibilityStatus
import com.fenletra.digitalwallet.tapandpay.business.model.RetryProvisioningStatus
import com.fenletra.digitalwallet.tapandpay.data.repository.exception.FeatureDisabledException
import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.EligibleAccountsResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisioningEligibilityResponse
import javax.inject.Inject

class DigitalWalletMapperImpl @Inject constructor() : DigitalWalletMapper {
    override fun mapToAccountsAndWallet(
        walletResponse: Result<Any>,
        eligibleAccountsResponse: Result<EligibleAccountsResponse>,
        accountDataMap: Map<String, TokenisableAccountData>
    ): AccountsAndWalletStatus {
        return when {
            // The disabled check takes priority: if either result failed with
            // `FeatureDisabledException`, no accounts are mapped, even if the other result
            // succeeded.
            !isFeatureDisabled(listOf(walletResponse, eligibleAccountsResponse)) -> {
                // Wallet and account outcomes are reported separately. For example, a wallet
                // failure with any other exception plus successful accounts gives `hasWallet`
                // false and `isSuccessful` true, with the accounts mapped. An account number
                // missing from the map passes null.
                AccountsAndWalletStatus(
                    isSuccessful = eligibleAccountsResponse.isSuccess,
                    hasWallet = walletResponse.isSuccess,
                    tokenizationAccounts = eligibleAccountsResponse.getOrNull()
                        ?.accounts
                        ?.map { it.toTokenizationAccount(accountDataMap[it.accountNumber]) }
                )
            }
            else -> {
                // The message may come from a failure other than the disabled one, because the
                // first message found in wallet-then-accounts order is used.
                AccountsAndWalletStatus(
                    featureDisabled = true,
                    errorMessage = getErrorMessage(listOf(walletResponse, eligibleAccountsResponse)),
                )
            }
        }
    }

    /**
     * Both lists are filtered the same way: an entry is kept only if it and both of its SIR values
     * are non-null. A null list stays null, while a list made only of partial entries becomes
     * empty.
     */
    override fun mapToChangeCvmStatus(changeCvmResponse: ChangeCvmResponse): ChangeCvmStatus {
        return ChangeCvmStatus(
            successfulCards = changeCvmResponse.successfulCards?.mapNotNull { cardData ->
                val newSir = cardData?.newSir
                val oldSir = cardData?.oldSir
                if (newSir != null && oldSir != null) {
                    ChangeCvmCard(
                        newSir = newSir,
                        oldSir = oldSir
                    )
                } else {
                    null
                }
            },
            unsuccessfulCards = changeCvmResponse.unsuccessfulCards?.mapNotNull { cardData ->
                val newSir = cardData?.newSir
                val oldSir = cardData?.oldSir
                if (newSir != null && oldSir != null) {
                    ChangeCvmCard(
                        newSir = newSir,
                        oldSir = oldSir
                    )
                } else {
                    null
                }
            }
        )
    }

    override fun mapToProvisioningEligibilityStatus(
        provisioningEligibilityResponse: ProvisioningEligibilityResponse,
        defaultData: TokenisableAccountData
    ): ProvisioningEligibilityStatus {
        // A null `isEligible` counts as not eligible, and `card` is null when the response has no
        // account.
        return ProvisioningEligibilityStatus(
            isEligible = provisioningEligibilityResponse.isEligible == true,
            card = provisioningEligibilityResponse.account?.toTokenizationAccount(defaultData),
            provisionTimeoutInMinutes = provisioningEligibilityResponse.provisionTimeoutInMinutes
        )
    }

    /**
     * The list is wrapped as it is, without mapping each item.
     */
    override fun mapToRetryProvisionStatus(retryProvisionCardResponse: List<Any>): RetryProvisioningStatus {
        return RetryProvisioningStatus(retryProvisionCardResponse)
    }

    /**
     * Only failures whose exception is `FeatureDisabledException` count; other failures return
     * false.
     */
    private fun isFeatureDisabled(status: List<Result<Any>>): Boolean {
        return status.any {
            it.isFailure && it.exceptionOrNull() is FeatureDisabledException
        }
    }

    // First non-null failure message, in argument order
    private fun getErrorMessage(status: List<Result<Any>>): String? {
        return status.firstNotNullOfOrNull { it.exceptionOrNull()?.message }
    }
}
