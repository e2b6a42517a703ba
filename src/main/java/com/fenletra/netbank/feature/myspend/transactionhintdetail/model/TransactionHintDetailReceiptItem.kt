/*
 * Holds one receipt row of the hint detail list, pairing a hint detail with two optional
 * categories from different packages. The second category type is imported as TransactionCategory
 * so the two same-named types can both be used.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.model

import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category as TransactionCategory
import com.fenletra.netbank.feature.category.Category
import com.fenletra.transactions.details.data.api.model.HintDetail

data class TransactionHintDetailReceiptItem(
    val category: Category?,
    val transactionCategory: TransactionCategory?,
    val hinDetail: HintDetail,
) : TransactionHintDetailBaseItem()
