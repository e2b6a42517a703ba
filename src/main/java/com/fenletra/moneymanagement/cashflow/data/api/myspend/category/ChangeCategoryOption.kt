/*
 * Two options, carried by ChangeCategoryRequest as its option field.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.category

enum class ChangeCategoryOption {
    CurrentOnly,
    All
}
