/*
 * Tells Hilt to supply ProfileUpliftNavImpl wherever ProfileUpliftNav is injected across the
 * singleton component.
 */
package com.fenletra.profile.ui.di

import com.fenletra.profile.ui.ProfileUpliftNavImpl
import com.fenletra.profile.ui.api.nav.ProfileUpliftNav
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ProfileNavModule {

    @Binds
    abstract fun bindsProfileUpliftNav(
        profileUpliftNavImpl: ProfileUpliftNavImpl
    ): ProfileUpliftNav
}
