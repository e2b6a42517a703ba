package com.qualevik.sdk.authenticator.passcode;

import android.content.Context;

import com.qualevik.sdk.authenticator.ResourceIds;
import com.qualevik.sdk.authenticator.controller.AuthenticatorError;
import com.qualevik.sdk.authenticator.controller.PasscodeControllerProtocol;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PasscodeValidator2 extends BasePasscodeValidator {

    private static int DEFAULT_MAX_LENGTH = 32;
    private static String DEFAULT_TYPE = "NUMERIC";

    private boolean hasRequirements;
    
    private int maxLength;
    private boolean denyConsecutive;
    private int requiredDigitCount;
    private int requiredUpperCaseCount;
    private int requiredLowerCaseCount;
    private int requiredSymbolCount;
    private int requiredVarietyCount;
    private String type;
    
    private List<RegexRule> allowedRules;
    private List<RegexRule> disallowedRules;
    private List<RegexRule> requiredRules;


    public PasscodeValidator2(Context context, PasscodeControllerProtocol protocol) {
        super(context, protocol);

        // Allowed rules must be loaded before required and disallowed rules only in the sense that
        // all three may set hasRequirements; their order among themselves does not matter.
        this.allowedRules = loadRules("allowedRegEx", null); // Do not use defaults but allow null result.
        this.requiredRules = loadRules("requiredRegEx", null); // Do not use defaults but allow null result.
        this.disallowedRules = loadRules("disallowedRegEx", null); // Do not use defaults but allow null result.
        
        this.requiredDigitCount = getProtocol().getIntegerExtension("requiredDigitCount", 0);
        this.requiredUpperCaseCount = getProtocol().getIntegerExtension("requiredUpperCaseCount", 0);
        this.requiredLowerCaseCount = getProtocol().getIntegerExtension("requiredLowerCaseCount", 0);
        this.requiredSymbolCount = getProtocol().getIntegerExtension("requiredSymbolCount", 0);
        this.requiredVarietyCount = getProtocol().getIntegerExtension("requiredVarietyCount", 0);

        if (requiredDigitCount > 0 || requiredUpperCaseCount > 0 || requiredLowerCaseCount > 0 || requiredSymbolCount > 0 || requiredVarietyCount > 0) {
            hasRequirements = true;
        }
        
        this.denyConsecutive = getProtocol().getBooleanExtension("denyConsecutive", false);
        // Values above 256 are clamped down to 256; zero or negative values are kept as read.
        this.maxLength = getProtocol().getIntegerExtension("length.max", DEFAULT_MAX_LENGTH);
        if (maxLength > 256) {
        	// We are limiting it to 256 here.
        	LogUtils.INSTANCE.logWarn(context, "Supplied maximum passcode input length is greater than 256. Truncating the supplied value (" + maxLength + ") to 256.");
        	maxLength = 256;
        }
        this.type = getProtocol().getExtension("type", DEFAULT_TYPE);
    }

    @Override
    public AuthenticatorError validatePasscode(char[] passcode) {
        // A null or empty passcode fails with code 1400 before any rule runs, so the rule checks
        // never see an empty array.
        if (passcode == null || passcode.length == 0) {
            return new AuthenticatorError(1400, getContext().getString(ResourceIds.string.passcode_empty));
        }

        ValidationResult r = checkPasscode(passcode);
        if (!r.valid) {
            // Every rule failure maps to code 1404; a rule with no message falls back to the
            // generic invalid-passcode text.
            return new AuthenticatorError(1404, r.message != null ? r.message : getContext().getString(ResourceIds.string.passcode_invalid));
        }

        return null;
    }
    
    private List<RegexRule> loadRules(String key, List<RegexRule> defaultRegExRuleList) {
        List<RegexRule> r = new ArrayList<>();
        
        int index = 0;
        String value = null;
        do {
            // Keys are read as key.1, key.2 and so on, with the index pre-incremented so numbering
            // starts at 1. Reading stops at the first missing key, so if key.2 is absent then
            // key.3 is never loaded.
            value = getProtocol().getExtension(key + "." + ++index, null);
            
            if (value != null) {
                RegexRule rule = new RegexRule(value);
                rule.message = getProtocol().getExtension(key + "." + index + ".message", null);
                r.add(rule);
            }
        }
        while (value != null);
        
        // With no rules configured, the default list is returned as is; every caller here passes
        // null, so each check must treat a null list as "no rules".
        if (r.isEmpty()) {
            return defaultRegExRuleList;
        }
        
        // Loading any rule marks the validator as having requirements, just as a non-zero count
        // does in the constructor.
        hasRequirements = true;
        
        return r;
    }

    /**
     * Checks a passcode by applying the following rules:
     *
     * Order of checking:
     * 1) List of disallow rules
     * 2) List of requirements rules
     * 3) List of positive (allow) rules
     * 4) For number requirements
     *
     * @param passcode passcode to check
     * @return the first failing validation result, or a valid result
     */
    private ValidationResult checkPasscode(char[] passcode) {

        ValidationResult r;

        // Disallowed rules run first, so a passcode matching both a disallowed and an allowed
        // pattern is always rejected.
        if ((r = checkDisallowedRules(passcode)).valid != true) {
            return r;
        }
        
        if ((r = checkRequiredRules(passcode)).valid != true) {
            return r;
        }
        
        if ((r = checkAllowedRules(passcode)).valid != true) {
            return r;
        }


        // Counts are checked only after every regex rule passes, so a regex failure message wins
        // over a count message.
        return checkCharacterCounts(passcode);
    }

    /**
     * Checks a set of allowed regular expressions.
     *
     * @param passcode passcode to check
     * @return validation result
     */
    private ValidationResult checkAllowedRules(char[] passcode) {
        // Set a default message, so we can overwrite it with a message from a regex rule
        String errorMessage = getContext().getString(ResourceIds.string.passcode_not_allowed);
        
        if (allowedRules != null) {
            for (RegexRule r : allowedRules) {
                try {
                    // Pattern.matches needs the whole passcode to match, not just a part of it.
                    // Wrapping the char array avoids turning the passcode into a String.
                    if (Pattern.matches(r.regex, new CharArraySlice(passcode))) {
                        // Passcode matches this pattern, so it is allowed.
                        return new ValidationResult(true);
                    }
                    else {
                        // Set the latest message
                        errorMessage = r.message != null ? r.message : errorMessage;
                    }
                }
                catch (PatternSyntaxException e) {
                    // A malformed pattern rejects the passcode rather than being skipped, and the
                    // remaining rules are not tried.
                    return regexError(r, e);
                }
            }
            
            // Passcode didn't match any pattern. Return the last error message that was set
            return new ValidationResult(false, errorMessage);
        }
        
        // With no allowed rules configured, every passcode passes this step.
        return new ValidationResult(true);
    }

    /**
     * Checks a set of disallowed regular expressions.
     *
     * @param passcode passcode to check
     * @return validation result
     */
    private ValidationResult checkDisallowedRules(char[] passcode) {
        if (disallowedRules != null) {
            for (RegexRule r : disallowedRules) {
                try {
                    if (Pattern.matches(r.regex, new CharArraySlice(passcode))) {
                        // Passcode matches a disallowed pattern. We return immediately.
                        return new ValidationResult(false, r.message);
                    }
                }
                catch (PatternSyntaxException e) {
                    return regexError(r, e);
                }
            }
        }
        return new ValidationResult(true);
    }
    
    /**
     * Checks that a set of required regular expressions are matched.
     *
     * @param passcode passcode to check
     * @return validation result
     */
    private ValidationResult checkRequiredRules(char[] passcode) {
        if (requiredRules != null) {
            for (RegexRule r : requiredRules) {
                try {
                    if (!Pattern.matches(r.regex, new CharArraySlice(passcode))) {
                        // Passcode does not satisfy a required pattern. We return immediately.
                        return new ValidationResult(false, r.message);
                    }
                }
                catch (PatternSyntaxException e) {
                    return regexError(r, e);
                }
            }
        }
        return new ValidationResult(true);
    }
    
    /**
     * Checks character counts based on set requirements.
     *
     * @param passcode passcode to check
     * @return validation result
     */
    private ValidationResult checkCharacterCounts(char[] passcode) {
        CharacterCounts counts = countCharacters(passcode);
        
        int varietyClassCount = countVarietyClasses(counts);
        // Variety is checked before the per-class minimums. For example, "abc1" has two classes,
        // lower case and digits, so it fails when requiredVarietyCount is 3.
        if (varietyClassCount < requiredVarietyCount) {
            return new ValidationResult(
                    false,
                    getContext().getString(ResourceIds.string.passcode_not_enough_variety)
            );
        }

        if (CharacterCounts.getDigitCount(counts) < requiredDigitCount) {
            return new ValidationResult(
                    false,
                    getContext().getResources().getQuantityString(ResourceIds.plurals.requiredDigits, requiredDigitCount, requiredDigitCount)
            );
        }
        
        if (CharacterCounts.getLowerCaseCount(counts) < requiredLowerCaseCount) {
            return new ValidationResult(
                    false,
                    getContext().getResources().getQuantityString(ResourceIds.plurals.requiredLowerCaseChars, requiredLowerCaseCount, requiredLowerCaseCount)
            );
        }
        
        if (CharacterCounts.getUpperCaseCount(counts) < requiredUpperCaseCount) {
            return new ValidationResult(
                    false,
                    getContext().getResources().getQuantityString(ResourceIds.plurals.requiredUpperCaseChars, requiredUpperCaseCount, requiredUpperCaseCount)
            );
        }
        
        if (CharacterCounts.getSymbolCount(counts) < requiredSymbolCount) {
            return new ValidationResult(
                    false,
                    getContext().getResources().getQuantityString(ResourceIds.plurals.requiredSymbols, requiredSymbolCount, requiredSymbolCount)
            );
        }
        
        return new ValidationResult(true);
    }
    
    /**
     * Counts the characters in the passed passcode.
     *
     * @param passcode passcode to check
     * @return character counts
     */
    private CharacterCounts countCharacters(char[] passcode) {
        CharacterCounts counts = new CharacterCounts();
        
        for(int i = 0; i < passcode.length; i++) {
            char c = passcode[i];
            if (Character.isDigit(c)) {
                CharacterCounts.setDigitCount(counts, CharacterCounts.getDigitCount(counts) + 1);
            } else if (Character.isUpperCase(c)) {
                CharacterCounts.setUpperCaseCount(counts, CharacterCounts.getUpperCaseCount(counts) + 1);
            } else if (Character.isLowerCase(c)) {
                CharacterCounts.setLowerCaseCount(counts, CharacterCounts.getLowerCaseCount(counts) + 1);
            } else {
                // Anything that is neither a digit nor a lower or upper case character is counted as a symbol.
                CharacterCounts.setSymbolCount(counts, CharacterCounts.getSymbolCount(counts) + 1);
            }
        }
        
        return counts;
    }

    /**
     * Counts the number of character class types available in the passed passcode.
     *
     * @param counts character counts of the passcode
     * @return number of character classes present
     */
    private int countVarietyClasses(CharacterCounts counts) {
        int varietyClass = 0;
        
        if (CharacterCounts.getSymbolCount(counts) > 0) {
            varietyClass++;
        }
        if (CharacterCounts.getUpperCaseCount(counts) > 0) {
            varietyClass++;
        }
        if (CharacterCounts.getLowerCaseCount(counts) > 0) {
            varietyClass++;
        }
        if (CharacterCounts.getDigitCount(counts) > 0) {
            varietyClass++;
        }
        
        return varietyClass;
    }
    
    /**
     * The error text includes the raw pattern. Both the stack trace and the pattern are written to
     * the log.
     */
    private ValidationResult regexError(RegexRule r, Exception e) {
        LogUtils.INSTANCE.logError(getContext(), LogUtils.INSTANCE.getStackTrace(e));
        LogUtils.INSTANCE.logError(getContext(), "Invalid regex value: " + r.regex);
        
        return new ValidationResult(false, getContext().getString(ResourceIds.string.invalid_regex, r.regex));
    }
    
    /**
     * A null message means the caller should use its own default text.
     */
    private class ValidationResult {
        boolean valid;
        String message;
        
        public ValidationResult(boolean valid) {
            this.valid = valid;
        }
        
        public ValidationResult(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }
    }
    
    private static class CharacterCounts {
        private int digitCount;
        private int upperCaseCount;
        private int lowerCaseCount;
        private int symbolCount;

        public CharacterCounts() {
        }

        static int getDigitCount(CharacterCounts characterCounts) {
            return characterCounts.digitCount;
        }

        static int getUpperCaseCount(CharacterCounts characterCounts) {
            return characterCounts.upperCaseCount;
        }

        static int getLowerCaseCount(CharacterCounts characterCounts) {
            return characterCounts.lowerCaseCount;
        }

        static int getSymbolCount(CharacterCounts characterCounts) {
            return characterCounts.symbolCount;
        }

        static void setDigitCount(CharacterCounts characterCounts, int digitCount) {
            characterCounts.digitCount = digitCount;
        }

        static void setUpperCaseCount(CharacterCounts characterCounts, int upperCaseCount) {
            characterCounts.upperCaseCount = upperCaseCount;
        }

        static void setLowerCaseCount(CharacterCounts characterCounts, int lowerCaseCount) {
            characterCounts.lowerCaseCount = lowerCaseCount;
        }

        static void setSymbolCount(CharacterCounts characterCounts, int symbolCount) {
            characterCounts.symbolCount = symbolCount;
        }
    }
    
    /**
     * The message is optional and may stay null.
     */
    private static class RegexRule {
        String regex;
        String message;

        RegexRule() {
        }
        
        RegexRule(String regex) {
            this.regex = regex;
        }
    }
}
