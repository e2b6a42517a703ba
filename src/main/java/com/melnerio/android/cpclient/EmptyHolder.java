/*
 * Declares an empty final class with no fields or methods.
 */
package com.melnerio.android.cpclient;

public final class EmptyHolder
{
}
