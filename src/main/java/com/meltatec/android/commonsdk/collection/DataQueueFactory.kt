/*
 * Builds new DataQueue instances with the default maximum size of 0, meaning unlimited.
 */
package com.meltatec.android.commonsdk.collection

class DataQueueFactory {
    fun createQueue(): DataQueue {
        return DataQueue()
    }
}
