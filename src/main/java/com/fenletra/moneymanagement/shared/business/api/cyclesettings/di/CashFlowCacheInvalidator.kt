/*
 * Dagger qualifier that tells apart bindings which share the same type.
 */
package com.fenletra.moneymanagement.shared.business.api.cyclesettings.di

import javax.inject.Qualifier

@Qualifier
annotation class CashFlowCacheInvalidator
