/*
 * Hilt module in the singleton component that supplies UniversalSearchHintImpl wherever a
 * UniversalSearchHint is injected.
 */
package com.fenletra.universalsearch.business.di

import com.fenletra.universalsearch.business.UniversalSearchHintImpl
import com.fenletra.universalsearch.business.api.UniversalSearchHint
import dagger.Binds
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@dagger.Module
@InstallIn(SingletonComponent::class)
abstract class Module {

    @Binds
    abstract fun bindUniversalSearchHint(impl: UniversalSearchHintImpl): UniversalSearchHint
}
