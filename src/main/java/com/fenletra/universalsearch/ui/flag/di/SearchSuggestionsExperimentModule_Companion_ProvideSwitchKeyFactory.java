/*
 * Supplies a StringSwitchKey from SearchSuggestionsExperimentModule.Companion.provideSwitchKey,
 * which takes no inputs, so the factory keeps no fields and needs no providers.
 */
package com.fenletra.universalsearch.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.StringSwitchKey;

public final class SearchSuggestionsExperimentModule_Companion_ProvideSwitchKeyFactory implements Factory<StringSwitchKey> {
  @Override
  public StringSwitchKey get() {
    return provideSwitchKey();
  }

  public static SearchSuggestionsExperimentModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static StringSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNull(SearchSuggestionsExperimentModule.Companion.provideSwitchKey());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE, thread-safely, the first time create touches this
   * class, and every later create returns that same stateless object.
   */
  private static final class InstanceHolder {
    static final SearchSuggestionsExperimentModule_Companion_ProvideSwitchKeyFactory INSTANCE = new SearchSuggestionsExperimentModule_Companion_ProvideSwitchKeyFactory();
  }
}
