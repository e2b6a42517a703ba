/*
 * Holds the type, link text and link URL for one action row of the hint detail list.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.model

data class TransactionHintDetailCtaSsdItem(
    val type: String,
    val linkText: String,
    val linkUrl: String,
) : TransactionHintDetailBaseItem()
