package com.fenletra.buynowpaylater.business.accountdetails.di

import javax.inject.Qualifier

/**
 * Distinguishes the repayment-ordering comparator from other comparators of the same type.
 */
@Qualifier
@MustBeDocumented
/**
 * Qualifier used to provide a repayment items sorter
 */
annotation class RepaymentSorter
