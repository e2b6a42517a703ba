/*
 * Declares an empty final class in the extensions package with no members.
 */
package com.qualevik.fido.client.sdk.exts;

public final class ExtensionHelper {
}
