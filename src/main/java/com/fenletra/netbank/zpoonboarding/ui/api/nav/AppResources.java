/*
 * Groups named static int values into drawable, raw and string nested classes, read as, for
 * example, AppResources.raw.black_tick. Every level has a private constructor, so none of these
 * classes can be instantiated from outside.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav;

public final class AppResources {

    private AppResources() {
    }

    public static final class drawable {

        public static int pin_filled = 2131234486;

        public static int pin_outline = 2131234493;

        private drawable() {
        }
    }

    public static final class raw {

        private raw() {
        }

        public static int black_tick = 2131951627;

        public static int in_progress = 2131951669;
    }

    public static final class string {

        private string() {
        }

        public static int pin_field_talkback = 2132024790;

        public static int progressbar_step_info = 2132025041;
    }
}
