package com.fenletra.merchants.legacymerchants.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.merchants.legacymerchants.ui.flag.MerchantBusinessNameChangeFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

/**
 * A dependency injector for feature toggle of merchant business name change.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class MerchantBusinessNameChangeModule {

    /**
     * The key string identifies the remote switch; changing it points the flag at a different
     * switch, and the fallback state supplied with it is disabled, so the feature stays off unless
     * the switch turns it on.
     */
    companion object {
        /**
         * Also used as the switch key name, so the three named qualifiers below must all use the
         * same name to link the key, the legacy flag and the marker flag.
         */
        private const val KEY = "FenleTra/App/Merchant/MerchantBusinessNameChange"

        /**
         * Provide the switch key used in [MerchantBusinessNameChangeFlag].
         *
         * @return The key for the switch for the merchant account business name change feature
         */
        @Provides
        @NamedSwitchKey(name = "MerchantBusinessNameChange")
        fun provideSwitchKey() =
            BooleanSwitchKey(KEY, BooleanSwitch.Disabled)

        /**
         * Provide flag to enable/disable merchant business name change.
         *
         * @param switchKey The switch key of the feature
         * @param legacyFlagFactory The flag factory
         * @return The flag
         */
        @Provides
        @Singleton
        @NamedLegacyFlag(name = "MerchantBusinessNameChange")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "MerchantBusinessNameChange")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory,
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * Provide the feature flag used to enable/disable the merchant business name change feature.
         *
         * @param flag The flag to provide
         * @return See [MerchantBusinessNameChangeFlag].
         */
        @Provides
        fun provideMerchantBusinessNameChangeFlag(
            @NamedLegacyFlag(name = "MerchantBusinessNameChange")
            flag: Flag<Boolean>,
        ): MerchantBusinessNameChangeFlag = object : MerchantBusinessNameChangeFlag, Flag<Boolean> by flag {}
    }

    /**
     * Exposes the same switch key under the generic SwitchKey type, presumably so a switch
     * registry can collect it; removing this binding leaves the key injectable only by its named
     * qualifier.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "MerchantBusinessNameChange")
        switchKey: BooleanSwitchKey,
    ): SwitchKey<*>
}
