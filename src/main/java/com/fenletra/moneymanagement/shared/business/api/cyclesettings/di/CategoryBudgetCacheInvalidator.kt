/*
 * Dagger qualifier that a binding and each of its injection points must both carry.
 */
package com.fenletra.moneymanagement.shared.business.api.cyclesettings.di

import javax.inject.Qualifier

@Qualifier
annotation class CategoryBudgetCacheInvalidator
