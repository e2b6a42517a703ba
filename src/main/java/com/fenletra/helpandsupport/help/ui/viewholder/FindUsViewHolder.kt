/*
 * Shows a "find us" help tile that, when location is on and permitted, asks a LocateUsDelegate for
 * nearby ATMs and titles the tile with the nearest one's address. Otherwise the tile shows a
 * location-disabled message. bind registers the holder as a lifecycle observer and starts loading.
 * Pause and destroy release the delegate, and resume reloads only after such a release. The
 * delegate callbacks update currentFindATMState and nearestATMObject, and setAtmAddressDescription
 * redraws the tile from those two fields, switching between the placeholder and the message text.
 */
package com.fenletra.helpandsupport.help.ui.viewholder

import android.content.Context
import android.location.Location
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.fenletra.helpandsupport.help.ui.R
import com.fenletra.helpandsupport.help.ui.databinding.ViewHelpTileFindUsBinding
import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem
import com.fenletra.netbank.business.findus.model.ATMObject
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.feature.findus.model.LocateUsDelegate
import com.fenletra.netbank.utils.FindATMState
import com.fenletra.netbank.utils.getAtmAddress

internal class FindUsViewHolder(
    private val viewBinding: ViewHelpTileFindUsBinding,
    private val behaviour: FindUsViewHolder.Behaviour,
    private val lifecycleOwner: LifecycleOwner,
    private val deviceUtils: DeviceUtils
) : BaseMessageCustomContentViewHolder(
    viewBinding.root
),
    LocateUsDelegate.OnLocateUsCallback<ATMObject>,
    LifecycleObserver {

    interface Behaviour {
        fun onFindUsClick()
    }

    /**
     * Created on the first fetch and then reused, including after release on pause.
     */
    private var locateUs: LocateUsDelegate<ATMObject>? = null
    /**
     * Together with nearestATMObject, this survives pause and resume, so a reload starts from the
     * last known result.
     */
    private var currentFindATMState: FindATMState = FindATMState.INITIAL

    private var nearestATMObject: ATMObject? = null
    /**
     * True while a request is outstanding. It makes pause and destroy release only once, and lets
     * resume restart only after a release.
     */
    private var locateUsRegistered = false

    private val context: Context
        get() = viewBinding.root.context

    private fun fetchAtmData() {
        if (locateUs == null) {
            locateUs = LocateUsDelegate(context, deviceUtils, true, false)
        }
        // Set before the request, so a pause from this point on always releases it.
        locateUsRegistered = true
        locateUs?.doRequest(this)
    }

    private fun hideShimmer() {
        viewBinding.findUsPlaceholder.hide()
        viewBinding.titleMessageView.messageText.show()
    }

    private fun isLocationEnabledAndPermissionGranted(context: Context): Boolean {
        return deviceUtils.isLocationProviderEnabled(context) &&
                deviceUtils.isLocationPermissionGranted(context)
    }

    private fun loadLocation() {
        if (isLocationEnabledAndPermissionGranted(viewBinding.root.context)) {
            setAtmAddressDescription()
            // The placeholder is shown after the description is drawn. Any cached address written
            // just above therefore stays hidden until the next callback redraws the tile.
            showShimmer()
            fetchAtmData()
        } else {
            showLocationDisabledState()
        }
    }

    private fun setAtmAddressDescription() {
        // FOUND_ATM with no stored ATM falls back to the disabled message. LOADING without an ATM
        // and INITIAL both show the placeholder. Every other state goes to the disabled message.
        when (currentFindATMState) {
            FindATMState.FOUND_ATM -> {
                nearestATMObject?.let { atm ->
                    setNearestAtmTitle(viewBinding.titleMessageView.messageText, atm)
                } ?: showLocationDisabledState()
            }

            FindATMState.LOADING -> {
                nearestATMObject?.let { atm ->
                    setNearestAtmTitle(viewBinding.titleMessageView.messageText, atm)
                } ?: showShimmer()
            }

            FindATMState.INITIAL -> showShimmer()

            else -> showLocationDisabledState()
        }
    }

    /**
     * The title becomes the enabled text, a space, then the address. A null ATM keeps the old text
     * but still reveals it.
     */
    private fun setNearestAtmTitle(cardlessCashNearestAtm: TextView, atm: ATMObject?) {
        atm?.let {
            cardlessCashNearestAtm.text =
                "${context.getString(R.string.help_find_us_location_enabled_text)} ${it.getAtmAddress(context)}"
        }
        hideShimmer()
    }

    private fun showLocationDisabledState() {
        viewBinding.titleMessageView.messageText.setText(R.string.help_find_us_location_disabled_text)
        hideShimmer()
    }

    private fun showShimmer() {
        viewBinding.findUsPlaceholder.show()
        viewBinding.titleMessageView.messageText.hide()
    }

    override fun bind(item: HelpItem) {
        lifecycleOwner.lifecycle.addObserver(this)
        // Other item types skip message binding but still get the click listener and location
        // loading.
        val findUsViewItem = item as? HelpItem.FindUsViewItem

        findUsViewItem?.let {
            super.bindMessageContent(item, viewBinding.titleMessageView)
        }

        viewBinding.root.setOnClickListener {
            behaviour.onFindUsClick()
        }

        loadLocation()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyEvent() {
        if (locateUsRegistered) {
            locateUs?.release()
            locateUsRegistered = false
        }
    }

    override fun onError(errCode: Int) {
        // Map the delegate's error codes to the tile state; other codes keep the current state
        currentFindATMState = when (errCode) {
            // Error codes change the stored state here; the visible tile is redrawn from it below.
            3, 4 ->
                FindATMState.NO_LOCATION

            1 -> FindATMState.LOCATION_DISABLED
            6 -> FindATMState.LOCATION_DISABLED

            else -> currentFindATMState
        }
        // Redraws from the possibly unchanged state. For example, errCode 2 while INITIAL keeps
        // the placeholder on screen.
        setAtmAddressDescription()
    }

    override fun onLocationResponse(response: List<ATMObject>) {
        // An empty list gives null, so nothing changes and the placeholder stays up.
        val atm = response.minByOrNull { atm -> atm.distance }

        atm?.let {
            // Both branches assign the same value. The stored ATM is replaced when its id or its
            // distance differs, and kept as is otherwise.
            if (atm.atmId != nearestATMObject?.atmId) {
                nearestATMObject = atm
            } else if (atm.distance != nearestATMObject?.distance) {
                nearestATMObject = atm
            }
            currentFindATMState = FindATMState.FOUND_ATM

            setAtmAddressDescription()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPauseEvent() {
        // Releasing on pause stops requests while hidden; onResumeEvent then re-runs loadLocation,
        // which rechecks the permission and provider.
        if (locateUsRegistered) {
            locateUs?.release()
            locateUsRegistered = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeEvent() {
        if (!locateUsRegistered) {
            loadLocation()
        }
    }
}
