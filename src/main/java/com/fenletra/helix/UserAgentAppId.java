package com.fenletra.helix;

/**
 * APP ID to identify the app.
 */
public enum UserAgentAppId {

  /**
   * FENLETRA_MOBILE app.
   */
  FENLETRA_MOBILE("Mobile"),

  /**
   * CBAX app.
   */
  CBAX("CBAX"),

  /**
   * Youth Banking app.
   */
  YOUTH("Youth"),

  /**
   * Companion app.
   */
  COMPANION("Companion"),

  /**
   * Tablet app.
   */
  FENLETRA_TABLET("Tablet");

  /**
   * The last field of the User-Agent string.
   */
  public final String text;

  UserAgentAppId(String type) {
    this.text = type;
  }
}
