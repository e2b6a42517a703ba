/*
 * Wires the dispute assistant flag into the singleton Hilt graph from a switch key. The companion
 * builds a BooleanSwitchKey with a slash-path feature key and a Disabled default. It passes that
 * key to the legacy flag factory and wraps the resulting Flag as DisputeAssistantFlag. The same
 * key is also added to the set of all switch keys.
 */
package com.fenletra.assistant.business.api.flag.di

import com.fenletra.assistant.business.api.flag.DisputeAssistantFlag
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
abstract class DisputeAssistantModule {
    /**
     * Adds the named key to Dagger's multibound Set of SwitchKey, so any class that injects that
     * set sees this key. The qualifier name must match the one on provideSwitchKey, or Dagger
     * cannot resolve the binding.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "DisputeAssistant") key: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        const val ASSISTANT_DISPUTES_DISPUTE_ASSISTANT = "FenleTra/App/Ceba/DisputeAssistant"

        @Provides
        @NamedSwitchKey(name = "DisputeAssistant")
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                featureKey = ASSISTANT_DISPUTES_DISPUTE_ASSISTANT,
                defaultValue = BooleanSwitch.Disabled
            )
        }

        @Provides
        @NamedLegacyFlag(name = "DisputeAssistant")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "DisputeAssistant") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey = switchKey)
        }

        @Provides
        fun provideDisputeAssistantFlag(
            @NamedLegacyFlag(name = "DisputeAssistant") legacyFlag: Flag<Boolean>
        ): DisputeAssistantFlag {
            // Delegates every Flag member to the legacy flag. The name qualifier on the parameter
            // keeps this binding apart from the other Flag<Boolean> bindings.
            return object : DisputeAssistantFlag, Flag<Boolean> by legacyFlag {}
        }
    }
}
