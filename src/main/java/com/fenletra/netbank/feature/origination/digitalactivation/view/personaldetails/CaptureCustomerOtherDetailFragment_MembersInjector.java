/*
 * Fills two fields of a CaptureCustomerOtherDetailFragment, the details presenter and a
 * DataStorage bound under the AppPreferencesStorage qualifier, each drawn from its own Dagger
 * Provider. injectMembers reads the providers in a fixed order, presenter first, and passes each
 * value to a static setter that assigns the field. The setters can also be called on their own to
 * set a single field.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.CaptureCustomerDetailsPresenter;
import com.fenletra.storage.DataStorage;

public final class CaptureCustomerOtherDetailFragment_MembersInjector implements MembersInjector<CaptureCustomerOtherDetailFragment> {
  private final Provider<CaptureCustomerDetailsPresenter> captureCustomerDetailsPresenterProvider;

  /**
   * Yields the DataStorage bound under the AppPreferencesStorage qualifier, not an unqualified
   * DataStorage binding.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  public CaptureCustomerOtherDetailFragment_MembersInjector(
      Provider<CaptureCustomerDetailsPresenter> captureCustomerDetailsPresenterProvider,
      Provider<DataStorage> appPreferencesProvider) {
    this.captureCustomerDetailsPresenterProvider = captureCustomerDetailsPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<CaptureCustomerOtherDetailFragment> create(
      Provider<CaptureCustomerDetailsPresenter> captureCustomerDetailsPresenterProvider,
      Provider<DataStorage> appPreferencesProvider) {
    // Arguments are passed in constructor order, presenter provider then storage provider; their
    // differing types make a swap fail to compile.
    return new CaptureCustomerOtherDetailFragment_MembersInjector(captureCustomerDetailsPresenterProvider, appPreferencesProvider);}

  @Override
  public void injectMembers(CaptureCustomerOtherDetailFragment instance) {
    injectCaptureCustomerDetailsPresenter(instance, captureCustomerDetailsPresenterProvider.get());
    // Runs only after the presenter is set, so if the presenter provider throws, appPreferences is
    // left unassigned.
    injectAppPreferences(instance, appPreferencesProvider.get());}

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails.CaptureCustomerOtherDetailFragment.captureCustomerDetailsPresenter")
  public static void injectCaptureCustomerDetailsPresenter(
      CaptureCustomerOtherDetailFragment instance,
      CaptureCustomerDetailsPresenter captureCustomerDetailsPresenter) {
    instance.captureCustomerDetailsPresenter = captureCustomerDetailsPresenter;}

  @AppPreferencesStorage
  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails.CaptureCustomerOtherDetailFragment.appPreferences")
  public static void injectAppPreferences(CaptureCustomerOtherDetailFragment instance,
      DataStorage appPreferences) {
    // Assigns without a null check; whatever the provider returned is stored as is.
    instance.appPreferences = appPreferences;}
}
