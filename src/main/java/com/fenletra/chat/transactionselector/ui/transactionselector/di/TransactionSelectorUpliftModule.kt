/*
 * Binds the TransactionSelectorNav contract to TransactionSelectorNavImpl as a singleton. Code
 * that injects the interface receives the implementation that builds the host-activity launch
 * intent.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.di

import com.fenletra.chat.transactionselector.ui.transactionselector.nav.TransactionSelectorNav
import com.fenletra.chat.transactionselector.ui.transactionselector.nav.TransactionSelectorNavImpl

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class TransactionSelectorUpliftModule {

    @Binds
    @Singleton
    abstract fun providesTransSelectorNav(
        transactionSelectorNavImpl: TransactionSelectorNavImpl
    ): TransactionSelectorNav
}
