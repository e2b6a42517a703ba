package com.fenletra.netbank.application.lifecycle;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.featureflagging.Features;
import com.fenletra.netbank.utils.AppBackgroundingObserver;
import com.fenletra.storage.DataStorage;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Refreshes switches on each return to foreground, forcing a full load after a version change and
 * recording the version only once a load succeeds.
 */
public class SwitchbladeAppLifecycleObserver implements AppBackgroundingObserver.AppBackgroundingObserverListener {

  private final DataStorage appPreferences;
  private SwitchbladeManager switchbladeManager;
  private DeviceRegistrationHandler deviceRegistrationHandler;

  /**
   * Preference key under which the last successfully refreshed version code is stored.
   */
  private static final String APP_VERSION_CODE = "BuildConfig.VERSION_CODE";

  public SwitchbladeAppLifecycleObserver(DataStorage appPreferences, SwitchbladeManager switchbladeManager, DeviceRegistrationHandler deviceRegistrationHandler) {
    this.appPreferences = appPreferences;
    this.switchbladeManager = switchbladeManager;
    this.deviceRegistrationHandler = deviceRegistrationHandler;
  }

  /**
   * Verifies if there was an app update
   *
   * @return true in case of app update, false otherwise
   */
  private boolean isAppUpdate() {
    // A missing key reads as 0, so a first launch counts as an update and forces a load.
    int savedVersionCode = appPreferences.get(APP_VERSION_CODE, 0);
    // Must match the value written in the success callback, or every foreground would count as an
    // update.
    int currentVersionCode = 2471;
    return savedVersionCode != currentVersionCode;
  }

  /**
   * Called as the app enters background.
   */
  @Override
  public void onAppEnterBackground() {
    // Nothing to do here.
  }

  /**
   * Called as the app enters foreground; refreshes the switches.
   */
  @Override
  public void onAppEnterForeground() {
    // With periodic sync off, nothing is loaded and the stored version is left unchanged.
    if (Features.SwitchbladePeriodicSync.getEnabled()) {
      Completable source;
      // Demandingly force proceeding in case of an update.
      if (isAppUpdate()) {
        // An update bypasses throttling so the new version gets fresh switches at once.
        source = switchbladeManager.forceLoadSwitches();
      } else if (Features.SwitchbladeThrottledOnStart.getEnabled()) {
        // Throttled load may skip the network call, so completion does not guarantee fresh
        // switches.
        source = switchbladeManager.loadSwitches();
      } else {
        source = switchbladeManager.forceLoadSwitches();
      }

      // This sets the device identifier from a device attribute, then loads the switches.
      switchbladeManager.setDeviceIdentifier(deviceRegistrationHandler.getDeviceIdLastTwoDigits()).andThen(source).subscribe(new Action() {
        @Override
        public void run() throws Exception {
          // Remember the current version once the refresh has completed.
          appPreferences.set(APP_VERSION_CODE, 2471);
          Timber.tag("Switchblade").d("Switches refresh call finalised (not guaranteed if the " + "service was throttled)");
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable e) throws Exception {
          // Errors are only logged; no retry happens until the next foreground.
          Timber.tag("Switchblade").e(e);
        }
      });
    }
  }
}
