/*
 * Classifies categories as income or transfer by case-insensitive name comparison; the Category
 * overloads delegate to the String ones.
 */
@file:JvmName("CategoryKt")

package com.fenletra.netbank.feature.category

fun Category.isIncomeCategory(): Boolean =
    categoryName.isIncomeCategory()

fun Category.isTransferCategory(): Boolean =
    categoryName.isTransferCategory()

/**
 * Both INCOME and RENTAL_INCOME count as income.
 */
fun String.isIncomeCategory(): Boolean =
    this.equals(Category.INCOME.categoryName, true) || this.equals(
        Category.RENTAL_INCOME.categoryName,
        true
    )

fun String.isTransferCategory(): Boolean =
    this.equals(Category.MONEYTRANSFERS.categoryName, true)
