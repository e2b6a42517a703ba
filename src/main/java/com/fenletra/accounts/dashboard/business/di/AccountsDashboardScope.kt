package com.fenletra.accounts.dashboard.business.di

import dagger.hilt.migration.AliasOf
import javax.inject.Scope
import javax.inject.Singleton

/**
 * Scope of the accounts dashboard bindings: an alias of the singleton scope, so one instance of a binding so
 * marked lives in the application's component.
 */
@Scope
@AliasOf(Singleton::class)
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountsDashboardScope
