/*
 * Holds integer resource identifiers in nested raw and string holder classes. Every constructor is
 * private, so none of these classes can be instantiated from outside.
 */
package com.fenletra.netbank.ui.mfa;

public final class MfaResourceIds {

  private MfaResourceIds() {
    super();
  }

  public static final class raw {

    private raw() {
      super();
    }

    public static int mfa_approval_loading = 2131951698;
  }

  public static final class string {

    private string() {
      super();
    }

    public static int aem_error_page_body = 2132017775;
    public static int aem_error_page_title = 2132017776;
    public static int ok_button = 2132023906;

  }

}
