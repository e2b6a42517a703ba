/*
 * Supplies AsyncMessageModel by resolving a message service, a helper and a DataStorage, then
 * passing them to AppModule.provideAsyncMessageModel. The service and helper types are the
 * products of the async message service and helper factories. The DataStorage is whichever storage
 * binding the appPreferencesProvider is wired to. All three are resolved again on every get()
 * call.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageHelper;
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel;
import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService;
import com.fenletra.storage.DataStorage;

public final class AppModule_ProvideAsyncMessageModelFactory implements Factory<AsyncMessageModel> {
  private final AppModule module;

  /**
   * Provider of the service the model is built on; its type matches what the async message service
   * factory supplies.
   */
  private final Provider<AsyncMessageService> asyncMessageServiceProvider;

  /**
   * Provider of the helper, whose type matches what the async message helper factory supplies.
   */
  private final Provider<AsyncMessageHelper> asyncMessageHelperProvider;

  /**
   * Despite the name, this supplies a DataStorage and not SharedPreferences; the module receives
   * it as its storage argument.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  public AppModule_ProvideAsyncMessageModelFactory(AppModule module,
      Provider<AsyncMessageService> asyncMessageServiceProvider,
      Provider<AsyncMessageHelper> asyncMessageHelperProvider,
      Provider<DataStorage> appPreferencesProvider) {
    this.module = module;
    this.asyncMessageServiceProvider = asyncMessageServiceProvider;
    this.asyncMessageHelperProvider = asyncMessageHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AsyncMessageModel get() {
    // Arguments evaluate left to right, so the service is resolved first, then the helper, then
    // storage; a failure in an earlier provider means the later ones are never queried.
    return provideAsyncMessageModel(module, asyncMessageServiceProvider.get(), asyncMessageHelperProvider.get(), appPreferencesProvider.get());
  }

  public static AppModule_ProvideAsyncMessageModelFactory create(AppModule module,
      Provider<AsyncMessageService> asyncMessageServiceProvider,
      Provider<AsyncMessageHelper> asyncMessageHelperProvider,
      Provider<DataStorage> appPreferencesProvider) {
    return new AppModule_ProvideAsyncMessageModelFactory(module, asyncMessageServiceProvider, asyncMessageHelperProvider, appPreferencesProvider);
  }

  public static AsyncMessageModel provideAsyncMessageModel(AppModule instance,
      AsyncMessageService asyncMessageService, AsyncMessageHelper asyncMessageHelper,
      DataStorage appPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideAsyncMessageModel(asyncMessageService, asyncMessageHelper, appPreferences));
  }
}
