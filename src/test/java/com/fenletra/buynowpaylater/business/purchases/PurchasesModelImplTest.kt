/*
 * Tests the items PurchasesModelImpl adds around the mapped purchases, for both the first load and
 * loading more. The mapper fake returns no purchases, so every expected list holds only the state
 * items the model adds itself. The repository fake answers both loads with one fixed result, and
 * the categories fake returns empty maps. PurchaseItemsSorter is the real one.
 */
package com.fenletra.buynowpaylater.business.purchases

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.EmptyPurchaseErrorStateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.EmptyPurchaseStateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.LoadMorePurchasesItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.PurchaseLoadErrorItem
import com.fenletra.buynowpaylater.purchasetab.data.api.model.details.PurchaseDetailsResponse
import com.fenletra.buynowpaylater.purchasetab.data.api.model.purchases.PurchasesResponse
import com.fenletra.buynowpaylater.purchasetab.data.api.repository.PurchaseRepository
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PurchasesModelImplTest {

    /**
     * getPurchases and loadMorePurchases return the same fixed result. getPurchaseDetails throws,
     * so any call to it fails the test.
     */
    private class FakeRepository(val result: Result<PurchasesResponse, ReasonStatus>) : PurchaseRepository {
        override suspend fun getPurchases(accountNumberHash: String) = result
        override suspend fun loadMorePurchases(accountNumberHash: String, pageToken: String) = result
        override suspend fun getPurchaseDetails(accountNumberHash: String, transactionId: String):
            Result<PurchaseDetailsResponse, ReasonStatus> = throw UnsupportedOperationException()
    }

    /**
     * Always returns an empty list. mapToPurchaseDateItem throws, so the model must not request a
     * date item when there are no purchases.
     */
    private object NoPurchasesMapper : PurchasesMapper {
        override fun mapToPurchases(response: PurchasesResponse?, purchaseCategoriesMap: Map<String, Category>?) =
            emptyList<BaseAccountDetailsModel>()
        override fun mapToPurchaseDateItem(localDateTime: LocalDateTime, dateDescription: String) =
            throw UnsupportedOperationException()
    }

    /**
     * Every lookup that returns a list or map gives an empty one; getTransactionCategoryByName
     * throws if called.
     */
    private object NoCategories : TransactionCategoriesManager {
        override suspend fun getAllTransactionCategories() = emptyList<Category>()
        override suspend fun getAllTransactionCategoriesByNameIdentifier() = emptyMap<String, Category>()
        override suspend fun getTransactionCategoryByName(categoryName: String): Category = throw UnsupportedOperationException()
        override suspend fun getTransactionCategoryByNameIdentifier(categoryName: String): Category? = null
        override suspend fun getTransactionCategoriesByNameIdentifier(categoryNames: List<String>) = emptyMap<String, Category>()
    }

    private fun model(result: Result<PurchasesResponse, ReasonStatus>) =
        PurchasesModelImpl(FakeRepository(result), NoPurchasesMapper, PurchaseItemsSorter(), NoCategories)

    @Test
    fun `an account with no purchases shows only the empty state`() = runBlocking {
        // The first load succeeds with no purchases but with a "next" token. The result is only
        // the empty-state item, with no load-more item despite the token.
        val result = Result.success(PurchasesResponse(emptyList(), "next"), ReasonStatus.empty())
        assertEquals(listOf(EmptyPurchaseStateItem), model(result).getPurchases("hash"))
    }

    @Test
    fun `a failed first load shows the error state`() = runBlocking {
        // A failure with no response on the first load shows only the error-state item.
        val result = Result.failure<PurchasesResponse, ReasonStatus>(ReasonStatus.empty())
        assertEquals(listOf(EmptyPurchaseErrorStateItem), model(result).getPurchases("hash"))
    }

    @Test
    fun `a loaded page ends with a load-more item carrying the next token`() = runBlocking {
        // The load-more item carries the response's token "page-3", not the requested "page-2",
        // after the empty mapped list.
        val result = Result.success(PurchasesResponse(emptyList(), "page-3"), ReasonStatus.empty())
        assertEquals(listOf(LoadMorePurchasesItem("page-3")), model(result).loadMorePurchases("hash", "page-2"))
    }

    @Test
    fun `a failed page with a response ends with the page error item`() = runBlocking {
        // A failed page that still carries a response gives only PurchaseLoadErrorItem, with no
        // load-more item.
        val result = Result.failure(PurchasesResponse(emptyList(), null), ReasonStatus.empty())
        assertEquals(listOf(PurchaseLoadErrorItem), model(result).loadMorePurchases("hash", "page-2"))
    }
}
