/*
 * Groups integer ids for the facility-maintenance texts as static fields of the nested class
 * string, so code reads them as StringResourceIds.string followed by the field name. Both the
 * outer and nested classes have private empty constructors, so neither can be instantiated and
 * only the static fields are used.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui;

public final class StringResourceIds {
  private StringResourceIds() {
  }

  public static final class string {
    public static int ccfm_account_number = 2132019367;

    public static int ccfm_available_balance_label = 2132019368;

    public static int ccfm_balance_label = 2132019369;

    public static int ccfm_business_name_title = 2132019370;

    public static int ccfm_call_us_label = 2132019371;

    public static int ccfm_direct_debit_label = 2132019372;

    public static int ccfm_facility_details_header = 2132019373;

    public static int ccfm_facility_id_title = 2132019374;

    public static int ccfm_facility_limit_title = 2132019375;

    public static int ccfm_facility_name_title = 2132019376;

    public static int ccfm_facility_type_title = 2132019377;

    public static int ccfm_manage_tab_title = 2132019378;

    public static int ccfm_overview_tab_title = 2132019379;

    public static int ccfm_pending_label = 2132019380;

    public static int ccfm_phone_number = 2132019381;

    public static int ccfm_repayment_method_description = 2132019382;

    public static int ccfm_repayment_method_title = 2132019383;

    public static int ccfm_service_start_date_title = 2132019384;

    private string() {
    }
  }
}
