package com.fenletra.profile.ui.di

import com.fenletra.profile.ui.ProfileUpliftNavImpl
import com.fenletra.profile.ui.api.nav.ProfileUpliftNav

abstract class ProfileNavModule {

    /**
     * Exposes ProfileUpliftNavImpl wherever ProfileUpliftNav is requested.
     */
    abstract fun bindsProfileUpliftNav(
        profileUpliftNavImpl: ProfileUpliftNavImpl
    ): ProfileUpliftNav
}
