/*
 * Checks a passcode against restrictions read from a Bundle of extras and returns an error object
 * carrying a display message, or null when the passcode passes. The constructor reads everything
 * once: three numbered regex lists (disallowed, required, allowed), minimum counts per character
 * class, a variety minimum, a consecutive-character flag, a maximum length capped at 256, and a
 * type. validatePasscode rejects an empty passcode, then checkAll runs the disallowed, required,
 * allowed and count checks in that order and stops at the first failure. That failure's message,
 * or a generic one, becomes the error. Patterns are compiled only during validation, so a
 * malformed regex shows up as a validation error.
 */
package com.qualevik.sdk.authenticator.capture;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.ResourceIds;
import com.qualevik.sdk.authenticator.util.ExtensionUtils;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.PatternSyntaxException;

public class SilentSRPPasscodeRestrictionsManager {

    /**
     * Used when the extras have no "type" entry, as DEFAULT_MAX_LENGTH is when they have no
     * "length.max" entry.
     */
    private static String DEFAULT_TYPE = "NUMERIC";
    private static int DEFAULT_MAX_LENGTH = 32;
    private Bundle extras;
    private Context context;

    /**
     * Each list is null when no rule of that kind was supplied, and the matching check then
     * passes.
     */
    private List<RegexRule> allowedRules;
    private List<RegexRule> requiredRules;
    private List<RegexRule> disallowedRules;

    /**
     * Minimum counts per character class; zero or negative values never fail, because counts start
     * at zero.
     */
    private int requiredDigits;
    private int requiredUpperCase;
    private int requiredLowerCase;
    private int requiredSymbols;
    private int requiredVariety;

    /**
     * True when at least one regex rule was loaded or any count minimum is above zero.
     */
    private boolean hasRequirements;
    private boolean denyConsecutive;
    private int maxLength;
    private String type;

    /**
     * message is null when the extras have no "<param>.message" entry, and callers then fall back
     * to a resource string.
     */
    private static class RegexRule {
        String regex;
        String message;
        RegexRule(){
        }
        RegexRule(String regex){
            this.regex = regex;
        }
    }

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

    private class CharacterCounts {

        private int digits;
        private int upperCase;
        private int lowerCase;
        private int symbols;

        public CharacterCounts() {
        }
    }

    /**
     * Reads keys prefix.1, prefix.2 and so on in order and stops at the first missing one, so if
     * allowedRegEx.1 and allowedRegEx.3 are present but .2 is not, only the first is loaded. With
     * no rules it returns defaultRules (null in every call here) and leaves hasRequirements
     * unchanged.
     */
    private List<RegexRule> loadRules(String prefix, List<RegexRule> defaultRules) {

        int index = 0;

        String value;
        List<RegexRule> rules = new ArrayList<RegexRule>();

        do {
            ++index;
            // Parameter
            String param = prefix + "." + index;
            // Value
            value = ExtensionUtils.getExtension(extras, param, null);
            if (value != null) {
                RegexRule rule = new RegexRule(value);
                rule.message = ExtensionUtils.getExtension(extras, param + ".message", null);
                rules.add(rule);
            }
        } while (value != null);

        if (rules.isEmpty()) {
            return defaultRules;
        }

        hasRequirements = true;

        return rules;
    }

    private ValidationResult invalidRegexResult(RegexRule rule, Exception e) {

        // The exception and the bad pattern are logged, and the returned failure message includes
        // the pattern, ending validation at this rule.
        LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
        LogUtils.INSTANCE.logError(context, "Invalid regex value: " + rule.regex);

        return new ValidationResult(false, context.getString(ResourceIds.string.invalid_regex,
                rule.regex));
    }

    /**
     * Counts how many of the four classes occur at least once, giving 0 to 4; "Ab1" scores 3, so a
     * requiredVariety above 4 can never be met by any passcode.
     */
    private int countVariety(CharacterCounts characterCounts) {

        int score = 0;

        if (characterCounts.symbols > 0) {
            ++score;
        }
        if (characterCounts.upperCase > 0) {
            ++score;
        }
        if (characterCounts.lowerCase > 0) {
            ++score;
        }
        if (characterCounts.digits > 0) {
            ++score;
        }

        return score;
    }

    private CharacterCounts countCharacters(String passcode) {

        CharacterCounts characterCounts = new CharacterCounts();

        // Loop through the characters
        for (int i = 0; i < passcode.length(); i++) {

            // Each char falls into exactly one class, tested with digits first; anything that is
            // not a digit or a cased letter, such as a space, punctuation or a letter without
            // case, counts as a symbol. The loop works on UTF-16 units, so a character outside the
            // Basic Multilingual Plane counts as two symbols.
            char c = passcode.charAt(i);

            if (Character.isDigit(c)) {
                characterCounts.digits++;
            } else if (Character.isUpperCase(c)) {
                characterCounts.upperCase++;
            } else if (Character.isLowerCase(c)) {
                characterCounts.lowerCase++;
            } else {
                characterCounts.symbols++;
            }
        }
        return characterCounts;
    }

    /**
     * Every restriction is read here, so changes made to the Bundle afterwards do not affect
     * validation.
     */
    public SilentSRPPasscodeRestrictionsManager(Bundle extras, Context context) {

        this.extras = extras;
        this.context = context;

        allowedRules = loadRules("allowedRegEx", null);
        requiredRules = loadRules("requiredRegEx", null);
        disallowedRules = loadRules("disallowedRegEx", null);

        requiredDigits = ExtensionUtils.getIntegerExtension(extras, "requiredDigitCount", 0);
        requiredUpperCase = ExtensionUtils.getIntegerExtension(extras, "requiredUpperCaseCount", 0);
        requiredLowerCase = ExtensionUtils.getIntegerExtension(extras, "requiredLowerCaseCount", 0);
        requiredSymbols = ExtensionUtils.getIntegerExtension(extras, "requiredSymbolCount", 0);
        requiredVariety = ExtensionUtils.getIntegerExtension(extras, "requiredVarietyCount", 0);

        if (    requiredDigits > 0
                ||
                requiredUpperCase > 0
                ||
                requiredLowerCase > 0
                ||
                requiredSymbols > 0
                ||
                requiredVariety > 0
                ) {
            hasRequirements = true;
        }

        denyConsecutive = ExtensionUtils.getBooleanExtension(extras, "denyConsecutive", false);

        maxLength = ExtensionUtils.getIntegerExtension(extras, "length.max", DEFAULT_MAX_LENGTH);

        // Check if the max length is greater than 256. Truncate if so.
        if (maxLength > 256) {
            // A supplied 500, for example, is logged and replaced by 256; values of 256 or less,
            // including zero and negative ones, are kept as given.
            LogUtils.INSTANCE.logWarn(context, "Supplied maximum passcode input length is greater" +
                    " than 256. Truncating the supplied value (" + maxLength + ") to 256.");
            maxLength = 256;
        }

        type = ExtensionUtils.getExtension(extras, "type", DEFAULT_TYPE);
    }

    private ValidationResult checkAll(String passcode) {
        // Check that the passcode does not match disallowed rules
        ValidationResult result = checkDisallowed(passcode);
        if (!result.valid) {
            return result;
        }
        // Check that the passcode does match required rules
        result = checkRequired(passcode);
        if (!result.valid) {
            return result;
        }
        // Check that the passcode matches the allowed rules if any
        result = checkAllowed(passcode);
        if (!result.valid) {
            return result;
        }
        // Check that the passcode matches the required count if any
        result = checkCounts(passcode);
        return result;
    }

    /**
     * Allowed rules are alternatives, and the first full match passes. String.matches needs the
     * whole passcode to match, so "[0-9]+" accepts "1234" but not "12a4".
     */
    private ValidationResult checkAllowed(String passcode) {

        String errorMessage = context.getString(ResourceIds.string.passcode_not_allowed);

        if (this.allowedRules == null) {
            // There are no allowed rules so do nothing
            return new ValidationResult(true);
        }

        // Check if the passcode matches the allowed rules
        for (RegexRule rule : this.allowedRules) {
            try {
                if (passcode.matches(rule.regex)) {
                    return new ValidationResult(true);
                }
                // Each non-matching rule that has a message overwrites the previous one, so when
                // several failing rules carry messages, the last of them is reported; with none,
                // passcode_not_allowed is used.
                if (rule.message != null) {
                    errorMessage = rule.message;
                }
            } catch (PatternSyntaxException e) {
                // The loop returns at the first match, so a malformed pattern after a matching
                // rule is never compiled.
                return invalidRegexResult(rule, e);
            }
        }

        return new ValidationResult(false, errorMessage);
    }

    private ValidationResult checkDisallowed(String passcode) {

        if (this.disallowedRules == null) {
            // There are no disallowed rules so do nothing
            return new ValidationResult(true);
        }

        // Check if the passcode matches any disallowed rules
        for (RegexRule rule : this.disallowedRules) {
            try {
                if (passcode.matches(rule.regex)) {
                    // Disallowed so return invalid and the message (if set)
                    return new ValidationResult(false, rule.message);
                }
            } catch (PatternSyntaxException e) {
                return invalidRegexResult(rule, e);
            }
        }
        return new ValidationResult(true);
    }

    /**
     * Every rule must match the whole passcode, and the first one that does not decides the
     * message; a rule meant to require one digit therefore needs a pattern such as ".*[0-9].*".
     */
    private ValidationResult checkRequired(String passcode) {

        if (this.requiredRules == null) {
            // There are no required rules so do nothing
            return new ValidationResult(true);
        }

        // Check that the passcode matches all required rules
        for (RegexRule rule : this.requiredRules) {
            try {
                if (!passcode.matches(rule.regex)) {
                    // Does not match required rule so return invalid and the message (if set)
                    return new ValidationResult(false, rule.message);
                }
            } catch (PatternSyntaxException e) {
                return invalidRegexResult(rule, e);
            }
        }
        return new ValidationResult(true);
    }

    /**
     * Only the first unmet minimum is reported, in the order variety, digits, lower case, upper
     * case, symbols. The minimum is passed both as the plural quantity and as the format argument,
     * so requiredDigits = 2 selects the plural form for 2 and inserts 2 into it.
     */
    private ValidationResult checkCounts(String passcode) {

        CharacterCounts characterCounts = countCharacters(passcode);

        if (countVariety(characterCounts) < requiredVariety) {
            return new ValidationResult(false, context.getString(ResourceIds.string.passcode_not_enough_variety));
        }
        if (characterCounts.digits < requiredDigits) {
            String errorMessage = context.getResources().getQuantityString(ResourceIds.plurals.requiredDigits,
                    requiredDigits, requiredDigits);
            return new ValidationResult(false, errorMessage);
        }
        if (characterCounts.lowerCase < requiredLowerCase) {
            String errorMessage = context.getResources().getQuantityString(ResourceIds.plurals.requiredLowerCaseChars,
                    requiredLowerCase, requiredLowerCase);
            return new ValidationResult(false, errorMessage);
        }
        if (characterCounts.upperCase < requiredUpperCase) {
            String errorMessage = context.getResources().getQuantityString(ResourceIds.plurals.requiredUpperCaseChars,
                    requiredUpperCase, requiredUpperCase);
            return new ValidationResult(false, errorMessage);
        }
        if (characterCounts.symbols < requiredSymbols) {
            String errorMessage = context.getResources().getQuantityString(ResourceIds.plurals.requiredSymbols,
                    requiredSymbols, requiredSymbols);
            return new ValidationResult(false, errorMessage);
        }

        return new ValidationResult(true);
    }

    /**
     * Returns null for a valid passcode and a PasscodeValidationError with a message otherwise, so
     * callers test for null.
     */
    public IPasscodeRestrictionsManager.PasscodeValidationError validatePasscode(String passcode) {

        IPasscodeRestrictionsManager.PasscodeValidationError validationError;

        // Checked before any rule, so an empty passcode always gets the passcode_empty message
        // rather than a rule failure.
        if (passcode.length() == 0) {
            validationError = new IPasscodeRestrictionsManager.PasscodeValidationError();
            validationError.setMessage(context.getString(ResourceIds.string.passcode_empty));
            return validationError;
        }

        ValidationResult result = checkAll(passcode);

        if (!result.valid) {
            validationError = new IPasscodeRestrictionsManager.PasscodeValidationError();
            // A failing rule without its own message falls back to the generic passcode_invalid
            // string.
            if (result.message != null) {
                validationError.setMessage(result.message);
            } else {
                validationError.setMessage(context.getString(ResourceIds.string.passcode_invalid));
            }
            return validationError;
        }

        return null;
    }
}
