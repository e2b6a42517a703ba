package com.qualevik.sdk.authenticator.controller.impl;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.R;
import com.qualevik.sdk.authenticator.controller.AuthenticatorError;
import com.qualevik.sdk.authenticator.controller.BaseClientCaptureController;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;
import com.qualevik.sdk.authenticator.controller.ClientLockingProtocol;
import com.qualevik.sdk.authenticator.controller.ControllerConfiguration;
import com.qualevik.sdk.authenticator.controller.OpListener;
import com.qualevik.sdk.authenticator.controller.OpResult;
import com.qualevik.sdk.authenticator.controller.PatternControllerProtocol;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.authenticator.util.Strings;
import com.lambdaworks.crypto.SCrypt;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A pattern authenticator capture controller implementation. The pattern
 * is locked by the {@link ClientLockingProtocol}. Enrolled pattern data is
 * stored in the enrolment storage and authentication is against this
 * enrolled data.
 */
public class PatternCaptureController extends BaseClientCaptureController implements
        PatternControllerProtocol {

    /**
     * Default list of weak patterns, used when none are configured
     */
    private final static List<Long> defaultWeakCodes = new ArrayList<>();

    /**
     * Bounds on the number of touch points, read from extensions in initialize; validatePattern
     * enforces them on enrolment only.
     */
    private int minLength;
    private int maxLength;
    private List<Long> weakCodes;

    /**
     * Each touch point becomes one character, so points 1..9 become '1'..'9'. The hash input for
     * storing and verifying must be built the same way, or stored hashes will not match.
     */
    private char[] toPatternChars(int[] pattern) {
        char[] patternChars = new char[pattern.length];
        // Map each touch point to its ASCII digit character (0x30 is '0')
        for (int i = 0; i < pattern.length; i++) {
            patternChars[i] = (char)(pattern[i]+0x30);
        }
        return patternChars;
    }

    private boolean hasOutOfRangeTouchPoint(int[] pattern) {
        for (int touchPoint : pattern) {
            if ((touchPoint < 1) || (touchPoint > 9)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a decimal number from the points, e.g. {1,2,3,4} gives 1234. This is the form used
     * for the weak-code list and for the plain stored value.
     */
    private long patternToNumber(int[] pattern) {
        long n = 0;
        for (int touchPoint : pattern) {
            n = (n * 10) + touchPoint;
        }
        return n;
    }

    /**
     * Returns the configured list when the key is present, even if every entry fails to parse.
     * Otherwise it returns the defaults unchanged.
     */
    private List<Long> readWeakCodes(String key, List<Long> defaultValues) {
        List<Long> weakCodes = defaultValues;
        // Permit override of the weak codes from the calling application
        // These are provided as a single string of comma separated numbers that are the weak values
        BaseBundle bundle = getExtensions();
        if (bundle != null) {
            String weakCodesString = bundle.getString(key);
            if (weakCodesString != null) {
                weakCodes = new ArrayList<>();
                // Entries are not trimmed, so " 1234" fails Long.valueOf and is dropped.
                String[] codes = weakCodesString.split(",");
                for (String code : codes) {
                    try {
                        weakCodes.add(Long.valueOf(code));
                    } catch (Exception e) {
                        // simply ignore poisoned inputs
                    }
                }
            }
        }
        return weakCodes;
    }

    /**
     * This method stores the SCrypt hash in secure storage
     * @param pattern The pattern to be stored
     * @param listener Receives the result of the operation
     */
    private void storePattern(final int[] pattern,
                            OpListener<OpResult<Void>> listener) {

        OpResult<Void> opResult;
        try {

            // An empty pattern is reported to the listener as an exception result, not thrown to
            // the caller.
            if (pattern.length == 0) {
                throw new RuntimeException("Pattern is empty");
            }

            // Create a random salt
            SecureRandom random = new SecureRandom();
            byte salt[] = new byte[64];
            random.nextBytes(salt);

            // Generate the SCrypt password hash for storage
            char[] chPattern = toPatternChars(pattern);
            byte[] bytePattern = Strings.encodeUtf8(chPattern);
            Arrays.fill(chPattern, '\0');
            // The SCrypt parameters and the 32-byte output length must match the ones in
            // verifyPattern, or stored patterns will never match.
            byte hashedPasswordBytes[] = SCrypt.scrypt(bytePattern, salt, 64, 4, 1, 32);
            Arrays.fill(bytePattern, (byte)0);

            // Language neutral byte array
            // 64 bytes 0 - 63 contain the salt
            // 32 bytes 64 - 95 contain the hashed pattern
            // 96 total bytes
            byte hash[] = new byte[96];
            // The 64-byte salt comes first and the 32-byte hash after it; verifyPattern splits the
            // array at offset 64.
            System.arraycopy(salt, 0, hash, 0, 64);
            System.arraycopy(hashedPasswordBytes, 0, hash, 64, 32);

            // Hashed pattern is a Base64 encoded string
            String hashedPatternString = Base64.encodeToString(hash, Base64.DEFAULT);

            // Store the Hashed password in secure storage
            StorageUtils.getEnrolmentStorage(getContext(), getAuthenticatorId()).write("daon.pattern2",
                    hashedPatternString);

            opResult = new OpResult<Void>();
        } catch (Exception e) {
            // Any failure, including from storage, goes to the listener. The finally block still
            // wipes the caller's array.
            opResult = new OpResult<Void>(e);
        } finally {
            // Clear the pattern for security
            clearPattern(pattern);
        }
        if (listener != null) {
            listener.onOpComplete(opResult);
        }
    }

    /**
     * Zeroes the caller's array in place, so callers cannot reuse the pattern after passing it in.
     */
    private void clearPattern(int[] pattern) {
        if (pattern != null) {
            Arrays.fill(pattern, 0);
        }
    }

    /**
     * Simple result extension that includes a code to provide the specific outcome
     * @see PatternResultCode
     */
    private class PatternResult {
        private PatternResultCode code;
        private ClientLockingProtocol.LockInfo lockInfo;

        private PatternResult(PatternResultCode code) {
            this.code = code;
        }

        private PatternResult(PatternResultCode code, ClientLockingProtocol.LockInfo lockInfo) {
            this.code = code;
            this.lockInfo = lockInfo;
        }
    }

    /**
     * This method verifies the pattern against locally stored data.
     * It first checks the plain text pattern of the v1 storage and then
     * the hashed pattern of the v2 storage.
     * @param pattern The pattern to be verified
     * @param listener Receives the result of the operation
     * @see PatternResult
     * @see PatternResultCode
     */
    private void verifyPattern(int[] pattern,
                               OpListener<OpResult<PatternResult>> listener) {

        OpResult<PatternResult> opResult;
        try {

            // The lock is checked before the pattern is inspected, so a locked authenticator
            // reports LOCKED even for an empty pattern.
            ClientLockingProtocol.LockInfo lockInfo = getLockInfo();
            if (lockInfo.getState() != Authenticator.Lock.UNLOCKED) {
                opResult = new OpResult<PatternResult>(new PatternResult(
                        PatternResultCode.AUTHENTICATOR_LOCKED, lockInfo));
            } else if (pattern.length == 0) {
                opResult = new OpResult<PatternResult>(new PatternResult(
                        PatternResultCode.EMPTY_PATTERN));
            } else {

                // Check to see if there is a pattern stored for the v1 storage (plain text)
                String plainStoredPattern = StorageUtils.getEnrolmentStorage(getContext(),
                        getAuthenticatorId()).read("daon.pattern");
                // The plain stored value is compared against the decimal form of the pattern.
                if (plainStoredPattern != null
                        && String.valueOf(patternToNumber(pattern)).equals(plainStoredPattern)) {
                    opResult = new OpResult<PatternResult>(new PatternResult(PatternResultCode.MATCH));
                } else {

                // Use the v2 storage of the code
                // The result code will be NO_MATCH if there is not a code in the storage
                String hashedPatternString = StorageUtils.getEnrolmentStorage(getContext(),
                        getAuthenticatorId()).read("daon.pattern2");
                if (hashedPatternString != null) {

                    // Decode from Base64 to raw format
                    byte[] hash = Base64.decode(hashedPatternString, Base64.DEFAULT);

                    // Setup the byte arrays that represent the salt and the hashed password
                    // The salt was stored 64 bytes 0 - 63
                    // The Hashed password was stored 32 bytes 64 - 95
                    byte saltData[] = new byte[64];
                    byte hashedPassword[] = new byte[32];
                    System.arraycopy(hash, 0, saltData, 0, 64);
                    System.arraycopy(hash, 64, hashedPassword, 0, 32);

                    // Calculate the hashed pattern using the salt and the pattern provided
                    // by the user.
                    char[] chPattern = toPatternChars(pattern);
                    byte[] bytePattern = Strings.encodeUtf8(chPattern);
                    Arrays.fill(chPattern, '\0');
                    byte[] hashedPatternTest = SCrypt.scrypt(bytePattern, saltData, 64, 4, 1, 32);
                    Arrays.fill(bytePattern, (byte)0);

                    // Both arrays are 32 bytes, so this compares the stored hash with the
                    // recalculated one byte for byte.
                    if (Arrays.equals(hashedPassword, hashedPatternTest)) {
                        opResult = new OpResult<PatternResult>(new PatternResult(PatternResultCode.MATCH));
                    } else {
                        opResult = new OpResult<PatternResult>(new PatternResult(PatternResultCode.NO_MATCH));
                    }
                } else {
                    // With no hashed value stored, every attempt ends as NO_MATCH.
                    opResult = new OpResult<PatternResult>(new PatternResult(PatternResultCode.NO_MATCH));
                }
                }
            }
        } catch (Exception e) {
            opResult = new OpResult<PatternResult>(e);
        } finally {
            // Clear the pattern for security
            clearPattern(pattern);
        }
        if (listener != null) {
            listener.onOpComplete(opResult);
        }
    }

    @Override
    public void authenticatePattern(final int[] pattern, final CaptureCompleteListener listener) {

        try {
            // If we are not in verify mode, simply throw
            if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.VERIFY) {
                throw new IllegalStateException("The controller is not in verify mode");
            }

            // Store the capture complete listener for use when exceptions occur
            setCaptureCompleteListener(listener);

            // verifyPattern calls the listener before it returns, so the outcome is handled
            // synchronously.
            verifyPattern(pattern, new OpListener<OpResult<PatternResult>>() {
                @Override
                public void onOpComplete(OpResult<PatternResult> opResult) {
                    if (opResult.getException() != null) {
                        throwCaptureCompleteException(opResult.getException(),
                                getContext().getString(R.string.pattern_authenticate_exception_message),
                                listener);
                    } else {
                        switch (opResult.getParams().code) {
                            case MATCH:
                                // Reset counts on a successful authentication
                                SharedPreference.instance().remove(getContext(), "PREFS_DAON_PatternCounter");
                                completeCapture(listener);
                                break;
                            // Falls through on purpose, so EMPTY_PATTERN is handled exactly like
                            // NO_MATCH.
                            case EMPTY_PATTERN:
                                // Treat an empty pattern as a standard failure
                            case NO_MATCH:
                            default:
                                // Standard failure
                                Bundle bundle = new Bundle();
                                bundle.putInt("errorCode", 5);
                                onAttemptFailed(bundle, new AuthenticatorError(2010,
                                        getContext().getString(R.string.pattern_verify_failed)),
                                        listener);
                                break;
                            // Placed after default, but switch matching is by label, so LOCKED
                            // still reaches this branch.
                            case AUTHENTICATOR_LOCKED:
                                notifyListenerThatAuthenticatorIsLocked(opResult.getParams().lockInfo,
                                        listener);
                                break;
                        }
                    }
                }
            });
        } catch (Exception e) {
            // The pattern is wiped even when the mode check throws before verifyPattern is
            // reached.
            clearPattern(pattern);
            throw e;
        }
    }

    //
    // BaseCaptureController
    //
    @Override
    protected String getCounterStorageId() {
        return "PREFS_DAON_PatternCounter";
    }

    //
    // PatternControllerProtocol
    //
    @Override
    public int getMaxNumberOfTouchPoints() {
        return maxLength;
    }

    @Override
    public int getMinNumberOfTouchPoints() {
        return minLength;
    }

    @Override
    public void initialize(Context context, Bundle extensions) {
        super.initialize(context, extensions);
        // Min and Max are standard key values
        minLength = getIntegerExtension("length.min", 4);
        maxLength = getIntegerExtension("length.max", 10);
        weakCodes = readWeakCodes("weakcodes", defaultWeakCodes);
    }

    @Override
    public AuthenticatorError registerPattern(final int[] pattern,
                                      final CaptureCompleteListener listener) {

        try {
            if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.ENROL) {
                throw new IllegalStateException("The controller is not in enrol mode");
            }

            // Validate the pattern before storing as the host app does not
            // have to perform the validation but might want to
            final AuthenticatorError authenticatorError = validatePattern(pattern);
            if (authenticatorError == null) {

                storePattern(pattern, new OpListener<OpResult<Void>>() {
                    @Override
                    public void onOpComplete(OpResult opResult) {
                        if (opResult.getException() != null) {
                            throwCaptureCompleteException(opResult.getException(),
                                    getContext().getString(R.string.pattern_store_exception_message),
                                    listener);
                        } else {
                            // No need to reset fail count on a successful registration
                            completeCapture(listener);
                        }
                    }
                });

                return null;

            } else {
                clearPattern(pattern);
                return authenticatorError;
            }
        } catch (Exception e) {
            clearPattern(pattern);
            throw e;
        }
    }

    @Override
    public AuthenticatorError validatePattern(int[] pattern) {
        if (pattern == null || pattern.length == 0) {
            return new AuthenticatorError(1500,
                    getContext().getString(R.string.pattern_empty));
        } else if (pattern.length < minLength) {
            return new AuthenticatorError(1501,
                    getContext().getString(R.string.pattern_enroll_less_than_min));
        } else if (pattern.length > maxLength) {
            return new AuthenticatorError(1502,
                    getContext().getString(R.string.pattern_enroll_more_than_max));
        } else if (weakCodes.contains(patternToNumber(pattern))) {
            // The weak-code check uses the decimal number, so {1,2,3,4} matches a configured code
            // of 1234.
            return new AuthenticatorError(1503,
                    getContext().getString(R.string.pattern_enroll_weak_pattern));
        } else if (hasOutOfRangeTouchPoint(pattern)) {
            return new AuthenticatorError(1504,
                    getContext().getString(R.string.pattern_enroll_invalid_value));
        } else {
            return null;
        }
    }

    /**
     * Pattern result codes
     */
    private enum PatternResultCode {
        /**
         * The pattern was empty
         */
        EMPTY_PATTERN,
        /**
         * The pattern did not match the expected result
         */
        NO_MATCH,
        /**
         * The pattern matched the expected result
         */
        MATCH,
        /**
         * The match failed for another reason
         */
        MATCH_FAILED,

        /**
         * The authenticator is locked
         */
        AUTHENTICATOR_LOCKED
    }
}
