package com.microblink.blinkid.entities.processors;

import android.os.Parcel;

import com.microblink.blinkid.entities.Entity;

/**
 * Base class for all processors in SDK.
 */

public abstract class Processor<T extends Processor.Result> extends Entity<T> {

    /**
     * Constructs the processor from a native object.
     * @param ctor address of the native object.
     * @param result results object.
     */
    protected Processor(long ctor, Processor.Result result) {
        super(ctor, result);
    }

    /**
     * Constructs the processor from a native object and restores its state from a parcel.
     * @param address address of the native object.
     * @param result results object.
     * @param parcel parcel holding the serialized state.
     */
    protected Processor(long address, Processor.Result result, Parcel parcel) {
        // The superclass restores the processor's state from the parcel into the native object at
        // the given address.
        super(address, result, parcel);
    }

    /**
     * Class representing results returned by {@link Processor}.
     */
    public static abstract class Result extends Entity.Result {
        protected Result(long address) {
            super(address);
        }

        /**
         * Checks whether this result is empty.
         * @see Processor.Result.State#Empty
         *
         * @return <code>true</code> if this result is empty, <code>false</code> otherwise
         */
        @Override
        protected final boolean isEmpty() {
            // Only the Empty state counts as empty; an Invalid result is not empty.
            return getState() == State.Empty;
        }

        /**
         * Gets a current state of result.
         *
         * @return result's current state
         */
        public State getState() {
            // The native state code is used as an index into State, so the enum order Empty,
            // Invalid, Valid must match the native values; an unknown code throws
            // ArrayIndexOutOfBoundsException.
            return Result.State.values()[nativeGetState(getNativeContext())];
        }

        /**
         * Contains possible states of this results.
         */
        public enum State {
            /**
             * The result is empty.
             */
            Empty,

            /**
             * The result is invalid.
             */
            Invalid,

            /**
             * The result is valid.
             */
            Valid
        }

        // native results methods
        private static native int nativeGetState(long nativeContext);
    }
}
