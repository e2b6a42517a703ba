/*
 * Builds the ordered item list for an account's purchases: it fetches a page of purchases from the
 * repository, resolves their categories, maps them to items, appends one trailing state item, adds
 * date header items and sorts the whole list with the injected sorter. getPurchases serves the
 * first page. loadMorePurchases serves later pages, using the token carried by a
 * LoadMorePurchasesItem. Any failure other than coroutine cancellation is logged and becomes a
 * single EmptyPurchaseErrorStateItem.
 */
package com.fenletra.buynowpaylater.business.purchases

import com.fenletra.buynowpaylater.business.accountdetails.di.PurchasesSorter
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.EmptyPurchaseErrorStateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.EmptyPurchaseStateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.LoadMorePurchasesItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.NoMorePurchasesItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.PurchaseLoadErrorItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.PurchasesItem
import com.fenletra.buynowpaylater.purchasetab.data.api.model.purchases.PurchaseDto
import com.fenletra.buynowpaylater.purchasetab.data.api.model.purchases.PurchasesResponse
import com.fenletra.buynowpaylater.purchasetab.data.api.repository.PurchaseRepository
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import timber.log.Timber

internal class PurchasesModelImpl @Inject constructor(
    val purchaseRepository: PurchaseRepository,
    val purchasesMapper: PurchasesMapper,
    @PurchasesSorter val purchasesSorter: PurchaseItemsSorter,
    val transactionCategoriesManager: TransactionCategoriesManager
) : PurchasesModel {
    /**
     * A response is used only when the call succeeded and its data is non-null. A failed call or
     * missing data yields only the error item. If data holds some other type, the cast throws and
     * the catch below returns that same error item.
     */
    override suspend fun getPurchases(accountNumberHash: String): List<BaseAccountDetailsModel> = try {
        val result = purchaseRepository.getPurchases(accountNumberHash)
        val response = result.data as PurchasesResponse?
        if (result.isSuccessful && response != null) {
            val purchaseCategories = fetchPurchaseCategories(response.purchases)
            val mappedPurchases = purchasesMapper.mapToPurchases(response, purchaseCategories).toMutableList()
            // An empty first page gets the empty-state item in place of a paging item, so no
            // load-more control follows it.
            if (mappedPurchases.isEmpty()) {
                mappedPurchases.add(EmptyPurchaseStateItem)
            } else {
                mappedPurchases.add(createLoadPageStateItem(response.pageToken))
            }
            addDateHeadersItems(mappedPurchases)
        } else {
            listOf(EmptyPurchaseErrorStateItem)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.tag(LOG_TAG).w(e)
        listOf(EmptyPurchaseErrorStateItem)
    }

    /**
     * Unlike the first page, a failed call that still carries a response keeps its mapped
     * purchases and ends with PurchaseLoadErrorItem. An empty successful page still gets a paging
     * item rather than the empty-state item.
     */
    override suspend fun loadMorePurchases(
        accountNumberHash: String,
        pageToken: String
    ): List<BaseAccountDetailsModel> = try {
        val result = purchaseRepository.loadMorePurchases(accountNumberHash, pageToken)
        val response = result.data as PurchasesResponse?
        val purchaseCategories = fetchPurchaseCategories(response?.purchases)
        val mappedPurchases = if (result.isSuccessful) {
            purchasesMapper.mapToPurchases(response, purchaseCategories).toMutableList().apply {
                add(createLoadPageStateItem(response?.pageToken))
            }
        } else {
            if (response != null) {
                purchasesMapper.mapToPurchases(response, purchaseCategories).toMutableList().apply {
                    add(PurchaseLoadErrorItem)
                }
            } else {
                listOf(EmptyPurchaseErrorStateItem)
            }
        }
        addDateHeadersItems(mappedPurchases)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.tag(LOG_TAG).w(e)
        listOf(EmptyPurchaseErrorStateItem)
    }

    /**
     * The HashSet collapses date items that compare equal, and distinct removes any that are
     * already in the list. So three purchases on two dates plus a trailing item give six items
     * before sorting.
     */
    private fun addDateHeadersItems(purchases: List<BaseAccountDetailsModel>): List<BaseAccountDetailsModel> {
        val dates = hashSetOf<BaseAccountDetailsModel>()
        purchases.forEach {
            if (it is PurchasesItem) {
                dates.add(purchasesMapper.mapToPurchaseDateItem(it.date, it.dateDescription))
            }
        }
        return (purchases + dates).distinct().sortedWith(purchasesSorter)
    }

    /**
     * A null token marks the last page. A non-null token is kept so it can be passed to the next
     * loadMorePurchases call.
     */
    private fun createLoadPageStateItem(pageToken: String?) =
        if (pageToken == null) NoMorePurchasesItem else LoadMorePurchasesItem(pageToken)

    /** If purchaseRawItems is null map will be empty **/
    private suspend fun fetchPurchaseCategories(purchaseRawItems: List<PurchaseDto>?): Map<String, Category> =
        purchaseRawItems?.let { items ->
            transactionCategoriesManager.getTransactionCategoriesByNameIdentifier(items.mapNotNull { it.category })
        } ?: emptyMap()

    private companion object {
        // canonicalName can be null for some classes, so the fixed string keeps the log tag
        // non-null.
        val LOG_TAG: String = PurchasesModelImpl::class.java.canonicalName ?: "PurchasesModelImpl"
    }
}
