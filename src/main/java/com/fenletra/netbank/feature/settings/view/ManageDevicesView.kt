/*
 * Declares the callbacks a device-management screen implements: it receives the device list and
 * error text, is prompted for step-up with a pending unregister request, and is told what to do
 * after a device, possibly the current one, is removed.
 */
package com.fenletra.netbank.feature.settings.view

import com.fenletra.helix.services.registration.dto.Device
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.settings.facade.UnregisterDeviceRequest
import com.fenletra.netbank.feature.settings.facade.UnregisterDeviceResponse

interface ManageDevicesView : BaseMvpView {
    fun setDeviceList(deviceArrayList: List<Device>)
    fun clearListView()
    fun showErrorMessage(it: String)
    fun stepUpRequired(genericHelixApiRequest: UnregisterDeviceRequest)
    fun biometricStepUpRequired(genericHelixApiRequest: UnregisterDeviceRequest)
    /**
     * The response may be null; the Boolean says whether the removed device was the current phone.
     */
    fun deletePushRegistration(currentPhoneSelected: Boolean, response: UnregisterDeviceResponse?)
    fun clearCacheAndCardsActivityIfCurrent(currentPhoneSelected: Device)
    fun actAfterCurrentDeviceDeleted()
    fun disableRemoveButton()
    fun onConfirmRemoveClicked(deviceToRemove: Device)
}
