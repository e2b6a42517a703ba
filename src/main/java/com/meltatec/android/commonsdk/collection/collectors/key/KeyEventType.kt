/*
 * Enumerates four key event kinds as a fixed set of constants.
 */
package com.meltatec.android.commonsdk.collection.collectors.key

enum class KeyEventType {
    KEY_UP,
    KEY_DOWN,
    KEY_PRESS,
    KEY_COMBO
}
