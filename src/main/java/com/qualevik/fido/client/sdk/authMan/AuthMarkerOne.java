package com.qualevik.fido.client.sdk.authMan;

/**
 * Marker class without members.
 */
public final class AuthMarkerOne {
}
