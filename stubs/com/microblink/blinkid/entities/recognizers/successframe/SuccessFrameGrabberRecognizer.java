// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the recognizer that wraps another and keeps the frame it succeeded on; y() gives the wrapped one. Its native engine is not here: nothing is kept.
package com.microblink.blinkid.entities.recognizers.successframe;

import com.microblink.blinkid.entities.recognizers.Recognizer;

public final class SuccessFrameGrabberRecognizer extends Recognizer<SuccessFrameGrabberRecognizer.Result> {
    private final Recognizer slave;

    public SuccessFrameGrabberRecognizer(Recognizer slave) {
        super(0L, new Result(0L));
        this.slave = slave;
    }

    public Recognizer y() {
        return slave;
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
    public SuccessFrameGrabberRecognizer clone() {
        return new SuccessFrameGrabberRecognizer(slave);
    }

    public static final class Result extends Recognizer.Result {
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
