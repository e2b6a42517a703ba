package com.fenletra.merchants.merchantfacility.ui;

/**
 * This class references the generated resource ids of this module.
 */
public final class ResourceIds {

    // ===========================================================================================
    // Constructors
    // ===========================================================================================

    /** This constructor exists to prevent instantiation of the class */
    private ResourceIds() {}


    // ===========================================================================================
    // Resources
    // ===========================================================================================

    /** References to drawable */
    public static final class drawable {

        /** Reference to a drawable: {@value} */
        public static int ic_facility_id = 2131232433;

        /** Reference to a drawable: {@value} */
        public static int outlets_illustration = 2131233541;

        /** Reference to a drawable: {@value} */
        public static int terminals_illustration = 2131234606;

        /**
         * Private so the holder stays a namespace for the static ids and is never instantiated.
         */
        private drawable() {}

    }

    /**
     * References to string.
     */
    public static final class string {

        /** Reference to a string: {@value} */
        public static int abn = 2132017181;

        /** Reference to a string {@value} */
        public static int billing_account = 2132018227;

        /** Reference to a string {@value} */
        public static int business_name = 2132018529;

        /** Reference to a string {@value} */
        public static int copied = 2132020057;

        /** Reference to a string {@value} */
        public static int copy = 2132020059;

        /** Reference to a string {@value} */
        public static int copy_tile_a11y = 2132020061;

        /** Reference to a string: {@value} */
        public static int details = 2132020564;

        /** Reference to a string: {@value} */
        public static int error_ok = 2132021030;

        /** Reference to a string: {@value} */
        public static int facility_id = 2132021177;

        /** Reference to a string: {@value} */
        public static int generic_error_description = 2132021618;

        /** Reference to a string: {@value} */
        public static int generic_error_heading = 2132021620;

        /** Reference to a string: {@value} */
        public static int manage = 2132022785;

        /** Reference to a string: {@value} */
        public static int merchant_facility_detail_tab_error_heading = 2132023157;

        /** Reference to a string: {@value} */
        public static int merchant_facility_error_description = 2132023158;

        /** Reference to a string: {@value} */
        public static int merchant_facility_id_copied_message = 2132023159;

        /** Reference to a string: {@value} */
        public static int merchant_facility_terminal_load_error_heading = 2132023160;

        /** Reference to a string: {@value} */
        public static int no_outlets_heading = 2132023727;

        /** Reference to a string: {@value} */
        public static int no_terminals_heading = 2132023738;

        /** Reference to a string: {@value} */
        public static int no_terminals_outlet_details_heading = 2132023739;

        /** Reference to a string: {@value} */
        public static int none = 2132023764;

        /** Reference to a string: {@value} */
        public static int num_of_terminals = 2132023850;

        /** Reference to a string: {@value} */
        public static int one_terminal = 2132023950;

        /** Reference to a string: {@value} */
        public static int outlets = 2132024069;

        /** Reference to a string: {@value} */
        public static int overview = 2132024097;

        /** Reference to a string: {@value} */
        public static int postal_address = 2132024845;

        /** Reference to a string {@value} */
        public static int settlement_account = 2132025663;

        /** Reference to a string: {@value} */
        public static int support = 2132025980;

        /** Reference to a string: {@value} */
        public static int trading_address = 2132026451;

        /** Reference to a string: {@value} */
        public static int try_again = 2132026873;

        /** Reference to a string: {@value} */
        public static int unable_to_retrieve_right_now = 2132026955;

        /** Reference to a string: {@value} */
        public static int update = 2132027001;

        /**
         * Private so the holder stays a namespace for the static ids and is never instantiated.
         * Each field is a mutable static int rather than a constant, so callers read the value at
         * run time and an assignment elsewhere would change it for every later reader.
         */
        private string() {}

    }

}
