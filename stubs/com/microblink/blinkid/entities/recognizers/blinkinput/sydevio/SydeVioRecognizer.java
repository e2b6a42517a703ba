// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the recognizer that captures a whole
// document. Its native engine is not here: nothing is captured and its result stays empty.
package com.microblink.blinkid.entities.recognizers.blinkinput.sydevio;

import android.os.Parcel;

import com.microblink.blinkid.entities.recognizers.Recognizer;

/**
 * The native handle is always 0 and every native hook is empty, so serialising gives no bytes. The
 * parcel constructor and both CREATORs rebuild an empty object whatever the parcel holds, and
 * clone() gives a new default object rather than a copy, unlike the SDK, whose recognizers carry
 * their native settings through a parcel or a clone.
 */
public final class SydeVioRecognizer extends Recognizer<SydeVioRecognizer.Result> {
    public static final Creator<SydeVioRecognizer> CREATOR = new Creator<SydeVioRecognizer>() {
        @Override
        public SydeVioRecognizer createFromParcel(Parcel in) {
            return new SydeVioRecognizer(in);
        }

        @Override
        public SydeVioRecognizer[] newArray(int size) {
            return new SydeVioRecognizer[size];
        }
    };

    public SydeVioRecognizer() {
        super(0L, new Result(0L));
    }

    private SydeVioRecognizer(Parcel in) {
        super(0L, new Result(0L), in);
    }

    @Override
    protected byte[] serializeNativeObject() {
        return new byte[0];
    }

    @Override
    protected void deserializeNativeObject(byte[] data) {
    }

    @Override
    protected void destroyNativeObject(long nativeContext) {
    }

    @Override
    public SydeVioRecognizer clone() {
        return new SydeVioRecognizer();
    }

    public static final class Result extends Recognizer.Result {
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                Result result = new Result(0L);
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected byte[] serializeNativeObject() {
            return new byte[0];
        }

        @Override
        protected void deserializeNativeObject(byte[] data) {
        }

        @Override
        protected void destroyNativeObject(long nativeContext) {
        }

        @Override
        public Result clone() {
            return new Result(0L);
        }
    }
}
