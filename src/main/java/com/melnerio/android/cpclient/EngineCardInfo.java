/*
 * An empty abstract base type for the card records that the native engine methods return.
 */
package com.melnerio.android.cpclient;

public abstract class EngineCardInfo {
}
