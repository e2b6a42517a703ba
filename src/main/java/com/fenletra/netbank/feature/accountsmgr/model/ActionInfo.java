/*
 * Describes one row of an account settings list. Callers fill an ActionInfoBuilder and call
 * build(), which resolves the action type and copies every builder field into a new ActionInfo.
 * ActionResponsor renders the row from these fields, choosing a text value, an icon or a switch.
 * It writes back to checked when the user flips the switch.
 */
package com.fenletra.netbank.feature.accountsmgr.model;

import com.fenletra.netbank.domain.Model;

public class ActionInfo extends Model {
    /**
     * Row kinds stored in actionType; build() uses ACCOUNT_SETTING_ITEM when no kind was chosen.
     */
    public static final int DRILL_DOWN = 2;
    public static final int SWITCH = 3;
    public static final int CARD_LINK_MESSAGE_ITEM = 4;
    public static final int CARD_LINK_SETTING_ITEM = 5;
    public static final int ACCOUNT_HEADER_DARK = 6;
    public static final int SETTINGS_HEADER = 7;
    public static final int SPACE_ITEM = 8;
    public static final int ACCOUNT_SETTING_ITEM = 9;
    public static final int LEGACY_DIVIDER = 10;
    public static final int SSO = 1;

    public final int actionType;
    public final String description;
    public final int iconRes;
    public final Runnable runnable;
    public final String title;
    public final int titleContentDescriptionRes;
    public final String titleContentDescriptionString;
    public final int titleRes;
    public final int switchDescriptionRes;
    public final String value;
    public final boolean disableInteraction;
    /**
     * Left mutable so the switch state can change after building; ActionResponsor compares against
     * it to ignore events that do not change the state.
     */
    public boolean checked;
    public boolean isLoading;

    ActionInfo(int titleRes, String title, int iconRes, String value, String description, Runnable runnable, boolean checked, boolean isLoading, int switchDescriptionRes, int titleContentDescriptionRes, String titleContentDescriptionString, boolean disableInteraction, int actionType) {
        this.titleRes = titleRes;
        this.title = title;
        this.iconRes = iconRes;
        this.value = value;
        this.description = description;
        this.runnable = runnable;
        this.checked = checked;
        this.isLoading = isLoading;
        this.switchDescriptionRes = switchDescriptionRes;
        this.titleContentDescriptionRes = titleContentDescriptionRes;
        this.titleContentDescriptionString = titleContentDescriptionString;
        this.disableInteraction = disableInteraction;
        this.actionType = actionType;
    }

    public static class ActionInfoBuilder {
        /**
         * -1 marks an unset type, which build() replaces.
         */
        public int actionType = -1;
        public boolean checked;
        public String description;
        public boolean disableInteraction;
        public int iconRes;
        public boolean isLoading;
        public Runnable runnable;
        public int switchDescriptionRes;
        public String title;
        /**
         * Goes into the titleContentDescriptionString field; ActionResponsor uses it only when
         * titleContentDescriptionRes is 0.
         */
        public String titleContentDescription;
        public int titleContentDescriptionRes;
        public int titleRes;
        public String value;

        public ActionInfo build() {
            int actionType = this.actionType;
            // Unset action type defaults to ACCOUNT_SETTING_ITEM
            if (actionType == -1) {
                actionType = 9;
            }
            // Writes the resolved type back, so a builder that was never given a type keeps 9 for
            // any later build() call as well.
            this.actionType = actionType;
            return new ActionInfo(this.titleRes, this.title, this.iconRes, this.value, this.description, this.runnable, this.checked, this.isLoading, this.switchDescriptionRes, this.titleContentDescriptionRes, this.titleContentDescription, this.disableInteraction, actionType);
        }

        public ActionInfoBuilder disableInteraction(boolean disableInteraction) {
            this.disableInteraction = disableInteraction;
            return this;
        }

        /**
         * Any int is stored unchanged; passing -1 again makes build() fall back to
         * ACCOUNT_SETTING_ITEM.
         */
        public ActionInfoBuilder setActionType(int actionType) {
            this.actionType = actionType;
            return this;
        }

        public ActionInfoBuilder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public ActionInfoBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * A nonzero icon is shown only when value is null; with a null value and a zero icon the
         * row becomes a switch.
         */
        public ActionInfoBuilder setIconResource(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public ActionInfoBuilder setIsLoading(boolean isLoading) {
            this.isLoading = isLoading;
            return this;
        }

        /**
         * For switch rows this runs on each user toggle; for value and icon rows it becomes the
         * row click handler, and null leaves the row unclickable with a disabled label.
         */
        public ActionInfoBuilder setRunnable(Runnable runnable) {
            this.runnable = runnable;
            return this;
        }

        public ActionInfoBuilder setSwitchContentDescription(int switchDescriptionRes) {
            this.switchDescriptionRes = switchDescriptionRes;
            return this;
        }

        public ActionInfoBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ActionInfoBuilder setTitleContentDescription(String titleContentDescription) {
            this.titleContentDescription = titleContentDescription;
            return this;
        }

        public ActionInfoBuilder setTitleContentDescriptionResource(int titleContentDescriptionRes) {
            this.titleContentDescriptionRes = titleContentDescriptionRes;
            return this;
        }

        /**
         * ActionResponsor uses this only when title is null or empty.
         */
        public ActionInfoBuilder setTitleResource(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        /**
         * A non-null value makes ActionResponsor show the text column and hide both the icon and
         * the switch.
         */
        public ActionInfoBuilder setValue(String value) {
            this.value = value;
            return this;
        }
    }
}
