/*
 * Exposes integer ids through the nested string class for the module's camera-permission,
 * disclosure, QR scanner, mobile registration, validation and verify_otp texts. Neither class can
 * be instantiated, so the ids are only read as static fields.
 */
package com.fenletra.hamlet.ui;

/**
 * Resource identifiers of this module.
 */
public final class HamletUiResources {
    private HamletUiResources() {
    }

  /**
   * The fields are public static but not final. A reference therefore reads the value held at run
   * time instead of a constant copied into the calling code, and any code can assign a different
   * id.
   */
  public static final class string {
    /**
     * Treat each value as an opaque id passed to resource lookups.
     */
    public static int camera_permission_rationale_affirmitive_action = 2132018863;

    public static int camera_permission_rationale_description = 2132018864;

    public static int camera_permission_rationale_dismissive_action = 2132018865;

    public static int camera_permission_rationale_title = 2132018866;

    public static int camera_unavailable_message = 2132018867;

    public static int camera_unavailable_title = 2132018868;

    public static int disclosure_agree_cta_text = 2132020615;

    public static int disclosure_body_lead_text = 2132020616;

    public static int disclosure_body_main_text = 2132020617;

    public static int disclosure_body_trailing_text = 2132020618;

    public static int disclosure_page_title = 2132020619;

    public static int disclosure_primary_heading = 2132020620;

    public static int qr_scanner_loading_text = 2132025098;

    public static int qr_scanner_page_title = 2132025099;

    public static int register_mobile_continue_button = 2132025213;

    public static int register_mobile_privacy_info = 2132025214;

    public static int register_mobile_read_privacy_button = 2132025215;

    public static int register_mobile_text_field_label = 2132025216;

    public static int register_mobile_title = 2132025217;

    public static int validation_mobile_number_invalid_hamlet = 2132027118;

    public static int validation_mobile_number_reason_empty = 2132027119;

    public static int verify_otp_button = 2132027181;

    public static int verify_otp_code_not_received_text = 2132027182;

    public static int verify_otp_resend_otp = 2132027183;

    public static int verify_otp_text_field_label = 2132027184;

    public static int verify_otp_title = 2132027185;

    private string() {
    }
  }
}
