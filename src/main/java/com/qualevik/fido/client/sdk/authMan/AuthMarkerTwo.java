/*
 * Final class with no members; its code defines no behaviour.
 */
package com.qualevik.fido.client.sdk.authMan;

public final class AuthMarkerTwo {
}
