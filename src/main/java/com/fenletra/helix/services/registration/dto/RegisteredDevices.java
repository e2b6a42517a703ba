/*
 * Wraps the server's device list and slot-exceeded flag and answers questions about them.
 * canSkipNetCodeStepUp combines isDeviceRegistered with isLastDeviceVerified, and those two, like
 * hasDevices and getOldestRegisteredDevice, treat a null or empty list as having no devices.
 */
package com.fenletra.helix.services.registration.dto;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

import java.util.List;

public class RegisteredDevices extends BaseHelixDto {

    @SerializedName("hasRegistrationSlotsExceeded") public final boolean hasRegistrationSlotsExceeded;
    @SerializedName("devices") private final List<Device> devices;

    public RegisteredDevices(final boolean hasRegistrationSlotsExceeded,
                             final List<Device> devices) {
        this.hasRegistrationSlotsExceeded = hasRegistrationSlotsExceeded;
        this.devices = devices;
    }

    public boolean canSkipNetCodeStepUp(String deviceId) {
        // The null check keeps isDeviceRegistered from calling equalsIgnoreCase on a null id; a
        // device found in the list always passes.
        if (deviceId != null && isDeviceRegistered(deviceId)) {
            return true;
        }
        // Otherwise passes unless slots are exceeded and the last listed device is verified; for
        // example, exceeded with a verified last device gives false, and exceeded with an
        // unverified one gives true.
        return !(hasRegistrationSlotsExceeded && isLastDeviceVerified());
    }

    public List<Device> getDevices() {
        return devices;
    }

    public Device getOldestRegisteredDevice() {
        if (hasDevices()) {
            // Returns the last element of the list in the order it was supplied.
            return devices.get(devices.size() - 1);
        }
        return null;
    }

    public int getSize() {
        return devices.size();
    }

    public boolean hasDevices() {
        return devices != null && !devices.isEmpty();
    }

    public boolean isDeviceRegistered(String deviceUuid) {
        if (getDevices() != null) {
            for (Device device : getDevices()) {
                // Ids match ignoring case, so "ABC" and "abc" count as the same device.
                if (deviceUuid.equalsIgnoreCase(device.uniqueDeviceId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isLastDeviceVerified() {
        if (devices != null && !devices.isEmpty()) {
            return devices.get(devices.size() -1).isVerified;
        }
        return false;
    }
}
