/*
 * Fills the appLinkProcessor field of an ApplicationUpdatedReceiver after the receiver has been
 * created. injectMembers reads the processor from the provider on each call and hands it to the
 * static injectAppLinkProcessor, which writes the field directly.
 */
package com.fenletra.netbank.receivers;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.deeplink.business.applinkmap.AppLinkApplicationUpdateProcessor;

/**
 * Injects the app link processor into {@link ApplicationUpdatedReceiver}.
 */
public final class ApplicationUpdatedReceiver_MembersInjector implements MembersInjector<ApplicationUpdatedReceiver> {
  private final Provider<AppLinkApplicationUpdateProcessor> appLinkProcessorProvider;

  public ApplicationUpdatedReceiver_MembersInjector(
      Provider<AppLinkApplicationUpdateProcessor> appLinkProcessorProvider) {
    this.appLinkProcessorProvider = appLinkProcessorProvider;
  }

  public static MembersInjector<ApplicationUpdatedReceiver> create(
      Provider<AppLinkApplicationUpdateProcessor> appLinkProcessorProvider) {
    return new ApplicationUpdatedReceiver_MembersInjector(appLinkProcessorProvider);
  }

  @Override
  public void injectMembers(ApplicationUpdatedReceiver instance) {
    injectAppLinkProcessor(instance, appLinkProcessorProvider.get());
  }

  /**
   * The target field cannot be private, because this method assigns it directly from the same
   * package. The annotation names the field that this method sets.
   */
  @InjectedFieldSignature("com.fenletra.netbank.receivers.ApplicationUpdatedReceiver.appLinkProcessor")
  public static void injectAppLinkProcessor(ApplicationUpdatedReceiver instance,
      AppLinkApplicationUpdateProcessor appLinkProcessor) {
    instance.appLinkProcessor = appLinkProcessor;
  }
}
