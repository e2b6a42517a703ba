/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.fenletra.netbank.feature.payments.utils;

public final class PaymentsUtilsHelpers { }
