/*
 * Connects the GenAIAssistant remote switch to Hilt's singleton graph, following the same pattern
 * as the image flag module. A BooleanSwitchKey built with BooleanSwitch.Disabled is provided under
 * a named qualifier and added to the multibound SwitchKey set. The legacy flag factory turns the
 * key into a Flag, which is wrapped as GenAIAssistantFlag for injection by type. Every step must
 * use the same qualifier string.
 */
package com.fenletra.assistant.ui.api.flag.di

import com.fenletra.assistant.ui.api.flag.GenAIAssistantFlag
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
internal abstract class GenAIAssistantModule {

    /**
     * Adds the key to the shared SwitchKey set; the literal qualifier must stay equal to
     * GEN_AI_ASSISTANT_KEY.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("GenAIAssistant") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    @Suppress("FunctionName")
    companion object {
        private const val GEN_AI_ASSISTANT_KEY = "GenAIAssistant"
        private const val GEN_AI_ASSISTANT_SWITCH = "FenleTra/App/MoneyPlan/GenAIAssistant"

        @Provides
        @NamedSwitchKey(GEN_AI_ASSISTANT_KEY)
        fun provideSwitchKey() = BooleanSwitchKey(
            GEN_AI_ASSISTANT_SWITCH,
            BooleanSwitch.Disabled
        )

        @NamedLegacyFlag(GEN_AI_ASSISTANT_KEY)
        @Provides
        fun provideLegacyFlag(
            @NamedSwitchKey(GEN_AI_ASSISTANT_KEY) switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Forwards all Flag calls to the named flag and adds only the marker type.
        @Provides
        fun provideGenAIAssistantFlag(
            @NamedLegacyFlag(GEN_AI_ASSISTANT_KEY) flag: Flag<Boolean>
        ): GenAIAssistantFlag = object : GenAIAssistantFlag, Flag<Boolean> by flag {}
    }
}
