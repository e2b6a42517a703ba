/*
 * Supplies optional device and network details that each credentialed login sends.
 */
package com.fenletra.business.authentication

import com.fenletra.helix.services.authentication.dto.DeviceAndNetworkInfo

interface DeviceAndNetworkInfoProvider {

    fun getDeviceAndNetworkInfo(): DeviceAndNetworkInfo?
}
