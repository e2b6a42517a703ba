/*
 * Checks values the user types into forms and reports a failure in one of three ways: as a
 * boolean, as a nullable string resource id, or by throwing ValidationException with localized
 * text looked up through the passed Context. The throwing methods stop at the first rule that
 * fails, so the order of their checks decides which message the user sees. Several come in pairs:
 * isValidMobileNumber and validateMobileNumber apply the same length rules, and isValidEmail and
 * validateEmailAddress share one pattern. validateNewPin(Context, String) turns the result of
 * validateNewPin(String) into an exception. No state is kept and every method is static.
 */
package com.fenletra.netbank.validation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.utils.StringUtils;

/**
 * Utility class for validating inputs by the user in UI Android Activity and Fragment.
 */
public class UiValidation extends Validation {
    public static boolean isValidEmail(String email) {
        if (email == null) {
            return false;
        }

        return email.length() <= 254 &&
                email.matches("^[a-zA-Z0-9][a-zA-Z0-9._%+-]*@[a-zA-Z0-9.-]+\\.[A-Za-z]{2,}$");
    }

    /**
     * Returns true for an empty string, so an absent number counts as valid. "abc" strips to empty
     * but was not empty to begin with, so it returns false.
     */
    public static boolean isValidMobileNumber(@NonNull String number) {
        // International numbers keep their leading +, so "+61412345678" strips to 12 characters
        // and passes. Anything from 12 to 21 characters is accepted.
        final int maxLengthInternationalNumber = 12 + 9;
        final int minLengthInternationalNumber = 12;
        final int maxLengthLocalNumber = 10;

        // Remove all characters except digits and +
        String strNumber = number.replaceAll("[^\\d+]", "");

        if (strNumber.length() > 0) {
            if (strNumber.startsWith("+")) {
                return strNumber.length() >= minLengthInternationalNumber && strNumber.length() <= maxLengthInternationalNumber;
            } else if(strNumber.startsWith("0")) {
                // A local number must be exactly 10 characters after stripping: "0412 345 678"
                // becomes "0412345678" and passes. A number with no leading + or 0, such as
                // "412345678", falls to the branch below and is rejected.
                return strNumber.length() == maxLengthLocalNumber;
            } else {
                return false;
            }
        } else if(number.length() > 0) {
            // Input without any digit or + is not a mobile number
            return false;
        } else {
            return true;
        }
    }

    public static void validateAmount(@NonNull Context context, @Nullable String amount) throws ValidationException {
        // Missing input gets this message. Bad format and non-positive values get their own
        // messages below.
        final int errorMessage = BaseResources.string.validation_amount_missing;
        if ((amount == null) || (amount.length() == 0)) {
            throw new ValidationException(context.getString(errorMessage));
        }
        // The pattern also accepts forms such as "5." and ".5". The bare "." is excluded
        // explicitly because the pattern would otherwise let it reach parseFloat.
        if (!amount.matches("^\\d*(\\.\\d{0,2})?$") || amount.equals(".")) {
            throw new ValidationException(context.getString(BaseResources.string.validation_invalid_amount));
        }

        // Runs only after the pattern check, so parseFloat gets digits with at most one dot and
        // two decimals; "0" and "0.00" both reach here, while "." is rejected above.
        if (Float.parseFloat(amount) <= 0) {
            final int negativeErrorMessage = BaseResources.string.validation_negative_amount;
            throw new ValidationException(context.getString(negativeErrorMessage));
        }
    }

    /**
     * A null description is always rejected, even when optional is true. An empty string passes
     * when optional is true, because the character pattern below matches the empty string.
     */
    public static void validateDescription(@NonNull Context context, @Nullable String description, boolean optional) throws ValidationException {
        if (description == null || (description.length() == 0 && !optional)) {
            throw new ValidationException(context.getString(BaseResources.string.validation_description_missing));
        }

        // Allows only ASCII letters, digits and whitespace, so "Rent 2024" passes and "Rent, May"
        // fails on the comma.
        if (!description.matches("^[a-zA-Z0-9\\s]*$")) {
            throw new ValidationException(context.getString(BaseResources.string.validation_invalid_description));
        }
    }

    /**
     * Returns the string resource id of the first rule that fails, or null when the PIN is
     * acceptable. The Context overload below relies on that null to mean success.
     */
    public static Integer validateNewPin(String pin) {
        if (StringUtils.isBlank(pin)) {
            return BaseResources.string.validation_new_pin_missing;
        }

        // Needs exactly four ASCII digits, so "123" and "12a4" both get the invalid-PIN id.
        if (!pin.matches("[0-9]{4}")) {
            return BaseResources.string.validation_invalid_pin;
        }

        // INVALID_PINS_IDENTICAL and INVALID_PINS_CONSECUTIVE are inherited from Validation. A PIN
        // that equals any entry in either list is refused with the same invalid-PIN id as a badly
        // formed one.
        for (String invalidPin : INVALID_PINS_IDENTICAL) {
            if (invalidPin.equalsIgnoreCase(pin)) {
                return BaseResources.string.validation_invalid_pin;
            }
        }

        for (String invalidPin : INVALID_PINS_CONSECUTIVE) {
            if (invalidPin.equalsIgnoreCase(pin)) {
                return BaseResources.string.validation_invalid_pin;
            }
        }

        return null;
    }

    /**
     * Behaves like the three-argument version, except that the caller chooses the message for a
     * missing description. A bad character still gets the shared invalid-description message.
     */
    public static void validateDescription(
        @NonNull Context context,
        @Nullable String description,
        boolean optional,
        int errorMessage
    ) throws ValidationException {
        if (description == null || (description.length() == 0 && !optional)) {
            throw new ValidationException(context.getString(errorMessage));
        }

        if (!description.matches("^[a-zA-Z0-9\\s]*$")) {
            throw new ValidationException(context.getString(BaseResources.string.validation_invalid_description));
        }
    }

    /**
     * Behaves like the two-argument validateAmount, except that the caller chooses the message for
     * missing input. Format and non-positive failures keep the shared messages.
     */
    public static void validateAmount(
        @NonNull Context context,
        @Nullable String amount,
        int errorMessage
    ) throws ValidationException {
        if ((amount == null) || (amount.length() == 0)) {
            throw new ValidationException(context.getString(errorMessage));
        }

        if (!amount.matches("^\\d*(\\.\\d{0,2})?$") || amount.equals(".")) {
            throw new ValidationException(context.getString(BaseResources.string.validation_invalid_amount));
        }

        if (Float.parseFloat(amount) <= 0) {
            throw new ValidationException(context.getString(BaseResources.string.validation_negative_amount));
        }
    }

    /**
     * Throws with the text of whatever id validateNewPin(String) returned, and returns normally
     * only when that id is null.
     */
    public static void validateNewPin(@NonNull Context context, String pin) throws ValidationException {
        Integer errorMessage = validateNewPin(pin);
        if (errorMessage != null) {
            throw new ValidationException(context.getString(errorMessage));
        }
    }

    /**
     * True when both values are null or both are equal ignoring case.
     */
    private static boolean same(String first, String second) {
        // Two nulls count as the same. If only one is null, the second test returns false:
        // equalsIgnoreCase returns false for a null argument, and a null first value never reaches
        // it.
        if (first == null && second == null) {
            return true;
        }
        return first != null && first.equalsIgnoreCase(second);
    }

    /**
     * A non-empty number must have 10 digits and start with 04.
     */
    public static void validateAustralianMobileNumber(
        @NonNull Context context,
        @Nullable String mobileNumber
    ) throws ValidationException {
        // A null number is treated as absent.
        String strNumber = mobileNumber == null ? "" : mobileNumber.replaceAll( "[^\\d]", "" );

        // Non-digits, including a leading +, are removed first. So "+61 412 345 678" becomes
        // "61412345678" and fails the 04 prefix, while "0412 345 678" passes. An empty or
        // all-non-digit input is treated as absent and passes.
        if (strNumber != null && strNumber.length() > 0) {
            if (!strNumber.startsWith("04") || strNumber.length() != 10) {
                throw new ValidationException(context.getString(BaseResources.string.validation_invalid_aus_mobile_number));
            }
        }
    }

    /**
     * Only check if empty and is number. No length check is performed.
     */
    public static void validateBPayReference(
        @NonNull Context context,
        @Nullable String bPayReference
    ) throws ValidationException {
        // Empty input is caught here with its own message, so the digits-only pattern below, which
        // would match "", only ever sees at least one character.
        if ((bPayReference == null) || (bPayReference.length() == 0)) {
            throw new ValidationException(context.getString(BaseResources.string.validation_biller_reference_missing));
        }

        if (!bPayReference.matches("^\\d*$")) {
            throw new ValidationException(context.getString(BaseResources.string.validation_invalid_biller_reference));
        }
    }

    public static void validateCardNumberAndPin(@NonNull Context context,
                                                @Nullable String cardNumber,
                                                @Nullable String pin) throws ValidationException {
        final int errorMessage1 = BaseResources.string.validation_card_number_and_pin_missing;
        // Checks run in a fixed order: both blank, card number blank, PIN blank, then the lengths.
        // A user who leaves both fields empty gets the combined message, not the card-number one.
        if (StringUtils.isBlank(cardNumber) && StringUtils.isBlank(pin)) {
            throw new ValidationException(context.getString(errorMessage1));
        }

        final int errorMessage2 = BaseResources.string.validation_card_number_missing;
        if (StringUtils.isBlank(cardNumber)) {
            throw new ValidationException(context.getString(errorMessage2));
        }

        final int errorMessage3 = BaseResources.string.validation_card_pin_missing;
        if (StringUtils.isBlank(pin)) {
            throw new ValidationException(context.getString(errorMessage3));
        }

        // Only the length is checked, so any 15 or more characters pass, digits or not.
        if (cardNumber.length() < 15) {
            final int errorMessage = BaseResources.string.validation_card_number_too_short;
            throw new ValidationException(context.getString(errorMessage));

        }

        if (pin.length() < 4) {
            final int errorMessage = BaseResources.string.validation_card_pin_too_short;
            throw new ValidationException(context.getString(errorMessage));
        }

    }

    public static void validateClientNumber(@NonNull Context context, @Nullable String clientNumber) throws ValidationException {
        if ((clientNumber == null) || (clientNumber.length() == 0)) {
            final int errorMessage = BaseResources.string.validation_client_number_missing;
            throw new ValidationException(context.getString(errorMessage));
        }

        // The length is checked before the characters. "1234567" and "123456789" are both rejected
        // here, and only an 8-character value reaches the digit check.
        if (clientNumber.length() != 8) {
            final int errorMessage = BaseResources.string.validation_client_number_too_short;
            throw new ValidationException(context.getString(errorMessage));
        }

        if (!clientNumber.matches("\\d*")) {
            final int errorMessage = BaseResources.string.validation_client_number_non_digits;
            throw new ValidationException(context.getString(errorMessage));
        }

    }

    public static void validateEmailAddress(
        @NonNull Context context,
        @NonNull String emailAddress
    ) throws ValidationException {
        // The format is checked before the length, the reverse of isValidEmail. An address that is
        // both malformed and longer than 254 characters gets the invalid-address message. The
        // limit 254 is passed into the too-long message.
        if (!emailAddress.matches("^[a-zA-Z0-9][a-zA-Z0-9._%+-]*@[a-zA-Z0-9.-]+\\.[A-Za-z]{2,}$")) {
            throw new ValidationException(context.getString(BaseResources.string.validation_invalid_email_address));
        }

        if (emailAddress.length() > 254) {
            throw new ValidationException(context.getString(BaseResources.string.validation_email_address_too_long, 254));
        }
    }

    public static void validateFromAndToAccounts(@NonNull Context context, @NonNull Account fromAccount, @NonNull Account toAccount) throws ValidationException {
        // Rejects the transfer only when both the account number hash and the account name match,
        // ignoring case. Two accounts with the same hash but different names pass.
        if (same(fromAccount.getAccountNumberHash(), toAccount.getAccountNumberHash()) && same(fromAccount.getAccountName(), toAccount.getAccountName())) {
            throw new ValidationException(context.getString(BaseResources.string.validation_transfer_same_accounts));
        }
    }

    public static void validateMobileNumber(@NonNull Context context, @Nullable String mobileNumber) throws ValidationException {
        final int maxLengthInternationalNumber = 12 + 9;
        final int minLengthInternationalNumber = 12;
        final int maxLengthLocalNumber = 10;

        // A null or empty number passes as optional.
        if (mobileNumber == null) {
            return;
        }
        // Runs the same stripping and length rules as isValidMobileNumber, with each false outcome
        // replaced by a thrown invalid-mobile-number message. An empty string passes, matching the
        // true result there.
        String strNumber = mobileNumber.replaceAll("[^\\d+]", "");

        if (strNumber != null && strNumber.length() > 0) {
            if (strNumber.startsWith("+")) {
                if (strNumber.length() < minLengthInternationalNumber || strNumber.length() > maxLengthInternationalNumber) {
                    throw new ValidationException(context.getString(BaseResources.string.validation_invalid_mobile_number));
                }
            } else if(strNumber.startsWith("0")) {
                if (strNumber.length() != maxLengthLocalNumber) {
                    throw new ValidationException(context.getString(BaseResources.string.validation_invalid_mobile_number));
                }
            } else {
                throw new ValidationException(context.getString(BaseResources.string.validation_invalid_mobile_number));
            }
        } else if(mobileNumber.length() > 0) {
            // Input without any digit or + is not a mobile number
            throw new ValidationException(context.getString(BaseResources.string.validation_invalid_mobile_number));
        }
    }

    public static void validateName(@NonNull Context context, @NonNull String name, String attribute) throws ValidationException {
        // The first character must be a letter. Character.isLetter accepts non-ASCII letters, but
        // the pattern below then limits the whole name to ASCII letters, whitespace, apostrophes
        // and hyphens.
        final char firstLetter = name.charAt(0);

        if (!Character.isLetter(firstLetter)) {
            throw new ValidationException(context.getString(BaseResources.string.validation_invalid_first_letter_name));
        }

        if (!name.matches("^[a-zA-Z\\s'-]*$")) {
            throw new ValidationException(context.getString(BaseResources.string.validation_invalid_name));
        }

        // The length is checked last, so a long name with a bad character gets the character
        // message. The limit 50 and the attribute are passed as format arguments.
        if (name.length() > 50) {
            throw new ValidationException(context.getString(BaseResources.string.validation_name_too_long, 50, attribute));
        }
    }

    public static void validateNewPassword(@NonNull Context context, @Nullable String password, @Nullable String clientNumber) throws ValidationException {
        if (StringUtils.isBlank(password)) {
            final int errorMessage = BaseResources.string.validation_new_password_missing;
            throw new ValidationException(context.getString(errorMessage));
        }

        if (password.length() < 8) {
            final int errorMessage = BaseResources.string.validation_new_password_too_short;
            throw new ValidationException(context.getString(errorMessage));
        }

        if (!password.matches("^[^<>^`{}~=]+$")) {
            final int errorMessage = BaseResources.string.validation_new_password_invalid_chars;
            throw new ValidationException(context.getString(errorMessage));
        }

        if (!password.matches("^[\\w!@#$%&*()_' |\":,+/\\.\\]\\[\\-\\?\\\\]+$")) {
            final int errorMessage = BaseResources.string.validation_new_password_other_invalid_chars;
            throw new ValidationException(context.getString(errorMessage));
        }

        // Matching the whole string requires at least one digit and at least one non-digit.
        // "abc12345" matches the second alternative, while "12345678" and "abcdefgh" both fail.
        if (!password.matches("(\\d+\\D+(\\d+)?)+|(\\D+\\d+(\\D+)?)+")) {
            final int errorMessage = BaseResources.string.validation_new_password_not_containing_numbers_and_letters;
            throw new ValidationException(context.getString(errorMessage));
        }

        // Runs only when a client number is supplied. A password such as "x12345678y" is refused
        // when the client number is "12345678".
        if (clientNumber != null && password.contains(clientNumber)) {
            final int errorMessage = BaseResources.string.validation_new_password_containing_client_number;
            throw new ValidationException(context.getString(errorMessage));
        }
    }

    public static void validateNotEmpty(
        @NonNull Context context,
        @Nullable String value,
        int errorMessage
    ) throws ValidationException {
        if (value == null || value.length() == 0) {
            throw new ValidationException(context.getString(errorMessage));
        }
    }

    public static void validatePassword(@NonNull Context context, @Nullable String password) throws ValidationException {
        if (password == null || password.length() == 0) {
            final int errorMessage = BaseResources.string.validation_password_missing;
            throw new ValidationException(context.getString(errorMessage));
        }

        // Accepts lengths from 6 to 16 inclusive. Both shorter and longer passwords get the same
        // message.
        if (password.length() < 6 || password.length() > 16) {
            final int errorMessage = BaseResources.string.validation_password_too_short;
            throw new ValidationException(context.getString(errorMessage));
        }

        // Uses the same forbidden-character set as validateNewPassword, but without that method's
        // allowed-set and mixed-content rules.
        if (!password.matches("^[^<>^`{}~=]+$")) {
            final int errorMessage = BaseResources.string.validation_password_invalid_chars;
            throw new ValidationException(context.getString(errorMessage));
        }
    }

    public static void validatePostCode(
        @NonNull Context context,
        @NonNull String postcode,
        @NonNull String attribute
    ) throws ValidationException {
        // Only the length is checked, so "12ab" passes. The attribute is passed as the format
        // argument of the message.
        if (postcode.length() < 4) {
            throw new ValidationException(context.getString(BaseResources.string.validation_invalid_postcode, attribute));
        }
    }

    public static void validateStreet(
        @NonNull Context context,
        @NonNull String street,
        @NonNull String attribute
    ) throws ValidationException {
        // Allows ASCII letters, digits, whitespace, slash and hyphen, so "12/3 Main St" passes. An
        // empty street matches and passes.
        if (!street.matches("^[a-zA-Z0-9\\s/-]*$")) {
            throw new ValidationException(context.getString(BaseResources.string.validation_invalid_street, attribute));
        }
    }

    public static void validateSuburb(
        @NonNull Context context,
        @NonNull String suburb
        , @NonNull String attribute
    ) throws ValidationException {
        // Same set as validateStreet but without digits, so "Ryde 2" fails. An empty suburb
        // passes.
        if (!suburb.matches("^[a-zA-Z\\s/-]*$")) {
            throw new ValidationException(context.getString(BaseResources.string.validation_invalid_suburb, attribute));
        }
    }

}
