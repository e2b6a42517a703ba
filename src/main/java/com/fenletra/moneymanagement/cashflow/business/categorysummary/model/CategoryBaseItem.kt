/*
 * Sealed root type, so `when` over its subclasses can be exhaustive.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary.model

sealed class CategoryBaseItem
