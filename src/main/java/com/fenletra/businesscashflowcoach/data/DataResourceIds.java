package com.fenletra.businesscashflowcoach.data;

/**
 * Resource IDs used by data layer.
 */
public final class DataResourceIds {
  /**
   * Private constructor stops instances; the class holds no members.
   */
  private DataResourceIds() { }

}
