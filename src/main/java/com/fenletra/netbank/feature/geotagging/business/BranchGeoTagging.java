/*
 * Records the nearest bank branch's BSB and its rounded distance from the device into analytics
 * each time the app comes back to the foreground. A single instance, created by
 * initialiseInstance, listens to activity lifecycle events. A resume after a background period
 * resets the values to null and -999 and then, if the terms were accepted on a supported version
 * and location is on, asks a LocateUsDelegate for branches. The first branch returned sets the
 * values and queues a branch and ATM data refresh through WorkManager. A pause starts a one-second
 * timer that, unless a resume cancels it, marks the app as backgrounded and releases the delegate.
 */
package com.fenletra.netbank.feature.geotagging.business;

import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;

import androidx.work.WorkManager;

import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.business.findus.FindUsUpdatePreferences;
import com.fenletra.netbank.business.findus.model.BranchObject;
import com.fenletra.netbank.business.findus.model.UpdateType;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.findus.model.LocateUsDelegate;
import com.fenletra.netbank.feature.findus.services.FindUsDatabaseWorker;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.DataStorageV2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Determines the distance between the devices location and the nearest branch every time the app is opened.
 *
 * General notation:
 * null, -999 = default values, set before a nearest branch has been found
 */

public class BranchGeoTagging implements Application.ActivityLifecycleCallbacks {

    private static final String GEO_TAG_SUPPORTED_APP_VERSION = "3.10.2";
    private static BranchGeoTagging self; // enable the initialisation of the class to respond to app lifecycle events.
    private static final int DEFAULT_BRANCH_DISTANCE = -999;
    private static final long FIND_US_DB_BRANCH_UPDATE_INTERVAL = 172800000;
    private static final long APP_BACKGROUND_DELAY = 1000L;
    private final DataStorage appPreferences;
    private final DeviceUtils deviceUtils;
    private final FindUsUpdatePreferences findUsUpdatePreferences;
    private final DataStorageV2 appPreferencesV2;
    private final Handler mBackgroundDelayHandler;
    /**
     * Pending background transition posted on the handler; it is non-null only between a pause and
     * either the timer firing or the next resume.
     */
    private Runnable mBackgroundTransition;
    private LocateUsDelegate<BranchObject> mDelegate;
    /**
     * Starts true so the first resume after registration counts as a launch from background and
     * starts a lookup.
     */
    private boolean mInBackground = true;

    private BranchGeoTagging() {
        FenleTraApplication fenleTraApplication = FenleTraApplication.getInstance();
        appPreferences = fenleTraApplication.getAppComponent().getAppPreferences();
        appPreferencesV2 = fenleTraApplication.getAppComponent().getAppPreferencesV2();
        deviceUtils = fenleTraApplication.getAppComponent().getDeviceUtils();
        mBackgroundDelayHandler = new Handler(LooperProvider.getCurrentOrMainLooper());
        findUsUpdatePreferences = new FindUsUpdatePreferences(appPreferencesV2);
    }

    /**
     * Static accessors let the anonymous callback in startBranchGeoTagging reach the delegate and
     * the update method through an explicit instance.
     */
    static LocateUsDelegate getDelegate(BranchGeoTagging branchGeoTagging) {
        return branchGeoTagging.mDelegate;
    }

    static void updateBranchDetailsOf(BranchGeoTagging branchGeoTagging, BranchObject branchObject) {
        branchGeoTagging.updateBranchDetails(branchObject);
    }

    /**
     * The null check means registration happens once; later calls keep the existing instance and
     * its lifecycle registration.
     */
    public static void initialiseInstance() {
        if (self == null) {
            self = new BranchGeoTagging();
            FenleTraApplication.getInstance().registerActivityLifecycleCallbacks(self);
        }
    }

    private boolean isBranchGeoTaggingEnabled() {
        return isBranchGeoTaggingSupportedVersion() && deviceUtils.isLocationProviderEnabled();
    }

    /**
     * Determines if the feature has been accepted on an app version at least as recent as the min supported version.
     *
     * @return a {@code boolean} value to indicate if this version will support branch geo tagging
     */
    private boolean isBranchGeoTaggingSupportedVersion() {
        // A missing stored version disables the feature.
        String acceptedFeatureVersion = appPreferences.get("FeatureGeoTaggingTNCAcceptedVersion", null);
        if (acceptedFeatureVersion == null)
            return false;
        try {
            // Any exception thrown by the comparison is swallowed, and the method falls through to
            // false.
            return StringUtils.appVersionCompare(acceptedFeatureVersion, GEO_TAG_SUPPORTED_APP_VERSION) >= 0;
        } catch (Exception ignored) {
        }
        return false;
    }

    private void setNearestBSBAndDistance(String closestBranchBSB, double branchDistance) {
        Timber.d("BSB=%s Distance=%s", closestBranchBSB, branchDistance);
        setNearestBSBDistance(branchDistance);
        setNearestBranchBSB(closestBranchBSB);
    }

    private void setNearestBSBDistance(double branchDistance) {
        // Rounded to the nearest whole number before reporting, e.g. 1234.6 becomes 1235, while
        // the default -999 passes through unchanged.
        int dist = (int) Math.round(branchDistance);
        OmnitureAnalyticsUtils.Companion.setBranchDistance(dist);
    }

    private void setNearestBranchBSB(final String closestBranchBSB) {
        OmnitureAnalyticsUtils.Companion.setBranchBsb(closestBranchBSB);
    }

    private void applicationGoesBackground() {
        if (mDelegate != null) {
            mDelegate.release();
            mDelegate = null;
        }
    }

    private void applicationLaunchedFromBackground() {
        Timber.d("applicationLaunchedFromBackground start Geo tagging");
        startBranchGeoTagging();
    }

    private void startBranchGeoTagging() {
        // Reset first so analytics holds the defaults (null, -999) whenever the feature is
        // disabled or the lookup returns no branch.
        setNearestBSBAndDistance(null, DEFAULT_BRANCH_DISTANCE); // Set default values
        if (isBranchGeoTaggingEnabled()) {
            // A fresh delegate is made for each foreground session; it is released when a response
            // arrives or when the app goes to the background.
            mDelegate = new LocateUsDelegate(FenleTraApplication.getInstance(), deviceUtils, false, true);
            mDelegate.doRequest(new LocateUsDelegate.OnLocateUsCallback<BranchObject>() {
                @Override
                public void onLocationResponse(List<? extends BranchObject> list) {
                    // Only the first entry is used; an empty list leaves the default values in
                    // place and skips the data refresh.
                    if (list.size() > 0) {
                        BranchObject branchObject = list.get(0);
                        BranchGeoTagging.updateBranchDetailsOf(BranchGeoTagging.this, branchObject);
                    }
                    // Released once the response is handled, whether or not a branch was found.
                    if (getDelegate(BranchGeoTagging.this) != null) {
                        getDelegate(BranchGeoTagging.this).release();
                    }
                }

                @Override
                public void onLocationUpdate(Location location) {

                }

                @Override
                public void onError(int i) {

                }
            });
        }
    }

    private void updateBranchData() {
        // Skips scheduling while the worker reports it is running, so a second foreground during
        // one run queues no duplicate work.
        if (FindUsDatabaseWorker.getRunning()) {
            return;
        }
        WorkManager manager = WorkManager.getInstance(FenleTraApplication.getInstance().getApplicationContext());
        try {
            // The first argument is 86400 (one day in seconds) when the stored branch update time
            // is 0, and 5 otherwise; both requests cover ATM and BRANCH data.
            manager.enqueue(
                findUsUpdatePreferences.lastUpdateTime(UpdateType.BRANCH) == 0
                    ? FindUsDatabaseWorker.createWorkRequest(TimeUnit.DAYS.toSeconds(1), UpdateType.ATM, UpdateType.BRANCH)
                    : FindUsDatabaseWorker.createWorkRequest(5L, UpdateType.ATM, UpdateType.BRANCH)
            );
        } catch (Exception e) {
            // Enqueue failures are only logged, so the analytics values already set are kept.
            Timber.e(e);
        }
    }

    private void updateBranchDetails(BranchObject branchObject) {
        setNearestBSBAndDistance(branchObject.getBsb(), branchObject.getDistance());
        updateBranchData();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A resume within the delay cancels the pending transition, so moving between activities
        // never counts as going to the background.
        if (mBackgroundTransition != null) {
            mBackgroundDelayHandler.removeCallbacks(mBackgroundTransition);
            mBackgroundTransition = null;
        }
        if (mInBackground) {
            mInBackground = false;
            applicationLaunchedFromBackground();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Schedules at most one transition: nothing happens if the app is already in the
        // background or a transition is already pending.
        if (!mInBackground && mBackgroundTransition == null) {
            // After APP_BACKGROUND_DELAY (1000 ms) with no resume, this marks the app as
            // backgrounded, clears itself and releases the delegate, so the next resume starts a
            // new lookup.
            mBackgroundTransition = () -> {
                mInBackground = true;
                mBackgroundTransition = null;
                applicationGoesBackground();
            };
            mBackgroundDelayHandler.postDelayed(mBackgroundTransition, APP_BACKGROUND_DELAY);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
