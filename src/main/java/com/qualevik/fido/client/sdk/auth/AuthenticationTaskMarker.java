package com.qualevik.fido.client.sdk.auth;

/**
 * Empty marker class.
 *
 */
public final class AuthenticationTaskMarker {
}
