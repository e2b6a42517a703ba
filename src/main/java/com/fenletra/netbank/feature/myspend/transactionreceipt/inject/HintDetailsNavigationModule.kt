/*
 * Hilt binding that makes HintDetailsNavImpl the HintDetailsNavigation for the singleton graph;
 * Dagger must be able to construct HintDetailsNavImpl for this @Binds to compile.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.inject

import com.fenletra.netbank.feature.myspend.transactionreceipt.nav.HintDetailsNavImpl
import com.fenletra.transactions.details.ui.api.navigation.HintDetailsNavigation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class HintDetailsNavigationModule {

    @Binds
    abstract fun bindHintDetails(
        hintDetailsNavigationImpl: HintDetailsNavImpl,
    ): HintDetailsNavigation
}
