package com.fenletra.business.dto.reason;

import com.fenletra.business.dto.Reason;

import java.util.ArrayList;
import java.util.List;

/**
 * Reason carrying error, warning, information and resilience messages.
 */
public class ReasonMessages extends Reason {

    /** Empty Message of all warning and errors. */
    private static final Message DEFAULT_EMPTY_MESSAGE = new Message("", "");
    /** List of all error. */
    private final List<Message> errors;
    /** Boolean to flag a detected unsafe action. */
    private final boolean isUnsafeActionDetected;
    /** List of all information messages for details other than warning and errors. */
    private final List<Message> information;
    /** List of all resilience. */
    private final List<Message> resilience;
    /** List of all warning. */
    private final List<Message> warnings;

    /**
     * Internal constructor to map all the values given by the Builder to fields.
     *
     * @param errors                 List of all errors.
     * @param warnings               List of all warnings.
     * @param information            List of all information.
     * @param resilience             List of all resilience.
     * @param isUnsafeActionDetected is that an unsafe action
     */
    protected ReasonMessages(
        final List<Message> errors,
        final List<Message> warnings,
        final List<Message> information,
        final List<Message> resilience,
        final boolean isUnsafeActionDetected
    ) {
        // The lists are stored as given, not copied. When built from a Builder, they are the
        // Builder's own lists, so adding to that Builder later also changes this instance.
        this.errors = errors;
        this.warnings = warnings;
        this.information = information;
        this.resilience = resilience;
        this.isUnsafeActionDetected = isUnsafeActionDetected;
    }

    /** @return a ReasonMessages with no messages. */
    @SuppressWarnings("PMD.ShortMethodName") // constructor-like name is valid
    public static ReasonMessages empty() {
        // Each call creates a new Builder, so each empty instance gets its own new lists.
        return new Builder().build();
    }

    /** @return the first message in the list or returns a the default empty message to avoid null option. */
    private Message getFirstFrom(final List<Message> messages) {
        // An empty list yields the shared message with empty code and text, never null, so callers
        // can read code and text without a null check.
        return messages.isEmpty()
            ? DEFAULT_EMPTY_MESSAGE
            : messages.get(0);
    }

    /** @return list of error messages. */
    public List<Message> getErrors() {
        return this.errors;
    }

    /** @return the first message from the error list. */
    public Message getFirstError() {
        return this.getFirstFrom(this.errors);
    }

    /** @return the first message from the information list. */
    public Message getFirstInformation() {
        return this.getFirstFrom(this.information);
    }

    /** @return the first message from the resilience list. */
    public Message getFirstResilience() {
        return this.getFirstFrom(this.resilience);
    }

    /** @return the first message from the warning list. */
    public Message getFirstWarning() {
        return this.getFirstFrom(this.warnings);
    }

    /** @return list of information. */
    public List<Message> getInformation() {
        return this.information;
    }

    /** @return list of resilience. */
    public List<Message> getResilience() {
        return this.resilience;
    }

    /** @return list of warning. */
    public List<Message> getWarnings() {
        return this.warnings;
    }

    /** @return boolean result of the check for if the error list contains a value. */
    public boolean hasErrors() {
        // This needs non-null lists. The Builder always supplies them, but the protected
        // constructor does not check.
        return !this.errors.isEmpty();
    }

    /** @return boolean result of the check for if the information list contains a value. */
    public boolean hasInformation() {
        return !this.information.isEmpty();
    }

    /** @return boolean result of the check for if the resilience list contains a value. */
    public boolean hasResilience() {
        return !this.resilience.isEmpty();
    }

    /** @return boolean result of the check for if the warning list contains a value. */
    public boolean hasWarning() {
        return !this.warnings.isEmpty();
    }

    /** @return whether an unsafe action was detected. */
    public boolean isUnsafeActionDetected() {
        return this.isUnsafeActionDetected;
    }

    /**
     * Builder to edit the content of the reason messages. It starts with no errors, no warnings, no information, no
     * resilience messages and no unsafe action detected.
     */
    public static class Builder {

        /** List of all errors. */
        private List<Message> errors;
        /** Is it Unsafe Action actions by the customers. */
        private boolean isUnsafeActionDetected;
        /** List of information. */
        private List<Message> information;
        /** List of resilience. */
        private List<Message> resilience;
        /** List of warnings. */
        private List<Message> warnings;

        /** Default constructor for the Builder to setup default values. */
        public Builder() {
            this.errors = new ArrayList<>();
            this.warnings = new ArrayList<>();
            this.information = new ArrayList<>();
            this.resilience = new ArrayList<>();
            this.isUnsafeActionDetected = false;
        }

        /** @return Builder with the updated value of the error list. */
        @SuppressWarnings("PMD.ShortMethodName") // builder methods use the same name as the field they set
        public Builder addError(final Message error) {
            // Nothing is filtered, so null or duplicate messages are kept and count toward
            // hasErrors; the same holds for the other add methods.
            this.errors.add(error);
            return this;
        }

        /** @return Builder with the updated value of the information list. */
        @SuppressWarnings("PMD.ShortMethodName") // builder methods use the same name as the field they set
        public Builder addInformation(final Message information) {
            this.information.add(information);
            return this;
        }

        /** @return Builder with the updated value of the isUnsafeActionDetected value. */
        @SuppressWarnings("PMD.ShortMethodName") // builder methods use the same name as the field they set
        public Builder addIsUnsafeActionDetected(final boolean isUnsafeActionDetected) {
            // Despite the name, this replaces the previous value: the last call wins, and passing
            // false clears an earlier true.
            this.isUnsafeActionDetected = isUnsafeActionDetected;
            return this;
        }

        /** @return Builder with the updated value of the resilience list. */
        @SuppressWarnings("PMD.ShortMethodName") // builder methods use the same name as the field they set
        public Builder addResilience(final Message resilience) {
            this.resilience.add(resilience);
            return this;
        }

        /** @return Builder with the updated value of the warning list. */
        @SuppressWarnings("PMD.ShortMethodName") // builder methods use the same name as the field they set
        public Builder addWarning(final Message warning) {
            this.warnings.add(warning);
            return this;
        }

        /**
         * Building method to construct the ReasonMessages from the values assigned to the builder.
         *
         * @return new instance of ReasonMessages that represents the data of the Builder
         */
        public ReasonMessages build() {
            // The Builder's lists are passed themselves. Calling build twice, or adding after
            // build, makes instances share and see the same lists.
            return new ReasonMessages(
                this.errors,
                this.warnings,
                this.information,
                this.resilience,
                this.isUnsafeActionDetected
            );
        }

    }

    /**
     * Message details with an optional code and a text.
     */
    public static class Message {

        /** The unique code of the Message for the developer to understand the reason of the Message. */
        public final String code;
        /** The text of the Message used for informing the user the issue occurred. */
        public final String text;

        /**
         * Constructor to default the code to null.
         *
         * @param text the text of the Message used for informing the user the issue occurred.
         */
        public Message(final String text) {
            // The code is left null, which equals and hashCode handle as its own value.
            this(null, text);
        }

        /**
         * Constructor for all fields of the Message object to set.
         *
         * @param code The unique code of the Message for the developer to understand the reason of the Message or null
         *             if no unique code assigned.
         * @param text The text of the Message used for informing the user the issue occurred.
         */
        public Message(final String code, final String text) {
            this.code = code;
            this.text = text;
        }

        @SuppressWarnings("PMD.OnlyOneReturn")
        @Override
        public boolean equals(final Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || this.getClass() != object.getClass()) {
                return false;
            }

            final Message message = (Message) object;

            // The comparison is null-safe: two messages with null codes and equal text are equal.
            if (this.code != null ? !this.code.equals(message.code) : message.code != null) {
                return false;
            }
            return this.text != null ? this.text.equals(message.text) : message.text == null;
        }

        @Override
        @SuppressWarnings("PMD.UseIndexOfChar")
        public int hashCode() {
            // This uses the same two fields as equals, with null hashed as 0, so equal messages
            // hash alike.
            int result = this.code != null ? this.code.hashCode() : 0;
            result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
            return result;
        }

    }

}
