/*
 * Checks the items the category summary mapper builds when there are no categories to show, for
 * the investing and spend types. Investing leaves out the header and ends with the hub link; spend
 * keeps the header and has no hub link. The switch and manager dependencies are proxies built by
 * fake, which answer false for primitive boolean methods and null for everything else.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary.mapper

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryEmptyItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryHeaderItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryInvestmentGoToHubItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.data.model.CategoryListResponse
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.time.LocalDate

class CategorySummaryMapperTest {

    /**
     * A proxy cannot return null for a primitive boolean result without a NullPointerException, so
     * those methods get false and every other method gets null.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, m, _ -> if (m.returnType == Boolean::class.javaPrimitiveType) false else null } as T

    private val mapper = CategorySummaryMapper(fake<TransactionCategoriesSwitch>(), fake<TransactionCategoriesManager>())

    @Test
    fun `investing with nothing invested hides the header but keeps the empty prompt and the hub link last`() {
        val items = runBlocking {
            // The empty list stands for nothing invested; the date string is expected back in the
            // empty item as a LocalDate.
            mapper.mapToCategoryListItem(CategoryListResponse(emptyList()), "2024-03-01", CategoryType.INVESTING)
        }
        assertEquals(2, items.size)
        val empty = items[0] as CategoryEmptyItem
        assertEquals(CategoryType.INVESTING, empty.categoryType)
        assertEquals(LocalDate.of(2024, 3, 1), empty.date)
        // The hub link is compared with equals against the CategoryInvestmentGoToHubItem object
        // and must be the last item.
        assertEquals(CategoryInvestmentGoToHubItem, items[1])
    }

    @Test
    fun `spend with no category list still shows its header before the empty prompt and no hub link`() {
        val items = runBlocking {
            // A null category list is expected to give the same empty prompt as an empty one.
            mapper.mapToCategoryListItem(CategoryListResponse(null), "2024-03-01", CategoryType.SPEND)
        }
        assertEquals(2, items.size)
        val header = items[0] as CategoryHeaderItem
        assertEquals(CategoryType.SPEND, header.categoryType)
        // The header keeps the date as the string it was given, while the empty item gets a
        // LocalDate.
        assertEquals("2024-03-01", header.date)
        assertTrue(items[1] is CategoryEmptyItem)
    }
}
