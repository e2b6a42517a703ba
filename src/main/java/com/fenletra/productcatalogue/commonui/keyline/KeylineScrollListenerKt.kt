@file:JvmName("KeylineScrollListenerKt")

package com.fenletra.productcatalogue.commonui.keyline

/**
 * Multiplier to scale keyline opacity offset value
 */
const val OFFSET_MULTIPLYER = 0.01f
