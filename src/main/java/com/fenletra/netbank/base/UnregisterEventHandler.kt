package com.fenletra.netbank.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.business.authentication.DeviceUnregistered
import com.fenletra.business.authentication.RegistrationModel
import io.reactivex.disposables.Disposable

/**
 * This class will manage any lifecycle handling for when the device
 * is unregistered:
 *
 *  - Observe registration model 'current device' status
 *  - When event received from model, close the app
 *
 *  Intended only for use in a [FragmentActivity]
 */
class UnregisterEventHandler(
        private val registrationModel: RegistrationModel,
        private val fragmentActivity: FragmentActivity
) : LifecycleObserver {

    /**
     * Internal so that tests can inspect or replace the subscription; it stays null until init
     * runs.
     */
    internal var disposable: Disposable? = null

    /**
     * Initialise the lifecycle observer
     */
    fun init() {
        // Registering first means onDestroy disposes the subscription even if the activity is
        // destroyed soon after init.
        fragmentActivity.lifecycle.addObserver(this)

        // Only the current device's unregistration closes the app; other devices being
        // unregistered are ignored. The empty error handler keeps a stream failure from crashing
        // the app, but it also ends the stream silently.
        disposable = registrationModel.observeRegistrationStatus()
                // we're only interested in the current device
                .filter { it is DeviceUnregistered.Current }
                // which we will handle on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                // buy which point we just want to close the app
                .subscribe(
                        { onUnregisterReceived() },
                        // errors are ignored
                        { }
                )
    }

    /**
     * When the app is destroyed, cancel subscription
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposable?.dispose()
    }

    /**
     * When a device has been detected as unregistered close the app
     */
    private fun onUnregisterReceived() {
        // finish is called on the main thread because of observeOn above.
        fragmentActivity.finish()
    }
}
