/*
 * Holds no members, and its private constructor prevents any instance from being created.
 */
package com.fenletra.merchanttokenisation.services;

@SuppressWarnings("all")
public final class MerchantTokenisationServicesResources {
  private MerchantTokenisationServicesResources() {
  }
}
