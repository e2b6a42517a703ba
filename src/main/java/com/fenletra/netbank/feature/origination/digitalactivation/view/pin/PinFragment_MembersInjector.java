/*
 * Sets three fields of a PinFragment, its PinPresenter, the DataStorage bound under
 * AppPreferencesStorage and an AuthenticationManager, each from its own Provider. injectMembers
 * reads the providers in field order and passes each result to a static setter that assigns the
 * field directly. The same setters can be used on their own to set one field.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.pin;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.PinPresenter;
import com.fenletra.storage.DataStorage;

public final class PinFragment_MembersInjector implements MembersInjector<PinFragment> {
  private final Provider<PinPresenter> pinPresenterProvider;

  private final Provider<DataStorage> appPreferencesProvider;

  /**
   * Read last in injectMembers; if an earlier provider throws, authenticationManager stays unset.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public PinFragment_MembersInjector(Provider<PinPresenter> pinPresenterProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.pinPresenterProvider = pinPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  /**
   * Thin wrapper over the constructor; parameters arrive in presenter, storage, authentication
   * order, which their differing types enforce.
   */
  public static MembersInjector<PinFragment> create(
      Provider<PinPresenter> pinPresenterProvider, Provider<DataStorage> appPreferencesProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new PinFragment_MembersInjector(pinPresenterProvider, appPreferencesProvider, authenticationManagerProvider);}

  @Override
  public void injectMembers(PinFragment instance) {
    // Provider.get is called on every injection, so the fragment receives whatever instance the
    // binding's scope yields at that moment.
    injectPinPresenter(instance, pinPresenterProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());}

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.view.pin.PinFragment.pinPresenter")
  public static void injectPinPresenter(PinFragment instance, PinPresenter pinPresenter) {
    instance.pinPresenter = pinPresenter;}

  /**
   * The qualifier marks appPreferences as the AppPreferencesStorage DataStorage, matching what
   * appPreferencesProvider supplies.
   */
  @AppPreferencesStorage
  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.view.pin.PinFragment.appPreferences")
  public static void injectAppPreferences(PinFragment instance, DataStorage appPreferences) {
    instance.appPreferences = appPreferences;}

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.view.pin.PinFragment.authenticationManager")
  public static void injectAuthenticationManager(PinFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;}
}
