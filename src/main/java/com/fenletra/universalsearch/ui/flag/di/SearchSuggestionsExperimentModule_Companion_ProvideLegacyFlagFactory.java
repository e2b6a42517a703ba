/*
 * Produces a Flag<String> by combining a StringSwitchKey with a LegacyFlagFactory through
 * SearchSuggestionsExperimentModule.Companion.provideLegacyFlag. The module is reached through its
 * companion object, so this class holds no module reference, only the two providers. Each get
 * fetches both dependencies afresh and delegates to the static method, which rejects a null flag
 * with NullPointerException.
 */
package com.fenletra.universalsearch.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.StringSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class SearchSuggestionsExperimentModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<String>> {
  private final Provider<StringSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  /**
   * Both providers are stored unresolved, and the key and the flag factory are looked up only when
   * get is called.
   */
  public SearchSuggestionsExperimentModule_Companion_ProvideLegacyFlagFactory(
      Provider<StringSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<String> get() {
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static SearchSuggestionsExperimentModule_Companion_ProvideLegacyFlagFactory create(
      Provider<StringSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new SearchSuggestionsExperimentModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<String> provideLegacyFlag(StringSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNull(SearchSuggestionsExperimentModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
