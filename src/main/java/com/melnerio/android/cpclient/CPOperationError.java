package com.melnerio.android.cpclient;

public enum CPOperationError {
    /**
     * Unknown operation error
     */
    UNKNOWN(0),

    /**
     * Client registration upgrade failed
     */
    CLIENT_REGISTRATION_UPGRADE_FAILED(10),

    /**
     * Card add failed
     */
    CARD_ADD_FAILED(50),

    /**
     * Card wipe failed
     */
    CARD_WIPE_FAILED(51),

    /**
     * Card change pin failed
     */
    CARD_CHANGE_PIN_FAILED(52),

    /**
     * Card life cycle failed
     */
    CARD_LIFE_CYCLE_FAILED(53),

    /**
     * Card update failed
     */
    CARD_UPDATE_FAILED(54),

    /**
     * Tokens add failed
     */
    TOKENS_ADD_FAILED(100),

    /**
     * Tokens wipe failed
     */
    TOKENS_WIPE_FAILED(101),

    /**
     * Tokens consumption report failed
     */
    TOKENS_CONSUMPTION_REPORT_FAILED(102),

    /**
     * Tokens replenishment trigger failed
     */
    TOKENS_REPLENISHMENT_TRIGGER_FAILED(103),

    /**
     * Tokens replenishment command failed
     */
    TOKENS_REPLENISHMENT_COMMAND_FAILED(104),

    /**
     * Transaction authorization data update failed
     */
    TRANSACTION_AUTHORIZATION_DATA_UPDATE_FAILED(150),

    /**
     * Scheme specific operation failed
     */
    SCHEME_SPECIFIC_FAILED(200),

    /**
     *  Play Integrity verification failed.
     */
    PLAY_INTEGRITY_FAILED(250);

    /**
     * Stable numeric code used by getByValue; it is independent of the declaration order.
     */
    private final int value;

    private CPOperationError(int value) {

        this.value = value;
    }

    /**
     * Linear search over all constants. Unknown codes map to UNKNOWN, so this method never returns
     * null, e.g. getByValue(999) gives UNKNOWN.
     */
    public static CPOperationError getByValue(int value) {
        for (CPOperationError error : values()) {
            if (error.getValue() == value) {
                return error;
            }
        }

        return UNKNOWN;
    }

    public int getValue() {

        return value;
    }
}
