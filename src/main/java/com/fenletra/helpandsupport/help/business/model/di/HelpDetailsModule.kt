/*
 * Tells Hilt to supply HelpDetailsModelImpl, built through its @Inject constructor, wherever
 * HelpDetailsModel is injected app-wide.
 */
package com.fenletra.helpandsupport.help.business.model.di

import com.fenletra.helpandsupport.help.business.model.HelpDetailsModel
import com.fenletra.helpandsupport.help.business.model.HelpDetailsModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HelpDetailsModule {

    /**
     * No scope is declared, so each injection gets a new instance.
     */
    @Binds
    abstract fun provideHelpDetailsModel(helpDetailsModelImpl: HelpDetailsModelImpl): HelpDetailsModel
}
