/*
 * Supplies a Set of SwitchKey values taken from the held module, which needs no other dependency.
 * get and the static provideRemoteFlagsYamlSwitchKeys both reach the same module call.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.SwitchKey;

import java.util.Set;

public final class SwitchbladeModule_ProvideRemoteFlagsYamlSwitchKeysFactory implements Factory<Set<SwitchKey<?>>> {
  private final SwitchbladeModule module;

  public SwitchbladeModule_ProvideRemoteFlagsYamlSwitchKeysFactory(SwitchbladeModule module) {
    this.module = module;
  }

  @Override
  public Set<SwitchKey<?>> get() {
    return provideRemoteFlagsYamlSwitchKeys(module);
  }

  public static SwitchbladeModule_ProvideRemoteFlagsYamlSwitchKeysFactory create(
      SwitchbladeModule module) {
    return new SwitchbladeModule_ProvideRemoteFlagsYamlSwitchKeysFactory(module);
  }

  public static Set<SwitchKey<?>> provideRemoteFlagsYamlSwitchKeys(SwitchbladeModule instance) {
    // The set itself must be non-null; an empty set passes checkNotNull unchanged.
    return Preconditions.checkNotNull(instance.provideRemoteFlagsYamlSwitchKeys());
  }
}
