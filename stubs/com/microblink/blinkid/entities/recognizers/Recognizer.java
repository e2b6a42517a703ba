// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the base of its recognizers,
// an Entity of the native engine with the result it fills. The engine is not here, so a recognizer's result stays
// empty.
package com.microblink.blinkid.entities.recognizers;

import android.os.Parcel;

import com.microblink.blinkid.entities.Entity;

public abstract class Recognizer<T extends Recognizer.Result> extends Entity<T> {
    protected Recognizer(long nativeContext, Entity.Result result) {
        super(nativeContext, result);
    }

    protected Recognizer(long nativeContext, Entity.Result result, Parcel parcel) {
        super(nativeContext, result, parcel);
    }

    public static abstract class Result extends Entity.Result {
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /** Nothing recognises here, so every result is empty. */
        @Override
        protected boolean isEmpty() {
            return true;
        }

        /** The state of a result. */
        public enum State {
            Empty, Uncertain, Valid, StageValid
        }

        /** The result's state (the SDK's minified name): always empty here. */
        public State n() {
            return State.Empty;
        }
    }
}
