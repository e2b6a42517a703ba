/*
 * Connects the GenAIAssistantImage remote switch to Hilt's singleton graph. A BooleanSwitchKey
 * built with BooleanSwitch.Disabled is provided under a named qualifier and also added to the
 * multibound set of all switch keys. The legacy flag factory then turns that key into a Flag,
 * which is wrapped as GenAIAssistantImageFlag so consumers can inject it by type. The qualifier
 * string has to match at every step, or Dagger cannot resolve the chain.
 */
package com.fenletra.assistant.ui.api.flag.di

import com.fenletra.assistant.ui.api.flag.GenAIAssistantImageFlag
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
internal abstract class GenAIAssistantImageModule {

    /**
     * Adds the same key to the app-wide SwitchKey set; the literal qualifier here must stay equal
     * to GEN_AI_ASSISTANT_IMAGE_KEY.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("GenAIAssistantImage") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    @Suppress("FunctionName")
    companion object {
        private const val GEN_AI_ASSISTANT_IMAGE_KEY = "GenAIAssistantImage"
        private const val GEN_AI_ASSISTANT_IMAGE_SWITCH =
            "FenleTra/App/MoneyPlan/GenAIAssistantImage"

        @Provides
        @NamedSwitchKey(GEN_AI_ASSISTANT_IMAGE_KEY)
        fun provideSwitchKey() = BooleanSwitchKey(
            GEN_AI_ASSISTANT_IMAGE_SWITCH,
            BooleanSwitch.Disabled
        )

        @NamedLegacyFlag(GEN_AI_ASSISTANT_IMAGE_KEY)
        @Provides
        fun provideLegacyFlag(
            @NamedSwitchKey(GEN_AI_ASSISTANT_IMAGE_KEY) switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Forwards every Flag member to the named flag, so the wrapper only adds a distinct type.
        @Provides
        fun provideGenAIAssistantImageFlag(
            @NamedLegacyFlag(GEN_AI_ASSISTANT_IMAGE_KEY) flag: Flag<Boolean>
        ): GenAIAssistantImageFlag = object : GenAIAssistantImageFlag, Flag<Boolean> by flag {}
    }
}
