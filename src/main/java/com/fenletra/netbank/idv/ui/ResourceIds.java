/*
 * Collects the Android resource ids used by the identity verification screens into one holder,
 * grouped like R into arrays, dimensions and strings. Each field copies its id from the matching R
 * entry when its nested class is first initialised. Screens can then refer to ResourceIds.string.x
 * instead of R. None of the classes holds logic, and none can be instantiated.
 */
package com.fenletra.netbank.idv.ui;

/** Resource ids of the identity verification screens. */
public final class ResourceIds {

  /**
   * The private constructor stops the holder from being instantiated; only the nested classes'
   * static fields are meant to be read.
   */
  private ResourceIds() {}

  /**
   * String-array ids, one bullet list per document type: driver licence, Medicare and passport.
   * Each list lines up with the ocr_error_tile_* title of the same type in the string group.
   */
  public static final class array {
    /**
     * These fields are static but not final. Their values come from R when the class initialises,
     * are read from this class at run time, and stay as set unless some code assigns them.
     */
    public static int ocr_error_bullet_points_driver_licence = R.array.ocr_error_bullet_points_driver_licence;
    public static int ocr_error_bullet_points_medicare = R.array.ocr_error_bullet_points_medicare;
    public static int ocr_error_bullet_points_passport = R.array.ocr_error_bullet_points_passport;

    /**
     * The private constructor keeps this group a plain namespace for its static fields.
     */
    private array() {}
  }

  /**
   * Holds one dimension id, used for the minimum height of a document image.
   */
  public static final class dimen {
    public static int min_document_image_height = R.dimen.min_document_image_height;

    /**
     * The private constructor keeps this group a plain namespace for its static fields.
     */
    private dimen() {}
  }

  /**
   * String ids in alphabetical order. They cluster by prefix: aml_* for the employment screens,
   * camera_permission_* for access prompts, idv_* for errors and quitting, and ocr_error_* for
   * scan failures.
   */
  public static final class string {
    public static int aml_intro_subtitle = R.string.aml_intro_subtitle;
    public static int aml_intro_title = R.string.aml_intro_title;
    public static int aml_review_subtitle = R.string.aml_review_subtitle;
    public static int aml_review_title = R.string.aml_review_title;
    /**
     * Camera permission has two title and content pairs, one for a plain denial and one for a
     * permanent denial, so the two states can show different text.
     */
    public static int camera_permission_denied_content = R.string.camera_permission_denied_content;
    public static int camera_permission_denied_title = R.string.camera_permission_denied_title;
    public static int camera_permission_permanently_denied_content = R.string.camera_permission_permanently_denied_content;
    public static int camera_permission_permanently_denied_title = R.string.camera_permission_permanently_denied_title;
    public static int card_number = R.string.card_number;
    public static int country_of_issue = R.string.country_of_issue;
    public static int cta_continue = R.string.cta_continue;
    public static int cta_go_to_settings = R.string.cta_go_to_settings;
    public static int date_of_expiry = R.string.date_of_expiry;
    public static int document_number = R.string.document_number;
    public static int done = R.string.done;
    public static int expiry_date_header = R.string.expiry_date_header;
    /**
     * Several entries are URLs kept as string resources, such as the get_help_* ids and
     * what_to_bring_to_branch_url. Their text lives in the resource files, not in this class.
     */
    public static int get_help_idv_face_scan_url = R.string.get_help_idv_face_scan_url;
    public static int get_help_idv_verify_url = R.string.get_help_idv_verify_url;
    public static int get_help_url = R.string.get_help_url;
    public static int go_to_settings = R.string.go_to_settings;
    public static int idv_error_link_button_text = R.string.idv_error_link_button_text;
    public static int idv_error_message = R.string.idv_error_message;
    public static int idv_error_primary_button_text = R.string.idv_error_primary_button_text;
    public static int idv_error_title = R.string.idv_error_title;
    public static int idv_face_scan_error_button_text = R.string.idv_face_scan_error_button_text;
    public static int idv_face_scan_error_heading = R.string.idv_face_scan_error_heading;
    public static int idv_face_scan_error_title = R.string.idv_face_scan_error_title;
    /**
     * The overall-failure group has two titles, a plain one and a credit-bureau one, plus a
     * separator id used between parts of that message.
     */
    public static int idv_overall_failure_button_text = R.string.idv_overall_failure_button_text;
    public static int idv_overall_failure_heading = R.string.idv_overall_failure_heading;
    public static int idv_overall_failure_separator = R.string.idv_overall_failure_separator;
    public static int idv_overall_failure_title = R.string.idv_overall_failure_title;
    public static int idv_overall_failure_title_credit_bureau = R.string.idv_overall_failure_title_credit_bureau;
    public static int idv_quit_flow_message = R.string.idv_quit_flow_message;
    public static int idv_quit_flow_negative = R.string.idv_quit_flow_negative;
    public static int idv_quit_flow_positive = R.string.idv_quit_flow_positive;
    public static int idv_quit_flow_title = R.string.idv_quit_flow_title;
    public static int idv_verify_error_button_text = R.string.idv_verify_error_button_text;
    public static int idv_verify_error_heading = R.string.idv_verify_error_heading;
    public static int idv_verify_error_title = R.string.idv_verify_error_title;
    public static int industry_title = R.string.industry_title;
    public static int invalid_date_error_message = R.string.invalid_date_error_message;
    public static int licence_number = R.string.licence_number;
    public static int ocr_error_subtile = R.string.ocr_error_subtile;
    /**
     * There is one OCR error title per document type, and the three types match the three
     * bullet-point arrays in the array group.
     */
    public static int ocr_error_tile_driver_licence = R.string.ocr_error_tile_driver_licence;
    public static int ocr_error_tile_medicare = R.string.ocr_error_tile_medicare;
    public static int ocr_error_tile_passport = R.string.ocr_error_tile_passport;
    public static int role_title = R.string.role_title;
    public static int saving = R.string.saving;
    public static int scanning_document_detected = R.string.scanning_document_detected;
    public static int select_industry_header = R.string.select_industry_header;
    public static int select_role_header = R.string.select_role_header;
    public static int state_of_issue = R.string.state_of_issue;
    public static int title_allow_access_camera = R.string.title_allow_access_camera;
    public static int verifying_information = R.string.verifying_information;
    public static int what_to_bring_to_branch_url = R.string.what_to_bring_to_branch_url;

    /**
     * The private constructor keeps this group a plain namespace for its static fields.
     */
    private string() {}
  }
}
