/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.melnerio.android.cpclient;

public abstract class AbstractPlaceholder
{
}
