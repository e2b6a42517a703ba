// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the payment card recognizer. Its native engine is not here: nothing is read; its result's w() (processing status) says detection failed.
package com.microblink.blinkid.entities.recognizers.blinkcard;

import com.microblink.blinkid.entities.recognizers.Recognizer;

public final class BlinkCardRecognizer extends Recognizer<BlinkCardRecognizer.Result> {
    public BlinkCardRecognizer() {
        super(0L, new Result(0L));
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
    public BlinkCardRecognizer clone() {
        return new BlinkCardRecognizer();
    }

    public static final class Result extends Recognizer.Result {
        Result(long nativeContext) {
            super(nativeContext);
        }

        public BlinkCardProcessingStatus w() {
            return BlinkCardProcessingStatus.DetectionFailed;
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
