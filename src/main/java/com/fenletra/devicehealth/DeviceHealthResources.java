package com.fenletra.devicehealth;

/**
 * Resource IDs of the Device Health Module.
 */
public final class DeviceHealthResources {

    /**
     * Private constructor so this class is never instantiated.
     */
    private DeviceHealthResources() {
    }

}
