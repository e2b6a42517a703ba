/*
 * Wires the edge analytics flag into Hilt's singleton component. A BooleanSwitchKey that defaults
 * to Disabled is provided under the "EdgeAnalytics" name. LegacyFlagFactory turns that key into a
 * Flag<Boolean>, which is then wrapped as EdgeAnalyticsFlag. The same key also joins the
 * multibound set of SwitchKey<*>. Every qualifier must use the same name, or Dagger cannot match
 * the key, the legacy flag and the typed flag.
 */
package com.fenletra.analytics.flag.di

import com.fenletra.analytics.flag.EdgeAnalyticsFlag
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
abstract class EdgeAnalyticsModule {

    /**
     * Adds this key to the app-wide Set<SwitchKey<*>>, so any code that injects the whole set also
     * sees it.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey(name = "EdgeAnalytics") switchKey: BooleanSwitchKey): SwitchKey<*>

    companion object {

        // None of these providers is scoped, so each injection builds a new key, legacy flag and
        // wrapper.
        @Provides
        fun provideEdgeAnalyticsFlag(
            @NamedLegacyFlag(name = "EdgeAnalytics") flag: Flag<Boolean>
        ): EdgeAnalyticsFlag = EdgeAnalyticsFlagDelegate(flag)

        @Provides
        @NamedLegacyFlag(name = "EdgeAnalytics")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "EdgeAnalytics") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey = switchKey)

        @Provides
        @NamedSwitchKey(name = "EdgeAnalytics")
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                featureKey = "FenleTra/App/Analytics/EdgeAnalytics",
                defaultValue = BooleanSwitch.Disabled
            )
    }
}
