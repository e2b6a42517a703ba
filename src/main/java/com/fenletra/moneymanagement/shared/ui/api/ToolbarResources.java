/*
 * Holds int resource ids for the toolbar host layout and for its content frame and toolbar views,
 * grouped in nested classes that cannot be instantiated.
 */
package com.fenletra.moneymanagement.shared.ui.api;

public final class ToolbarResources {
  private ToolbarResources() {
  }

  public static final class layout {
    public static int activity_navigation_host_toolbar = 2131558570;

    private layout() {
    }
  }

  public static final class IdResources {
    public static int content_frame = 2131363864;

    public static int toolbar = 2131368953;

    private IdResources() {
    }
  }
}
