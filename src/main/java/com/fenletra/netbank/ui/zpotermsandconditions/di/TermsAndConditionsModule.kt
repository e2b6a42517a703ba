/*
 * Tells Hilt, app-wide through the singleton component, to supply TermsAndConditionsModelImpl
 * wherever TermsAndConditionsModel is injected.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.di

import com.fenletra.netbank.business.zpotermsandconditions.TermsAndConditionsModel
import com.fenletra.netbank.business.zpotermsandconditions.TermsAndConditionsModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Module binding the TermsAndConditionsModel implementation. */
@Module
@InstallIn(SingletonComponent::class)
abstract class TermsAndConditionsModule {

    /**
     * Dagger builds the impl itself, so it must be injectable; its own scope decides whether
     * injections share one instance.
     */
    @Binds
    abstract fun bindTermsAndConditionsModel(model: TermsAndConditionsModelImpl): TermsAndConditionsModel
}
