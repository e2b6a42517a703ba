/*
 * Provides the conversation hub flag to the singleton Hilt graph. It builds a BooleanSwitchKey
 * whose default is Enabled, unlike the dispute assistant key's Disabled. The legacy flag factory
 * turns that key into a Flag, which is then exposed as DisputesConversationHubFlag. The key also
 * joins the multibound set of switch keys.
 */
package com.fenletra.assistant.business.api.flag.di

import com.fenletra.assistant.business.api.flag.DisputesConversationHubFlag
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
abstract class DisputesConversationHubModule {
    /**
     * Contributes the key to the multibound Set of SwitchKey. The qualifier name must match the
     * one on provideSwitchKey, or Dagger finds no binding.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "DisputesConversationHub") key: BooleanSwitchKey
    ): SwitchKey<*>
    companion object {
        // This feature key is a bare name, not a slash path like the dispute assistant key.
        const val DISPUTES_CONVERSATION_HUB_KEY = "DisputesConversationHub"

        @Provides
        @NamedSwitchKey(name = "DisputesConversationHub")
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                featureKey = DISPUTES_CONVERSATION_HUB_KEY,
                defaultValue = BooleanSwitch.Enabled
            )
        }

        @Provides
        @NamedLegacyFlag(name = "DisputesConversationHub")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "DisputesConversationHub") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey = switchKey)
        }

        @Provides
        fun provideDisputesConversationHubFlag(
            @NamedLegacyFlag(name = "DisputesConversationHub") legacyFlag: Flag<Boolean>
        ): DisputesConversationHubFlag {
            // Delegates every Flag member to the legacy flag, selected by its name qualifier among
            // the Flag<Boolean> bindings.
            return object : DisputesConversationHubFlag, Flag<Boolean> by legacyFlag {}
        }
    }
}
