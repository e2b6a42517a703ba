/*
 * Lets Hilt supply InvestmentQuestionnaireInboundImpl wherever InvestmentQuestionnaireInbound is
 * requested, with the binding installed in the activity-retained component, so view models and
 * retained objects can inject it.
 */
package com.fenletra.netbank.ui.questionnaire.di

import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireInbound
import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class InvestmentQuestionnaireBindModule {
    @Binds
    abstract fun bindInvestmentQuestionnaireInbound(
        inbound: InvestmentQuestionnaireInboundImpl
    ): InvestmentQuestionnaireInbound
}
