/*
 * Memberless marker type that BackendEventRegistry accepts when registering backend listeners.
 */
package com.meltatec.android.commonsdk.backend

interface BackendEventListener
