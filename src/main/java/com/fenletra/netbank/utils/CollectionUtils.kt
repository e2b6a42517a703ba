/*
 * List helpers that accept a null list, treat it as empty and return a default or null instead of
 * throwing. @JvmStatic lets Java callers use them as static methods.
 */
package com.fenletra.netbank.utils

import androidx.core.util.Pair

object CollectionUtils {

    @JvmStatic
    @JvmOverloads
    fun <T> getFirstItemByPredicate(
        list: List<T>?,
        predicate: (T) -> Boolean,
        transform: ((T) -> T)? = { it }
    ): T? =
        list.orEmpty().firstOrNull(predicate).let {
            if (it != null && transform != null) {
                return transform(it)
            } else {
                return null
            }
        }

    @JvmStatic
    @JvmOverloads
    fun <T> getListItemSafely(list: List<T>?, index: Int, defaultValue: T? = null): T? =
        when {
            list == null -> defaultValue
            // Covers both negative indices and indices at or past the size; for example, index 3
            // on a three-item list returns defaultValue. A null element stored at a valid index
            // returns null, not the default.
            index !in list.indices -> defaultValue
            else -> list[index]
        }

    @JvmStatic
    fun <T> filterListItem(
        list: List<T>?,
        predicate: (T) -> Boolean
    ): MutableList<T> =
        obtainListSafely(list).filterTo(ArrayList(), predicate)

    @JvmStatic
    fun<T> filterListItemWithTransformer(
        list: List<T>?,
        predicate: (T) -> Boolean,
        transform: (T) -> T
    ): List<T> =
        filterListItem(list, predicate).map(transform)

    @JvmStatic
    fun <T> getFirstItemByPredicateWithIndex(
        list: List<T>?,
        predicate: (T) -> Boolean
    ): Pair<Int, T>? =
        obtainListSafely(list).withIndex().firstOrNull {
            predicate(it.value)
        }?.let {
            Pair.create(it.index, it.value)
        }

    @JvmStatic
    fun <T> isBlank(list: List<T>?): Boolean = list.isNullOrEmpty()

    @JvmStatic
    fun <T> isNotBlank(list: List<T>?): Boolean = !isBlank(list)

    @JvmStatic
    fun <T> isNullOrEmpty(list: List<T>?): Boolean = list.isNullOrEmpty()

    @JvmStatic
    fun <T, R> mapListBy(list: List<T>?, converter: (T) -> R): List<R> =
        obtainListSafely(list).map(converter)

    @JvmStatic
    fun <T> obtainListSafely(list: List<T>?): List<T> = list ?: emptyList()

    @JvmStatic
    fun <T> replaceFirstIfExist(
        list: MutableList<T>,
        replaceItem: T,
        predicate: (T) -> Boolean
    ): T? {
        // Only the first match is replaced, and it keeps its position: replacing 2 with 9 in
        // [1,2,3] gives [1,9,3] and returns 2. The method returns at once, so the loop never
        // continues over the changed list.
        for (index in list.indices) {
            if (predicate(list[index])) {
                val removedItem = list.removeAt(index)
                list.add(index, replaceItem)
                return removedItem
            }
        }
        return null
    }

    @JvmStatic
    fun <T> splitListByPredicate(
        list: List<T>?,
        predicate: (T) -> Boolean
    ): Map<Boolean, List<T>> {
        val trueList = ArrayList<T>()
        val falseList = ArrayList<T>()
        obtainListSafely(list).forEach {
            if (predicate(it)) trueList.add(it) else falseList.add(it)
        }
        // Both keys are always present, even when a list is empty, and each list keeps the input
        // order.
        return mapOf(true to trueList, false to falseList)
    }
}
