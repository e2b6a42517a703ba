package com.fenletra.dashboard.commonui;

public final class R {
  private R() {} // Provide a private constructor to disable intantiation.

  public static final class layout {
    /** A layout file for a view which displays an individual dashboard tile with custom content.*/
    public static int view_dashboard_tile = 2131560222;
    
    private layout() {
    } // Provide a private constructor to disable intantiation.
  }
  
  public static final class id {

    /** Identifier for the root dashboard tile ConstraintLayout group. */
    public static int dashboard_tile = 2131364011;

    /** Identifier for the dashboard tile header ConstraintLayout group. */
    public static int dashboard_tile_header = 2131364013;

    /** Identifier for the tile body FrameLayout group. */
    public static int dashboard_tile_body = 2131364012;

    /** Identifier for the DividerSecondary at the top of the dashboard tile. */
    public static int divider_top = 2131364294;

    /** Identifier for the LinearLayout tile container. */
    public static int tile_container = 2131368839;

    /** Identifier for the ConstraintLayout for the dashboard tile content. */
    public static int tile_custom_content = 2131368841;

    /** Identifier for the dashboard tile header subcopy Text14SecondaryLeft view. */
    public static int tile_header_subcopy = 2131368844;

    /** Identifier for the dashboard tile header title Text20EmphasisLeft view. **/
    public static int tile_header_title = 2131368845;

    /** Identifier for the loading state Spinner.**/
    public static int tile_loading = 2131368848;

    /** Identifier for the ImageView for the tile pictogram. */
    public static int tile_pictogram_image = 2131368849;

    /** Identifier for the Space of the dashboard tile pictogram. */
    public static int tile_pictogram_space = 2131368850;
    
    private id() {} // Provide a private constructor to disable intantiation.
  }
}
