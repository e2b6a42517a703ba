/*
 * Tells Hilt to supply InsuranceNavImpl wherever InsuranceNav is injected; installing it in
 * SingletonComponent makes the binding reachable from any Hilt-injected class in the application.
 */
package com.fenletra.netbank.ui.insurance.di

import com.fenletra.netbank.ui.insurance.view.navigation.InsuranceNav
import com.fenletra.netbank.ui.insurance.view.navigation.InsuranceNavImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class InsuranceBindModule {

    @Binds
    abstract fun bindInsuranceInbound(insuranceNavImpl: InsuranceNavImpl): InsuranceNav
}
