/*
 * Builds a switch-backed Boolean flag for least cost routing in the singleton component. The
 * single named BooleanSwitchKey goes into the SwitchKey multibinding and also into
 * LegacyFlagFactory. The Flag<Boolean> that comes back is exposed as LeastCostRoutingFlag through
 * delegation.
 */
package com.fenletra.business.shared.tokenisation.flag.di

import com.fenletra.business.shared.tokenisation.flag.LeastCostRoutingFlag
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

@Module
@InstallIn(SingletonComponent::class)
abstract class LeastCostRoutingModule {

    /**
     * Adds this key to the shared Set<SwitchKey<*>> under the SwitchKey<*> type.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "LeastCostRouting") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey(name = "LeastCostRouting")
        fun provideSwitchKey(): BooleanSwitchKey {
            // The key pairs its path with BooleanSwitch.Disabled.
            return BooleanSwitchKey(
                "FenleTra/App/DigitalWallet/LeastCostRouting",
                BooleanSwitch.Disabled
            )
        }

        // The matching "LeastCostRouting" names link this provider to the key and keep its
        // Flag<Boolean> distinct from the others.
        @Provides
        @NamedLegacyFlag(name = "LeastCostRouting")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "LeastCostRouting") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(
                switchKey
            )
        }

        @Provides
        fun provideLeastCostRoutingFlag(
            @NamedLegacyFlag(name = "LeastCostRouting") flag: Flag<Boolean>
        ): LeastCostRoutingFlag {
            // The wrapper only retypes the flag; all behaviour comes from the delegate.
            return object : LeastCostRoutingFlag, Flag<Boolean> by flag {}
        }
    }
}
