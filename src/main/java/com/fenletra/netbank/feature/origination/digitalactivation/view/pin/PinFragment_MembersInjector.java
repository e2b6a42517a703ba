package com.fenletra.netbank.feature.origination.digitalactivation.view.pin;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.PinPresenter;
import com.fenletra.storage.DataStorage;

/**
 * Fills three fields on each injection. All three must stay non-private for these direct
 * assignments to compile.
 */
public final class PinFragment_MembersInjector implements b_2<PinFragment> {
  private final h_2<PinPresenter> pinPresenterProvider;

  private final h_2<DataStorage> appPreferencesProvider;

  private final h_2<AuthenticationManager> authenticationManagerProvider;

  public PinFragment_MembersInjector(h_2<PinPresenter> pinPresenterProvider,
      h_2<DataStorage> appPreferencesProvider,
      h_2<AuthenticationManager> authenticationManagerProvider) {
    this.pinPresenterProvider = pinPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  public static b_2<PinFragment> create(
      h_2<PinPresenter> pinPresenterProvider, h_2<DataStorage> appPreferencesProvider,
      h_2<AuthenticationManager> authenticationManagerProvider) {
    return new PinFragment_MembersInjector(pinPresenterProvider, appPreferencesProvider, authenticationManagerProvider);}

  @Override
  public void injectMembers(PinFragment instance) {
    injectPinPresenter(instance, pinPresenterProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    // Fields are assigned in declaration order, and none are set before onAttach calls inject.
    injectAuthenticationManager(instance, authenticationManagerProvider.get());}

  public static void injectPinPresenter(PinFragment instance, PinPresenter pinPresenter) {
    instance.pinPresenter = pinPresenter;}

  @AppPreferencesStorage
  public static void injectAppPreferences(PinFragment instance, DataStorage appPreferences) {
    instance.appPreferences = appPreferences;}

  public static void injectAuthenticationManager(PinFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;}
}
