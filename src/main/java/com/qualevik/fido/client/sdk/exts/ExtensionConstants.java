/*
 * Declares a final class that has no fields, methods or constructors.
 */
package com.qualevik.fido.client.sdk.exts;

public final class ExtensionConstants  {
}
