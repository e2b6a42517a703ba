/*
 * Declares an empty interface that adds no methods to its implementers.
 */
package com.fenletra.netbank.feature.mywealth.models;

@SuppressWarnings("InterfaceNeverImplemented")
public interface ShareWealthAsset {}
