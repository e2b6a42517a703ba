/*
 * Hilt module in the singleton component that binds TMCHashModel to TMCHashModelImpl, so callers
 * inject only the interface.
 */
package com.fenletra.travelmoneycard.data.di

import com.fenletra.travelmoneycard.data.TMCHashModelImpl
import com.fenletra.travelmoneycard.data.api.TMCHashModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TMCHashModule {

    @Binds
    abstract fun bindTMCHashModel(tmcHashModelImpl: TMCHashModelImpl): TMCHashModel

}
