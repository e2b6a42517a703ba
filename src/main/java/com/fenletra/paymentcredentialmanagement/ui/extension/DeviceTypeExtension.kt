/*
 * Maps a device type to the drawable resource id shown for it. Any type not matched below falls
 * back to the unknown icon.
 */
package com.fenletra.paymentcredentialmanagement.ui.extension

import com.fenletra.honeycomb.R
import com.fenletra.paymentcredentialmanagement.business.model.DeviceType
import com.fenletra.paymentcredentialmanagement.ui.R as ResourceIds

val DeviceType.drawableResource
    get() = when (this) {
        DeviceType.PC -> ResourceIds.drawable.icon_pc
        // The phone icon comes from the shared honeycomb resources, not this module's own.
        DeviceType.PHONE -> R.drawable.icon_control_contact24
        DeviceType.WATCH -> ResourceIds.drawable.icon_watch
        DeviceType.TABLET -> ResourceIds.drawable.icon_tablet
        else -> ResourceIds.drawable.icon_unknown
    }
