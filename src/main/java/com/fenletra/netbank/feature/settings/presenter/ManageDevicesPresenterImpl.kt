/*
 * Presenter that lists the user's registered devices and unregisters one, reporting progress,
 * results and errors to the attached view on the Android main thread. Every RxJava subscription
 * goes into one CompositeDisposable, which detachView clears. attachView also watches the
 * registration status: removal of the current device goes to actAfterCurrentDeviceDeleted, and any
 * other status reloads the list. A verified unregister request may first be handed to the view for
 * step-up, then resumes through onActivityResult.
 */
package com.fenletra.netbank.feature.settings.presenter

import io.reactivex.Single
import android.app.Activity
import android.content.Intent
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.business.authentication.DeviceUnregistered
import com.fenletra.business.authentication.RegistrationModel
import com.fenletra.business.authentication.dto.DeregisterDeviceResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.helix.services.registration.dto.RegisteredDevices
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel
import com.fenletra.netbank.feature.settings.facade.UnregisterDeviceRequest
import com.fenletra.netbank.feature.settings.view.ManageDevicesView
import com.fenletra.netbank.utils.AuthTools
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

internal class ManageDevicesPresenterImpl(
    private val authTools: AuthTools,
    private val registrationModel: RegistrationModel,
    private val firebasePushTokenModel: FirebasePushTokenModel
) : ManageDevicesPresenter<ManageDevicesView> {

    /**
     * clear() disposes the held subscriptions but leaves the container usable, so a later
     * attachView can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()

    private var devicesView: ManageDevicesView? = null

    /**
     * Set by a non-current registration-status event. The next device-list result consumes it to
     * have the view delete its push registration, then resets it to false.
     */
    private var deletePushRegistration = false

    override fun attachView(view: ManageDevicesView) {

        devicesView = view

        val disposable = registrationModel
            .observeRegistrationStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deviceStatus ->
                if (deviceStatus is DeviceUnregistered.Current) {
                    devicesView?.actAfterCurrentDeviceDeleted()
                } else {
                    deletePushRegistration = true
                    getRegisteredDevices("")
                }
            }, {})

        compositeDisposable.add(disposable)
    }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getRegisteredDevices(currentDeviceId: String) {

        // The dialog is shown on subscribe and hidden in doFinally, so it is dismissed on success,
        // on error and on disposal alike.
        val disposable = registrationModel
            .getRegisteredDevices()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { devicesView?.showProgressDialog() }
            .doFinally { devicesView?.hideProgressDialog() }
            .subscribe({ result: Result<RegisteredDevices, ReasonMessages> ->
                handleRegisteredDevicesResult(result)
            }, { throwable ->
                Timber.e(throwable)
                devicesView?.showGenericErrorLegacy()
            })

        compositeDisposable.add(disposable)
    }

    override fun unregisterDevice(request: UnregisterDeviceRequest) {
        // Order matters here. A verified request needs step-up first, and only a stepped-up
        // fingerprint login then needs biometric confirmation. For example, a verified request
        // from a stepped-up, non-fingerprint login goes straight to removal, and an unverified
        // request always does.
        if (request.isVerified && !authTools.userIsSteppedUp()) {
            devicesView?.stepUpRequired(request)
        } else if (request.isVerified && authTools.isFingerprintLogin()) {
            devicesView?.biometricStepUpRequired(request)
        } else unregisterDevice(request.unwantedDeviceId, request.currentDeviceId)
    }

    private fun unregisterDevice(deviceId: String, currentDeviceId: String) {

        // Removing the device this app runs on first deletes its FCM registration from the server.
        // Other devices skip that step through Single.just.
        val firebaseTokenRemove = if (deviceId == currentDeviceId) {
            firebasePushTokenModel
                .deleteFcmRegistrationFromServer(deviceId)
                .map { true }
                .first(true)
        } else {
            Single.just(true)
        }

        // Deregistration starts only after the push-token step succeeds, and its result is
        // delivered on the main thread for the view.
        val disposable = firebaseTokenRemove
            .flatMap { registrationModel.deregisterDevice(deviceId) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { devicesView?.showProgressDialog() }
            .doFinally { devicesView?.hideProgressDialog() }
            .subscribe(this::handleUnRegisterDeviceResult, { throwable ->
                Timber.e(throwable)
                devicesView?.showGenericErrorLegacy()
            })

        compositeDisposable.add(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (
            requestCode == 1002 ||
            requestCode == 1001
        ) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK for either request code, the request stored under the data extra is
                // unregistered directly, bypassing the step-up checks in the public
                // unregisterDevice.
                val serialisable = data?.getSerializableExtra("data")
                (serialisable as UnregisterDeviceRequest?)?.let {
                    unregisterDevice(it.unwantedDeviceId, it.currentDeviceId)
                }
                // Returning leaves the progress dialog to the new unregister call, whose doFinally
                // hides it.
                return
            }
        }
        // Any other request code, or a non-OK result, only hides the progress dialog.
        devicesView?.hideProgressDialog()
    }

    // region Private

    private fun handleRegisteredDevicesResult(result: Result<RegisteredDevices, ReasonMessages>) {
        // The list is reset and the remove button disabled before each repopulation.
        devicesView?.clearListView()
        devicesView?.disableRemoveButton()

        // Devices are shown whenever the data carries them, even on failure, in which case the
        // error message is shown as well.
        result.data?.devices?.let { registeredDevices ->
            devicesView?.setDeviceList(registeredDevices)
        }

        if (!result.isSuccessful) {
            devicesView?.showErrorMessage(result.reason.firstError.text)
        }

        if (deletePushRegistration) {
            devicesView?.deletePushRegistration(false, null)
            deletePushRegistration = false
        }
    }

    private fun handleUnRegisterDeviceResult(result: Result<DeregisterDeviceResult, ReasonMessages>) {

        // A successful result with null data is still reported using the reason's first error. A
        // success with data changes nothing here.
        if (!result.isSuccessful || result.data == null) {
            val errorMessage = result.reason.firstError.text
            devicesView?.showErrorMessage(errorMessage)
        }
    }

    // endregion
}
