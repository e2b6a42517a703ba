/*
 * Holds integer identifiers for the advance-pay text entries, grouped in a nested class named
 * string. Nothing here reads or resolves them.
 */
package com.fenletra.linesofcredit.ui;

public final class LinesOfCreditResources {
  /**
   * The private constructor stops the holder from being instantiated, leaving only static access.
   */
  private LinesOfCreditResources() {
  }

  public static final class string {
    private string() {
    }

    /**
     * Values run consecutively from 2132017751 to 2132017773, one per field, in the same
     * alphabetical order as the field names. They are plain ints, so the compiler catches a
     * mistyped name but not a value swapped between two fields.
     */
    public static int advancepay_delete_limit_error_description = 2132017751;

    public static int advancepay_eligibility_error_description = 2132017752;

    public static int advancepay_error_description = 2132017753;

    public static int advancepay_error_title = 2132017754;

    public static int advancepay_placeholder_button_text = 2132017755;

    public static int advancepay_placeholder_description = 2132017756;

    public static int advancepay_placeholder_heading = 2132017757;

    /**
     * The placeholder group has a separate amount id and label id for each of the limit, remaining
     * and used figures.
     */
    public static int advancepay_placeholder_limitAmount = 2132017758;

    public static int advancepay_placeholder_limitLabel = 2132017759;

    public static int advancepay_placeholder_long_description = 2132017760;

    public static int advancepay_placeholder_remainingAmount = 2132017761;

    public static int advancepay_placeholder_remainingLabel = 2132017762;

    public static int advancepay_placeholder_title = 2132017763;

    public static int advancepay_placeholder_usedAmount = 2132017764;

    public static int advancepay_placeholder_usedLabel = 2132017765;

    /**
     * The value is wrapped onto its own line only for width; it is still the next number in the
     * sequence.
     */
    public static int advancepay_single_selection_title_content_description_postfix =
        2132017766;

    public static int advancepay_slider_content_description_prefix = 2132017767;

    public static int advancepay_slider_title_content_description_postfix = 2132017768;

    public static int advancepay_success_delete = 2132017769;

    public static int advancepay_success_title = 2132017770;

    public static int advancepay_success_update = 2132017771;

    public static int advancepay_technical_error_description = 2132017772;

    public static int advancepay_update_limit_error_description = 2132017773;
  }
}
