/*
 * Contract for a presenter that lists and unregisters devices for a view of type T. It also
 * forwards activity results and binds or releases that view.
 */
package com.fenletra.netbank.feature.settings.presenter

import android.content.Intent
import com.fenletra.netbank.feature.settings.facade.UnregisterDeviceRequest

interface ManageDevicesPresenter<T> {

    fun attachView(view: T)

    fun detachView()

    fun getRegisteredDevices(currentDeviceId: String)

    fun unregisterDevice(request: UnregisterDeviceRequest)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
