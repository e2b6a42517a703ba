/*
 * Groups integer identifiers in two nested static holders, color and string; every constructor is
 * private, so nothing here is instantiated.
 */
package com.fenletra.yello.commonui;

public final class CommonUiResources {

    private CommonUiResources(){}

    public static final class color {

        public static int yello_diamond_end_colour = 2131101124;
        public static int yello_gold_end_colour = 2131101126;

        public static int yello_plus_end_colour = 2131101127;

        public static int yello_end_colour = 2131101125;

        /**
         * Equals YelloUiResources.color.greyTag by value but is a separate field.
         */
        public static int greyTag = 2131099898;

        private color() {}
    }

    public static final class string {

        public static int yello_click_label = 2132027304;

        private string() {}
    }

}
