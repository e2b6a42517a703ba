/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.fenletra.netbank.application;

public final class MapLongClickCallback {}
