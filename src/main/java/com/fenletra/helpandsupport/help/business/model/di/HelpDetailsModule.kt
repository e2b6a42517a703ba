package com.fenletra.helpandsupport.help.business.model.di

import com.fenletra.helpandsupport.help.business.model.HelpDetailsModel
import com.fenletra.helpandsupport.help.business.model.HelpDetailsModelImpl
import dagger.Binds
import dagger.Module

/**
 * Lets HelpDetailsModelImpl be injected wherever HelpDetailsModel is requested.
 */
@Module
abstract class HelpDetailsModule {

    @Binds
    abstract fun provideHelpDetailsModel(helpDetailsModelImpl: HelpDetailsModelImpl): HelpDetailsModel
}
