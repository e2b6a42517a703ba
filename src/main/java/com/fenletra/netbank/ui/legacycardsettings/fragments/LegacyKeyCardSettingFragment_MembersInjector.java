/*
 * Fills the four injectable fields of a LegacyKeyCardSettingFragment from Dagger providers. The
 * constructor or the static create method stores one provider per field. Each call to
 * injectMembers asks every provider for an instance and passes it to a static setter that writes
 * the matching field directly. The setters are public and static, so they can also set a single
 * field without a full injection.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.ui.legacycardsettings.navigation.LegacyCardSettingsOutbound;
import com.fenletra.netbank.ui.legacycardsettings.presenter.LegacyKeyCardPresenter;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.storage.DataStorage;

public final class LegacyKeyCardSettingFragment_MembersInjector implements MembersInjector<LegacyKeyCardSettingFragment> {
  /**
   * Read only inside injectMembers, which calls get() once per injection; whether each call
   * returns a new or a shared instance depends on the provider's binding.
   */
  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<LegacyCardSettingsOutbound> legacyCardSettingsOutboundProvider;

  private final Provider<LegacyKeyCardPresenter> legacyKeyCardPresenterProvider;

  @Override
  public void injectMembers(LegacyKeyCardSettingFragment instance) {
    // Fields are filled in this fixed order, and each get() runs just before its own assignment,
    // so a provider that throws leaves every later field unset.
    injectAuthTools(instance, authToolsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectLegacyCardSettingsOutbound(instance, legacyCardSettingsOutboundProvider.get());
    injectLegacyKeyCardPresenter(instance, legacyKeyCardPresenterProvider.get());
  }

  /**
   * Providers are stored without checks; a null provider only fails when injectMembers calls get()
   * on it.
   */
  public LegacyKeyCardSettingFragment_MembersInjector(Provider<UiAuthTools> authToolsProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<LegacyCardSettingsOutbound> legacyCardSettingsOutboundProvider,
      Provider<LegacyKeyCardPresenter> legacyKeyCardPresenterProvider) {
    this.authToolsProvider = authToolsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.legacyCardSettingsOutboundProvider = legacyCardSettingsOutboundProvider;
    this.legacyKeyCardPresenterProvider = legacyKeyCardPresenterProvider;
  }

  /**
   * Gives the same result as the constructor, behind a factory signature.
   */
  public static MembersInjector<LegacyKeyCardSettingFragment> create(
      Provider<UiAuthTools> authToolsProvider, Provider<DataStorage> appPreferencesProvider,
      Provider<LegacyCardSettingsOutbound> legacyCardSettingsOutboundProvider,
      Provider<LegacyKeyCardPresenter> legacyKeyCardPresenterProvider) {
    return new LegacyKeyCardSettingFragment_MembersInjector(authToolsProvider, appPreferencesProvider, legacyCardSettingsOutboundProvider, legacyKeyCardPresenterProvider);
  }

  /**
   * The AppPreferencesStorage qualifier selects which DataStorage binding belongs to this field;
   * the string names the fragment field that is written.
   */
  @AppPreferencesStorage
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.fragments.LegacyKeyCardSettingFragment.appPreferences")
  public static void injectAppPreferences(LegacyKeyCardSettingFragment instance,
      DataStorage appPreferences) {
    // Writes the field directly, so the field must be visible from this package.
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.fragments.LegacyKeyCardSettingFragment.authTools")
  public static void injectAuthTools(LegacyKeyCardSettingFragment instance, UiAuthTools authTools) {
    instance.authTools = authTools;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.fragments.LegacyKeyCardSettingFragment.legacyCardSettingsOutbound")
  public static void injectLegacyCardSettingsOutbound(
      LegacyKeyCardSettingFragment instance, LegacyCardSettingsOutbound legacyCardSettingsOutbound) {
    instance.legacyCardSettingsOutbound = legacyCardSettingsOutbound;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.fragments.LegacyKeyCardSettingFragment.legacyKeyCardPresenter")
  public static void injectLegacyKeyCardPresenter(LegacyKeyCardSettingFragment instance,
      LegacyKeyCardPresenter legacyKeyCardPresenter) {
    instance.legacyKeyCardPresenter = legacyKeyCardPresenter;
  }
}
