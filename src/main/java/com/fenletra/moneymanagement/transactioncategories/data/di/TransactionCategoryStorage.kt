/*
 * Qualifier that separates the category DataStore from other DataStore<Preferences> bindings.
 */
package com.fenletra.moneymanagement.transactioncategories.data.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TransactionCategoryStorage
