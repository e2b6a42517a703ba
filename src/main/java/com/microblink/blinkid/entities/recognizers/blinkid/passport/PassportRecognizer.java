package com.microblink.blinkid.entities.recognizers.blinkid.passport;

import library.NativeLibraryLoader;

import settings.BarcodeScanningStartedListener;
import settings.FullDocumentImageOptions;
import validation.FullDocumentImageDpiValidator;
import extension.ExtensionFactors;
import extension.ImageExtensionFactorsSetter;
import result.ImageResultSource;

import android.os.Parcel;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;

/**
 * Recognizer used to scan Passports.
 */
@Deprecated
public final class PassportRecognizer extends Recognizer<PassportRecognizer.Result> implements BarcodeScanningStartedListener, FullDocumentImageOptions, ImageExtensionFactorsSetter {

    static {
        // The native library has to be loaded before any native method of this class or its Result
        // is called, so loading happens once when the class is initialized.
        NativeLibraryLoader.load();
    }

    public static final class Result extends Recognizer.Result implements ImageResultSource {

        /**
         * CREATOR used for unparceling {@link Result} object.
         */
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A fresh native result is created first, and the parcel contents are then read
                // into it, so the native object exists before deserialization writes into it.
                final Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * @param classInstance pointer to native result
         */
        protected Result(long classInstance) {
            super(classInstance);
        }

        /**
         * Retrieves full document image (only if returning full document image is enabled).
         * @return full image of document, or null if there is none
         */
        @Override
        public Image getFullDocumentImage() {
            final long imageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                // A native context of 0 means no image was produced, which happens for example
                // when returning the full document image is disabled.
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * get mrz from the native passport result
         * @return MrzResult object from passport
         */
        public MrzResult getMrzResult() {
            long nativeContext = mrzResultNativeGet(getNativeContext());
            if (nativeContext != 0) {
                // The MrzResult receives this result as its owner, so it is tied to the native
                // memory this result holds.
                return new MrzResult(nativeContext, this);
            }
            // Unlike the image getter, a missing MRZ is treated as an error: the method never
            // returns null.
            throw new RuntimeException("Invalid native context for mrzResult");
        }

        /**
         * @return Return summary in human readable form.
         */
        @Override
        public String toString() {
            return "Passport Recognizer";
        }

        @Override
        protected final void destroyNativeObject(long classInstance) {
            nativeDestruct(classInstance);
        }

        /**
         * Serializes the native result object.
         * @return serialized native result
         */
        @Override
        protected final byte[] serializeNativeObject() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserializeNativeObject(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public Result clone() {
            // The clone wraps a separate native copy, so destroying one of the two results leaves
            // the other valid.
            return new Result(nativeCopy(getNativeContext()));
        }

        // creates native empty PassportRecognizer.Result object and returns its address
        private static native long nativeConstruct();

        // deletes native PassportRecognizer.Result object
        private static native void nativeDestruct(long classInstance);

        // serializes native PassportRecognizer.Result object
        private static native byte[] nativeSerialize(long classInstance);

        // deserializes native PassportRecognizer.Result object
        private static native void nativeDeserialize(long classInstance, byte[] data);

        // creates native PassportRecognizer.Result copy and returns its address
        private static native long nativeCopy(long classInstance);

        // returns native context of the full document image, or 0 if there is none
        private static native long fullDocumentImageNativeGet(long classInstance);

        // returns pointer to native MrzResult
        private static native long mrzResultNativeGet(long classInstance);
    }

    public PassportRecognizer() {
        this(nativeConstruct());
    }

    private PassportRecognizer(long classInstance) {
        // The Java result wraps the native result owned by the native recognizer; it is not a
        // separately constructed object.
        super(classInstance, new Result(Entity.nativeGetNativeResultContext(classInstance)));
    }

    private PassportRecognizer(long classInstance, Parcel parcel) {
        super(classInstance, new Result(Entity.nativeGetNativeResultContext(classInstance)), parcel);
    }

    // constructs native PassportRecognizer object and returns its address.
    // DO NOT FORGET TO MANUALLY CALL NATIVE DESTRUCT TO AVOID MEMORY LEAKS
    private static native long nativeConstruct();

    // deletes native PassportRecognizer object
    private static native void nativeDestruct(long classInstance);

    // serializes the native PassportRecognizer object
    private static native byte[] nativeSerialize(long classInstance);

    // deserializes the native PassportRecognizer object
    private static native void nativeDeserialize(long classInstance, byte[] data);

    /**
     * Creates copy of native PassportRecognizer object and returns its address. Used for cloning recognizer.
     *
     * DO NOT FORGET TO MANUALLY CALL NATIVE DESTRUCT TO AVOID MEMORY LEAKS
     * @param classInstance pointer to native PassportRecognizer object which will be copied.
     * @return pointer to copied native PassportRecognizer object.
     */
    private static native long nativeCopy(long classInstance);

    // consumes native result of another PassportRecognizer
    private static native void nativeConsumeResult(long classInstance, long consumerClassInstance);

    @Override
    protected final byte[] serializeNativeObject() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserializeNativeObject(byte[] data) {
        nativeDeserialize(getNativeContext(),data);
    }

    /**
     * Set DPI value to which full document image will be scaled before it is returned in scanning results
     * @param documentImageDpi value of desired DPI. It is validated before it is set.
     */
    public void setFullDocumentImageDpi(int documentImageDpi) {
        // Validation runs before the native setter, so a rejected DPI never reaches the native
        // object.
        FullDocumentImageDpiValidator.validate(documentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), documentImageDpi);
    }

    private static native void fullDocumentImageDpiNativeSet(long classInstance, int documentImageDpi);

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    private static native void returnFullDocumentImageNativeSet(long classInstance, boolean returnFullDocumentImage);

    @Override
    protected final void destroyNativeObject(long classInstance) {
        nativeDestruct(classInstance);
    }

    /**
     * Set face image extraction support.
     * @param extractFaceImage if true, PassportRecognizer will also try to return image of person's face
     */
    public void setReturnFaceImage(boolean extractFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), extractFaceImage);
    }

    private static native void returnFaceImageNativeSet(long classInstance, boolean returnFaceImage);

    /**
     * Sets the extension factors for the full document image.
     * @param fullDocumentImageExtensionFactor extension factors for the full document image
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ExtensionFactors fullDocumentImageExtensionFactor) {
        // The extension factors are passed as a float array, and a null argument fails here before
        // any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactor.toArray());
    }

    private static native void fullDocumentImageExtensionFactorsNativeSet(long classInstance, float[] fullDocumentImageExtensionFactors);

    /**
     * Sets whether the MRZ of Netherlands documents should be anonymized.
     * @param enable true if the MRZ should be anonymized
     */
    public void setAnonymizeNetherlandsMrz(boolean enable) {
        anonymizeNetherlandsMrzNativeSet(getNativeContext(), enable);
    }

    private static native void anonymizeNetherlandsMrzNativeSet(long recognizerNativeContext, boolean enable);

    /**
     * CREATOR used for unparceling {@link PassportRecognizer} object.
     */
    public static final Creator<PassportRecognizer> CREATOR = new Creator<PassportRecognizer>() {
        @Override
        public PassportRecognizer createFromParcel(Parcel in) {
            // A native object is constructed first and then filled from the parcel through the
            // base constructor.
            return new PassportRecognizer(nativeConstruct(), in);
        }

        @Override
        public PassportRecognizer[] newArray(int size) {
            return new PassportRecognizer[size];
        }
    };

    @Override
    public void consumeResultFrom(Entity consumeResultFrom) {
        // Consuming its own result would be a no-op, so it returns early and the type check is
        // skipped.
        if (this == consumeResultFrom)
            return;

        // Only a PassportRecognizer can hand over a result of the same native type.
        if (!(consumeResultFrom instanceof PassportRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be PassportRecognizer");
        }

        // The source's result context is passed in, not its recognizer context.
        nativeConsumeResult(getNativeContext(), consumeResultFrom.getResult().getNativeContext());
    }

    @Override
    public PassportRecognizer clone() {
        // The clone gets its own native copy, which has to be destroyed separately from this
        // recognizer.
        return new PassportRecognizer(nativeCopy(getNativeContext()));
    }
}
