/*
 * A Hilt module installed in the singleton component that tells Dagger how to build a
 * TermsAndConditionPresenter from four dependencies, each supplied by the graph.
 */
package com.fenletra.netbank.feature.termsandconditions.inject

import com.fenletra.helix.services.termsandconditions.TermsAndConditionsService
import com.fenletra.netbank.feature.termsandconditions.TnCAnalytics
import com.fenletra.netbank.feature.termsandconditions.presenter.TermsAndConditionPresenter
import com.fenletra.netbank.services.GenericService
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TermsAndConditionModule {
    /**
     * There is no scope annotation, so each injection site gets a new presenter instance.
     */
    @Provides
    fun provideHelpTermsAndConditionsPresenter(termsAndConditionsService: TermsAndConditionsService,
                                               gson: Gson, genericService: GenericService,
                                               tnCAnalytics: TnCAnalytics): TermsAndConditionPresenter {
        return TermsAndConditionPresenter(termsAndConditionsService, gson, genericService, tnCAnalytics)
    }
}
