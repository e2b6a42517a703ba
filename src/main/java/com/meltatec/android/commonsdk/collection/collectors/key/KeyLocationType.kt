package com.meltatec.android.commonsdk.collection.collectors.key

/**
 * Keyboard location types.
 */
enum class KeyLocationType {
    /** Default value. The key is not identified as being in a particular location on the device.  */
    UNKNOWN,

    /** The event key is in the left key location.  */
    LEFT,

    /** The event key is in the right key location.  */
    RIGHT,

    /** The event key is not distinguished as the left or right version of the key.  */
    NOT_RELEVANT
}
