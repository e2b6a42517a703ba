/*
 * Holds the PayID registration state and wraps the payment and accounts calls that the
 * registration flow needs. checkEligibility fetches registration details and accounts in parallel,
 * and it caches a PayIdRegistrationData built from those details. filterEligibleAccounts,
 * getPayNamesByAccount, setNewPayId and getRegistrationAccount then read or rebuild that cached
 * value, so they change or return nothing useful until eligibility has stored data.
 * getPayIdAliases also records whether the alias limit was reached.
 */
package com.fenletra.netbank.ui.payidregistration.model

import io.reactivex.Observable
import io.reactivex.Single
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.payments.PaymentManager
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.data.services.payments.dto.PayIdAlias
import com.fenletra.netbank.data.services.payments.dto.PayIdNetcodeSMSRequest
import com.fenletra.netbank.data.services.payments.dto.PayIdRegistrationDetailsResponse
import com.fenletra.netbank.domain.Account

class PayIdRegistrationModel(
    private val paymentManager: PaymentManager,
    private val accountsModel: AccountsModel,
) {

    var registrationData: PayIdRegistrationData? = null
        private set

    var isAliasLimitReached = false

    fun checkEligibility(
        aliasType: AliasType,
    ): Single<Result<List<Account>, ReasonStatus>> {
        // zip waits for both sources. If account loading errors, the whole Single errors instead
        // of returning a failure Result. On success, the details' reason is kept alongside the
        // accounts.
        return Single.zip(
            getPayIdRegistrationDetails(aliasType),
            loadAccounts()
        ) { registrationDetails, accounts ->
            if (!registrationDetails.isSuccessful) {
                Result.failure(registrationDetails.reason)
            } else {
                Result.success(accounts, registrationDetails.reason)
            }
        }
    }

    private fun getPayIdRegistrationDetails(
        aliasType: AliasType,
    ): Single<Result<PayIdRegistrationData, ReasonStatus>> {
        return paymentManager.getPayIdRegistrationDetails(aliasType.type)
            .map { registrationDetails ->
                if (registrationDetails.isSuccessful) {
                    val payIdRegistrationDetails =
                        (registrationDetails.data as PayIdRegistrationDetailsResponse?)
                            ?.payIdRegistrationDetails
                    // If the response has no details, this is null and the cache is cleared, yet
                    // the result still counts as successful. The first alias name becomes the pay
                    // name.
                    val newRegistrationData: PayIdRegistrationData? =
                        payIdRegistrationDetails?.let { details ->
                            PayIdRegistrationData.Builder()
                                .payId(details.aliasId)
                                .formattedPayId(details.formattedAliasId)
                                .payName(details.aliasNames[0])
                                .aliasType(aliasType)
                                .accountId(details.accountId)
                                .eligibleAccountIds(details.eligibleAccountIds)
                                .build()
                        }
                    // Caching happens as a side effect of the map, so it occurs once per
                    // subscription, not when the Single is built.
                    this.registrationData = newRegistrationData
                    registrationDetails.copyWith(
                        newRegistrationData
                    )
                } else {
                    Result.failure(registrationDetails.reason)
                }
            }
    }

    fun filterEligibleAccounts(): Single<List<Account>> {
        return Single.just(
            accountsModel.getAccounts(false).orEmpty().filter { account ->
                return@filter if (account.isVisible) {
                    // Hidden accounts are always excluded. If no registration data is cached,
                    // every account is excluded and the list is empty.
                    registrationData?.eligibleAccountIds?.contains(account.id) ?: false
                } else false
            }
        )
    }

    fun getAccountById(accountId: Int): Account? {
        return accountsModel.getAccountById(accountId, false)
    }

    fun getPayIdAliases(aliasType: Array<String>): Single<List<PayIdAlias>> {
        return paymentManager.getPayIdAliases(aliasType)
            .map { aliasesResult ->
                isAliasLimitReached = aliasesResult.isAliasLimitReached
                aliasesResult.aliases ?: emptyList()
            }
    }

    fun getPayNamesByAccount(accountId: Int): Single<List<String>> {
        return paymentManager.getPayIdAliasNames(accountId)
            .map { response ->
                if (response.aliasNames.isNullOrEmpty().not()) {
                    registrationData = registrationData
                        ?.newBuilder()
                        ?.accountId(accountId)
                        ?.payName(response.aliasNames[0])
                        ?.build()
                    response.aliasNames
                } else {
                    ArrayList()
                }
            }
    }

    fun getRegistrationAccount(): Account? {
        return registrationData?.let { payIdRegistrationData ->
            accountsModel.getAccountById(payIdRegistrationData.accountId, false)
        }
    }

    fun loadAccounts(): Single<List<Account>> {
        // The result is converted to an Observable so that Fail can become an
        // AccountLoadingException error. lastOrError emits the final value, or errors if none
        // arrives.
        return accountsModel.loadAccounts().toObservable()
            .flatMap { accountsResult ->
                when (accountsResult) {
                    is AccountsRequestResult.Success -> Observable.just(accountsResult.accounts)
                    is AccountsRequestResult.Fail -> Observable.error(
                        AccountLoadingException("Failed to load accounts")
                    )
                }
            }.lastOrError()
    }

    fun requestPayIdNetcodeSMS(
        netcodeSMSRequest: PayIdNetcodeSMSRequest,
    ): Single<Result<Void, ReasonStatus>> {
        return paymentManager.requestPayIdNetcodeSMS(netcodeSMSRequest)
    }

    fun setNewPayId(emailId: String) {
        // Does nothing when no data is cached. The email serves as both the raw and the formatted
        // PayID, and the other fields are carried over.
        registrationData?.let { oldRegistrationData ->
            registrationData = PayIdRegistrationData.Builder()
                .payId(emailId)
                .formattedPayId(emailId)
                .accountId(oldRegistrationData.accountId)
                .aliasType(oldRegistrationData.aliasType)
                .payName("${oldRegistrationData.payName}")
                .eligibleAccountIds(oldRegistrationData.eligibleAccountIds)
                .build()
        }
    }

    fun validateAndRegisterAlias(
        aliasId: String,
        aliasType: String,
        aliasName: String,
        accountId: Int,
        netCode: String,
    ): Single<Result<Void, ReasonStatus>> {
        return paymentManager.validateAndRegisterAlias(
            aliasId,
            aliasType,
            aliasName,
            accountId,
            netCode
        )
    }
}
