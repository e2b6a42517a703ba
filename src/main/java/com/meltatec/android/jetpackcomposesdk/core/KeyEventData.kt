/*
 * Holds an element id and a nullable character, along with a hash that is also passed to
 * CollectorData.
 */
package com.meltatec.android.jetpackcomposesdk.core

internal class KeyEventData(
    override val hash: Int,
    val elementId: String,
    val value: Char?,
) : CollectorData(hash = hash)
