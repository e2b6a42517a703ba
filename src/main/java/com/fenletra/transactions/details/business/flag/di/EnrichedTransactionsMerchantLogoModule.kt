/*
 * Registers a Boolean feature switch with Hilt at singleton scope. One string constant qualifies
 * every binding: the BooleanSwitchKey is provided, then added to the multibound set of SwitchKey,
 * then turned into a legacy Flag<Boolean> by LegacyFlagFactory. That flag is finally wrapped as
 * EnrichedTransactionsMerchantLogoFlag, so the chain runs key, then legacy flag, then typed flag,
 * and each step depends on the qualifier matching the one before.
 */
package com.fenletra.transactions.details.business.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.transactions.details.business.flag.EnrichedTransactionsMerchantLogoFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
@Suppress("FunctionName")
abstract class EnrichedTransactionsMerchantLogoModule {

    /**
     * Adds the qualified key to a Set<SwitchKey<*>> multibinding, so anything that injects that
     * set also sees this switch.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey(ENRICHED_TRANSACTIONS_MERCHANT_LOGO_SWITCH_KEY)
    switchKey: BooleanSwitchKey): SwitchKey<*>

    companion object {
        const val ENRICHED_TRANSACTIONS_MERCHANT_LOGO_SWITCH_KEY: String =
            "EnrichedTransactionsMerchantLogo"

        // The feature key is the fixed path prefix followed by the constant, and the switch's
        // default value is Disabled.
        @Provides
        @NamedSwitchKey(ENRICHED_TRANSACTIONS_MERCHANT_LOGO_SWITCH_KEY)
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            featureKey = "FenleTra/App/Transactions/$ENRICHED_TRANSACTIONS_MERCHANT_LOGO_SWITCH_KEY",
            defaultValue = BooleanSwitch.Disabled
        )

        @Provides
        @NamedLegacyFlag(ENRICHED_TRANSACTIONS_MERCHANT_LOGO_SWITCH_KEY)
        fun provideLegacyFlag(
            @NamedSwitchKey(ENRICHED_TRANSACTIONS_MERCHANT_LOGO_SWITCH_KEY)
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Lets callers inject the typed interface rather than a named Flag<Boolean>.
        @Provides
        fun provideEnrichedTransactionsMerchantLogoFlag(
            @NamedLegacyFlag(ENRICHED_TRANSACTIONS_MERCHANT_LOGO_SWITCH_KEY)
            flag: Flag<Boolean>
        ): EnrichedTransactionsMerchantLogoFlag {
            // Kotlin delegation forwards every Flag member to the legacy flag, so this object only
            // adds the marker interface.
            return object : EnrichedTransactionsMerchantLogoFlag, Flag<Boolean> by flag {}
        }
    }
}
