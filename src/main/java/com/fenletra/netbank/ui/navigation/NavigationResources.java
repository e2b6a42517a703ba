package com.fenletra.netbank.ui.navigation;

/**
 * Class used to hold navigation resource references only
 */

public final class NavigationResources {

  /**
   * Private so the holder cannot be instantiated.
   */
  private NavigationResources() {

  }
}
