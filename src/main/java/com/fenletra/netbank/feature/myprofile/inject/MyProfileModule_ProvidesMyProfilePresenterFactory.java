package com.fenletra.netbank.feature.myprofile.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.helix.services.customerpreferences.MyProfileService;
import com.fenletra.netbank.feature.myprofile.MyProfilePresenter;
import com.fenletra.storage.DataStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyProfileModule_ProvidesMyProfilePresenterFactory implements d_2<MyProfilePresenter> {
  private final MyProfileModule module;

  private final h_2<MyProfileService> serviceProvider;

  private final h_2<DataStorage> storageProvider;

  public MyProfileModule_ProvidesMyProfilePresenterFactory(MyProfileModule module,
      h_2<MyProfileService> serviceProvider, h_2<DataStorage> storageProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MyProfilePresenter get() {
    // Dependencies are fetched from their providers on every call, each time this factory is asked
    // for a presenter.
    return providesMyProfilePresenter(module, serviceProvider.get(), storageProvider.get());
  }

  public static MyProfileModule_ProvidesMyProfilePresenterFactory create(MyProfileModule module,
      h_2<MyProfileService> serviceProvider, h_2<DataStorage> storageProvider) {
    return new MyProfileModule_ProvidesMyProfilePresenterFactory(module, serviceProvider, storageProvider);
  }

  public static MyProfilePresenter providesMyProfilePresenter(MyProfileModule instance,
      MyProfileService service, DataStorage storage) {
    // The module must not return null; g_2.f is applied to the result before it is returned.
    return g_2.f(instance.providesMyProfilePresenter(service, storage));
  }
}
