/*
 * Holds nothing, and its private constructor prevents outside instances.
 */
package com.fenletra.repository.privacynotice;

public final class PrivacyNoticeResources {
  private PrivacyNoticeResources() {
  }
}
