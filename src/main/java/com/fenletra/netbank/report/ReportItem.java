/*
 * Holds one report entry (a screen or event name, a log level and an extra key/value map),
 * assembled through a fluent Builder. build creates the item from the Builder's names and level,
 * then passes the Builder's extras through applyExtra, which copies them into the item's own map.
 */
package com.fenletra.netbank.report;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ReportItem {

    /**
     * Levels run in order from 0 to 4; MintReport maps each one to a Mint level.
     */
    public static final int LOG_LEVEL_VERBOSE = 0;

    public static final int LOG_LEVEL_DEBUG = 1;

    public static final int LOG_LEVEL_INFO = 2;

    public static final int LOG_LEVEL_WARNING = 3;

    public static final int LOG_LEVEL_ERROR = 4;

    private final String mScreen;

    private final String mEvent;

    private final HashMap<String, Object> mExtra = new HashMap<>();

    @LogLevel
    private final int mLogLevel;

    private ReportItem(String screen, String event, @LogLevel final int level) {
        mScreen = screen;
        mEvent = event;
        mLogLevel = level;
    }

    static void applyExtra(ReportItem item, Map extra) {
        item.setExtra(extra);
    }

    /**
     * A null or empty map is skipped; otherwise its entries are copied into mExtra, so later
     * Builder changes don't reach an item that is already built.
     */
    private void setExtra(final Map<String, Object> extra) {
        int size = extra == null ? 0 : extra.size();
        if (size > 0) {
            mExtra.putAll(extra);
        }
    }

    public String getEvent() {
        return mEvent;
    }

    /**
     * Returns the item's own map, so any caller that modifies it changes this item.
     */
    public HashMap<String, Object> getExtra() {
        return mExtra;
    }

    @LogLevel
    public int getLogLevel() {
        return mLogLevel;
    }

    public String getScreen() {
        return mScreen;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {
    }

    public static final class Builder {

        private String mScreen;

        private String mEvent;

        private Map<String, Object> mExtra = new HashMap<>();

        @LogLevel
        private int mLogLevel = ReportItem.LOG_LEVEL_WARNING;

        /**
         * Clears both names, so whichever of setEvent or setScreen is called last wins and the
         * item never carries both; extras and the level are kept.
         */
        private void reset() {
            mScreen = null;
            mEvent = null;
        }

        public ReportItem build() {
            ReportItem item = new ReportItem(mScreen, mEvent, mLogLevel);
            applyExtra(item, mExtra);
            return item;
        }

        public Builder setEvent(final String event) {
            reset();
            mEvent = event;
            return this;
        }

        public Builder setExtra(final String key, final Object value) {
            // Null or empty keys are ignored; a repeated key overwrites the earlier value.
            if (!TextUtils.isEmpty(key)) {
                mExtra.put(key, value);
            }
            return this;
        }

        public Builder setLogLevel(@LogLevel final int logLevel) {
            mLogLevel = logLevel;
            return this;
        }

        public Builder setScreen(final String screen) {
            reset();
            mScreen = screen;
            return this;
        }
    }

}
