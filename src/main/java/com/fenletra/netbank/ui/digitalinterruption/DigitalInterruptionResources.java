/*
 * Holds the integer resource ids used by this feature's view bindings and navigation, grouped into
 * nested classes for views, layouts, navigation graphs and strings. The private constructors leave
 * the static fields as the only usable part.
 */
package com.fenletra.netbank.ui.digitalinterruption;

public final class DigitalInterruptionResources {
  private DigitalInterruptionResources() {
  }

  public static final class Ids {
    /**
     * The view bindings look up child views by these values. An id that does not match the
     * inflated layout makes bind() throw.
     */
    public static int ccm_interruption_fragment = 2131363505;

    public static int description = 2131364127;

    /**
     * Ids.digital_interruption_nav_graph and navigation.digital_interruption_nav_graph share a
     * name but hold different values, so the enclosing class decides which one is meant.
     */
    public static int digital_interruption_nav_graph = 2131364220;

    public static int htmlContentView = 2131365249;

    public static int infoImage = 2131365405;

    public static int template = 2131368605;

    private Ids() {
    }
  }

  public static final class layout {
    public static int content_copy_ccm = 2131558837;

    public static int fragment_ccm_interruption = 2131559030;

    private layout() {
    }
  }

  public static final class navigation {
    public static int digital_interruption_nav_graph = 2131820559;

    private navigation() {
    }
  }

  public static final class string {
    public static int account_locked_title = 2132017316;

    public static int body = 2132018275;

    public static int check_details = 2132019472;

    public static int confirm_details = 2132019754;

    public static int find_out_more = 2132021359;

    public static int learn_more = 2132022521;

    public static int title_account_temporary_unlocked_phase2 = 2132026167;

    public static int title_digital_block = 2132026181;

    public static int title_grace_period = 2132026185;

    public static int title_temporary_unlocked_phase2 = 2132026197;

    public static int unlock_account = 2132026981;

    private string() {
    }
  }
}
