/*
 * Maps names to int resource identifiers, grouped into nested holder classes by resource kind:
 * raw, dimen, drawable, view ids, layout and string. The binding classes use this table in two
 * steps: inflate() passes a layout value to LayoutInflater, then bind() passes ViewIds values to
 * ViewBindings.findChildViewById to fetch the required children. When a lookup returns null,
 * bind() turns that same ViewIds value back into a name with getResourceName for its exception
 * message. The outer class and each holder class have a private constructor, so none of them can
 * be instantiated from outside.
 */
package com.fenletra.productcatalogue.commonui;

/**
 * Provides access to the resource ids in the common-ui library (dimens, drawables, layouts, strings, etc.).
 */
public final class CommonUiResourceIds {

    /**
     * Private constructor to prevent instantiation.
     */
    private CommonUiResourceIds() { }

    /**
     * Holds references to common-ui library raw type resources.
     */
    public static final class raw {

        /**
         * The four raw entries use the same 1 to 4 numbering as the ic_keyline drawables, the
         * keyline_N dimen groups and the keyline view ids below.
         */
        public static int keyline1draw = 2131951677;
        public static int keyline2draw = 2131951678;
        public static int keyline3draw = 2131951679;
        public static int keyline4draw = 2131951680;

        /**
         * Private constructor to prevent instantiation.
         */
        private raw() { }
    }

    /**
     * Holds references to common-ui library dimen type resources.
     */
    public static final class dimen {

        /**
         * These fields are public static but not final, so they are not compile-time constants.
         * Callers read the current value at run time instead of having it inlined, and any
         * assignment elsewhere changes what every later reader sees.
         */
        public static int bullet_point_height = 2131165318;
        public static int bullet_point_image_baseline = 2131165319;
        public static int bullet_point_width = 2131165320;
        public static int feature_benefit_item_gray_circle_height
                = 2131165620;
        public static int feature_benefit_item_gray_circle_width
                = 2131165621;
        public static int feature_benefit_item_pictogram_height
                = 2131165622;
        public static int feature_benefit_item_pictogram_width
                = 2131165623;
        public static int image_banner_height = 2131165671;
        public static int image_banner_margin = 2131165672;
        /**
         * Each keyline from 1 to 4 has the same five entries in the same order (height, rotation,
         * width, x position, y position), followed by one shared animation speed entry.
         */
        public static int keyline_1_height = 2131165692;
        public static int keyline_1_rotation = 2131165693;
        public static int keyline_1_width = 2131165694;
        public static int keyline_1_x_position = 2131165695;
        public static int keyline_1_y_position = 2131165696;
        public static int keyline_2_height = 2131165697;
        public static int keyline_2_rotation = 2131165698;
        public static int keyline_2_width = 2131165699;
        public static int keyline_2_x_position = 2131165700;
        public static int keyline_2_y_position = 2131165701;
        public static int keyline_3_height = 2131165702;
        public static int keyline_3_rotation = 2131165703;
        public static int keyline_3_width = 2131165704;
        public static int keyline_3_x_position = 2131165705;
        public static int keyline_3_y_position = 2131165706;
        public static int keyline_4_height = 2131165707;
        public static int keyline_4_rotation = 2131165708;
        public static int keyline_4_width = 2131165709;
        public static int keyline_4_x_position = 2131165710;
        public static int keyline_4_y_position = 2131165711;
        public static int keyline_animation_speed = 2131165712;

        /**
         * Private constructor to prevent instantiation.
         */
        private dimen() { }
    }

    /**
     * Holds references to common-ui library drawable type resources.
     */
    public static final class drawable {

        public static int banner_information_container_background
                = 2131231869;
        public static int card = 2131231971;
        public static int card_debit = 2131232001;
        public static int card_essential = 2131232004;
        public static int card_gold = 2131232005;
        public static int card_platinum = 2131232007;
        public static int card_steppay = 2131232009;
        public static int card_ultimate = 2131232010;
        public static int dark_oval_background = 2131232122;
        public static int gray_oval_background = 2131232293;
        public static int ic_keyline1 = 2131232495;
        public static int ic_keyline2 = 2131232496;
        public static int ic_keyline3 = 2131232497;
        public static int ic_keyline4 = 2131232498;
        public static int light_gray_oval_background = 2131233262;
        public static int offer_module_background = 2131233524;

        /**
         * Private constructor to prevent instantiation.
         */
        private drawable() { }
    }

    /**
     * Holds references to common-ui library view ids.
     */
    public static final class ViewIds {

        /**
         * bind() hands these values to ViewBindings.findChildViewById in a fixed order, and the
         * first one that finds no child ends the chain. For example, a view that has banner_header
         * but lacks banner_subtext fails with a NullPointerException naming banner_subtext's
         * resource name.
         */
        public static int banner_header = 2131362871;
        public static int banner_image = 2131362872;
        /**
         * CardBannerViewBinding and ImageBannerViewBinding look this id up to find the included
         * container view, then call BannerInformationContainerBinding.bind on it. That child must
         * therefore itself hold banner_header and banner_subtext, or the nested bind throws.
         */
        public static int banner_information_container = 2131362873;
        public static int banner_subtext = 2131362874;
        public static int barrier = 2131362891;
        public static int body = 2131362965;
        public static int bullet = 2131363116;
        public static int bulletContainer = 2131363117;
        public static int buttonPrimary = 2131363196;
        public static int buttonSecondary = 2131363202;
        public static int card_banner_imageview = 2131363377;
        public static int card_headline = 2131363386;
        public static int card_imageview = 2131363396;
        /**
         * HorizontalItemsViewCardBinding never looks this id up. It casts its root view to
         * CardView and uses that one object for both rootView and cardRoot.
         */
        public static int card_root = 2131363420;
        public static int card_subtext = 2131363425;
        public static int column_one = 2131363687;
        public static int column_three = 2131363689;
        public static int column_two = 2131363690;
        public static int container = 2131363840;
        public static int description = 2131364127;
        public static int divider = 2131364267;
        public static int feature_benefit_name = 2131364707;
        public static int feature_benefit_pictogram = 2131364708;
        public static int gray_circle = 2131365016;
        public static int guideline = 2131365032;
        public static int guideline1 = 2131365033;
        public static int guideline2 = 2131365039;
        public static int header_container = 2131365110;
        public static int icon_imageview = 2131365284;
        public static int items_container = 2131365543;
        /**
         * HorizontalItemsViewBinding does not search for this id either. It casts the root to
         * HorizontalScrollView, stores it as both the root and itemsScrollview, and looks up only
         * items_container.
         */
        public static int items_scrollview = 2131365544;
        public static int keyline1 = 2131365559;
        public static int keyline1_shimmer_layer = 2131365560;
        public static int keyline2 = 2131365561;
        public static int keyline2_shimmer_layer = 2131365562;
        public static int keyline3 = 2131365563;
        public static int keyline3_shimmer_layer = 2131365564;
        public static int keyline4 = 2131365565;
        public static int keyline4_shimmer_layer = 2131365566;
        public static int linkButton = 2131365719;
        public static int name_textview = 2131366386;
        public static int number = 2131366619;
        public static int offer_root = 2131366650;
        public static int rate_item_one = 2131367548;
        public static int rate_item_two = 2131367549;
        public static int rate_name = 2131367550;
        public static int rate_percentage = 2131367551;
        public static int row_container = 2131367790;
        public static int subheading = 2131368393;
        public static int text = 2131368632;
        public static int text_banner_headline = 2131368777;
        public static int title = 2131368866;

        /**
         * Private constructor to prevent instantiation.
         */
        private ViewIds() { }
    }

    /**
     * Holds references to common-ui library layout ids.
     */
    public static final class layout {

        /**
         * The binding inflate() methods pass these ids to LayoutInflater.inflate with
         * attachToParent fixed at false, then call addView themselves when asked to attach, so
         * bind() receives the inflated view itself in both cases. This entry shares its name with
         * a ViewIds entry: the layout value inflates the file, while the view value finds the
         * included child.
         */
        public static int banner_information_container = 2131558683;
        public static int card_banner_view = 2131558776;
        public static int feature_benefit_item = 2131558963;
        public static int horizontal_items_view = 2131559394;
        public static int horizontal_items_view_card = 2131559395;
        public static int image_banner_view = 2131559396;
        public static int keyline_layer = 2131559523;
        public static int one_column_with_no_header_row = 2131559928;
        public static int pictogram_with_text_row = 2131559949;
        public static int submodule_bodycopy = 2131560060;
        public static int submodule_bullet_text = 2131560061;
        public static int submodule_contact_us = 2131560062;
        public static int submodule_cta = 2131560063;
        public static int submodule_divider = 2131560064;
        public static int submodule_emphasis_bodycopy = 2131560065;
        public static int submodule_heading2 = 2131560066;
        public static int submodule_heading3 = 2131560067;
        public static int submodule_link = 2131560068;
        public static int submodule_numbered_text = 2131560069;
        public static int submodule_offer = 2131560070;
        public static int submodule_product_snapshot_rate = 2131560074;
        public static int submodule_product_snapshot_rate_highlight = 2131560075;
        public static int submodule_secondary_bodycopy = 2131560076;
        public static int text_banner_view = 2131560091;
        public static int three_column_with_header_header = 2131560096;
        public static int three_column_with_header_row = 2131560097;
        public static int two_column_table_header = 2131560134;
        public static int two_column_table_row = 2131560135;
        public static int two_column_with_header_header = 2131560136;
        public static int two_column_with_header_row = 2131560137;
        public static int two_column_with_no_header_row = 2131560138;

        /**
         * Private constructor to prevent instantiation.
         */
        private layout() { }
    }

    /**
     * Holds references to common-ui library string ids.
     */
    public static final class string {

        /**
         * Like the other groups, these are only int handles and carry no text; a caller has to
         * resolve them through a Context's resources to get the string.
         */
        public static int card_ratio = 2132018995;
        public static int default_white_coloured_card = 2132020477;
        public static int heading = 2132021827;
        public static int line_separator = 2132022558;
        public static int pa = 2132024098;
        public static int per_annum = 2132024718;
        public static int we_can_help = 2132027255;

        /**
         * Private constructor to prevent instantiation.
         */
        private string() { }
    }
}
