/*
 * One INPUT or FOCUS event for an element; bcTracker passes the state's text, which is "null" when
 * the state is null.
 */
package com.meltatec.android.jetpackcomposesdk.core

import com.meltatec.android.commonsdk.collection.collectors.elements.ElementEventType

internal  class ElementEventData (override val hash:Int,
                                  val elementId:String,
                                  val type:ElementEventType,
                                  val value:String): CollectorData(hash)
