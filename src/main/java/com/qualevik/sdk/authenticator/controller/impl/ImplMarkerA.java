/*
 * Declares an empty final class with no fields or methods.
 */
package com.qualevik.sdk.authenticator.controller.impl;

public final class ImplMarkerA {
}
