/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.fenletra.netbank.feature.web.activity;

public final class WebActivityReservedG {}
