/*
 * Supplies the Application Status Tracker SSO flag as a constant boolean built by a factory, not
 * read from a remote switch. The companion object first builds a Flag under a named qualifier. It
 * then wraps that qualified Flag in the feature-specific interface, so consumers inject the flag
 * by type and need no qualifier.
 */
package com.fenletra.creditcard.myapplications.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.creditcard.myapplications.ui.flag.ApplicationStatusTrackerApplicationSSOFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module for [ApplicationStatusTrackerApplicationSSOFlag].
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ApplicationStatusTrackerApplicationSSOModule {

    @Module
    companion object {

        /**
         * Provides an instance of [Flag].
         */
        @Provides
        @NamedConstantFlag("ApplicationStatusTrackerApplicationSSO")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            // The value is fixed at true here, so changing this flag means changing this argument.
            return constantFlagFactory.buildBooleanFlag(true)
        }

        /**
         * Provides an instance of [ApplicationStatusTrackerApplicationSSOFlag].
         */
        @Provides
        fun provideApplicationStatusTrackerApplicationSSOFlag(
            @NamedConstantFlag("ApplicationStatusTrackerApplicationSSO") flag: Flag<Boolean>
        ): ApplicationStatusTrackerApplicationSSOFlag {
            // Delegation forwards every Flag member to the qualified constant flag and adds only
            // the marker interface type.
            return object : ApplicationStatusTrackerApplicationSSOFlag, Flag<Boolean> by flag {}
        }
    }
}
