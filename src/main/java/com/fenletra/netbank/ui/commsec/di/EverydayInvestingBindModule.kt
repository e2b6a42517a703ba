package com.fenletra.netbank.ui.commsec.di

import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingNav
import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingNavImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Activity-retained scope keeps the same navigation instance across configuration changes within
 * one activity.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class EverydayInvestingBindModule {

    @Binds
    abstract fun bindEverydayInvestingInbound(
        everydayInvestingNav: EverydayInvestingNavImpl
    ): EverydayInvestingNav
}
