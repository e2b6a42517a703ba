/*
 * Closed set of two singleton cases, Current and Other, so a when over them can be exhaustive.
 */
package com.fenletra.business.authentication

sealed class DeviceUnregistered {
    object Current : DeviceUnregistered()
    object Other : DeviceUnregistered()
}
