/*
 * Binds a list of registered devices into list rows and keeps each row's child views in a holder
 * stored in the row's tag, so recycled rows skip the view lookups. setDevices replaces the whole
 * list, remembers which device id is the current one and asks the list to redraw. getView then
 * picks an icon and type label from letters found in each device's unique id, and a status text
 * from the verified flag and whether the row is the current device.
 */
package com.fenletra.netbank.feature.settings.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.fenletra.helix.services.registration.dto.Device
import com.fenletra.netbank.R

class DevicesAdapter(activity: Activity) : BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
    private val devices: MutableList<Device> = ArrayList()

    /**
     * Compared with each device's uniqueDeviceId in getView to mark the current device; changed
     * only by setDevices.
     */
    private var currentDeviceId = ""

    override fun getCount(): Int = devices.size
    override fun getItem(position: Int): Device = devices[position]
    /**
     * The position doubles as the id, so ids do not stay with a device after setDevices replaces
     * the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: ViewHolder
        // A new row is inflated only when the list has no recycled one to offer; a recycled row
        // already carries its holder in its tag.
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.list_item_device, parent, false)
            viewHolder =
                ViewHolder(
                    view.findViewById(R.id.deviceImage),
                    view.findViewById(R.id.deviceName),
                    view.findViewById(R.id.deviceStatus),
                    view.findViewById(R.id.lastAuthenticationDate),
                    view.findViewById(R.id.deviceType)
                )
            // Storing the holder in the tag lets the else branch reuse it without looking up the
            // child views again.
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder
        }

        val device = getItem(position)
        // The letters are checked in this order and the first match wins, so an id containing both
        // "T" and "Y" gets the tablet icon. Each branch sets the image and the type visibility, so
        // a recycled row never keeps the previous row's values.
        if (device.uniqueDeviceId.contains("U")) {
            viewHolder.deviceImage.setImageResource(R.drawable.ic_launcher_fenletra)
            viewHolder.deviceType.setText(R.string.settings_device_type_mobile)
            viewHolder.deviceType.visibility = View.VISIBLE
        } else if (device.uniqueDeviceId.contains("T")) {
            viewHolder.deviceImage.setImageResource(R.drawable.ic_launcher_tablet)
            viewHolder.deviceType.setText(R.string.settings_device_type_tablet)
            viewHolder.deviceType.visibility = View.VISIBLE
        } else if (device.uniqueDeviceId.contains("P")) {
            viewHolder.deviceImage.setImageResource(R.drawable.ic_launcher_companion)
            viewHolder.deviceType.setText(R.string.settings_app_type_companion)
            viewHolder.deviceType.visibility = View.VISIBLE
        } else if (device.uniqueDeviceId.contains("Y")) {
            viewHolder.deviceImage.setImageResource(R.drawable.ic_launcher_youth)
            viewHolder.deviceType.setText(R.string.settings_app_type_youth)
            viewHolder.deviceType.visibility = View.VISIBLE
        } else if (device.uniqueDeviceId.contains("X")) {
            viewHolder.deviceImage.setImageResource(R.drawable.ic_launcher_labs)
            viewHolder.deviceType.setText(R.string.settings_app_type_labs)
            viewHolder.deviceType.visibility = View.VISIBLE
        } else {
            // No letter matched, so the type label is hidden and its old text is left in place.
            viewHolder.deviceImage.setImageResource(R.drawable.ic_launcher_kaching)
            viewHolder.deviceType.visibility = View.GONE
        }
        // The model is used when the name is null or empty, e.g. vendor "Acme", name "" and model
        // "X1" give "Acme X1".
        viewHolder.deviceName.text =
            device.deviceVendor + " " + (if (device.deviceName.isNullOrEmpty()) device.deviceModel else device.deviceName)

        // Comparing with true sends a null flag to the unverified branch. A verified device that
        // is not the current one shows no status at all.
        if (device.isVerified == true) {
            if (currentDeviceId == device.uniqueDeviceId) {
                viewHolder.deviceStatus.setText(R.string.settings_manage_devices_verified_current)
                viewHolder.deviceStatus.visibility = View.VISIBLE
            } else {
                viewHolder.deviceStatus.visibility = View.GONE
            }
        } else {
            if (currentDeviceId == device.uniqueDeviceId) {
                viewHolder.deviceStatus.setText(R.string.settings_manage_devices_unverified_current)
            } else {
                viewHolder.deviceStatus.setText(R.string.settings_manage_devices_unverified)
            }
            viewHolder.deviceStatus.visibility = View.VISIBLE
        }

        viewHolder.lastAuthenticationDate.text = device.lastAuthenticationDate
        return view
    }

    /**
     * Clearing first replaces the list instead of appending to it, and a null list leaves the
     * adapter empty. The elements are copied into this adapter's own list, so later changes to the
     * caller's list are not seen until the next call.
     */
    fun setDevices(devices: List<Device>?, currentDeviceId: String) {
        this.devices.clear()
        if (devices != null) {
            this.devices.addAll(devices)
        }
        this.currentDeviceId = currentDeviceId
        notifyDataSetChanged()
    }

    /**
     * Holds the five child views that are found once for each inflated row.
     */
    private class ViewHolder(
        val deviceImage: ImageView,
        val deviceName: TextView,
        val deviceStatus: TextView,
        val lastAuthenticationDate: TextView,
        val deviceType: TextView
    )
}
