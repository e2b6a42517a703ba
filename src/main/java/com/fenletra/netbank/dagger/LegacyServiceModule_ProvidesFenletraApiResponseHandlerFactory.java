/*
 * Builds a FenletraApiResponseHandler by passing an ApplicationEventFactory and a failure-message
 * String to LegacyServiceModule. get() resolves the two providers, and the static helper calls the
 * module and throws NullPointerException on a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.events.factory.ApplicationEventFactory;
import com.fenletra.netbank.ui.legacycardsettings.services.FenletraApiResponseHandler;

/**
 * Creates a FenletraApiResponseHandler from an event factory and an error message String per get()
 * call.
 */
public final class LegacyServiceModule_ProvidesFenletraApiResponseHandlerFactory implements Factory<FenletraApiResponseHandler> {
  private final LegacyServiceModule module;

  private final Provider<ApplicationEventFactory> eventFactoryProvider;

  /**
   * Named failedErrorMessage here rather than failedServerResponseMessage as in the Helix-backed
   * service factories. The type is the same unqualified String, so the name alone does not tell
   * which String binding is supplied.
   */
  private final Provider<String> failedErrorMessageProvider;

  public LegacyServiceModule_ProvidesFenletraApiResponseHandlerFactory(LegacyServiceModule module,
      Provider<ApplicationEventFactory> eventFactoryProvider,
      Provider<String> failedErrorMessageProvider) {
    this.module = module;
    this.eventFactoryProvider = eventFactoryProvider;
    this.failedErrorMessageProvider = failedErrorMessageProvider;
  }

  @Override
  public FenletraApiResponseHandler get() {
    // The event factory is resolved before the message, and no result is kept between calls.
    return providesFenletraApiResponseHandler(module, eventFactoryProvider.get(), failedErrorMessageProvider.get());
  }

  public static LegacyServiceModule_ProvidesFenletraApiResponseHandlerFactory create(
      LegacyServiceModule module, Provider<ApplicationEventFactory> eventFactoryProvider,
      Provider<String> failedErrorMessageProvider) {
    return new LegacyServiceModule_ProvidesFenletraApiResponseHandlerFactory(module, eventFactoryProvider, failedErrorMessageProvider);
  }

  public static FenletraApiResponseHandler providesFenletraApiResponseHandler(
      LegacyServiceModule instance, ApplicationEventFactory eventFactory,
      String failedErrorMessage) {
    // Both arguments pass to the module unchecked; only the returned handler is tested for null.
    return Preconditions.checkNotNull(instance.providesFenletraApiResponseHandler(eventFactory, failedErrorMessage));
  }
}
