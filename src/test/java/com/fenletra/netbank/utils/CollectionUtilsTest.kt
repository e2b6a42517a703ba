/*
 * Exercises the CollectionUtils list helpers on small literal lists. For each helper it checks
 * both the case where something is found and the case where nothing is found or the index is out
 * of range. It also checks which helpers change the list they are given.
 */
package com.fenletra.netbank.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CollectionUtilsTest {

    @Test
    fun firstItemByPredicate_transformsTheFirstMatch_andNullWhenNoneOrNoTransform() {
        val list = listOf("a", "bb", "cc")
        assertEquals("BB", CollectionUtils.getFirstItemByPredicate(list, { it.length == 2 }, { it.uppercase() }))
        // No item has length 3, so the result is null whether or not a transform is given.
        assertNull(CollectionUtils.getFirstItemByPredicate(list, { it.length == 3 }))
        // A match with a null transform gives null, not the raw item "bb".
        assertNull(CollectionUtils.getFirstItemByPredicate(list, { it.length == 2 }, null))
    }

    @Test
    fun listItemSafely_givesDefaultOutsideTheIndices() {
        val list = listOf("a", "b")
        assertEquals("b", CollectionUtils.getListItemSafely(list, 1, "z"))
        // Index 2 is one past the end of a two-item list, so the default comes back instead of an
        // exception.
        assertEquals("z", CollectionUtils.getListItemSafely(list, 2, "z"))
        // A null list also falls back to the default.
        assertEquals("z", CollectionUtils.getListItemSafely(null, 0, "z"))
    }

    @Test
    fun firstItemWithIndex_pairsIndexAndValue() {
        val pair = CollectionUtils.getFirstItemByPredicateWithIndex(listOf("a", "b", "c")) { it == "b" }!!
        assertEquals(1, pair.first)
        assertEquals("b", pair.second)
        assertNull(CollectionUtils.getFirstItemByPredicateWithIndex(listOf("a")) { it == "b" })
    }

    @Test
    fun replaceFirstIfExist_replacesOnlyTheFirstMatchInPlace() {
        val list = mutableListOf("a", "b", "b")
        // The return value is the element that was replaced, "b" at index 1; index 2 still holds
        // "b" afterwards.
        assertEquals("b", CollectionUtils.replaceFirstIfExist(list, "x") { it == "b" })
        assertEquals(listOf("a", "x", "b"), list)
        // With no match the call gives null and leaves the list as it was.
        assertNull(CollectionUtils.replaceFirstIfExist(list, "y") { it == "q" })
        assertEquals(listOf("a", "x", "b"), list)
    }

    @Test
    fun splitListByPredicate_keepsBothKeysEvenWhenOneSideIsEmpty() {
        val split = CollectionUtils.splitListByPredicate(listOf(1, 2, 3)) { it > 0 }
        assertEquals(listOf(1, 2, 3), split[true])
        // Every element is positive, yet the false key is still present and maps to an empty list
        // rather than being missing.
        assertEquals(emptyList<Int>(), split[false])
    }
}
