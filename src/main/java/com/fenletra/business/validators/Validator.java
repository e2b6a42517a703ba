package com.fenletra.business.validators;

/**
 *  Contains methods and attributes commonly required when implementing validators.
 *  <p>
 *  A validator is a class, enclosing logic to validate a certain object. For example, the
 *  PasswordValidator class validates password according to rules in our domain. A validation code
 *  is the rule that fails. For every validator there is an enum implementing
 *  Validator.ValidationCode, that enumerates the reasons it could fail in a normal flow. The validation
 *  result class contains information about success/failure of the validation and the reason in case
 *  it failed.
 */
public abstract class Validator {

    /**
     * Marker type; each validator's enum implements it to name failure reasons.
     */
    public interface ValidationCode {
    }

    /**
     * When valid is true, errorType is always null.
     */
    public static class ValidationResult<T extends ValidationCode> {

        // Attributes
        public final boolean valid;
        public final T errorType;

        private ValidationResult(boolean valid) {
            this(valid, null);
        }

        private ValidationResult(boolean valid, T errorType) {
            this.valid = valid;
            this.errorType = errorType;
        }
    }

    /**
     * The constructors are private, so results are built only through failed and valid.
     */
    public static <T extends ValidationCode> ValidationResult<T> failed(T validationCode) {
        return new ValidationResult<>(false, validationCode);
    }

    public static <T extends ValidationCode> ValidationResult<T> valid() {
        return new ValidationResult<>(true);
    }
}
