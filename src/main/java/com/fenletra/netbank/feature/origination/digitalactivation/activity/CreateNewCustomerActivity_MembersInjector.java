/*
 * Fills CreateNewCustomerActivity's six @Inject fields: each field has its own Provider, and
 * injectMembers calls get() on each once and passes the value to the matching static inject
 * method, which assigns the field. The static methods can also be called alone to set one field.
 * Whether get() returns a new object or a shared one depends on how each type is bound.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import android.os.Handler;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.CreateCustomerPresenter;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.utils.CachedContent;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav;

/**
 * Writes the activity's injected fields directly, so they must not be private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateNewCustomerActivity_MembersInjector implements MembersInjector<CreateNewCustomerActivity> {
  // One provider per injected field, named after the field it feeds; held final and asked again on
  // every injectMembers call.
  private final Provider<CreateCustomerPresenter> mPresenterProvider;

  private final Provider<CachedContent> mCachedContentProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ZeroProductOriginationNav> zeroProductOriginationNavProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<LoginNav> loginNavProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public CreateNewCustomerActivity_MembersInjector(Provider<CreateCustomerPresenter> mPresenterProvider,
      Provider<CachedContent> mCachedContentProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ZeroProductOriginationNav> zeroProductOriginationNavProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<LoginNav> loginNavProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCachedContentProvider = mCachedContentProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.zeroProductOriginationNavProvider = zeroProductOriginationNavProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.loginNavProvider = loginNavProvider;
  }

  // Static factory doing the same as the constructor, with the providers in the same order.
  public static MembersInjector<CreateNewCustomerActivity> create(Provider<CreateCustomerPresenter> mPresenterProvider,
      Provider<CachedContent> mCachedContentProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ZeroProductOriginationNav> zeroProductOriginationNavProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<LoginNav> loginNavProvider) {
    return new CreateNewCustomerActivity_MembersInjector(mPresenterProvider, mCachedContentProvider, mHandlerProvider, zeroProductOriginationNavProvider, deviceRegistrationHandlerProvider, loginNavProvider);
  }

  @Override
  public void injectMembers(CreateNewCustomerActivity instance) {
    // Fields are set in declaration order; if a provider throws, the fields after it stay unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCachedContent(instance, mCachedContentProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectZeroProductOriginationNav(instance, zeroProductOriginationNavProvider.get());
    injectDeviceRegistrationHandler(instance, deviceRegistrationHandlerProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.activity.CreateNewCustomerActivity.mPresenter")
  public static void injectMPresenter(CreateNewCustomerActivity instance, CreateCustomerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.activity.CreateNewCustomerActivity.mCachedContent")
  public static void injectMCachedContent(CreateNewCustomerActivity instance, CachedContent mCachedContent) {
    instance.mCachedContent = mCachedContent;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.activity.CreateNewCustomerActivity.mHandler")
  public static void injectMHandler(CreateNewCustomerActivity instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.activity.CreateNewCustomerActivity.zeroProductOriginationNav")
  public static void injectZeroProductOriginationNav(CreateNewCustomerActivity instance, ZeroProductOriginationNav zeroProductOriginationNav) {
    instance.zeroProductOriginationNav = zeroProductOriginationNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.activity.CreateNewCustomerActivity.deviceRegistrationHandler")
  public static void injectDeviceRegistrationHandler(CreateNewCustomerActivity instance, DeviceRegistrationHandler deviceRegistrationHandler) {
    instance.deviceRegistrationHandler = deviceRegistrationHandler;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.activity.CreateNewCustomerActivity.loginNav")
  public static void injectLoginNav(CreateNewCustomerActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }
}
