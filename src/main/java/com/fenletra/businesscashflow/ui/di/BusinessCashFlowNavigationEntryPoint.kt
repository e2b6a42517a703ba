package com.fenletra.businesscashflow.ui.di

import android.content.Context

import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowOutbound
import com.fenletra.netbank.navigation.BusinessProfileNav
import com.fenletra.netbank.navigation.TransactionReceiptNav
import dagger.hilt.EntryPoints

/**
 * A Hilt entry point for the business cash flow module to access cross-module navigation
 * dependencies.
 *
 * This entry point provides access to navigation components that exist in other modules,
 * allowing the business cash flow module to navigate to other modules without hard dependencies.
 *
 * @property entryPoint Hilt entry point retrieved from the application context
 */
class BusinessCashFlowNavigationEntryPoint(appContext: Context) {

  /**
   * Resolved once at construction, so the application's Hilt graph must already exist before this
   * class is created.
   */
  private val entryPoint: TransactionReceiptNavDependency = EntryPoints.get(
    appContext,
    TransactionReceiptNavDependency::class.java
  )

  /**
   * Hilt entry point interface defining the cross-module navigation dependencies
   * this module requires from other modules.
   */
  interface TransactionReceiptNavDependency {
    // These methods are the contract with the singleton graph; every type listed must be bound
    // somewhere in it, or the lookup fails when this is built.
    fun provideTransactionReceiptNav(): TransactionReceiptNav
    // Reached through the entry point rather than injection so callers without Hilt injection can
    // still navigate out.
    fun provideOutboundNav(): BusinessCashFlowOutbound
    fun provideBusinessProfileNav(): BusinessProfileNav
  }

  /**
   * Provides access to the transaction receipt navigation component.
   *
   * @return [TransactionReceiptNav] for navigating to transaction receipt features
   */
  val transactionReceiptNav: TransactionReceiptNav
    get() = entryPoint.provideTransactionReceiptNav()

  /**
   * Provides access to the business profile navigation component.
   *
   * @return [BusinessProfileNav] for navigating to business settings and workflows
   */
  val businessProfileNav: BusinessProfileNav
    get() = entryPoint.provideBusinessProfileNav()

  /**
   * Provides access to the business cash flow outbound navigation component.
   *
   * @return [BusinessCashFlowOutbound] the business cash flow outbound navigation
   */
  val outboundNav: BusinessCashFlowOutbound
    get() = entryPoint.provideOutboundNav()
}
