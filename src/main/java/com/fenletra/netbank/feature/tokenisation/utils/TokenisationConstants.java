/*
 * Holds fixed values for the tokenisation feature: logging tags and a transaction name, the
 * content path for card images, service endpoints for test and production, onboarding page counts
 * and sizes, a notification id and an authentication timeout.
 */
package com.fenletra.netbank.feature.tokenisation.utils;

public class TokenisationConstants {
    public static final float CARD_IMAGE_ASPECT_RATIO = 0.6319073F;
    public static final String HCE_CARD_IDENTIFIER = "-XXXXXX-";
    public static final String TAP_TRANSACTION_NAME = "tap-and-pay";
    public static final String TAP_LOGGING_TAG = "tap-logging";
    public static final String OPERATION_LOGGING_TAG = "operation-logging";
    public static final int NUMBER_OF_DIGITS_TO_SHOW = 4;
    public static final int TOKENISATION_LIBRARY_INVALID_NOTIFICATION = 321123;
    public static final String TOKEN_SERVICE_PROVIDER_TEST_URL = "https://tsp-cust-c461.venyonservices.com/c461/mobile-app-gateway/3/client";
    public static final String TOKEN_SERVICE_PROVIDER_PROD_URL = "https://tsp-prod-c451.venyonservices.com/c451/mobile-app-gateway/3/client";
    public static final String TOKENISATION_CQ5_NODE_PATH = "fenletra-app/cards/tap-and-pay-card-images/v1-0/content.js";

    /**
     * One page count per onboarding flow, matching by name the wake, unlock and app L4 onboarding
     * flags kept in TokenisationUtils.
     */
    public static final int WAKE_AND_TAP_ONBOARDING_PAGE_COUNT = 4;
    public static final int UNLOCK_AND_TAP_ONBOARDING_PAGE_COUNT = 4;
    public static final int APP_AND_TAP_ONBOARDING_PAGE_COUNT = 5;

    /**
     * These sizes are in dp and must be scaled by the screen density before they are used as pixel
     * offsets.
     */
    public static final int ONBOARDING_MOBILE_X_TRANSLATION_IN_DP = 88;
    public static final int ONBOARDING_MOBILE_Y_TRANSLATION_IN_DP = 20;
    public static final int ONBOARDING_TICK_WIDTH_IN_DP = 24;
    public static final int ONBOARDING_EMPHASIS_LINE_LENGTH_IN_DP = 15;

    public static final long AUTHENTICATION_TIMEOUT_SECONDS = 5;
}
