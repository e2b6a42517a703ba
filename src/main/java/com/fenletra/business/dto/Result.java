package com.fenletra.business.dto;

/**
 * Container for a single resolution of Result.
 *
 * @param <T> The type of the data returned to the caller.
 * @param <R> The type of the reason to define the two states (success and failure)
 */
public class Result<T, R extends Reason> {

    /** The static Factory of the Result with the failure state, specified reason and with no data or cache timestamp. */
    public static <T, R extends Reason> Result<T, R> failure(final R reason) {
        // Data is null here; equals and hashCode treat null data as a value of its own.
        return failure(null, reason);
    }

    /** The static Factory of the Result with the failure state, no reason and with no data or cache timestamp. */
    public static <T> Result<T, Reason.None> failure() {

        return failure(null, Reason.none());
    }

    /**
     * The static Factory of the Result with the failure state, specified reason and with data.
     *
     * @param data   The data of the Result to return to the user.
     * @param reason The reason of the Result to return to the user.
     */
    public static <T, R extends Reason> Result<T, R> failure(final T data, final R reason) {

        return new Result<>(false, data, reason);
    }

    /**
     * The static Factory of the Result with the success state, R, specified reason and with no data.
     *
     * @param reason The reason of the Result to return to the user.
     */
    public static <T, R extends Reason> Result<T, R> success(final R reason) {
        return success(null, reason);
    }

    /** The static Factory of the Result with the success state, R, no reason and with no data or cache date. */
    public static <T> Result<T, Reason.None> success() {

        // The cast picks the success(T) overload. A bare success(null) would be ambiguous between
        // success(T) and success(R).
        return success((T) null);
    }

    /**
     * The static Factory of the Result with the success state, no reason and with specified data.
     *
     * @param data The data of the Result to return to the user.
     */
    public static <T> Result<T, Reason.None> success(final T data) {
        return success(data, Reason.none());
    }

    /**
     * The static Factory of the Result with the success state, specified reason, with data, and no cache date.
     *
     * @param data   The data of the Result to return to the user.
     * @param reason The reason of the Result to return to the user.
     */
    public static <T, R extends Reason> Result<T, R> success(final T data, final R reason) {
        // A timestamp of 0 marks the result as not cached; see isCachedResponse.
        return success(data, reason, 0);
    }

    /**
     * The static Factory of the Result with all specified values.
     *
     * @param data           The main data of the Result to return to the user.
     * @param reason         The reason of the request for the Result to return to the user.
     * @param cacheTimestamp The cache date this request is based on to be returned to the user.
     *
     * @param <T>            The type of the data returned to the caller.
     * @param <R>            The type of the reason to define the two states (success and failure)
     * @return Result with the given success data and cacheTimestamp.
     */
    public static <T, R extends Reason> Result<T, R> success(
        final T data,
        final R reason,
        final long cacheTimestamp
    ) {
        // This is the only factory that can set a cache timestamp. Every other path passes 0.
        return new Result<>(true, data, reason, cacheTimestamp);
    }

    /** The data of the result; it can be null on a success. */
    public final T data;

    /** The reason of the result. */
    public final R reason;

    /** Boolean to state if the Result is a success (true) or a failure (false). */
    public final boolean isSuccessful;

    /** The cache timestamp of when the Result was cached. */
    public final long cacheTimestamp;

    /**
     * Constructor which defaults to no cache date.
     *
     * @param isSuccessful The Boolean state of the Result.
     * @param data         The main data of the Result to return to the user.
     * @param reason       The reason of the request for the Result to return to the user.
     */
    public Result(final boolean isSuccessful, final T data, final R reason) {
        // A Result built through this constructor always reports isCachedResponse() as false.
        this(isSuccessful, data, reason, 0);
    }

    /**
     * Internal constructor with all values specified.
     *
     * @param data           The main data of the Result to return to the user.
     * @param reason         The reason of the request for the Result to return to the user.
     * @param cacheTimestamp The cache date this request is based on to be returned to the user.
     *
     * @param isSuccessful   The Boolean state of the Result to define if the Result should be read as a success or
     *                       failure.
     */
    Result(
        final boolean isSuccessful,
        final T data,
        final R reason,
        final long cacheTimestamp
    ) {
        this.data = data;
        this.isSuccessful = isSuccessful;
        this.reason = reason;
        this.cacheTimestamp = cacheTimestamp;
    }

    /**
     * Success state, reason and timestamp are carried over; only the data, and with it the data
     * type, is replaced.
     */
    @SuppressWarnings("PMD.ShortMethodName")
    public <C> Result<C, R> copyWith(final C data) {
        return new Result<>(this.isSuccessful, data, this.reason, this.cacheTimestamp);
    }

    @SuppressWarnings("PMD.ShortMethodName")
    public <S extends Reason> Result<T, S> copyWith(final S reason) {
        // Success state, data and timestamp are carried over; only the reason, and with it the
        // reason type, is replaced.
        return new Result<>(this.isSuccessful, this.data, reason, this.cacheTimestamp);
    }

    @Override
    @SuppressWarnings("PMD.OnlyOneReturn")
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final Result<?, ?> result = (Result<?, ?>) object;

        if (isSuccessful != result.isSuccessful) {
            return false;
        }

        if (cacheTimestamp != result.cacheTimestamp) {
            return false;
        }

        if (data != null ? !data.equals(result.data) : result.data != null) {
            return false;
        }

        // equals and hashCode call methods on reason directly, so reason must be non-null. The
        // no-reason factories pass Reason.none() for this purpose.
        return reason.equals(result.reason);
    }

    /** @return true if the data provided is a cached result.  */
    public boolean isCachedResponse() {
        // Only a positive timestamp counts as cached; 0 or a negative value does not.
        return cacheTimestamp > 0;
    }

    @Override
    @SuppressWarnings("PMD.UseIndexOfChar")
    public int hashCode() {
        int result = data != null ? data.hashCode() : 0;
        result = 31 * result + reason.hashCode();
        result = 31 * result + (isSuccessful ? 1 : 0);
        // This folds the 64-bit timestamp into 32 bits the same way Long.hashCode does.
        return 31 * result + (int) (cacheTimestamp ^ (cacheTimestamp >>> 32));
    }

    @Override
    @SuppressWarnings("PMD.UseIndexOfChar")
    public String toString() {
        return "Result"
            + "{"
            + "data="
            + data
            + ", reason="
            + reason
            + ", isSuccessful="
            + isSuccessful
            + ", cacheTimestamp="
            + cacheTimestamp
            + '}';
    }
}
