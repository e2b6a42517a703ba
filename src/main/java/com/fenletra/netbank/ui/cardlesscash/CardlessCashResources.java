/*
 * Groups int identifiers for the cardless cash screens by kind: one array, two layouts, view ids,
 * strings and one style. Each kind sits in its own nested class, and private constructors stop any
 * of them from being instantiated. The fields are public, static and not final, so they are not
 * compile-time constants. Readers load the current value at run time, and any code can reassign
 * one.
 */
package com.fenletra.netbank.ui.cardlesscash;

public final class CardlessCashResources {

    private CardlessCashResources() {
        // Empty ctor
    }

    public static final class array {

        public static int cardless_cash_instructions = 2130903056;

        private array() {
            // Empty ctor
        }
    }

    public static final class layout {

        public static int fragment_cardless_cash_receipt = 2131559020;
        public static int view_tile_cardless_cash = 2131560467;

        private layout() {
            // Empty ctor
        }
    }

    /**
     * Named ViewIds rather than id like the other kinds, so view ids are reached as
     * CardlessCashResources.ViewIds.
     */
    public static final class ViewIds {

        public static int accountNumberText = 2131361986;
        public static int amountText = 2131362560;
        public static int amountTitle = 2131362564;
        public static int cardlessCashTokenContainer = 2131363429;
        public static int cardless_cash_active_divider = 2131363432;
        public static int cardless_cash_active_state_container = 2131363433;
        public static int cardless_cash_active_subtitle = 2131363434;
        /**
         * These four are ordered alphabetically, not by amount: fifty, one_hundred, other, twenty.
         * Their values rise in the same order, from 2131363435 for fifty to 2131363438 for twenty.
         */
        public static int cardless_cash_amount_fifty = 2131363435;
        public static int cardless_cash_amount_one_hundred = 2131363436;
        public static int cardless_cash_amount_other = 2131363437;
        public static int cardless_cash_amount_twenty = 2131363438;
        public static int cardless_cash_container = 2131363443;
        public static int cardless_cash_grid = 2131363444;
        public static int cardless_cash_nearest_atm = 2131363448;
        public static int cashCodeInstructions = 2131363465;
        public static int cashCodeTitle = 2131363466;
        public static int cashcodePictogram = 2131363478;
        public static int dateText = 2131364044;
        public static int dateTitle = 2131364048;
        public static int descriptionText = 2131364140;
        public static int descriptionTitle = 2131364142;
        public static int divider = 2131364267;
        public static int endGuideline = 2131364500;
        public static int fromText = 2131364945;
        public static int fromTitle = 2131364946;
        public static int receiptText = 2131367567;
        public static int receiptTitle = 2131367568;
        public static int receiptView = 2131367569;
        public static int seeCodesButton = 2131368009;
        public static int startGuideline = 2131368295;

        private ViewIds() {
            // Empty ctor
        }
    }

    public static final class string {

        public static int cardless_cash_amount = 2132019178;
        public static int cardless_cash_code_ready = 2132019185;
        public static int cardless_cash_date_time = 2132019189;
        public static int cardless_cash_description_text = 2132019191;
        public static int cardless_cash_from = 2132019194;
        public static int cardless_cash_icon_path = 2132019195;
        public static int cardless_cash_receipt = 2132019210;

        /**
         * The share-code group holds six identifiers, from the dialog's cancel and confirm texts
         * through to the share message.
         */
        public static int cardless_cash_share_code_dialog_cancel = 2132019211;
        public static int cardless_cash_share_code_dialog_confirm = 2132019212;
        public static int cardless_cash_share_code_dialog_message = 2132019213;
        public static int cardless_cash_share_code_dialog_title = 2132019214;
        public static int cardless_cash_share_code_intent_chooser = 2132019215;
        public static int cardless_cash_share_code_message = 2132019216;

        public static int cardless_cash_tile_active_atm_location_off = 2132019220;
        public static int cardless_cash_tile_active_atm_location_on = 2132019221;
        public static int cardless_cash_tile_active_subtitle = 2132019222;
        public static int cardless_cash_tile_active_title = 2132019223;
        /**
         * Sorted by name as text, so 100 comes before 20 and 50. The values follow that order,
         * from 2132019224 for 100 to 2132019226 for 50.
         */
        public static int cardless_cash_tile_amount_100 = 2132019224;
        public static int cardless_cash_tile_amount_20 = 2132019225;
        public static int cardless_cash_tile_amount_50 = 2132019226;
        public static int cardless_cash_tile_amount_other = 2132019227;
        public static int cardless_cash_tile_amount_other_content_description = 2132019228;
        public static int cardless_cash_tile_title = 2132019229;
        public static int cardless_cash_tile_title_content_description = 2132019230;
        public static int cardless_cash_view_codes = 2132019232;

        private string() {
            // Empty ctor
        }
    }

    public static final class style {

        /**
         * The only style identifier for this feature.
         */
        public static int CardlessCashButtonStyle = 2132083108;

        private style() {
            // Empty ctor
        }
    }
}
