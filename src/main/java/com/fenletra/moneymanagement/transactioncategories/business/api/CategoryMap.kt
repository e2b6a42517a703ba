package com.fenletra.moneymanagement.transactioncategories.business.api

import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.business.uncategorised

/**
 * The category stored under [name], else the map's uncategorised entry, else the local
 * uncategorised constant relabelled with [name] (the same fallback TransactionCategoriesManagerImpl uses).
 */
fun Map<String, Category>.getOrUncategorised(name: String): Category =
    this[name] ?: this[CategoryIdentifier.Uncategorised.id] ?: uncategorised.copy(nameIdentifier = name, displayName = name)
