/*
 * Empty holder class whose private constructor means no instances exist.
 */
package com.fenletra.netbank.core.webtracker;

public final class WebTrackerResources {
  private WebTrackerResources() {
  }
}
