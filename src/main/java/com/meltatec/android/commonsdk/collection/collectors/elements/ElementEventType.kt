/*
 * Enumerates seven element event kinds as a fixed set of constants.
 */
package com.meltatec.android.commonsdk.collection.collectors.elements

enum class ElementEventType {
    INPUT,
    INITIAL,
    FOCUS,
    BLUR,
    CHANGE,
    CLICK,
    SUBMIT
}
