/*
 * Holds integer resource IDs for the design system module, grouped into nested holder classes by
 * resource kind. Private constructors stop both the outer class and the nested classes from being
 * instantiated.
 */
package com.fenletra.designsystem.common;

/**
 * Resource IDs of the Design System Module.
 */
public final class DesignSystemResources {
    private DesignSystemResources() {
    }

    public static final class drawable {
        public static int logo_pay_id24 = 2131233317;

        private drawable() {
        }
    }

    public static final class font {
        public static int cba_beacon_sans_regular = 2131296257;
        public static int cba_beacon_sans_bold = 2131296256;
        public static int source_serif_pro_semibold_it = 2131296259;

        private font() {
        }
    }
}
