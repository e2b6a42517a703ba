/*
 * Provides an InsuranceHubNav from NavigationModule.providesInsuranceHubNav. That method takes no
 * arguments, so this factory needs no providers and holds only the module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.insurance.insurancehub.navigation.InsuranceHubNav;

public final class NavigationModule_ProvidesInsuranceHubNavFactory implements Factory<InsuranceHubNav> {
  private final NavigationModule module;

  public NavigationModule_ProvidesInsuranceHubNavFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public InsuranceHubNav get() {
    // Each get calls the module method again, and any null result becomes a NullPointerException
    // in the static method below.
    return providesInsuranceHubNav(module);
  }

  public static NavigationModule_ProvidesInsuranceHubNavFactory create(NavigationModule module) {
    return new NavigationModule_ProvidesInsuranceHubNavFactory(module);
  }

  public static InsuranceHubNav providesInsuranceHubNav(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.providesInsuranceHubNav());
  }
}
