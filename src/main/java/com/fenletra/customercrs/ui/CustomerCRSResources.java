/*
 * Holds Android resource identifiers for the CRS screens as static int fields grouped into plurals
 * and string. Code refers to resources by name through these groups. The private constructors stop
 * the holder and its groups from being instantiated.
 */
package com.fenletra.customercrs.ui;

public final class CustomerCRSResources {
  private CustomerCRSResources() {
  }

  public static final class plurals {
    /**
     * Plural resources are looked up with a quantity, for example getQuantityString(id, count,
     * count), so the wording changes with the number of countries.
     */
    public static int add_countries_count_accessibility=2131886095;

    public static int search_countries_count_accessibility=2131886169;

    private plurals() {
    }
  }

  public static final class string {
    /**
     * These fields are not final, so they are not compile-time constants and callers read the
     * current value at runtime instead of having it inlined.
     */
    public static int back_btn_accessibility_desc=2132018091;

    public static int branch_help_link=2132018323;

    public static int branch_link_url=2132018325;

    public static int btn_next=2132018396;

    public static int close_btn_accessibility_desc=2132019563;

    public static int crs_error_page_sub_title=2132020182;

    public static int crs_error_page_title=2132020183;

    public static int crs_retry_error_page_sub_title=2132020184;

    public static int ok_button=2132023906;

    public static int search_country_hint=2132025413;

    public static int tax_residency_success_info_sub_title=2132026043;

    public static int tax_residency_success_info_title=2132026044;

    public static int try_again_button=2132026874;

    private string() {
    }
  }
}
