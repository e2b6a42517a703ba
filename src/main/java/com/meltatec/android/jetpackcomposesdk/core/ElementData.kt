package com.meltatec.android.jetpackcomposesdk.core

import G0.r_2

/**
 * Location holds the two coordinates taken when the element is first positioned.
 */
internal class ElementData(
    override val hash:Int,
    val size:r_2?,
    val location:Pair<Float,Float>,
    val name:String,
    val id:String,
    val value:String,) : CollectorData(hash)
