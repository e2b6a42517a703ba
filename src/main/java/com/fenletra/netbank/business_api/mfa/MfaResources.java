/*
 * Empty holder class whose private constructor blocks any instantiation.
 */
package com.fenletra.netbank.business_api.mfa;

public final class MfaResources {
  private MfaResources() {
  }
}
