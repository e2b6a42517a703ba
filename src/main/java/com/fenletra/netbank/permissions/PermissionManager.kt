/*
 * Requests Android runtime permissions for one activity and reports each permission's outcome to
 * RxJava subscribers as a map. requestPermissions skips permissions that are pending, granted or
 * permanently denied, records ones the system already grants, and asks the platform for the rest
 * under this manager's request code. The host must forward its permission callback to
 * onPermissionResult, which sorts the replies into sets and publishes the merged map. The sets
 * persist for the manager's lifetime, so each emission covers every permission seen so far.
 */
package com.fenletra.netbank.permissions

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import java.lang.ref.WeakReference

class PermissionManager(
    activity: FragmentActivity,
    private val requestCode: Int
) {
    /**
     * Shared by every Flowable that requestPermissions returns, so each emission reaches all
     * current subscribers.
     */
    private val publishSubject = PublishProcessor
        .create<HashMap<String, PermissionResult>>()
    /**
     * Weak so the manager does not keep a finished activity alive; once the activity is gone,
     * requests and results are both skipped.
     */
    private val activityWeakRef = WeakReference(activity)
    private val compositeDisposable = CompositeDisposable()
    private val requestedPermissions = HashSet<String>()
    private val acceptedPermissions = HashSet<String>()
    private val deniedPermissions = HashSet<String>()
    private val deniedPermanentlyPermissions = HashSet<String>()

    private fun notifySubscribers() {
        val permissionResultsMap = hashMapOf<String, PermissionResult>()

        acceptedPermissions.forEach {
            permissionResultsMap[it] = PermissionResult.GRANTED
        }
        deniedPermissions.forEach {
            permissionResultsMap[it] = PermissionResult.DENIED
        }
        // Runs last, so a permission found in several sets reports DENIED_PERMANENTLY over DENIED
        // over GRANTED.
        deniedPermanentlyPermissions.forEach {
            permissionResultsMap[it] = PermissionResult.DENIED_PERMANENTLY
        }

        publishSubject.onNext(permissionResultsMap)
    }

    fun cleanUp() {
        compositeDisposable.dispose()
    }

    fun onPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) {
            return
        }

        activityWeakRef.get()?.let { activity ->
            for (i in grantResults.indices) {
                val permission = permissions[i]

                // A refusal is taken as permanent when the rationale check returns false, as after
                // the user chooses not to be asked again.
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    acceptedPermissions.add(permission)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        permission
                    )
                ) {
                    deniedPermissions.add(permission)
                } else {
                    deniedPermanentlyPermissions.add(permission)
                }
            }

            requestedPermissions.clear()

            notifySubscribers()
        }
    }

    fun requestPermissions(
        permissions: Array<String>
    ): Flowable<HashMap<String, PermissionResult>> {
        activityWeakRef.get()?.let { activity ->
            val requiredPermissions = mutableListOf<String>()

            permissions.forEach {
                // DENIED permissions are not skipped, so they are checked again and may be asked
                // for again.
                val checkSelfPermission = requestedPermissions.contains(it)
                    || acceptedPermissions.contains(it)
                    || deniedPermanentlyPermissions.contains(it)

                if (!checkSelfPermission) {
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            it
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        acceptedPermissions.add(it)
                    } else {
                        requiredPermissions.add(it)
                    }
                }
            }

            if (requiredPermissions.isNotEmpty()) {
                requestedPermissions.addAll(requiredPermissions)

                ActivityCompat.requestPermissions(
                    activity, requiredPermissions.toTypedArray(),
                    requestCode
                )
            } else {
                // Nothing is left to ask for, so the current results are published at once.
                notifySubscribers()
            }
        }

        return publishSubject.onBackpressureLatest()
    }
}
