/*
 * Wires the search suggestions experiment: a string switch key whose default is Control, a legacy
 * string flag built from that key, and a typed SearchSuggestionsExperimentFlag that converts each
 * string value into a SearchSuggestionVariant. The same key is also added to the multibound set of
 * SwitchKey, so anything consuming that set sees this experiment. The matching named qualifiers
 * tie the three providers together, so the key, the raw flag and the typed flag all refer to one
 * feature key.
 */
package com.fenletra.universalsearch.ui.flag.di

import com.fenletra.business.switchblade.dto.StringSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.universalsearch.ui.flag.SearchSuggestionVariant
import com.fenletra.universalsearch.ui.flag.SearchSuggestionsExperimentFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@InstallIn(SingletonComponent::class)
@Module
abstract class SearchSuggestionsExperimentModule {

    companion object {

        @Provides
        @NamedSwitchKey("SearchSuggestionsExperiment")
        fun provideSwitchKey(): StringSwitchKey {
            return StringSwitchKey(
                featureKey = "FenleTra/App/Search/SuggestionsExperiment",
                defaultValue = SearchSuggestionVariant.Control.name
            )
        }

        @Provides
        @NamedLegacyFlag("SearchSuggestionsExperiment")
        fun provideLegacyFlag(
            @NamedSwitchKey("SearchSuggestionsExperiment") switchKey: StringSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<String> {
            return legacyFlagFactory.buildStringFlag(switchKey)
        }

        @Provides
        fun provideSearchSuggestionsExperimentFlag(
            @NamedLegacyFlag("SearchSuggestionsExperiment") flag: Flag<String>
        ): SearchSuggestionsExperimentFlag {
            return object : SearchSuggestionsExperimentFlag {
                /**
                 * valueOf needs an exact, case-sensitive match. "B" gives B, while "b" or "D"
                 * throws and falls back to Control, so an unexpected remote value reaches callers
                 * as Control instead of an exception.
                 */
                private fun String.map(): SearchSuggestionVariant {
                    return try {
                        SearchSuggestionVariant.valueOf(this)
                    } catch (e: IllegalArgumentException) {
                        SearchSuggestionVariant.Control
                    }
                }

                override fun variation(): SearchSuggestionVariant {
                    return flag.variation().map()
                }

                override suspend fun variationFlow(): Flow<SearchSuggestionVariant> {
                    return flag.variationFlow().map { it.map() }
                }
            }
        }
    }

    @Binds
@IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey("SearchSuggestionsExperiment") switchKey: StringSwitchKey): SwitchKey<*>
}
