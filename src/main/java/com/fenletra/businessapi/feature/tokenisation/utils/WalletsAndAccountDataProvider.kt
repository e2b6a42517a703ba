/*
 * Declares how tokenisation code gets accounts and wallet data. It exposes an RxJava stream and
 * lookups of tokenisable account data, either as a map or for one account.
 */
package com.fenletra.businessapi.feature.tokenisation.utils

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.TokenisableAccountData
import com.fenletra.netbank.feature.tokenisation.dto.AccountsAndWalletDto
import io.reactivex.Flowable

interface WalletsAndAccountDataProvider {

    fun getAccountsAndWallet(): Flowable<AccountsAndWalletDto>

    suspend fun getAccountDataMap(tokensationResponseData: Map<String, TokenisableAccountData>): Map<String, TokenisableAccountData>

    /**
     * The account number may be null, and the result may be null.
     */
    suspend fun getAccountData(accountNumber: String?, tokenisationResponseData: TokenisableAccountData): TokenisableAccountData?
}
