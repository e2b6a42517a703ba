/*
 * Declares an empty final class in this package; it has no fields, methods or behavior.
 */
package com.qualevik.sdk.authenticator.passcode;

public final class PasscodeUtilsR {
}
