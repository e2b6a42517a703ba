/*
 * Has no members, and its private constructor prevents instances from being made.
 */
package com.fenletra.managecreditcard.statements.business.api;

public final class StatementsBusinessApiResources {
  private StatementsBusinessApiResources() {
  }
}
