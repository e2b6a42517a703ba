package com.qualevik.fido.client.sdk.exts;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.qualevik.fido.client.sdk.core.ILocationListener;
import com.qualevik.sdk.crypto.log.LogUtils;

/**
 * <p>Singleton implementation to provide easy access to location data.</p>
 */
public class LocationTracker {

	/** Singleton instance */
	private static LocationTracker instance = null;
	
	/** Last best location */
	private Location lastLocation = null;
	/** Location manager reference */
	private LocationManager locationManager;
	/** Location listener reference */
	private LocationListener locationListener = null;
	
	/** Running state */
	private boolean started = false;
	/** Fixed flag */
	private boolean fixed = false;

	/** Synchronisation objects */
	private Object lock = new Object();
	
	/** Time window */
	private int timeWindowMs = 15000;
	
	/** Interested party notification mechanism */
	private ILocationListener callback = null;

	/**
	 * <p>Populate the callback if supplied at the point of registration.</p>
	 */
	private void notifyCallback() {
		// Checking here on the calling thread and then reading the field again inside the posted
		// runnable means a stop() that runs in between leaves callback null when the runnable
		// fires, so the runnable checks its own read before using it.
		if (callback != null) {
			// Posting to the main looper delivers onLocationServiceLive on the UI thread whatever
			// thread delivered the fix, and clearing the field afterwards makes the notification
			// fire at most once per registration.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					ILocationListener pending = callback;
					if (pending != null) {
						pending.onLocationServiceLive();
					}
					callback = null;
				}				
			});
		}
	}

	/**
	 * <p>Current timer window expressed as a positive value in milliseconds</p>
	 * @param timeWindow A time window in milliseconds
	 */
	public void setTimeWindowMs(int timeWindow) {
		synchronized (lock) {
			timeWindowMs = timeWindow;
		}
	}
	
	/**
	 * <p>Listener implementation. This will attempt to discard inferior readings and will
	 * populate the fixed flag as soon as the first latitude and longitude have been read.</p> 
	 */
	private class LocationListenerImpl implements LocationListener {

		@Override
		public void onLocationChanged(Location location) {
			// The first reading is always accepted because isBetterLocation returns true while
			// lastLocation is null, so fixed is set by the first update received.
			if (isBetterLocation(location)) {			
				lastLocation = location;
				// Only the transition from no fix to a fix notifies, so later better readings
				// replace lastLocation silently.
				if (!fixed) {
					fixed = true;
					notifyCallback();
				}
			}
		}

		@Override
		public void onProviderDisabled(String provider) {
			return;
		}

		@Override
		public void onProviderEnabled(String provider) {
			return;
		}

		@Override
		public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
			return;
		}
	}

	/**
	 * <p>Return current latitude (if a fix is in place)</p>
	 * 
	 * @return The current reported latitude or <code>Float.MAX_VALUE</code> if no fix is available.
	 */
	public double getLatitude() {
		// A double is returned but the sentinel is Float.MAX_VALUE widened, so callers must
		// compare against (double) Float.MAX_VALUE and not Double.MAX_VALUE.
		return (lastLocation != null) ? lastLocation.getLatitude() : Float.MAX_VALUE;
	}

	/**
	 * <p>Return current longitude (if a fix is in place)</p>
	 * @return The current reported longitude or <code>Float.MAX_VALUE</code> if no fix is available.
	 */
	public double getLongitude() {
		return (lastLocation != null) ? lastLocation.getLongitude() : Float.MAX_VALUE;
	}

	/**
	 * <p>Return current time reported for the current fix</p>
	 * @return The time of the current fix or <code>Long.MIN_VALUE</code> if no fix is available.
	 */
	public long getFixTime() {
		// Long.MIN_VALUE can never be a real fix time, so it is an unambiguous "no fix" marker.
		return (lastLocation != null) ? lastLocation.getTime() : Long.MIN_VALUE;
	}

	/**
	 * <p>Current timer window expressed as a positive value in milliseconds</p>
	 * @return Time window in milliseconds
	 */
	public int getTimeWindowMs() {
		synchronized(lock) {
			return timeWindowMs;
		}		
	}
	
	/**
	 * <p>Return a singleton instance of the <code>LocationTracker</code>.
	 * @return Instance of the class
	 */
	public static LocationTracker getInstance() {
		// The lazy creation is not synchronized, so two threads calling this concurrently the
		// first time could each build their own instance.
		if (instance == null) {
			instance = new LocationTracker();
		}
		return instance;
	}

	/**
	 * <p>Start the current location tracker. An interested party can register their interest
	 * in location, i.e. that they will subsequently want to know the location of the user.
	 * If the tracker is already started the outcome will simply be a return of <code>true</code> 
	 * but if a callback has been supplied to notify interested parties that the service is
	 * ready then this will be made at the point of invocation.</p>
	 * <p>If the location tracker has not yet been started an attempt is made to do so.</p>
	 * @param context Android context
	 * @param callback Optional parameter to signal interest in being notified when the next
	 * location tracker instance is valid
	 * @return <code>true<code> if the service is currently running otherwise <code>false</code>
	 */
    @SuppressLint("MissingPermission")
    public synchronized boolean start(Context context, ILocationListener callback) {
    	
		/** 
		 * The service is already started so it should be perfectly okay to notify an 
		 * interested party that the service is active, note that the underlying fix may
		 * not have actually been computed yet.
		 */
		if (started) {
			// A callback passed while already started is either answered straight away on the
			// calling thread (fix present) or stored to replace any earlier pending callback, so
			// only the latest waiter is notified.
			if (callback != null) {
				if (fixed) {
					callback.onLocationServiceLive();
				} 
				/**
				 * Note:- If the location service is already started, but has not yet 
				 * got a fix, then notify the callback when the fix is received
				 */
				else {
					this.callback = callback;
				}
			}
			return true;
		}
		
    	try {
    		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    		
    		/* location permission sanity checks */
			if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
	    		// Without either location permission nothing is registered and started stays
	    		// false, so a later call will try again.
	    		return started;			
			}
			
			if (locationManager == null) {
	    		return started;			
			}
			
			/** Listen for network provided position updates */
			boolean network = false;
			if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				// A minimum time and distance of 0 ask for every update the provider produces,
				// delivered on the main looper.
				locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());
				network = true;
			}

			/** Listen for GPS provided position updates */
			boolean gps = false; 
			// GPS needs fine permission, whereas network updates were requested with either fine
			// or coarse.
			if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
				if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());
					gps = true;
				}
			}

			/** Have any location providers been detected */
			started = network || gps;			
			
			/** Save the supplied callback */
			if (callback != null && started) {
				// A callback is kept only when a provider was actually registered, otherwise it
				// would never fire.
				this.callback = callback;
			}
			
		} catch (Exception e) {
			// Any failure is logged and the current started value is returned, which stays false
			// when registration did not complete.
			LogUtils.INSTANCE.logError(context, getClass().getSimpleName(), e.getMessage());
		}
		/** 
		 * Return the started flag which will only be set if a provider has been
		 * found.
		 */
		return started;
    }
    
    /**
     * <p>Stop the location tracker</p>
     * @param context Android context
     */
    @SuppressLint("MissingPermission")
    public synchronized void stop(Context context) {
    	
    	/** Sanity checks */
    	if (locationListener == null || locationManager == null) {
    		return;
    	}
    	
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
    		return;			
		}

		/** Disable listening for position updates */
		locationManager.removeUpdates(locationListener);
		
		/** Reset interface values */
		callback = null;
		// Clearing fixed makes the next start() notify again on its first reading, but
		// lastLocation is kept so getters still report the old fix.
		started = false;
		fixed = false;
    }

    /**
     * <p>Determines whether one Location reading is better than the current Location fix<p>
     * @param location The new Location that you want to evaluate
     */
    protected boolean isBetterLocation(Location location) {
		
		/** Flags to say whether we will accept the location */
		boolean isMorePrecise = false;
		boolean isLessPrecise = false;
		boolean isNewer = false;
		boolean isSignificantlyNewer = false;
		boolean isSignificantlyOlder = false;
		boolean isGrosslyLessPrecise = false;
		boolean isFromSameProvider = false;
		int newPrecision;
		
		/**
		 * Initial case.
		 */
		if (lastLocation == null) {
			return true;
		}

		/** 
		 * Check the value of the time delta, this will be used to 
		 * make conclusions about the value of the current reported
		 * value relative to the last location.
		 */
		long timeDelta = location.getTime() - lastLocation.getTime();
		
		synchronized(lock) {
			// With the default 15000 ms window, a reading 16 s newer is accepted outright and one
			// 16 s older is rejected outright.
			isSignificantlyNewer = (timeDelta > timeWindowMs);
			isSignificantlyOlder = (timeDelta < -timeWindowMs);
		}
		/** 
		 * We are always interested in the latest position so check to see if the reported
		 * value is actually later than the last reported position.
		 */
		isNewer = (timeDelta > 0);
		
		/** 
		 * A fix newer than the time window is always accepted and one older than the time
		 * window is always rejected, without letting the rest of the logic run.
		 */
		if (isSignificantlyNewer) {
			return true;
		} else if (isSignificantlyOlder) {
			return false;
		}
		
		/** 
		 * Now use the difference in accuracy between the current location and the last
		 * location to form a conclusion about its relative value.
		 */
		newPrecision = (int)(location.getAccuracy() - lastLocation.getAccuracy());
		// Accuracy is the error radius in metres, so a smaller value is more precise. The cast
		// truncates, so a difference under 1 m counts as equal.
		isMorePrecise = newPrecision < 0; 
		isLessPrecise = newPrecision > 0; 
		
		/** 
		 * In the case where the accuracy has become gross - i.e. we are talking about
		 * accepting readings that have become 200 meters less accurate than the current
		 * reading then this should probably produce a reading we throw away.
		 */
		isGrosslyLessPrecise = newPrecision > 200;
		
		/** 
		 * Now check to see whether the providers match. This is an additional check to prevent
		 * the situation whereby the position moves significantly but has the same accuracy.
		 */
		isFromSameProvider = isSameProvider(location.getProvider(), lastLocation.getProvider());
		
		/** 
		 * Assuming this point has been reached then form a conclusion based on more factors.
		 */
		if (isMorePrecise) return true;
		// Equal precision plus a newer time is enough to replace the fix.
		if (isNewer && !isLessPrecise) return true;
		// A somewhat less precise newer reading is taken only from the same provider as the
		// current fix.
		if (isNewer && isLessPrecise && !isGrosslyLessPrecise && isFromSameProvider) return true;
		
		/** 
		 * If the next point has not been reached then the code has not formed a conclusion to
		 * accept the next position fix as better then the current one.
		 */
		return false;
    }

    /**
     * <p>Checks whether two providers are the same.</p>
     * @param provider1 Provider
     * @param provider2 Provider
     */
    private boolean isSameProvider(String provider1, String provider2) {
        // Two null providers count as the same.
        if (provider1 == null) {
          return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    /**
     * <p>Constructor</p>
     */
    private LocationTracker() {
    	super();
    	// The listener is created once here, so stop() removes the same object that start()
    	// registered.
    	locationListener = new LocationListenerImpl();
    }
}
