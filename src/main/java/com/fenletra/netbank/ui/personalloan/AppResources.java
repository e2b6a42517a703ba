/*
 * Holds integer resource identifiers for the personal-loan increase screen, grouped into layout,
 * view Id and string holder classes. Each holder and the outer class has a private constructor, so
 * none of them can be instantiated.
 */
package com.fenletra.netbank.ui.personalloan;

public final class AppResources {
  private AppResources() {
  }

  public static final class layout {
    /**
     * These fields are static but not final, so they are not compile-time constants. Their values
     * are read at runtime rather than inlined, and they can be reassigned.
     */
    public static int increase_loan_activity = 2131559413;

    private layout() {
    }
  }

  public static final class Id {
    public static int actionsContainer = 2131362377;

    public static int divider = 2131364267;

    public static int end_guideline = 2131364502;

    public static int increaseLoanMessage = 2131365379;

    public static int increaseLoanTitle = 2131365380;

    public static int readArticleButton = 2131367555;

    public static int start_guideline = 2131368301;

    private Id() {
    }
  }

  public static final class string {
    public static int apply_for_loan_increase = 2132017920;

    public static int fixed_interest_rate = 2132021464;

    public static int increase_loan_title = 2132022236;

    public static int increase_personal_loan_heading = 2132022237;

    public static int increase_personal_loan_message = 2132022238;

    public static int read_article_about_refinancing = 2132025121;

    public static int repayment_calculator = 2132025273;

    public static int variable_interest_rate = 2132027160;

    private string() {
    }
  }
}
