package com.fenletra.buynowpaylater.business.accountdetails.di

import javax.inject.Qualifier

/**
 * Distinguishes the purchase-ordering comparator from other comparators of the same type.
 */
@Qualifier
@MustBeDocumented
/**
 * Qualifier used to provide a purchase sorter
 */
annotation class PurchasesSorter
