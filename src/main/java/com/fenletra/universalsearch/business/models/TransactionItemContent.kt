/*
 * Models one transaction as shown in search results, joining display text, icon and deeplink with
 * amount, account and category data; several fields are nullable.
 */
package com.fenletra.universalsearch.business.models

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import java.util.Date

/**
 * The amount is a bare Double with no currency, and transactionCategory defaults to null.
 */
data class TransactionItemContent(
  val description: String,
  val icon: String,
  val itemId: String,
  val deeplink: String,
  val date: Date?,
  val amount: Double,
  val accountName: String,
  val category: CategoryDto?,
  val isPending: Boolean,
  val accountIdentifier: String?,
  val productType: String?,
  val transactionCategory: Category? = null,
)
