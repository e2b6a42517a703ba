/*
 * Groups one int field, terminal_identifier, under a nested class named string, and neither class
 * can be instantiated.
 */
package com.fenletra.merchants.shared.ui.api;

@SuppressWarnings("all")
public final class SharedUiApiResources {
  private SharedUiApiResources() {
  }

  public final static class string {
    public static int terminal_identifier = 2132026073;

    private string() {
    }
  }
}
