/*
 * Wires a remote Boolean switch into dependency injection as a typed flag. The key is provided
 * under a name qualifier. That key is also added to the set of switch keys, and a legacy flag
 * factory builds a Boolean flag from it. The typed interface is then produced by delegating to
 * that flag. All bindings install in the singleton component.
 */
package com.fenletra.netbank.business.payments.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.business.payments.flag.IntelligentFrictionPayIdPaymentsFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class IntelligentFrictionPayIdPaymentsModule {

    /**
     * This adds the named key to the multibound Set of SwitchKey, so any code that collects switch
     * keys sees this one.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("IntelligentFrictionPayIdPayments")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {

        @Provides
        @NamedSwitchKey("IntelligentFrictionPayIdPayments")
        fun provideSwitchKey(): BooleanSwitchKey {
            // The set binding and the legacy flag both read the key through this qualifier, so a
            // change to this path or default reaches both.
            return BooleanSwitchKey("FenleTra/App/IntelligentFrictionPayments/PayIdPayments", BooleanSwitch.Disabled)
        }

        @Provides
        @NamedLegacyFlag("IntelligentFrictionPayIdPayments")
        fun provideLegacyFlag(
            @NamedSwitchKey("IntelligentFrictionPayIdPayments")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory,
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey = switchKey)

        @Provides
        fun provideIntelligentFrictionPayIdPaymentsFlag(
            @NamedLegacyFlag("IntelligentFrictionPayIdPayments") flag: Flag<Boolean>
        ): IntelligentFrictionPayIdPaymentsFlag =
            object : IntelligentFrictionPayIdPaymentsFlag, Flag<Boolean> by flag {}

    }
}
