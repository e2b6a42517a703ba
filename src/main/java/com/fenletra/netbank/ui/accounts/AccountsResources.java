/*
 * Holds named int values for the accounts screens in nested holder classes, one per kind given by
 * the holder's name: Ids, navigation, drawable, menu, style, layout and dimen. Nothing here
 * computes anything; callers read a field and pass the number on. The fields are public static but
 * not final, so each read happens at run time, the values cannot be used as switch case labels,
 * and an assignment anywhere changes what every later reader sees. In every holder the fields are
 * listed in name order, and their values rise in that same order.
 */
package com.fenletra.netbank.ui.accounts;

public final class AccountsResources {
    /**
     * Private and never called here, so the holder cannot be instantiated from outside; all access
     * goes through the static fields.
     */
    private AccountsResources() {
    }

    /**
     * Largest holder. Its names mix camelCase and snake_case, and each must be referenced exactly
     * as spelled here.
     */
    public static final class Ids {
        public static int accCustSectionHeader = 2131361892;
        public static int accountInfoLayout = 2131361968;
        public static int accountName = 2131361973;
        public static int accountVisibleSwitch = 2131362002;
        public static int accountsCustomisationHeader = 2131362072;
        public static int accountsLayout = 2131362075;
        public static int action_button = 2131362164;
        public static int add_remove_account_title = 2131362465;
        public static int app_profile_accounts_setting_layout = 2131362610;
        public static int buttonSave = 2131363201;
        public static int cardsList = 2131363453;
        public static int containersList = 2131363845;
        /**
         * The corporateCard entries run consecutively from 2131363891 to 2131363894, as do the
         * primaryAccount (2131367361 to 2131367364), secondaryAccount (2131367955 to 2131367957)
         * and tertiaryAccount (2131368629 to 2131368631) groups.
         */
        public static int corporateCardAccountName = 2131363891;
        public static int corporateCardAccountVisibleSwitch = 2131363892;
        public static int corporateCardBalance = 2131363893;
        public static int corporateCardImageViewGrip = 2131363894;
        public static int customisationButton = 2131363982;
        public static int customisationView = 2131363984;
        public static int customisationViewContainer = 2131363985;
        public static int description = 2131364127;
        public static int divider = 2131364267;
        public static int divider3 = 2131364271;
        public static int dividerPrimary = 2131364285;
        public static int dividerSecondary = 2131364287;
        public static int dividerTertiary = 2131364289;
        public static int edit_hide_account_title = 2131364404;
        public static int errorMessageText = 2131364534;
        public static int errorView = 2131364544;
        public static int imageViewGrip = 2131365316;
        public static int loadingView = 2131365796;
        public static int master_fragment_placeholder = 2131366027;
        public static int menu_save = 2131366120;
        /**
         * The same name also appears in navigation with a different value, so the holder read
         * decides the number. Ids gives 2131366417, while navigation gives 2131820592.
         */
        public static int nav_graph_simple_balance_customisation = 2131366417;
        public static int ofiCustomisationView = 2131366663;
        public static int primaryAccount = 2131367361;
        public static int primaryAccountName = 2131367362;
        public static int primaryAccountPrimaryField = 2131367363;
        public static int primaryAccountSecondaryField = 2131367364;
        public static int reorder_button = 2131367682;
        public static int secondaryAccount = 2131367955;
        public static int secondaryAccountName = 2131367956;
        public static int secondaryAccountPrimaryField = 2131367957;
        public static int simpleBalanceCustomisationFragment = 2131368162;
        public static int simpleBalanceErrorIcon = 2131368163;
        public static int simpleBalanceErrorText = 2131368164;
        public static int simpleBalanceLayout = 2131368165;
        public static int spinner = 2131368273;
        public static int spinnerSecondary2 = 2131368275;
        public static int tertiaryAccount = 2131368629;
        public static int tertiaryAccountName = 2131368630;
        public static int tertiaryAccountPrimaryField = 2131368631;
        public static int textFieldBalance = 2131368650;
        public static int tile_content_view = 2131368840;
        public static int title = 2131368866;

        private Ids() {
        }
    }

    /**
     * Holds a single field whose name duplicates one in Ids; keep the two apart when renaming or
     * adding entries.
     */
    public static final class navigation {
        public static int nav_graph_simple_balance_customisation = 2131820592;

        private navigation() {
        }
    }

    /**
     * Eleven fields. The three account_tile entries (2131231765 to 2131231767) and the three
     * simple_balance entries (2131234572 to 2131234574) have consecutive values.
     */
    public static final class drawable {
        public static int account_tile_background = 2131231765;
        public static int account_tile_bottom_background = 2131231766;
        public static int account_tile_top_background = 2131231767;
        public static int background_customisation = 2131231831;
        public static int background_settings = 2131231863;
        public static int ic_drag = 2131232402;
        public static int ic_hamburger = 2131232460;
        public static int icon_more = 2131232946;
        public static int simple_balance_header_background = 2131234572;
        public static int simple_balance_secondary_background = 2131234573;
        public static int simple_balance_third_background = 2131234574;

        private drawable() {
        }
    }

    /**
     * Only one field, accounts_customisation_menu. The similarly named menu_save lives in Ids with
     * its own value.
     */
    public static final class menu {
        public static int accounts_customisation_menu = 2131689473;

        private menu() {
        }
    }

    /**
     * Names here use both the customisation and customization spellings. Reference each exactly as
     * written, since no alias exists.
     */
    public static final class style {
        public static int account_tile_container = 2132084530;
        public static int account_tile_customisation_group = 2132084531;
        public static int account_tile_customization_group_middle = 2132084532;
        public static int account_tile_group = 2132084533;
        public static int account_tile_group_bottom = 2132084534;

        private style() {
        }
    }

    /**
     * The nine accounts_customisation entries occupy consecutive values from 2131558439 to
     * 2131558447.
     */
    public static final class layout {
        public static int accounts_customisation_corporate_cards_view = 2131558439;
        public static int accounts_customisation_empty_view = 2131558440;
        public static int accounts_customisation_error_view = 2131558441;
        public static int accounts_customisation_footer = 2131558442;
        public static int accounts_customisation_header_view = 2131558443;
        public static int accounts_customisation_section_view = 2131558444;
        public static int accounts_customisation_spacing = 2131558445;
        public static int accounts_customisation_spacing_small = 2131558446;
        public static int accounts_customisation_view = 2131558447;
        public static int activity_accounts = 2131558453;
        public static int activity_accounts_customisation = 2131558454;
        public static int fragment_accounts_customisation = 2131558972;
        public static int fragment_app_profile_accounts_setting = 2131558980;
        public static int fragment_app_profile_accounts_update = 2131558981;
        public static int fragment_simple_balance_customisation = 2131559278;
        public static int menu_view_save = 2131559815;
        public static int simple_balance_customisation_add_accounts_tile = 2131560044;
        public static int simple_balance_customisation_selected_tile = 2131560045;
        public static int simple_balance_customisation_subtitle_tile = 2131560046;
        public static int simple_balance_customisation_unselected_tile = 2131560047;
        public static int view_simple_balance_customisation = 2131560450;
        public static int view_tile_simple_balance = 2131560497;

        private layout() {
        }
    }

    /**
     * Six entries. grip_touch_height and grip_touch_width hold adjacent values, 2131165639 and
     * 2131165640.
     */
    public static final class dimen {
        public static int chevron_icon_size = 2131165441;
        public static int grip_touch_height = 2131165639;
        public static int grip_touch_width = 2131165640;
        public static int match_constraint = 2131166106;
        public static int simple_balance_divider_height = 2131166683;
        public static int spacing_between_account_cust_tiles = 2131166724;

        private dimen() {
        }
    }
}
