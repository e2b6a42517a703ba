/*
 * An empty final class with no members, so only its type can be referenced.
 */
package com.fenletra.netbank.feature.myprofile.inject;

public final class MyProfileMarker {}
