package com.fenletra.netbank.feature.cardlesscash.utils;

import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.model.UncollectedCardlessCash;
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory;
import com.fenletra.storage.DataStorage;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The customer's active cardless cash code (token, amount, expiry) and the cardless cash onboarding
 * flags, kept in the app preferences; the kill switch is the one saved at log on.
 */
public final class CardlessCashUtils {

    private static final String KEY_TOKEN = "CardlessCashCodeToken";
    private static final String KEY_AMOUNT = "CardlessCashAmount";
    private static final String KEY_EXPIRY = "CardlessCashExpiry";
    private static final String KEY_GENERAL_ONBOARDING_SEEN = "CardlessCashGeneralOnboardingSeen";
    private static final String KEY_MAIN_ONBOARDING_SEEN = "CardlessCashMainOnboardingSeen";
    private static final String KEY_THIRD_PARTY_MESSAGE_SEEN = "CardlessCashThirdPartyMessageSeen";
    private static final String KEY_KILL_SWITCH_MASTER = "CardlessCashKillSwitchMaster";
    private static final long MILLIS_PER_SECOND = 1000L;

    private CardlessCashUtils() {
    }

    private static DataStorage preferences() {
        return FenleTraApplication.getInstance().getAppComponent().getAppPreferences();
    }

    /**
     * Stores the code of the first uncollected payment (token, amount, and expiry from its
     * ExpiresRelative seconds) and returns that payment; null when there is none.
     */
    public static UncollectedCardlessCash updateCardlessPayment(JSONArray uncollectedPayments) {
        if (uncollectedPayments == null || uncollectedPayments.length() == 0) {
            return null;
        }
        JSONObject payment = uncollectedPayments.optJSONObject(0);
        if (payment == null) {
            return null;
        }
        UncollectedCardlessCash cardlessCash = new UncollectedCardlessCash(payment);
        long secondsToExpiry;
        try {
            secondsToExpiry = Long.parseLong(cardlessCash.getExpiresRelative().trim());
        } catch (NumberFormatException | NullPointerException e) {
            secondsToExpiry = 0;
        }
        DataStorage preferences = preferences();
        preferences.set(KEY_TOKEN, cardlessCash.getCollectionCode());
        preferences.set(KEY_AMOUNT, cardlessCash.getAmount());
        preferences.set(KEY_EXPIRY, System.currentTimeMillis() + secondsToExpiry * MILLIS_PER_SECOND);
        return cardlessCash;
    }

    /** The active code, or null when there is none. */
    public static String getToken() {
        return preferences().get(KEY_TOKEN, (String) null);
    }

    /** The amount of the active code, "" when there is none. */
    public static String getAmount() {
        return preferences().get(KEY_AMOUNT, "");
    }

    /** Seconds until the active code expires; 0 once expired or when there is no code. */
    public static int getSecondsToExpiry() {
        if (getToken() == null) {
            return 0;
        }
        long millisLeft = preferences().get(KEY_EXPIRY, 0L) - System.currentTimeMillis();
        return millisLeft <= 0 ? 0 : (int) (millisLeft / MILLIS_PER_SECOND);
    }

    /** True for a cardless cash notification whose code has expired. */
    public static boolean hasNotificationExpired(NotificationCategory category) {
        return category.isPlaceholderCategory() && getSecondsToExpiry() <= 0;
    }

    /** Forgets the active code, e.g. once it is cancelled. */
    public static void deleteToken() {
        preferences().remove(KEY_TOKEN, KEY_AMOUNT, KEY_EXPIRY);
    }

    public static boolean isMasterKillSwitchOn() {
        return preferences().get(KEY_KILL_SWITCH_MASTER, false);
    }

    /** True until the customer has seen the general onboarding. */
    public static boolean showGeneralOnboarding() {
        return !preferences().get(KEY_GENERAL_ONBOARDING_SEEN, false);
    }

    public static void userHasSeenGeneralOnboarding() {
        preferences().set(KEY_GENERAL_ONBOARDING_SEEN, true);
    }

    /** Shows the general onboarding again, e.g. from the support hub. */
    public static void resetGeneralOnboardingStatus() {
        preferences().set(KEY_GENERAL_ONBOARDING_SEEN, false);
    }

    /** True until the customer has seen the main onboarding. */
    public static boolean showMainOnboarding() {
        return !preferences().get(KEY_MAIN_ONBOARDING_SEEN, false);
    }

    public static void userHasSeenMainOnboarding() {
        preferences().set(KEY_MAIN_ONBOARDING_SEEN, true);
    }

    public static void userHasSeenThirdPartyMessage() {
        preferences().set(KEY_THIRD_PARTY_MESSAGE_SEEN, true);
    }
}
