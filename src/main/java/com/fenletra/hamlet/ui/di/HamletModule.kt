/*
 * Binds HamletNav to HamletNavImpl in the app-wide singleton component, so each HamletNav
 * injection receives an instance Dagger builds itself.
 */
package com.fenletra.hamlet.ui.di

import com.fenletra.hamlet.ui.navigation.HamletNav
import com.fenletra.hamlet.ui.navigation.HamletNavImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HamletModule {

    @Binds
    abstract fun bindHamletNav(
        impl: HamletNavImpl,
    ): HamletNav
}
