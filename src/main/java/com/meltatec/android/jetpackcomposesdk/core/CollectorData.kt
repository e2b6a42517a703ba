/*
 * Base type for the data sent to collectors, each item keyed by an element hash.
 */
package com.meltatec.android.jetpackcomposesdk.core

internal sealed class CollectorData(open  val hash:Int)
