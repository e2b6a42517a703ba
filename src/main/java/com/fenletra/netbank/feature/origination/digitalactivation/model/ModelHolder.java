/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.model;

public final class ModelHolder {}
