/*
 * Wires the address book onboarding switch into injection in a chain. A named Boolean switch key
 * feeds a legacy Boolean flag, and that flag is wrapped as an AddressBookOnboardingFlag. The same
 * key is also bound into the SwitchKey set. Every step is linked by the qualifier string
 * "AddressBookOnboarding", so all five uses must match. A mismatch leaves Dagger with a missing
 * binding.
 */
package com.fenletra.addressbook.ui.flag.di

import com.fenletra.addressbook.ui.flag.AddressBookOnboardingFlag
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Installed in SingletonComponent, as the other switch flag modules are: its switch key joins the
 * application's set and the address book view model can ask for the flag.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AddressBookOnboardingModule {
    companion object {
        @Provides
        @NamedSwitchKey("AddressBookOnboarding")
        fun provideSwitchKey() = BooleanSwitchKey(
            featureKey = "FenleTra/App/Payments/AddressBookRedesignOnboarding",
            defaultValue = BooleanSwitch.Disabled
        )

        @Provides
        @NamedLegacyFlag("AddressBookOnboarding")
        fun provideLegacyFlag(
            @NamedSwitchKey("AddressBookOnboarding") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * Kotlin class delegation forwards every Flag member to the legacy flag, so the wrapper
         * adds nothing but the distinct type callers inject.
         */
        @Provides
        fun provideAddressBookOnboardingFlag(
            @NamedLegacyFlag("AddressBookOnboarding") flag: Flag<Boolean>
        ): AddressBookOnboardingFlag =
            object : AddressBookOnboardingFlag, Flag<Boolean> by flag {}
    }

    /**
     * Uses Binds, so it must stay an abstract member outside the companion object. Its qualifier
     * must match provideSwitchKey or the binding cannot be found.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("AddressBookOnboarding") switchKey: BooleanSwitchKey
    ): SwitchKey<*>
}
