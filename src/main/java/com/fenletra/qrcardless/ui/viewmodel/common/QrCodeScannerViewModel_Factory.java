/*
 * Builds QrCodeScannerViewModel instances from five providers: the scanner fragment arguments,
 * location permission, the transactions switch, the transactions model and analytics. create only
 * stores the providers. get resolves all five at call time and hands them to newInstance, the
 * single place that calls the constructor. Because the factory holds no state besides the final
 * provider fields, one instance can serve repeated get calls, and each call produces a new
 * ViewModel object.
 */
package com.fenletra.qrcardless.ui.viewmodel.common;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch;
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics;
import com.fenletra.qrcardless.ui.view.common.QrCodeScannerFragmentArgs;
import com.fenletra.ui.location.LocationPermission;

public final class QrCodeScannerViewModel_Factory implements Factory<QrCodeScannerViewModel> {
  /**
   * The fields are set once in the constructor and never reassigned; whatever each provider
   * returns on a given get call goes straight into that call's ViewModel.
   */
  private final Provider<QrCodeScannerFragmentArgs> scannerFragmentArgsProvider;

  private final Provider<LocationPermission> locationPermissionProvider;

  private final Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider;

  private final Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  private final Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider;

  public QrCodeScannerViewModel_Factory(Provider<QrCodeScannerFragmentArgs> scannerFragmentArgsProvider,
      Provider<LocationPermission> locationPermissionProvider,
      Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider) {
    this.scannerFragmentArgsProvider = scannerFragmentArgsProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.qrCodeTransactionsSwitchProvider = qrCodeTransactionsSwitchProvider;
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
    this.qrTransactionAnalyticsProvider = qrTransactionAnalyticsProvider;
  }

  @Override
  public QrCodeScannerViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the constructor's
    // parameter order. An exception from any one of them aborts the build, and the providers after
    // it are not called.
    return newInstance(scannerFragmentArgsProvider.get(), locationPermissionProvider.get(), qrCodeTransactionsSwitchProvider.get(), qrCodeTransactionsModelProvider.get(), qrTransactionAnalyticsProvider.get());
  }

  public static QrCodeScannerViewModel_Factory create(
      Provider<QrCodeScannerFragmentArgs> scannerFragmentArgsProvider,
      Provider<LocationPermission> locationPermissionProvider,
      Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider) {
    // No provider is queried here, so creating the factory has no side effects; the cost of
    // resolving dependencies is deferred until get.
    return new QrCodeScannerViewModel_Factory(scannerFragmentArgsProvider, locationPermissionProvider, qrCodeTransactionsSwitchProvider, qrCodeTransactionsModelProvider, qrTransactionAnalyticsProvider);
  }

  /**
   * Parameter order mirrors the QrCodeScannerViewModel constructor. The five types are distinct,
   * so a reordering fails to compile rather than silently mixing up dependencies.
   */
  public static QrCodeScannerViewModel newInstance(QrCodeScannerFragmentArgs scannerFragmentArgs,
      LocationPermission locationPermission, QRCodeTransactionsSwitch qrCodeTransactionsSwitch,
      QrCodeTransactionsModel qrCodeTransactionsModel,
      QrTransactionAnalytics qrTransactionAnalytics) {
    return new QrCodeScannerViewModel(scannerFragmentArgs, locationPermission, qrCodeTransactionsSwitch, qrCodeTransactionsModel, qrTransactionAnalytics);
  }
}
