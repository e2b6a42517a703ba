/*
 * Tells whether a fixed, non-negative duration has passed since a start time in epoch
 * milliseconds, reading the system clock on each check.
 */
package com.fenletra.tools;

import java.util.concurrent.TimeUnit;

/**
 * Class that keep track of Timeout.
 */
public class ThrottleTimeout {

  private final long units;

  private final TimeUnit timeUnit;

  public ThrottleTimeout(long units, TimeUnit timeUnit) {
    if (units < 0) {
      throw new IllegalArgumentException("Time units should not be less than 0");
    }
    this.units = units;
    this.timeUnit = timeUnit;
  }

  public boolean isTimeElapsedSince(long initialTime) {
    // Example: with 5 SECONDS and an initialTime of 1000, this returns true once the clock reads
    // 6000 or more.
    return getCurrentTime() >= (initialTime + timeUnit.toMillis(units));
  }

  public long getCurrentTime() {
    return System.currentTimeMillis();
  }
}
