/*
 * Supplies a CardSettingSetPinPresenter by resolving a UiAuthTools from its Provider and passing
 * it to SetPinModule.provideCardSettingSetPinPresenter. Resolution happens only inside get(), and
 * a null presenter from the module is rejected.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.cardsettings.setpin.presenter.CardSettingSetPinPresenter;
import com.fenletra.netbank.utils.UiAuthTools;

public final class SetPinModule_ProvideCardSettingSetPinPresenterFactory implements Factory<CardSettingSetPinPresenter> {
  private final SetPinModule module;

  /**
   * Source of the UiAuthTools passed to the module. It is stored unchecked and is called once per
   * get().
   */
  private final Provider<UiAuthTools> uiAuthToolsProvider;

  public SetPinModule_ProvideCardSettingSetPinPresenterFactory(SetPinModule module,
      Provider<UiAuthTools> uiAuthToolsProvider) {
    this.module = module;
    this.uiAuthToolsProvider = uiAuthToolsProvider;
  }

  public static SetPinModule_ProvideCardSettingSetPinPresenterFactory create(SetPinModule module,
      Provider<UiAuthTools> uiAuthToolsProvider) {
    return new SetPinModule_ProvideCardSettingSetPinPresenterFactory(module, uiAuthToolsProvider);
  }

  public static CardSettingSetPinPresenter provideCardSettingSetPinPresenter(
      SetPinModule module, UiAuthTools uiAuthTools) {
    // Returns the module's presenter unchanged, or throws a NullPointerException if the module
    // produced null.
    return Preconditions.checkNotNullFromProvides(module.provideCardSettingSetPinPresenter(uiAuthTools));
  }

  @Override
  public CardSettingSetPinPresenter get() {
    // Builds a fresh presenter request on every call, since the factory caches neither the
    // UiAuthTools nor the result.
    return provideCardSettingSetPinPresenter(module, uiAuthToolsProvider.get());
  }
}
