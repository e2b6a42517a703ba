/*
 * Supplies a SetPinViewContainer, not a separate view-model type, by calling
 * SetPinModule.provideSetPinViewModel with no other inputs.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.cardsettings.setpin.view.viewcontainer.SetPinViewContainer;

public final class SetPinModule_ProvideSetPinViewModelFactory implements Factory<SetPinViewContainer> {
  private final SetPinModule module;

  public SetPinModule_ProvideSetPinViewModelFactory(SetPinModule module) {
    this.module = module;
  }

  @Override
  public SetPinViewContainer get() {
    return provideSetPinViewModel(module);
  }

  public static SetPinModule_ProvideSetPinViewModelFactory create(SetPinModule module) {
    return new SetPinModule_ProvideSetPinViewModelFactory(module);
  }

  public static SetPinViewContainer provideSetPinViewModel(SetPinModule instance) {
    // Each call reaches the module again, and a null result raises NullPointerException before it
    // can reach the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSetPinViewModel());
  }
}
