/*
 * Holds integer resource IDs for two feedback question strings, nested in a string holder that
 * cannot be instantiated.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui;

public final class ResourceIds {
  private ResourceIds() {
  }

  public static final class string {
    public static int ifp_feedback_q1 = 2132022128;

    public static int ifp_feedback_q2 = 2132022129;

    private string() {
    }
  }
}
