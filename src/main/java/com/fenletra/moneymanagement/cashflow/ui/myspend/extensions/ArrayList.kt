/*
 * Extension that appends a non-null item, returning false for null.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.extensions

import java.util.ArrayList

internal fun <E : Any> ArrayList<E>.addIfNotNull(item: E?): Boolean =
    item?.let {
        this.add(it)
        true
    } ?: false
