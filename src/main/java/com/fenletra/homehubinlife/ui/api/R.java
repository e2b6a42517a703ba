package com.fenletra.homehubinlife.ui.api;

public final class R {
    private R() {
    }

    public static final class id {
        public static int descriptionLayout = 2131364135;

        public static int itemLayout = 2131365527;

        public static int tileDescription = 2131368830;

        public static int tileIcon = 2131368831;

        public static int tileTitle = 2131368837;

        private id() {
        }
    }

    public static final class layout {
        public static int view_item_property_insights = 2131560378;

        private layout() {
        }
    }

    public static final class string {
        public static int property_insights_tile_description = 2132025065;

        public static int property_insights_tile_title = 2132025066;

        private string() {
        }
    }
}
