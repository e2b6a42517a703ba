/*
 * Has no members, and its private constructor prevents instances from being made.
 */
package com.fenletra.managecreditcard.statements.business;

public final class StatementsBusinessResources {
  private StatementsBusinessResources() {
  }
}
