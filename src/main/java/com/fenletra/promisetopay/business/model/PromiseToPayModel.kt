package com.fenletra.promisetopay.business.model

import io.reactivex.Flowable
import io.reactivex.Single
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.digitalplatform.services.promisetopay.PromiseToPayContent
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CollectionsOptions
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.transfers.TransferSchedule
import com.fenletra.netbank.business.transfers.TransferManager
import com.fenletra.netbank.business.transfers.payAccountExt
import com.fenletra.netbank.business.transfers.validatePayAccountExt
import com.fenletra.netbank.domain.Account
import javax.inject.Inject

/**
 * Model/controller for Promise to Pay.
 *
 * @property accountsModel the accounts model.
 * @property transferManager the transfer manager used to perform and validate account payments.
 * @property contentService the content service used for retrieving Promise to Pay content.
 */
class PromiseToPayModel @Inject constructor(private val accountsModel: AccountsModel,
                                 private val transferManager: TransferManager,
                                 private val contentService: ContentService) {
    /**
     * Lazy so transactional accounts are read only after a first access, normally after loading
     * succeeded.
     */
    private val fromAccounts by lazy { accountsModel.getTransactionalAccounts()!! }

    /**
     * Built once and cached, so both content requests run on first subscription only and later
     * subscribers replay that result.
     */
    val content by lazy {
        Single.zip(
            contentService.getCollectionsOptionsContent(CmsRequest(AEM_PATH_COLLECTIONS_V2)),
            contentService.getPromiseToPayContent(CmsRequest(AEM_PATH_PROMISE_TO_PAY_V3))
        ) { collectionsOptions, promiseToPayContent ->

            if (collectionsOptions.contentDocument.content.isNotEmpty()
                && promiseToPayContent.contentDocument.content.isNotEmpty()
            ) {
                // Only the first entry of each document is used, and only when both lists are
                // non-empty.
                collectionsOptions.contentDocument.content[0] to promiseToPayContent.contentDocument.content[0]
            } else {
                // An empty list in either document yields a pair of nulls, same as a request
                // error, so callers must handle nulls.
                Pair<CollectionsOptions?, PromiseToPayContent?>(null, null)
            }
        }
            .onErrorReturnItem(Pair(null, null))
            .cache()
    }

    /**
     * Volatile so a flag set on a background thread after loading is seen by later callers on
     * other threads.
     */
    @Volatile
    private var areAccountsLoaded = false

    /**
     * Gets a list of all accounts for the customer.
     *
     * @return a list of [Account].
     */
    fun getAllAccounts(): List<Account> = accountsModel.getAccounts(true)!!

    /**
     * Gets all transactional accounts for the customer asynchronously
     *
     * @return a [Single] with a list of [Account]
     */
    fun getTransactionalAccounts(): Single<List<Account>> = Single
        .defer {
            // Deferred so the flag is checked at subscription time, not when the Single is
            // created.
            when {
                areAccountsLoaded -> Single.just(fromAccounts)
                else -> {
                    // A Fail emits nothing, so first(listOf()) returns an empty list and the flag
                    // stays false, letting the next call retry.
                    accountsModel.loadAccounts().toFlowable().flatMap {
                        when (it) {
                            is AccountsRequestResult.Success -> {
                                // Set before reading fromAccounts so later calls skip reloading;
                                // first() also stops after the first success.
                                areAccountsLoaded = true
                                Flowable.just(fromAccounts)
                            }
                            is AccountsRequestResult.Fail -> Flowable.empty()
                        }
                    }.first(listOf())
                }
            }
        }

    /**
     * Calls transfer manager to perform an account payment.
     */
    fun payAccount(accountFrom: Account,
                   accountTo: Account,
                   amount: String,
                   description: String,
                   schedule: TransferSchedule,
                   addContact: Boolean) = transferManager.payAccountExt(accountFrom, accountTo, amount, description, schedule, addContact)

    /**
     * Calls transfer manager to validate account pay transfer
     */
    fun validatePayAccount(fromAccount: Account,
                           toAccount: Account,
                           amount: String,
                           description: String,
                           schedule: TransferSchedule,
                           ignoreWarning: Boolean) = transferManager.validatePayAccountExt(fromAccount, toAccount, amount, description, schedule, ignoreWarning)
}

/**
 * Content paths passed to CmsRequest; changing the version segment changes which content document
 * is fetched.
 */
private const val AEM_PATH_COLLECTIONS_V2 = "fenletra-app/collections/android/v2-0/content.js"
private const val AEM_PATH_PROMISE_TO_PAY_V3 = "fenletra-app/collections/promise-to-pay/v3-0/content.js"
