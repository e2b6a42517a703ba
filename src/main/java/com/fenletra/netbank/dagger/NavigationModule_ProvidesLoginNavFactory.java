/*
 * Builds the LoginNav from com.fenletra.netbank.navigation for a Dagger graph from three inputs:
 * the Application, a same-named LoginNav from com.fenletra.netbank.ui.login.nav, and a
 * LoginSwitch. get resolves all three providers and passes them, with the module, to
 * providesLoginNav. The module method decides from these inputs what it returns.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.ui.login.switches.LoginSwitch;

public final class NavigationModule_ProvidesLoginNavFactory implements Factory<LoginNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  /**
   * Fully qualified because its simple name clashes with the imported LoginNav that this factory
   * returns; the two are distinct types.
   */
  private final Provider<com.fenletra.netbank.ui.login.nav.LoginNav> newLoginNavProvider;

  private final Provider<LoginSwitch> loginSwitchProvider;

  public NavigationModule_ProvidesLoginNavFactory(NavigationModule module,
      Provider<Application> appContextProvider,
      Provider<com.fenletra.netbank.ui.login.nav.LoginNav> newLoginNavProvider,
      Provider<LoginSwitch> loginSwitchProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.newLoginNavProvider = newLoginNavProvider;
    this.loginSwitchProvider = loginSwitchProvider;
  }

  @Override
  public LoginNav get() {
    // Arguments evaluate left to right, so the providers are queried in the order Application,
    // inner LoginNav, LoginSwitch. All three are resolved on every call, whichever of them the
    // module actually uses.
    return providesLoginNav(module, appContextProvider.get(), newLoginNavProvider.get(), loginSwitchProvider.get());
  }

  public static NavigationModule_ProvidesLoginNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider,
      Provider<com.fenletra.netbank.ui.login.nav.LoginNav> newLoginNavProvider,
      Provider<LoginSwitch> loginSwitchProvider) {
    return new NavigationModule_ProvidesLoginNavFactory(module, appContextProvider, newLoginNavProvider, loginSwitchProvider);
  }

  public static LoginNav providesLoginNav(NavigationModule instance, Application appContext,
      com.fenletra.netbank.ui.login.nav.LoginNav newLoginNav, LoginSwitch loginSwitch) {
    return Preconditions.checkNotNull(instance.providesLoginNav(appContext, newLoginNav, loginSwitch));
  }
}
