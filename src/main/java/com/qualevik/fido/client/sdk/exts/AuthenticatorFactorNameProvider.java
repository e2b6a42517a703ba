/*
 * Maps an AAID to a lowercase factor name for registered authenticators whose type is Embedded or
 * ADoS, and throws IllegalArgumentException for any other AAID.
 */
package com.qualevik.fido.client.sdk.exts;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.ui.UIHelper;
import com.qualevik.sdk.authenticator.Authenticator;

public class AuthenticatorFactorNameProvider implements VendorKeyMapper {
  @Override
  public String mapKey(String aaid) {
    AuthenticatorHolder authenticatorHolder = AuthenticatorRegistry2.getInstance().getAuthenticatorModel(aaid);
    if (authenticatorHolder == null) {
      throw new IllegalArgumentException("Trying to get factor name for authenticator with AAID: " + aaid + ". Authenticator was not found.");
    }
    if (!AuthenticatorRegistry2.getInstance().isEmbeddedAuthenticator(aaid)) {
      throw new IllegalArgumentException("Trying to get factor name for authenticator with AAID: " + aaid + ". Authenticator is not an SDK authenticator.");
    }
    // The factor comes from UIHelper for the holder's authenticator; a null factor would make the
    // switch in toFactorName throw NullPointerException.
    return toFactorName(UIHelper.getFactor(authenticatorHolder.getAuthenticator()));
  }

  protected String toFactorName(Authenticator.Factor factor) {
    switch (factor) {
      case FINGERPRINT:
        return "finger";
      case EYE:
        return "eye";
      case VOICE:
        return "voice";
      case PASSCODE:
        return "passcode";
      case PATTERN:
        return "pattern";
      case SILENT:
        return "silent";
      case FACE:
        return "face";
      case OTP:
        return "otp";
      case HAND:
        return "hand";
      // Any factor not listed above maps to null, so callers of mapKey can receive null.
      default:
        return null;
    }
  }
}
