/*
 * Produces the map from FcmPayloadType.Category to NotificationHandler by delegating to
 * NotificationHandlerModule.provideNotificationHandlerMap. The factory holds the module instance
 * plus one provider per handler type. get() asks each provider for a handler in a fixed order:
 * async message, Cee, instant receipt, overdraw, Sap, then super guarantee. It forwards all six to
 * the static provideNotificationHandlerMap, which calls the module and rejects a null result.
 * Which category maps to which handler is decided inside the module, not here.
 */
package com.fenletra.netbank.application.navigation.handlers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.pushnotifications.data.api.FcmPayloadType;

import java.util.Map;

public final class NotificationHandlerModule_ProvideNotificationHandlerMapFactory implements Factory<Map<FcmPayloadType.Category, NotificationHandler>> {
  /**
   * Module instance whose provideNotificationHandlerMap builds the map. The same instance is
   * reused on every get() call.
   */
  private final NotificationHandlerModule module;

  private final Provider<AsyncMessageNotificationHandler> asyncMessageNotificationHandlerProvider;

  private final Provider<CeeNotificationHandler> ceeNotificationHandlerProvider;

  private final Provider<InstantReceiptNotificationHandler> instantReceiptNotificationHandlerProvider;

  private final Provider<OverdrawNotificationHandler> overdrawNotificationHandlerProvider;

  private final Provider<SapNotificationHandler> sapNotificationHandlerProvider;

  private final Provider<SuperGuaranteeNotificationHandler> superGuaranteeNotificationHandlerProvider;

  public NotificationHandlerModule_ProvideNotificationHandlerMapFactory(
      NotificationHandlerModule module,
      Provider<AsyncMessageNotificationHandler> asyncMessageNotificationHandlerProvider,
      Provider<CeeNotificationHandler> ceeNotificationHandlerProvider,
      Provider<InstantReceiptNotificationHandler> instantReceiptNotificationHandlerProvider,
      Provider<OverdrawNotificationHandler> overdrawNotificationHandlerProvider,
      Provider<SapNotificationHandler> sapNotificationHandlerProvider,
      Provider<SuperGuaranteeNotificationHandler> superGuaranteeNotificationHandlerProvider) {
    this.module = module;
    this.asyncMessageNotificationHandlerProvider = asyncMessageNotificationHandlerProvider;
    this.ceeNotificationHandlerProvider = ceeNotificationHandlerProvider;
    this.instantReceiptNotificationHandlerProvider = instantReceiptNotificationHandlerProvider;
    this.overdrawNotificationHandlerProvider = overdrawNotificationHandlerProvider;
    this.sapNotificationHandlerProvider = sapNotificationHandlerProvider;
    this.superGuaranteeNotificationHandlerProvider = superGuaranteeNotificationHandlerProvider;
  }

  @Override
  public Map<FcmPayloadType.Category, NotificationHandler> get() {
    // Each call requests all six handlers before the module is invoked. If any one provider
    // throws, no map is produced at all.
    return provideNotificationHandlerMap(module, asyncMessageNotificationHandlerProvider.get(), ceeNotificationHandlerProvider.get(), instantReceiptNotificationHandlerProvider.get(), overdrawNotificationHandlerProvider.get(), sapNotificationHandlerProvider.get(), superGuaranteeNotificationHandlerProvider.get());
  }

  public static NotificationHandlerModule_ProvideNotificationHandlerMapFactory create(
      NotificationHandlerModule module,
      Provider<AsyncMessageNotificationHandler> asyncMessageNotificationHandlerProvider,
      Provider<CeeNotificationHandler> ceeNotificationHandlerProvider,
      Provider<InstantReceiptNotificationHandler> instantReceiptNotificationHandlerProvider,
      Provider<OverdrawNotificationHandler> overdrawNotificationHandlerProvider,
      Provider<SapNotificationHandler> sapNotificationHandlerProvider,
      Provider<SuperGuaranteeNotificationHandler> superGuaranteeNotificationHandlerProvider) {
    return new NotificationHandlerModule_ProvideNotificationHandlerMapFactory(module, asyncMessageNotificationHandlerProvider, ceeNotificationHandlerProvider, instantReceiptNotificationHandlerProvider, overdrawNotificationHandlerProvider, sapNotificationHandlerProvider, superGuaranteeNotificationHandlerProvider);
  }

  /**
   * Static, so the map can be built directly from handlers that were already obtained, without a
   * factory object. The parameter order mirrors the module method's parameters.
   */
  public static Map<FcmPayloadType.Category, NotificationHandler> provideNotificationHandlerMap(
      NotificationHandlerModule instance, AsyncMessageNotificationHandler asyncMessageNotificationHandler,
      CeeNotificationHandler ceeNotificationHandler,
      InstantReceiptNotificationHandler instantReceiptNotificationHandler,
      OverdrawNotificationHandler overdrawNotificationHandler,
      SapNotificationHandler sapNotificationHandler,
      SuperGuaranteeNotificationHandler superGuaranteeNotificationHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back a null map. An empty map passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHandlerMap(asyncMessageNotificationHandler, ceeNotificationHandler, instantReceiptNotificationHandler, overdrawNotificationHandler, sapNotificationHandler, superGuaranteeNotificationHandler));
  }
}
