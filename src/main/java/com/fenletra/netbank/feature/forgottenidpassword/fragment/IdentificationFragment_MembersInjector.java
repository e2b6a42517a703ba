/*
 * Fills IdentificationFragment's four @Inject fields from Dagger providers. injectMembers asks
 * each provider for a value in a fixed order (customer, forgotten-password manager, authentication
 * manager, analytics) and assigns each value through a static helper. Those helpers write the
 * fields directly from the same package, which is why the fragment's injected fields cannot be
 * private. create is a static factory equivalent to the constructor.
 */
package com.fenletra.netbank.feature.forgottenidpassword.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.ForgottenPasswordManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.model.Customer;

public final class IdentificationFragment_MembersInjector implements MembersInjector<IdentificationFragment> {
  /**
   * The providers are held rather than values, so each injectMembers call takes whatever each
   * provider returns at that moment.
   */
  private final Provider<Customer> mCustomerProvider;

  private final Provider<ForgottenPasswordManager> forgottenPasswordManagerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public IdentificationFragment_MembersInjector(Provider<Customer> mCustomerProvider,
      Provider<ForgottenPasswordManager> forgottenPasswordManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.mCustomerProvider = mCustomerProvider;
    this.forgottenPasswordManagerProvider = forgottenPasswordManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<IdentificationFragment> create(
      Provider<Customer> mCustomerProvider,
      Provider<ForgottenPasswordManager> forgottenPasswordManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new IdentificationFragment_MembersInjector(mCustomerProvider, forgottenPasswordManagerProvider, authenticationManagerProvider, analyticsProvider);
  }

  /**
   * Calls get() on each of the four providers once per call and overwrites any earlier values in
   * the fragment.
   */
  @Override
  public void injectMembers(IdentificationFragment instance) {
    injectMCustomer(instance, mCustomerProvider.get());
    injectForgottenPasswordManager(instance, forgottenPasswordManagerProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this helper assigns.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.forgottenidpassword.fragment.IdentificationFragment.mCustomer")
  public static void injectMCustomer(IdentificationFragment instance, Customer mCustomer) {
    instance.mCustomer = mCustomer;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.forgottenidpassword.fragment.IdentificationFragment.forgottenPasswordManager")
  public static void injectForgottenPasswordManager(IdentificationFragment instance,
      ForgottenPasswordManager forgottenPasswordManager) {
    instance.forgottenPasswordManager = forgottenPasswordManager;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.forgottenidpassword.fragment.IdentificationFragment.authenticationManager")
  public static void injectAuthenticationManager(IdentificationFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.forgottenidpassword.fragment.IdentificationFragment.analytics")
  public static void injectAnalytics(IdentificationFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
