/*
 * Wraps the module's presenter method as a factory. Its get pulls a service and storage from their
 * providers on every call and builds a new presenter, with no caching of its own. The static
 * providesMyProfilePresenter below is also what the component's switching provider calls directly.
 */
package com.fenletra.netbank.feature.myprofile.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.customerpreferences.MyProfileService;
import com.fenletra.netbank.feature.myprofile.MyProfilePresenter;
import com.fenletra.storage.DataStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyProfileModule_ProvidesMyProfilePresenterFactory implements Factory<MyProfilePresenter> {
  private final MyProfileModule module;

  private final Provider<MyProfileService> serviceProvider;

  private final Provider<DataStorage> storageProvider;

  public MyProfileModule_ProvidesMyProfilePresenterFactory(MyProfileModule module,
      Provider<MyProfileService> serviceProvider, Provider<DataStorage> storageProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MyProfilePresenter get() {
    return providesMyProfilePresenter(module, serviceProvider.get(), storageProvider.get());
  }

  public static MyProfileModule_ProvidesMyProfilePresenterFactory create(MyProfileModule module,
      Provider<MyProfileService> serviceProvider, Provider<DataStorage> storageProvider) {
    return new MyProfileModule_ProvidesMyProfilePresenterFactory(module, serviceProvider, storageProvider);
  }

  public static MyProfilePresenter providesMyProfilePresenter(MyProfileModule instance,
      MyProfileService service, DataStorage storage) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesMyProfilePresenter(service, storage));
  }
}
