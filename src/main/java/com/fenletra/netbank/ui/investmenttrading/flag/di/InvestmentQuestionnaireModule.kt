/*
 * Registers the investment questionnaire switch with the Hilt singleton graph. A BooleanSwitchKey
 * qualified by the name InvestmentQuestionnaire is provided and also added to the multibound set
 * of SwitchKey entries. The same key is handed to LegacyFlagFactory to build a named
 * Flag<Boolean>. That flag is then exposed as InvestmentQuestionnaireFlag by delegation, so
 * callers inject the dedicated type rather than a qualified generic flag.
 */
package com.fenletra.netbank.ui.investmenttrading.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.ui.investmenttrading.flag.InvestmentQuestionnaireFlag
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class InvestmentQuestionnaireModule {

    /**
     * Qualifier names must match across these bindings, or Dagger finds no provider.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey(name = "InvestmentQuestionnaire") switchKey: BooleanSwitchKey): SwitchKey<*>

    companion object {

        @Provides
        @NamedSwitchKey(name = "InvestmentQuestionnaire")
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                "FenleTra/App/Investing/InvestmentQuestionnaire",
                BooleanSwitch.Enabled
            )
        }

        @Provides
        @NamedLegacyFlag(name = "InvestmentQuestionnaire")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "InvestmentQuestionnaire") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        @Provides
        fun provideInvestmentQuestionnaireFlag(
            @NamedLegacyFlag(name = "InvestmentQuestionnaire") flag: Flag<Boolean>
        ): InvestmentQuestionnaireFlag {
            // All Flag<Boolean> members forward to the legacy flag; the wrapper adds nothing.
            return object : InvestmentQuestionnaireFlag, Flag<Boolean> by flag {}
        }
    }
}
