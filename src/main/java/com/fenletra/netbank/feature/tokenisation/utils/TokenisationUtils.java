/*
 * Persists tokenisation onboarding and status flags in DataStorage and queries the device's NFC
 * hardware. The provisioned, compliance-seen, L3 and per-method L4 onboarding, library-validity
 * and invalid-notification flags read false until a setter stores true. The wrong-method payment
 * count reads 0 until it is first incremented. NFC checks go through the default NfcAdapter and
 * return false when the device has none.
 */
package com.fenletra.netbank.feature.tokenisation.utils;

import android.content.ComponentName;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.storage.DataStorage;

import timber.log.Timber;

public class TokenisationUtils implements TokenisationUtilsInterface {

    private static final String LIBRARY_INVALID_NOTIFICATION_SHOWN = "libraryInvalidNotificationShown";
    private static final String TIMES_PAID_WRONG_CVM = "TimesPaidWrongCvm";

    private final String L3_ONBOARDING = "TokenisationL3Onboarding";
    //CVM Based Onboarding keys
    private final String WAKE_TAP_L4_ONBOARDING = "wakeTapL4Onboarding";
    private final String UNLOCK_TAP_L4_ONBOARDING = "unlockTapL4Onboarding";
    private final String APP_TAP_L4_ONBOARDING = "appTapL4Onboarding";

    private final String HAS_SEEN_COMPLIANCE = "hasSeenCompliance";

    private final String HAS_PROVISIONED = "hasProvisioned";
    private final String LIBRARY_VALIDITY = "hasResolvedLibraryValidity";

    private Context context;
    private DataStorage dataStorage;

    public TokenisationUtils(Context context, DataStorage dataStorage) {
        this.context = context;
        this.dataStorage = dataStorage;
    }

    @Override
    public void clear() {
        dataStorage.clear();
    }

    @Override
    public int getTimesPaidWithWrongMethod() {
        return dataStorage.get(TIMES_PAID_WRONG_CVM, 0);
    }

    @Override
    public boolean hasFenleTraSetAsDefaultPaymentApp(Class componentClass) {
        // The ComponentName pairs this context's package with the given class, and the card
        // emulation service is asked whether that component is the default payment service.
        return isDefaultPaymentApplication(new ComponentName(context, componentClass));
    }

    @Override
    public boolean hasProvisioned() {
        return dataStorage.get(HAS_PROVISIONED, false);
    }

    @Override
    public boolean hasSeenComplianceMessage() {
        return dataStorage.get(HAS_SEEN_COMPLIANCE, false);
    }

    @Override
    public boolean hasSeenL3Onboarding() {
        return dataStorage.get(L3_ONBOARDING, false);
    }

    @Override
    public boolean hasSeenL4OnboardingForCvm(CardholderVerificationMethod cvm) {
        String cvmKey;
        // Each method has its own seen flag, written by the matching setHasSeen setter; a null cvm
        // makes the switch throw NullPointerException.
        switch(cvm) {
            case APP_CVM:
                cvmKey = APP_TAP_L4_ONBOARDING;
                break;
            case CDCVM:
                cvmKey = UNLOCK_TAP_L4_ONBOARDING;
                break;
            case CARD_LIKE:
                cvmKey = WAKE_TAP_L4_ONBOARDING;
                break;
            default:
                cvmKey = "";
        }
        return dataStorage.get(cvmKey, false);
    }

    @Override
    public boolean hasShownCloudLibray18InvalidNotification() {
        return dataStorage.get(LIBRARY_INVALID_NOTIFICATION_SHOWN, false);
    }

    @Override
    public void incrementTimesPaidWithWrongMethod() {
        // Reads the count, adds one and writes it back: a stored 2 becomes 3, and with nothing
        // stored the first call writes 1.
        int timesPaidWrongCvmCount = getTimesPaidWithWrongMethod() + 1;
        dataStorage.set(TIMES_PAID_WRONG_CVM, timesPaidWrongCvmCount);
    }

    @Override
    public boolean isCloudPayLibrary18ValidInitialisation() {
        // Stays false until markCloudPayLibrary18ValidInitialisation runs;
        // CloudPay18LibraryValidityManager accepts true as valid with no further checks.
        return dataStorage.get(LIBRARY_VALIDITY, false);
    }

    @Override
    public boolean isNfcEnabled() {
        // getDefaultAdapter returns null on devices without NFC, so a missing adapter reads as
        // disabled rather than throwing.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        return (nfcAdapter != null && nfcAdapter.isEnabled());
    }

    private boolean isDefaultPaymentApplication(ComponentName currentAppComponentName) {
        boolean isDefaultPaymentApplication = false;

        // Any exception from the lookup is logged as a warning and the result stays false, so
        // callers see not-default instead of a failure.
        try {
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
            if (nfcAdapter != null) {
                CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);

                isDefaultPaymentApplication = cardEmulation
                        .isDefaultServiceForCategory(currentAppComponentName, CardEmulation.CATEGORY_PAYMENT);
            }
        } catch (Exception e) {
            Timber.tag(TokenisationUtils.class.getCanonicalName()).w(e);
        }

        return isDefaultPaymentApplication;
    }

    @Override
    public void markCloudPayLibrary18ValidInitialisation() {
        dataStorage.set(LIBRARY_VALIDITY, Boolean.TRUE);
    }

    @Override
    public void markShownCloudPayLibrary18InvalidNotification() {
        // No method here sets this back to false; only clear resets it.
        dataStorage.set(LIBRARY_INVALID_NOTIFICATION_SHOWN, Boolean.TRUE);
    }

    @Override
    public void resetTimesPaidWithWrongMethod() {
        // Writes 0 rather than removing the key, which reads the same as a counter that was never
        // incremented.
        dataStorage.set(TIMES_PAID_WRONG_CVM, 0);
    }

    @Override
    public void setHasProvisionedFalse() {
        // The provisioned flag is the only one with a false setter; every other flag here returns
        // to false only through clear.
        dataStorage.set(HAS_PROVISIONED, Boolean.FALSE);
    }

    @Override
    public void setHasProvisionedTrue() {
        dataStorage.set(HAS_PROVISIONED, Boolean.TRUE);
    }

    @Override
    public void setHasSeenAppAndTapL4OnboardingTrue() {
        dataStorage.set(APP_TAP_L4_ONBOARDING, Boolean.TRUE);
    }

    @Override
    public void setHasSeenComplianceMessageTrue() {
        dataStorage.set(HAS_SEEN_COMPLIANCE, Boolean.TRUE);
    }

    @Override
    public void setHasSeenUnlockAndTapL4OnboardingTrue() {
        dataStorage.set(UNLOCK_TAP_L4_ONBOARDING, Boolean.TRUE);
    }

    @Override
    public void setHasSeenWakeAndTapL4OnboardingTrue() {
        dataStorage.set(WAKE_TAP_L4_ONBOARDING, Boolean.TRUE);
    }

    @Override
    public void setL3OnboardingSeen() {
        dataStorage.set(L3_ONBOARDING, Boolean.TRUE);
    }
}
