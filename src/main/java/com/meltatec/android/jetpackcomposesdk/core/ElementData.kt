/*
 * Sent once per element after its first layout: hash, size, root position, type name, id, value.
 */
package com.meltatec.android.jetpackcomposesdk.core

import androidx.compose.ui.unit.IntSize

internal class ElementData(
    override val hash:Int,
    val size:IntSize?,
    val location:Pair<Float,Float>,
    val name:String,
    val id:String,
    val value:String,) : CollectorData(hash)
