// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the base of its field parsers,
// an Entity of the native engine. Only the type stands here: the engine isn't present, so nothing parses.
package com.microblink.blinkid.entities.parsers;

import android.os.Parcel;

import com.microblink.blinkid.entities.Entity;

public abstract class Parser<T extends Parser.Result> extends Entity<T> {
    protected Parser(long nativeContext, Parser.Result result) {
        super(nativeContext, result);
    }

    protected Parser(long nativeContext, Parser.Result result, Parcel parcel) {
        super(nativeContext, result, parcel);
    }

    public static abstract class Result extends Entity.Result {
        protected Result(long nativeContext) {
            super(nativeContext);
        }
    }
}
