package com.fenletra.netbank.business;

import android.text.InputFilter;
import android.text.Spanned;

import com.fenletra.netbank.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * Collection of methods to perform various input
 * field validations. Use the tool tips provided in the header of each static
 * method to determine which one to use.
 * 
 * If you need to strictly check an input previously entered, like in
 * onButtonAClick() use a dedicated validateXxx() method.
 * 
 * If you have an onFocusLost() or an onTextChanged() and want to provide
 * quick-fire errors use a XxxInputFilter.
 * 
 * 
 */

public class Validation {

	public static final int PASSWORD_MAX_LENGTH = 16;
	public static final int PASSWORD_MIN_LENGTH = 6;
	public static final int NEW_PASSWORD_MIN_LENGTH = 8;
	public static final int CLIENT_NUMBER_LENGTH = 8;
	public static final int BSB_LENGTH = 6;
	public static final int PIN_LENGTH = 4;
	public static final int PROXIMITY_PAYMENT_PIN_LENGTH = 4;
	public static final int NAME_MAX_LENGTH = 50;
	public static final int EMAIL_MAX_LENGTH = 254;
	public static final int PAYID_DESCRIPTION_LENGTH = 280;
	public static final int PAYID_REFERENCE_LENGTH = 35;
	public static final int COLLECTION_CODE_LENGTH = 6;

	// Secure PIN constants
	protected static final String[] INVALID_PINS_IDENTICAL = new String[] { 
			"1111", "2222", "3333", "4444", "5555",
			"6666", "7777", "8888", "9999", "0000" };
	/**
	 * Runs of four digits, ascending and descending, some wrapping past 9 to 0 or 1. No method
	 * shown uses this list or INVALID_PINS_IDENTICAL.
	 */
	protected static final String[] INVALID_PINS_CONSECUTIVE = new String[] { 
			"0123", "1234", "2345", "3456", "4567", "5678", "6789", 
			"7890", "7891", "8912", "8901", "9123", "9012",
			"0987", "9876", "8765", "7654", "6543", "5432", "4321",
			"3210", "3219", "2109", "2198", "1098", "1987" };

	/**
	 * A negated class that matches one character not allowed in a contact name, meant for
	 * stripping or finding bad characters rather than matching a whole value.
	 */
	public static final String REGEX_CONTACT_NAME = "[^a-zA-Z0-9\\s'-]";

	private static final int AMOUNT_MAX_LENGTH = 12;
	protected static final String REGEX_AMOUNT = "^\\d*(\\.\\d{0,2})?$";

	private static final int DESCRIPTION_MAX_LENGTH = 18;
	protected static final String REGEX_DESCRIPTION = "^[a-zA-Z0-9\\s]*$";

	private static final int BPAY_CODE_MAX_LENGTH = 10;
	public static final String REGEX_BPAY_CODE = "^\\d*$";

	private static final int BPAY_CRN_MAX_LENGTH = 20;
	protected static final String REGEX_BPAY_REFERENCE = "^\\d*$";

	protected static final int BPAY_NICKNAME_MAX_LENGTH = 20;
	protected static final String REGEX_BPAY_NICKNAME = "^[a-zA-Z0-9\\s]*$";

    public static final String PAYID_EMAIL_REGEX = "^(?:[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@" +
            "(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?)$";
    /**
     * A '+' country code of 1 to 3 digits, a dash, then a first digit that is not zero and 1 to 29
     * more digits, for example "+61-412345678".
     */
    public static final String PAYID_PHONE_REGEX = "^\\+[0-9]{1,3}-[1-9]{1,1}[0-9]{1,29}$";
    /**
     * The first and last characters must be printable and not a space, and the middle may hold
     * spaces. The total is 2 to 256 characters, so a one-character ID fails.
     */
    public static final String PAYID_ORG_ID_REGEX = "^[!-@\\[-~][ -@\\[-~]{0,254}[!-@\\[-~]$";

	public static final String REGEX_EMAIL_ADDRESS_BILLER_REGISTRATION = 
		"^[a-zA-Z0-9][_a-zA-Z0-9.%+-]*[a-zA-Z0-9_%+-]@[a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)+$";
	/**
	 * Matches any non-digit, so replaceAll with it leaves only the digits.
	 */
	public static final String REGEX_AUS_MOBILE_NUMBER = "[^\\d]";

	public static final String REGEX_PASSWORD = "^[^<>^`{}~=]+$";

	public static final String REGEX_PIN_LENGTH ="[0-9]{4}";

	/**
	 * Matches anything that is neither a digit nor '+', so stripping with it keeps the digits and
	 * the plus signs.
	 */
	public static final String REGEX_MOBILE_NUMBER = "[^\\d+]";
	// Must start with a letter or digit
	public static final String REGEX_EMAIL_ADDRESS = "^[a-zA-Z0-9][a-zA-Z0-9._%+-]*@[a-zA-Z0-9.-]+\\.[A-Za-z]{2,}$";

	public static final String REGEX_INTERNATIONAL_PREFIX = "^[+].*";

	protected static final String REGEX_NAME = "^[a-zA-Z\\s'-]*$";

	private static final String REGEX_ALPHANUMERIC_SPACES = "^[a-zA-Z0-9\\s]*$";

	/**
	 * Needs at least one digit and one non-digit in any order. "abc123" and "1a" match, while
	 * "abcdef" and "123456" do not.
	 */
	protected static final String REGEX_PASSWORD_MIXED_REQUIRED = "(\\d+\\D+(\\d+)?)+|(\\D+\\d+(\\D+)?)+";
	/**
	 * Runs only after REGEX_PASSWORD has passed, so a failure here means a character outside this
	 * list that the first check let through.
	 */
	protected static final String REGEX_PASSWORD_ALLOWED_CHARS = "^[\\w!@#$%&*()_' |\":,+/\\.\\]\\[\\-\\?\\\\]+$";

	protected static final String REGEX_CLIENT_NUMBER = "\\d*";
	private static final String REGEX_ACCOUNT_NUMBER = "^[0-9]{9}$";
	private static final String REGEX_BSB_NUMBER = "^[0-9]{6}$";
	private static final String REGEX_ACCOUNT_NAME = "^[a-zA-Z0-9\\s'-]*$";
	public static final int ACCOUNT_NEW_NAME_MAX_LENGTH = 31;
	public static final int ACCOUNT_NICK_NAME_MAX_LENGTH = 25;

	private static final String REGEX_ASCII = "^\\p{ASCII}*$";
										 
	/**
	 * Allows printable ASCII from space to tilde, up to 35 characters, which is the same as
	 * PAYID_REFERENCE_LENGTH.
	 */
	private static final String REGEX_ASCII_PRINTABLE = "^[ -~]{0,35}$";
	/**
	 * Exactly 9 or 11 digits. No other length passes.
	 */
	public static final String ABN_ACN_ARBN_ARCN = "^((\\d{9})|(\\d{11}))$";
	public static final String REGEX_ABN = "^[0-9]{11}$";

	// Field length constants
	public static final int LAST_4_CARD_DIGITS_LENGTH = 4;
	public static final int CARD_NUMBER_MIN_LENGTH = 15;
	public static final int CARD_PIN_MIN_LENGTH = 4;
	public static final int CARD_PIN_MAX_LENGTH = 12;

	protected static final String REGEX_STREET = "^[a-zA-Z0-9\\s/-]*$";
	protected static final String REGEX_SUBURB = "^[a-zA-Z\\s/-]*$";

	protected static final int MOBILE_WITH_PLUS_MIN_LENGTH = 12;
	protected static final int MOBILE_WITH_PLUS_MAX_LENGTH = 21;
	
	protected static final int AUS_LOCAL_MOBILE_MAX_LENGTH = 10;
	private static final int AUS_INTERNATIONAL_MOBILE_CODE_LENGTH = 3;
	public static final int	AUS_LENGTH_AFTER_MOBILE_CODE = 9;
	public static final int NETCODE_SMS_LENGTH = 6;

	private static final int IMT_REASON_MAX_LENGTH = 15;
	private static final int IMT_MESSAGE_MAX_LENGTH = 55;
	private static final int IMT_PROMOCODE_MAX_LENGTH = 10;

	public static final int ACCOUNT_MAX_LENGTH = 9;

	public static final int PAY_ID_ALIAS_MAX_LENGTH = 256;
	public static final int PAY_ID_ALIAS_AUBN_MAX_LENGTH = 11;
	public static final int PAY_ID_ALIAS_PHONE_MAX_LENGTH = 30;
	public static final int PAY_NEW_CONTACT_BSB_NBR_LENGTH = 6;
	public static final int PAY_NEW_CONTACT_ACCT_NBR_LENGTH = 1;
	public static final int PAY_NEW_CONTACT_ACCT_NAME_LENGTH = 1;
	/**
	 * Matches anything that is neither a digit nor a dot.
	 */
	public static final String  REGEX_NUMBERS_DOTS = "[^\\d.]";

    public static final InputFilter[] PAYID_PAYMENTS_DESCRIPTION_INPUT_FILTERS = {
            new InputFilter.LengthFilter(PAYID_DESCRIPTION_LENGTH),
    };

    public static final InputFilter[] PAYID_PAYMENTS_REFERENCE_INPUT_FILTERS = {
            new InputFilter.LengthFilter(PAYID_REFERENCE_LENGTH),
			new PartialRegexInputFilter(REGEX_ASCII_PRINTABLE)
    };

	/**
	 * Used by any Amount EditText controls to prevent incorrect amounts
	 * from being typed. 
	 */
	public static final InputFilter[] AMOUNT_INPUT_FILTERS = {
		new InputFilter.LengthFilter(AMOUNT_MAX_LENGTH),
		new PartialRegexInputFilter(REGEX_AMOUNT)
	};
	
	public static final InputFilter[] DESCRIPTION_INPUT_FILTERS = {
		new InputFilter.LengthFilter(DESCRIPTION_MAX_LENGTH),
		new PartialRegexInputFilter(REGEX_DESCRIPTION)
	};
    public static final InputFilter[] PAY_ID_AUBN_INPUT_FILTERS = {
            new InputFilter.LengthFilter(PAY_ID_ALIAS_AUBN_MAX_LENGTH)
    };

    public static final InputFilter[] PAY_ID_LENGTH_INPUT_FILTERS = {
            new InputFilter.LengthFilter(PAY_ID_ALIAS_MAX_LENGTH),
    };

    public static final InputFilter[] PAY_ID_PHONE_LENGTH_INPUT_FILTER = {
            new InputFilter.LengthFilter(PAY_ID_ALIAS_PHONE_MAX_LENGTH),
    };

	/**
	 * Used by any BPay Code EditText controls to prevent incorrect codes
	 * from being typed.
	 */
	public static final InputFilter[] BPAY_CODE_INPUT_FILTERS = {
		new InputFilter.LengthFilter(BPAY_CODE_MAX_LENGTH),
		new PartialRegexInputFilter(REGEX_BPAY_CODE)
		};

	/**
	 * Used by any BPay CRN EditText controls to prevent incorrect codes
	 * from being typed.
	 */
	public static final InputFilter[] BPAY_CRN_INPUT_FILTERS = {
		new InputFilter.LengthFilter(BPAY_CRN_MAX_LENGTH),
		new PartialRegexInputFilter(REGEX_BPAY_CODE)
		};
	
	public static final InputFilter[] BPAY_NICKNAME_INPUT_FILTERS = {
		new InputFilter.LengthFilter(BPAY_NICKNAME_MAX_LENGTH),
		new PartialRegexInputFilter(REGEX_BPAY_NICKNAME)
		};

	/**
	 * Used by any Email EditText controls to prevent incorrect addresses
	 * from being typed. The mask enforces the correct structure for your
	 * email address. It enforces the basics and not RFC compliance.
	 * 
	 * THIS IS NOT RFC COMPLIANT!
	 */
	public static final InputFilter[] EMAIL_INPUT_FILTERS = {
		new InputFilter.LengthFilter(EMAIL_MAX_LENGTH),
		new PartialRegexInputFilter(REGEX_EMAIL_ADDRESS)
		};

	/**
	 * Used by any mobile number EditText controls to prevent incorrect numbers
	 * from being typed. 
	 */
	public static final InputFilter[] MOBILE_NUMBER_INPUT_FILTERS = {
		new MobileNumberInputFilter()
	};
	
	public static final InputFilter[] ACCOUNT_NAME_INPUT_FILTERS = {
		new InputFilter.LengthFilter(ACCOUNT_NEW_NAME_MAX_LENGTH),
		new PartialRegexInputFilter(REGEX_ACCOUNT_NAME)
	};
	
	/**
	 * There is no LengthFilter here, but once six digits are present a seventh neither matches nor
	 * hits the end, so the regex alone caps the length. ACCOUNT_NUMBER_INPUT_FILTERS works the
	 * same way with nine digits.
	 */
	public static final InputFilter[] ACCOUNT_BSB_NUMBER__INPUT_FILTERS = {
		new PartialRegexInputFilter(REGEX_BSB_NUMBER)
	};
	
	public static final InputFilter[] ACCOUNT_NUMBER_INPUT_FILTERS = {
		new PartialRegexInputFilter(REGEX_ACCOUNT_NUMBER)
	};
	
	
	/**
	 * Default filters for international contact
	 * 
	 */
	
	public static final InputFilter[] TRAVEL_CONTACT_INPUT_FILTERS = {
		new InputFilter.LengthFilter(500),
		new PartialRegexInputFilter(REGEX_ASCII)
	};

	/**
	 * Default filters for IMT reason
	 * 
	 */
	
	public static final InputFilter[] IMT_REASON_INPUT_FILTER = {
		new InputFilter.LengthFilter(IMT_REASON_MAX_LENGTH),
		new PartialRegexInputFilter(REGEX_ALPHANUMERIC_SPACES)
	};
	
	/**
	 * Default filters for IMT message
	 * 
	 */
	
	public static final InputFilter[] IMT_MESSAGE_INPUT_FILTER = {
		new InputFilter.LengthFilter(IMT_MESSAGE_MAX_LENGTH),
		new PartialRegexInputFilter(REGEX_ALPHANUMERIC_SPACES)
	};

	/**
	 * Default filters for IMT promo code
	 * 
	 */
	
	public static final InputFilter[] IMT_PROMOCODE_INPUT_FILTER = {
		new InputFilter.LengthFilter(IMT_PROMOCODE_MAX_LENGTH),
		new PartialRegexInputFilter(REGEX_ALPHANUMERIC_SPACES)
	};

	/**
	 * Enums for validation outcomes.
	 * These provide valid options for returns from validation methods.
	 */
	public enum NameValidation {
		SUCCESS, EMPTY, INVALID_FIRST_LETTER, INVALID_NAME, TOO_LONG
	}

    public enum EmailValidation {
        EMPTY, INVALID, TOO_LONG, SUCCESS
    }

	public enum PasswordValidation {
		SUCCESS, EMPTY, WRONG_LENGTH, INVALID_CHARACTERS
	};
	
	public enum NewPasswordValidation {
		SUCCESS, 
		EMPTY, 
		TOO_SHORT, 
		INVALID_CHARACTERS, 
		OTHER_INVALID_CHARACTERS,
		NOT_CONTAINING_NUMBERS_AND_LETTERS,
		CONTAINS_CLIENT_NUMBER
	};

	public enum ClientNumberValidation {
		SUCCESS, EMPTY, WRONG_LENGTH, INVALID_CHARACTERS
	};

	public enum NewPinValidation {
		SUCCESS, EMPTY, WRONG_LENGTH, IDENTICAL_NUMBERS, CONSECUTIVE_NUMBERS
	};

	/**
	 * Validate a new password, containing number and letters, no invalid
	 * characters, no client number within
	 * @param newPassword
	 * @param clientNumber
	 * @return The validation result.
	 */
	public static NewPasswordValidation validateNewPassword(String newPassword, String clientNumber) {
		
		if(StringUtils.isBlank(newPassword)) {
			return NewPasswordValidation.EMPTY;
		} else if(newPassword.length() < NEW_PASSWORD_MIN_LENGTH) {
			return NewPasswordValidation.TOO_SHORT;
		} else if(!newPassword.matches(REGEX_PASSWORD)) {
			return NewPasswordValidation.INVALID_CHARACTERS;
		} else if(!newPassword.matches(REGEX_PASSWORD_ALLOWED_CHARS)) {
			return NewPasswordValidation.OTHER_INVALID_CHARACTERS;
		} else if(!newPassword.matches(REGEX_PASSWORD_MIXED_REQUIRED)) {
			return NewPasswordValidation.NOT_CONTAINING_NUMBERS_AND_LETTERS;
		} else if(clientNumber != null && newPassword.contains(clientNumber)) {
			return NewPasswordValidation.CONTAINS_CLIENT_NUMBER;
		}

		return NewPasswordValidation.SUCCESS;
	}
	
	/**
	 * Validate a new password, containing number and letters, no invalid
	 * characters.
	 * @param newPassword
	 * @return The validation result.
	 */
	public static NewPasswordValidation validateNewPassword(String newPassword) {
		return validateNewPassword(newPassword, null);
	}

	// Dis-allowing public constructor
	protected Validation() {
	}
	
	/**
	 * Provides an {@link InputFilter} based on a regex. Your entry may
	 * be partial, as long as it can be extended to something that
	 * matches the expression.
	 * @param expression A string like `REGEX_ALPHANUMERIC_SPACES`.
	 * @return An {@link InputFilter} based on the expression.
	 */
	public static InputFilter getRegexInputFilter(String expression) {
		return new PartialRegexInputFilter(expression); 
	}
	
	/**
	 * Customised InputFilter to allow input to be filtered whilst user types based on regex pattern.
	 * The entered Text is an acceptable match if the user entering the text would be able to format the text to make it 
	 * a match at a later stage without needing to reformat the whole text. 
	 * eg. a Email Address Pattern would not block out partial inputs of 'u' or "user.name" or "user.name@mail"
	 * 
	 */
	protected static class PartialRegexInputFilter implements InputFilter {
		private Pattern mPattern;

		public PartialRegexInputFilter(String pattern) {
			this.mPattern = Pattern.compile(pattern);
		}
		
		/**
		 * An insert can be rejected even when the field already holds text that fails, because
		 * only the result of this one edit is checked.
		 */
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			// Construct the new input 
			String input = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length()).toString();
		
			// If regex matches or hits a hitEnd, allow it to be accepted
			Matcher m = this.mPattern.matcher(input);
			// hitEnd() is true when the matcher ran off the end of the text, so a prefix that
			// could still grow into a match passes. Returning null keeps the edit and "" drops it.
			// For REGEX_AMOUNT, "12." passes and "12.345" is dropped.
			return (m.matches() || m.hitEnd()) ? null : "";
		}
	}

	public static boolean isAddressContainsPoBox(String address) {
        // Each pattern is case-insensitive from the (?i) onward and uses \\b, so "PO Box 12"
        // matches and a word such as "pobox1" does not. A null address throws.
        boolean addressFlag = (
                // General Post Office
                address.matches("^(.*(?i)\\bgeneral\\s*post\\s*office\\b).*$") ||

                // Locked Bag
                address.matches("^(.*(?i)\\blocked\\s+bag\\b).*$") ||

                // Postal Box
                address.matches("^(.*(?i)\\bpostal\\s*box\\b).*$") ||

                // Post Office Box
                address.matches("^(.*(?i)\\bpost\\s*office\\s*box\\b).*$") ||

                // PO Box
                address.matches("^(.*(?i)\\bp(\\s?\\.?)*o(\\s?\\.?)*box\\b).*$") ||

                // POBOX, POB
                address.matches("^(.*(?i)\\bp\\s*o\\s*b\\s*o\\s*x\\b).*$") ||
                address.matches("^(.*(?i)\\bpob\\b).*$") ||

                // P O
                address.matches("^(.*(?i)\\bp\\s+o\\b).*$") ||

                // Post Restante
                address.matches("^(.*(?i)\\bpost\\s*restante\\b).*$") ||

                // Poste Restante
                address.matches("^(.*(?i)\\bposte\\s*restante\\b).*$") ||

                // Post Box
                address.matches("^(.*(?i)\\bpost\\s*box\\b).*$") ||

                // GPO
                address.matches("^(.*(?i)\\bg(\\s?\\.?)*p(\\s?\\.?)*o\\b).*$"));
				return addressFlag;
	}

    /**
     * Checks if it is a valid email address
     * @param text
     * @return true if it is a valid email address
     */

    protected static Boolean isValidEmailAddress(String text) {
        boolean isValidRegex = text.matches(REGEX_EMAIL_ADDRESS);
        // The length is checked after the regex, so an overlong address with a valid shape returns
        // false.
        if (isValidRegex && text.length() <= EMAIL_MAX_LENGTH) {
            return true;
        }

        return false;
    }

    /**
	 * Checks if an input matches a regex
	 * @param input
	 * @param regex
	 * @return true if the input matches the regex
	 */
	public static boolean validateBillerRegistrationAnswer(String input, String regex) {
	    if(StringUtils.isBlank(input)) {
	    	return false;
	    } 
	    
		// The pattern is compiled on every call. A blank input always fails before the pattern is
		// used.
		return Pattern.compile(regex).matcher(input).matches();
	}

	/**
	 * Validate a client's number Rules:
	 * 
	 * 1) Length of 8 2) Numbers only
	 * 
	 * @param clientNumber
	 * @return The validation result.
	 */
	public static ClientNumberValidation validateClientNumber(
			String clientNumber) {
		if (clientNumber == null || clientNumber.length() == 0) {
			return ClientNumberValidation.EMPTY;
		} else if (clientNumber.length() != CLIENT_NUMBER_LENGTH) {
			return ClientNumberValidation.WRONG_LENGTH;
		} else if (!(clientNumber.matches(REGEX_CLIENT_NUMBER))) {
			return ClientNumberValidation.INVALID_CHARACTERS;
		} else {
			return ClientNumberValidation.SUCCESS;
		} 
	}

	/**
	 * Validate a password. NetBank password rules:
	 * 
	 * 1) Length from 6-16 2) Special characters not allowed: < > ^ ` { } ~ =
	 * 
	 * @param password
	 * @return The validation result.
	 */
	public static PasswordValidation validatePassword(String password) {
		if (password == null || password.length() == 0) {
			return PasswordValidation.EMPTY;
		} else if ((password.length() < PASSWORD_MIN_LENGTH)
				|| (password.length() > PASSWORD_MAX_LENGTH)) {
			return PasswordValidation.WRONG_LENGTH;
		} else if (!password.matches(REGEX_PASSWORD)) {
			return PasswordValidation.INVALID_CHARACTERS;
		} else {
			return PasswordValidation.SUCCESS;
		}
	}
	
	/**
	 * Basic email verification based on {@link #REGEX_EMAIL_ADDRESS} and
	 * {@link #EMAIL_MAX_LENGTH}.
	 * @param input The address to test.
	 * @return A validation value.
	 */
	public static EmailValidation validateEmailAddress(String input) {
		if(StringUtils.isBlank(input)) {
			return EmailValidation.EMPTY;
		} else if(!input.matches(REGEX_EMAIL_ADDRESS)) {
			return EmailValidation.INVALID;
		} else if(input.length() > EMAIL_MAX_LENGTH) {
			return EmailValidation.TOO_LONG;
		} else {
			return EmailValidation.SUCCESS;
		}
	}

	/**
	 * Validates a name and checks for invalid things like illegal characters.
	 * Rules:
	 * 
	 * 1- First letter must be an alpha 2- Only contain letters spaces ' and -
	 * 3- At most 50 characters
	 * 
	 * @param name
	 *            The name to test
	 * @return The validation result.
	 */
	public static NameValidation validateName(String name) {
		if (StringUtils.isBlank(name)) {
			return NameValidation.EMPTY;
		} else if (!Character.isLetter(name.charAt(0))) {
			return NameValidation.INVALID_FIRST_LETTER;
		} else if (!(name.matches(REGEX_NAME))) {
			return NameValidation.INVALID_NAME;
		} else if (name.length()>NAME_MAX_LENGTH) {
			return NameValidation.TOO_LONG;
		} else {
			return NameValidation.SUCCESS;
		}
	}

	/**
	 * InputFilter implementation for mobile numbers. Input filters are set
	 * directly on a UI component.
	 */
	private static class MobileNumberInputFilter implements InputFilter {

		@Override
		public CharSequence filter(CharSequence source, int start, int end,
				Spanned dest, int dstart, int dend) {

			String rawInput = dest.subSequence(0, dstart).toString()
					+ source.subSequence(start, end)
					+ dest.subSequence(dend, dest.length()).toString();
			// Invalid characters are stripped only for the checks below. The edit itself is either
			// kept whole or dropped, never cleaned.
			String input = rawInput.replaceAll(REGEX_MOBILE_NUMBER, "");

			// With '+' the limit is 21 characters and with a leading 0 it is 10, both counted
			// after stripping.
			if (input != null && input.startsWith("+") && input.length() > MOBILE_WITH_PLUS_MAX_LENGTH) {
				return "";
			} else if (input != null && input.startsWith("0") && input.length() > AUS_LOCAL_MOBILE_MAX_LENGTH) {
				return "";
			}

			// Reject when nothing is left after stripping the invalid characters
			if (input == null || (input.length() == 0 && rawInput.length() > 0)) {
				return "";
			}

			// If input does not start with 0 or +
			if (input != null && (!input.startsWith("0") && !input.startsWith("+"))) {
				return "";
			}

			return null;
		}
	}

	public static class InternationalMobileNumberInputFilter implements InputFilter {
		
		/**
		 * This starts at AUS_LENGTH_AFTER_MOBILE_CODE (9) and not at
		 * AUS_INTERNATIONAL_MOBILE_CODE_LENGTH, so until setPhoneFormat is called a '+' number may
		 * be up to 18 characters long.
		 */
		private int mobileCodeLength = AUS_LENGTH_AFTER_MOBILE_CODE;
		private int digitsAfterMobileCode = AUS_LENGTH_AFTER_MOBILE_CODE;
		@Override
		public CharSequence filter(CharSequence source, int start, int end,
				Spanned dest, int dstart, int dend) {

			String rawInput = dest.subSequence(0, dstart).toString()
					+ source.subSequence(start, end)
					+ dest.subSequence(dend, dest.length()).toString();
			String input = rawInput.replaceAll(REGEX_MOBILE_NUMBER, "");

			// The '+' is counted in the limit. With code length 3 and 9 digits, "+61" followed by
			// 9 digits is 12 characters and passes, while 13 characters are rejected.
			if (input != null && input.startsWith("+") && input.length() > mobileCodeLength + digitsAfterMobileCode) {
				return "";
			} else if (input != null && input.startsWith("0") && input.length() > digitsAfterMobileCode + 1) {
				return "";
			}

			// Reject when nothing is left after stripping the invalid characters
			if (input == null || (input.length() == 0 && rawInput.length() > 0)) {
				return "";
			}

			// If input does not start with 0 or +
			if (input != null && (!input.startsWith("0") && !input.startsWith("+"))) {
				return "";
			}
			
			return null;
		}

		/**
		 * The new limits apply only to later edits. Text already in the field is not checked again
		 * until the next edit.
		 */
		public void setPhoneFormat(int mobileCodeLength, int digitsAfterMobileCode) {
			this.mobileCodeLength = mobileCodeLength;
			this.digitsAfterMobileCode = digitsAfterMobileCode;
		}
	}
	
	public static class ValidationException extends Exception {
        private static final long serialVersionUID = 1384380435275666477L;

        public ValidationException() {
            super();
        }
        
        public ValidationException(String text) {
            super(text);
        }
	}
}
