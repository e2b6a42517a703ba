package com.fenletra.business.dto.reason;

import com.google.gson.annotations.SerializedName;

import com.fenletra.business.dto.Reason;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Reason Status informs about the status code of a backend response and any additional error data.
 */
@SuppressWarnings({
    "PMD.ClassNameMustBeBlocked"
})
public class ReasonStatus extends Reason {

    /** Error details returned with a status. */
    @SuppressWarnings({
        "PMD.DefaultPackage",
        "unused"
    })
    public static final class ErrorData {

        /** Nested error details. */
        @SerializedName("details")
        public final List<ErrorData> detailStack;

        /** Contains the error code. */
        @SerializedName(
            alternate = "error",
            value = "code"
        )
        public final String code;

        /** Contains the description of the error code. */
        @SerializedName("message")
        public final String message;

        /** Contains any related information about the error that has happened in the same endpoint. */
        @SerializedName("target")
        public final String target;

        // This gives an empty code, message and target and an empty details list, so no field
        // starts out null.
        public ErrorData() {
            this("", "");
        }

        /**
         * Constructor with an empty target and no details.
         *
         * @param code    Contains the error code
         * @param message Contains the description of the error code.
         */
        public ErrorData(
            final String code,
            final String message
        ) {
            // Collections.emptyList() is shared and cannot be modified, so details built this way
            // cannot be added to.
            this(code, message, "", Collections.emptyList());
        }

        /**
         * Constructor for all fields of the ErrorData object to set.
         *
         * @param code        Contains the error code
         * @param message     Contains the description of the error code.
         * @param target      Contains any related information about the error that has happened in the same endpoint
         * @param detailStack Contains a list of related errors
         */
        public ErrorData(
            final String code,
            final String message,
            final String target,
            final List<ErrorData> detailStack
        ) {
            this.code = code;
            this.message = message;
            this.target = target;
            this.detailStack = detailStack;
        }

        @SuppressWarnings("PMD.OnlyOneReturn")
        @Override
        public boolean equals(final Object object) {
            if (this == object) {
                return true;
            }

            if (object == null) {
                return false;
            }

            final Class<?> clazz = object.getClass();

            if (ErrorData.class != clazz) {
                return false;
            }

            final ErrorData errorData = (ErrorData) object;

            // Fields may be null, for example after deserialisation, so each comparison is
            // null-safe.
            if (this.code != null ? !this.code.equals(errorData.code) : errorData.code != null) {
                return false;
            }

            if (this.message != null ? !this.message.equals(errorData.message) : errorData.message != null) {
                return false;
            }

            if (this.target != null ? !this.target.equals(errorData.target) : errorData.target != null) {
                return false;
            }

            // Details are compared as sets in both directions. Order and repeats are ignored, so
            // [a, b] equals [b, a, a]. A null list equals only another null list.
            return this.detailStack != null && errorData.detailStack != null
                ? this.detailStack.containsAll(errorData.detailStack)
                && errorData.detailStack.containsAll(this.detailStack)
                : this.detailStack == null && errorData.detailStack == null;
        }

        @Override
        @SuppressWarnings("PMD.UseIndexOfChar")
        public int hashCode() {
            int result = this.code != null ? this.code.hashCode() : 0;
            result = 31 * result + (this.message != null ? this.message.hashCode() : 0);
            result = 31 * result + (this.target != null ? this.target.hashCode() : 0);
            result = 31 * result + (this.detailStack != null ? new HashSet<>(this.detailStack).hashCode() : 0);
            return result;
        }
    }

    /** The enum to list the possible status of the ReasonStatus codes. */
    public enum Status {

        /** No status to display the filler */
        NOT_APPLICABLE,

        /** Permission issue to take an action */
        FORBIDDEN,

        /** Authentication issue with the incorrect token */
        UNAUTHORIZED,

        /** Not Found/Does not exist */
        NOT_FOUND,

        /** Any other non-mapped error. */
        ERROR,

    }

    /** Error code indicating that a NetCode step-up is required. */
    private static final String NETCODE_STEPUP_REQUIRED = "NetCodeStepUpRequired";
    /** List of error status codes. */
    private static final List<Status> ERROR_STATUSES = Arrays.asList(
        Status.FORBIDDEN,
        Status.UNAUTHORIZED,
        Status.NOT_FOUND,
        Status.ERROR
    );
    /** Default empty error data */
    private static final ErrorData EMPTY_ERROR_DATA = new ErrorData();
    /** Requirement code that indicate for payment limit reached. */
    private static final String PAYMENT_LIMIT_BREACHED = "LimitBreached";
    /** Error code indicating that a PIN or password step-up is required. */
    private static final String PIN_OR_PASSWORD_STEPUP_REQUIRED = "PinOrPasswordStepUpRequired";
    /** The additional data for the error response. */
    protected final ErrorData errorData;
    /** The returned status code of the back end. */
    protected final Status status;

    /**
     * Constructor to sets up the status code and additional error data.
     *
     * @param status      the status code.
     * @param errorData the behaviour information for the status code.
     */
    public ReasonStatus(
        final Status status,
        final ErrorData errorData
    ) {
        this.status = status;
        this.errorData = errorData;
    }

    /** @return an reason status code with status NOT_APPLICABLE. */
    @SuppressWarnings("PMD.ShortMethodName") // constructor-like name is valid
    public static ReasonStatus empty() {
        // The factories store null error data. hasErrorData then returns false, and getErrorData
        // returns the shared empty instance.
        return new ReasonStatus(
            Status.NOT_APPLICABLE,
            null
        );
    }

    /** @return an reason status code with status ERROR. */
    public static ReasonStatus error() {
        return new ReasonStatus(
            Status.ERROR,
            null
        );
    }

    /** @return an reason status code with status FORBIDDEN. */
    public static ReasonStatus forbidden() {
        return new ReasonStatus(
            Status.FORBIDDEN,
            null
        );
    }

    /** @return an reason status code with status NOT_FOUND. */
    public static ReasonStatus notFound() {
        return new ReasonStatus(
            Status.NOT_FOUND,
            null
        );
    }

    /** @return an reason status code with status UNAUTHORIZED. */
    public static ReasonStatus unauthorized() {
        return new ReasonStatus(
            Status.UNAUTHORIZED,
            null
        );
    }

    @SuppressWarnings({
        "PMD.IfReturnsStatement",
        "PMD.OnlyOneReturn"
    })
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final ReasonStatus that = (ReasonStatus) object;

        if (this.status != that.status) {
            return false;
        }
        // Null error data equals only null. An empty ErrorData does not equal null, so empty()
        // differs from a status built with new ErrorData().
        return this.errorData != null ? this.errorData.equals(that.errorData) : that.errorData == null;
    }

    /** @return the error data, or an empty one when there is none. */
    public ErrorData getErrorData() {
        return this.errorData == null ? EMPTY_ERROR_DATA : this.errorData;
    }

    /** @return the status code of the back end response. */
    public Status getStatus() {
        return this.status;
    }

    /** @return whether error data (code, message, target and details) is present. */
    public boolean hasErrorData() {
        // This is true whenever an ErrorData object was passed, even one with an empty code.
        return this.errorData != null;
    }

    /**
     * @return boolean result of the check for if the ReasonStatus represents a failure to load the requested resource.
     */
    public boolean hasErrorStatus() {
        // NOT_APPLICABLE and a null status are not error statuses.
        return ERROR_STATUSES.contains(this.status);
    }

    @Override
    @SuppressWarnings("PMD.UseIndexOfChar")
    public int hashCode() {
        // A null status hashes as 0, matching the null-tolerant status check in equals.
        int result = this.status != null ? this.status.hashCode() : 0;
        result = 31 * result + (this.errorData != null ? this.errorData.hashCode() : 0);
        return result;
    }

    /** @return boolean result of the check for if the reason status is netcode stepup required. */
    @SuppressWarnings("PMD.UseIndexOfChar")
    public boolean isNetCodeStepUpRequired() {

        // The FORBIDDEN check already implies an error status. hasErrorData must come before
        // reading errorData.code to avoid a NullPointerException. The code match is exact and
        // case-sensitive.
        return this.hasErrorStatus()
            && this.status == Status.FORBIDDEN
            && this.hasErrorData()
            && NETCODE_STEPUP_REQUIRED.equals(this.errorData.code);
    }

    /** @return boolean value indicating if the error is payment limit error. */
    public boolean isPaymentLimitError() {

        // The status is not checked: any status, even NOT_APPLICABLE, counts when the code is
        // "LimitBreached". The match is case-sensitive.
        return this.hasErrorData() && PAYMENT_LIMIT_BREACHED.equals(this.errorData.code);
    }

    /** @return boolean result of the check for if the reason status is password or pin stepup required. */
    @SuppressWarnings("PMD.UseIndexOfChar")
    public boolean isPinOrPasswordStepUpRequired() {

        // This follows the same order as the NetCode check: FORBIDDEN, then non-null data, then an
        // exact, case-sensitive code match.
        return this.hasErrorStatus()
            && this.status == Status.FORBIDDEN
            && this.hasErrorData()
            && PIN_OR_PASSWORD_STEPUP_REQUIRED.equals(this.errorData.code);

    }

}
