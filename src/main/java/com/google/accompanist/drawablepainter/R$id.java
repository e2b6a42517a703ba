/*
 * Holds integer resource IDs for views and tags, reached by field name from other code. The 32
 * accessibility action fields and the five tag fields are plain public statics, and nothing in the
 * class changes them.
 */
package com.google.accompanist.drawablepainter;

public final class R$id {

    /**
     * Fields run in name order, not numeric order, and the values follow that order. So _1 is
     * 2131361901, _10 is 2131361902 and _2 is 2131361912. Look each one up by its exact name
     * rather than working it out from a nearby field.
     */
    public static int accessibility_custom_action_0 = 2131361900;

    public static int accessibility_custom_action_1 = 2131361901;

    public static int accessibility_custom_action_10 = 2131361902;

    public static int accessibility_custom_action_11 = 2131361903;

    public static int accessibility_custom_action_12 = 2131361904;

    public static int accessibility_custom_action_13 = 2131361905;

    public static int accessibility_custom_action_14 = 2131361906;

    public static int accessibility_custom_action_15 = 2131361907;

    public static int accessibility_custom_action_16 = 2131361908;

    public static int accessibility_custom_action_17 = 2131361909;

    public static int accessibility_custom_action_18 = 2131361910;

    public static int accessibility_custom_action_19 = 2131361911;

    public static int accessibility_custom_action_2 = 2131361912;

    public static int accessibility_custom_action_20 = 2131361913;

    public static int accessibility_custom_action_21 = 2131361914;

    public static int accessibility_custom_action_22 = 2131361915;

    public static int accessibility_custom_action_23 = 2131361916;

    public static int accessibility_custom_action_24 = 2131361917;

    public static int accessibility_custom_action_25 = 2131361918;

    public static int accessibility_custom_action_26 = 2131361919;

    public static int accessibility_custom_action_27 = 2131361920;

    public static int accessibility_custom_action_28 = 2131361921;

    public static int accessibility_custom_action_29 = 2131361922;

    public static int accessibility_custom_action_3 = 2131361923;

    public static int accessibility_custom_action_30 = 2131361924;

    public static int accessibility_custom_action_31 = 2131361925;

    public static int accessibility_custom_action_4 = 2131361926;

    public static int accessibility_custom_action_5 = 2131361927;

    public static int accessibility_custom_action_6 = 2131361928;

    public static int accessibility_custom_action_7 = 2131361929;

    public static int accessibility_custom_action_8 = 2131361930;

    public static int accessibility_custom_action_9 = 2131361931;

    /**
     * These IDs are not in the same run of numbers as the accessibility actions, so nothing can be
     * worked out from where they sit.
     */
    public static int androidx_compose_ui_view_composition_context = 2131362573;

    public static int compose_view_saveable_id_tag = 2131363738;

    public static int hide_in_inspector_tag = 2131365148;

    public static int inspection_slot_table_set = 2131365461;

    public static int wrapped_composition_tag = 2131369474;

    /**
     * Private so the class is only used through its static fields.
     */
    private R$id() {
    }
}
