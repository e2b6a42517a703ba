/*
 * Declares three collection-mode constants, with no data or behavior attached.
 */
package com.meltatec.android.commonsdk.collection

enum class CollectionMode {
    Continuous,

    OncePerSession,

    ContinuousPerSession
}
