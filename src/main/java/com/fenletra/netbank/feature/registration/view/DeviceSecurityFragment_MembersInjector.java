/*
 * Sets the deviceSecurityPresenter field of a DeviceSecurityFragment from a Dagger Provider.
 * injectMembers asks the Provider for a presenter on each call and passes it to the static setter,
 * which writes the field directly. The setter is public and static, so a presenter can also be set
 * without going through a Provider.
 */
package com.fenletra.netbank.feature.registration.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.registration.presenter.DeviceSecurityPresenter;

public final class DeviceSecurityFragment_MembersInjector implements MembersInjector<DeviceSecurityFragment> {
  private final Provider<DeviceSecurityPresenter> deviceSecurityPresenterProvider;

  public DeviceSecurityFragment_MembersInjector(
      Provider<DeviceSecurityPresenter> deviceSecurityPresenterProvider) {
    this.deviceSecurityPresenterProvider = deviceSecurityPresenterProvider;
  }

  public static MembersInjector<DeviceSecurityFragment> create(
      Provider<DeviceSecurityPresenter> deviceSecurityPresenterProvider) {
    return new DeviceSecurityFragment_MembersInjector(deviceSecurityPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceSecurityFragment instance) {
    // Each call does a fresh get(); whether that yields a new or a shared presenter depends on how
    // the Provider is bound.
    injectDeviceSecurityPresenter(instance, deviceSecurityPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.DeviceSecurityFragment.deviceSecurityPresenter")
  public static void injectDeviceSecurityPresenter(DeviceSecurityFragment instance,
      DeviceSecurityPresenter deviceSecurityPresenter) {
    instance.deviceSecurityPresenter = deviceSecurityPresenter;
  }
}
