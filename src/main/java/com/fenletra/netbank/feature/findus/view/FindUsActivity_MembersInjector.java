/*
 * Fills the injectable fields of a FindUsActivity from Dagger providers. create() builds the
 * injector from one provider per dependency. injectMembers then asks each provider for a value and
 * hands it to a public static setter, which assigns the matching activity field directly. Because
 * the setters assign fields rather than call methods, each target field of FindUsActivity must be
 * visible to this package. The setters can also be called on their own to set a single field
 * without an injector instance.
 */
package com.fenletra.netbank.feature.findus.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import androidx.work.WorkManager;

import com.fenletra.core.location.LocationHelper;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.findus.services.NearbyOfiAtmService;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.netbank.utils.UiCardlessCashUtils;
import com.fenletra.storage.DataStorage;
import io.reactivex.disposables.CompositeDisposable;

public final class FindUsActivity_MembersInjector implements MembersInjector<FindUsActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches its own results;
   * whether those are new objects or shared ones depends on how each binding is scoped.
   */
  private final Provider<NearbyOfiAtmService> nearbyOfiAtmServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<UiCardlessCashUtils> cardlessCashUtilsProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public FindUsActivity_MembersInjector(Provider<NearbyOfiAtmService> nearbyOfiAtmServiceProvider,
      Provider<Analytics> analyticsProvider, Provider<UiAuthTools> authToolsProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<UiCardlessCashUtils> cardlessCashUtilsProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<WorkManager> workManagerProvider) {
    this.nearbyOfiAtmServiceProvider = nearbyOfiAtmServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.authToolsProvider = authToolsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.cardlessCashUtilsProvider = cardlessCashUtilsProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * Forwards to the constructor and returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<FindUsActivity> create(
      Provider<NearbyOfiAtmService> nearbyOfiAtmServiceProvider,
      Provider<Analytics> analyticsProvider, Provider<UiAuthTools> authToolsProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<UiCardlessCashUtils> cardlessCashUtilsProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<WorkManager> workManagerProvider) {
    return new FindUsActivity_MembersInjector(nearbyOfiAtmServiceProvider, analyticsProvider, authToolsProvider, appPreferencesProvider, cardlessCashUtilsProvider, locationHelperProvider, deviceUtilsProvider, workManagerProvider);
  }

  /**
   * Providers are resolved here, at injection time, one after another in this order. If any get()
   * throws, the fields set before it keep their new values and the fields after it stay unset.
   */
  @Override
  public void injectMembers(FindUsActivity instance) {
    injectNearbyOfiAtmService(instance, nearbyOfiAtmServiceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAuthTools(instance, authToolsProvider.get());
    // The value comes from the provider passed as appPreferencesProvider; that provider must
    // supply the preferences storage that the qualified setter below expects.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectCardlessCashUtils(instance, cardlessCashUtilsProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  /**
   * Plain assignment with no check on the value; the annotation names the FindUsActivity field
   * this setter targets.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.findus.view.FindUsActivity.nearbyOfiAtmService")
  public static void injectNearbyOfiAtmService(FindUsActivity instance,
      NearbyOfiAtmService nearbyOfiAtmService) {
    instance.nearbyOfiAtmService = nearbyOfiAtmService;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.findus.view.FindUsActivity.compositeDisposable")
  public static void injectCompositeDisposable(FindUsActivity instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.findus.view.FindUsActivity.analytics")
  public static void injectAnalytics(FindUsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.findus.view.FindUsActivity.authTools")
  public static void injectAuthTools(FindUsActivity instance, UiAuthTools authTools) {
    instance.authTools = authTools;
  }

  /**
   * The qualifier marks this DataStorage as the one bound under AppPreferencesStorage, so a
   * DataStorage bound without that qualifier is not the one wanted here.
   */
  @AppPreferencesStorage
  @InjectedFieldSignature("com.fenletra.netbank.feature.findus.view.FindUsActivity.appPreferences")
  public static void injectAppPreferences(FindUsActivity instance, DataStorage appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.findus.view.FindUsActivity.cardlessCashUtils")
  public static void injectCardlessCashUtils(FindUsActivity instance,
      UiCardlessCashUtils cardlessCashUtils) {
    instance.cardlessCashUtils = cardlessCashUtils;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.findus.view.FindUsActivity.locationHelper")
  public static void injectLocationHelper(FindUsActivity instance, LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.findus.view.FindUsActivity.deviceUtils")
  public static void injectDeviceUtils(FindUsActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * Like the other setters, this overwrites any value the field already holds.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.findus.view.FindUsActivity.workManager")
  public static void injectWorkManager(FindUsActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
