package com.fenletra.accounts.dashboard.business.di

import javax.inject.Scope

/**
 * Scope of the accounts dashboard bindings: one instance of a binding so marked per scoped component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountsDashboardScope
