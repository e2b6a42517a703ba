/*
 * Wraps a native document-recognition engine in a Java recognizer whose settings and queries are
 * forwarded through static native methods keyed by a long context handle from getNativeContext().
 * Instances are created either fresh through nativeConstruct() or from a Parcel. In the Parcel
 * case, readFromParcel rebuilds four Java-side callback wrappers, registers each with the native
 * side, and then lets the base class restore the rest. The nested Result wraps the native result
 * context reported for the same recognizer and exposes extracted fields, sub-results and images
 * through further native getters. Cloning, serialization and destruction also go through native
 * copy, serialize, deserialize and destruct calls.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import library.NativeLibraryLoader;

import result.ResultInterface;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode.BarcodeResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis.ImageAnalysisResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis.StrictnessLevel;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.viz.VizResult;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallback;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;

import dates.AgeCalculator;
import dates.DateResultInterface;
import extension.ExtensionFactors;
import extension.ImageExtensionFactorsSetter;
import settings.BarcodeScanningStartedListener;
import settings.FaceImageOptions;
import settings.FullDocumentImageOptions;
import result.ImageResultSource;
import result.ResultSource;
import settings.SignatureImageOptions;
import validation.FullDocumentImageDpiValidator;

/**
 * Each option and listener setter implemented here writes straight into the native object rather
 * than keeping a Java copy, so a value can only be read back where a native getter exists.
 */
public final class BlinkIdSingleSideRecognizer extends Recognizer<BlinkIdSingleSideRecognizer.Result> implements BarcodeScanningStartedListener, FullDocumentImageOptions, ImageExtensionFactorsSetter, FaceImageOptions, SignatureImageOptions, BarcodeScanningStartedRegistrar {

    static {
        // Runs once when the class is initialized, so the native library is loaded before any of
        // the native methods below can be invoked.
        NativeLibraryLoader.load();
    }

    /**
     * Every native method takes the handle from getNativeContext() as its first argument.
     * Enum-valued settings are sent as ordinals, so reordering the constants of AnonymizationMode
     * or StrictnessLevel changes the integer the native side receives.
     */
    private static native void allowUnverifiedMrzResultsNativeSet(long nativeContext, boolean allow);

    private static native void anonymizationModeNativeSet(long nativeContext, int mode);

    /**
     * Receives the wrapper object itself, which registerBarcodeScanningStartedCallback and
     * readFromParcel keep in a field and reuse.
     */
    private static native void barcodeScanningStartedCallbackNativeSet(long nativeContext, NativeBarcodeScanningStartedCallbackCallback nativeBarcodeScanningStartedCallbackCallback);

    private static native void blurStrictnessLevelNativeSet(long nativeContext, int level);

    private static native void classFilterNativeSet(long nativeContext, NativeClassFilter nativeClassFilter);

    private static native void classifierCallbackNativeSet(long nativeContext, NativeClassifierCallback nativeClassifierCallback);

    private static native void combineFrameResultsNativeSet(long nativeContext, boolean combine);

    private static native void dewarpedImageCallbackNativeSet(long nativeContext, NativeDewarpedImageCallback nativeDewarpedImageCallback);

    private static native boolean enableBlurFilterNativeGet(long nativeContext);

    private static native boolean enableGlareFilterNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    private static native void glareStrictnessLevelNativeSet(long nativeContext, int level);

    private static native long nativeConstruct();

    private static native void nativeConsumeResult(long nativeContext, long resultContext);

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native void nativeDestruct(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void paddingEdgeNativeSet(long nativeContext, float paddingEdge);

    /**
     * getRecognitionModeFilter reads the returned flags by index 0 to 5, in the same order as the
     * six parameters of recognitionModeFilterNativeSet.
     */
    private static native boolean[] recognitionModeFilterNativeGet(long nativeContext);

    private static native void recognitionModeFilterNativeSet(long nativeContext, boolean enableMrzId, boolean enableMrzVisa, boolean enableMrzPassport, boolean enablePhotoId, boolean enableBarcodeId, boolean enableFullDocumentRecognition);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnImage);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnImage);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnImage);

    private static native void saveCameraFramesNativeSet(long nativeContext, boolean save);

    /**
     * Used by CREATOR with a freshly constructed native context; the int argument is never read,
     * and the call only reorders arguments for the private parcel constructor.
     */
    BlinkIdSingleSideRecognizer(Parcel parcel, long nativeContext, int ignored) {
        this(nativeContext, parcel);
    }

    public BlinkIdSingleSideRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result is bound to the result context that Entity reports for this native context, so
     * the recognizer and its result refer to the same native engine state.
     */
    private BlinkIdSingleSideRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Also hands the parcel to the base constructor. The parcel is expected to begin with the four
     * callback entries that writeToParcel writes before the base-class data.
     */
    private BlinkIdSingleSideRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    protected final void destroyNativeObject(long nativeContext) {
        // Releases this recognizer's native object; the nested Result releases its own context
        // separately through its own destroyNativeObject.
        nativeDestruct(nativeContext);
    }

    public void setAllowUnverifiedMrzResults(boolean allowUnverifiedMrzResults) {
        allowUnverifiedMrzResultsNativeSet(getNativeContext(), allowUnverifiedMrzResults);
    }

    public void setAnonymizationMode(AnonymizationMode anonimyzationMode) {
        anonymizationModeNativeSet(getNativeContext(), anonimyzationMode.ordinal());
    }

    public void setBlurStrictnessLevel(StrictnessLevel blurStrictnessLevel) {
        blurStrictnessLevelNativeSet(getNativeContext(), blurStrictnessLevel.ordinal());
    }

    public void setCombineFrameResults(boolean combineFrameResults) {
        combineFrameResultsNativeSet(getNativeContext(), combineFrameResults);
    }

    /**
     * The dpi is passed to the validator first, so the native setter is reached only if validate
     * returns normally.
     */
    public void setFullDocumentImageDpi(int dpi) {
        FullDocumentImageDpiValidator.validate(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public void setGlareStrictnessLevel(StrictnessLevel glareStrictnessLevel) {
        glareStrictnessLevelNativeSet(getNativeContext(), glareStrictnessLevel.ordinal());
    }

    public void setPaddingEdge(float paddingEdge) {
        paddingEdgeNativeSet(getNativeContext(), paddingEdge);
    }

    /**
     * Falls back to a default RecognitionModeFilter whenever the native array does not hold
     * exactly six flags. For example, an empty array yields the default filter rather than an
     * index exception.
     */
    public RecognitionModeFilter getRecognitionModeFilter() {
        boolean[] recognitionModeFilterNativeFlags = recognitionModeFilterNativeGet(getNativeContext());
        if (recognitionModeFilterNativeFlags.length == 6) {
            return new RecognitionModeFilter(recognitionModeFilterNativeFlags[0], recognitionModeFilterNativeFlags[1], recognitionModeFilterNativeFlags[2], recognitionModeFilterNativeFlags[3], recognitionModeFilterNativeFlags[4], recognitionModeFilterNativeFlags[5]);
        }
        return new RecognitionModeFilter();
    }

    public void setRecognitionModeFilter(RecognitionModeFilter recognitionModeFilter) {
        // The six public flags are passed positionally and must stay in the order the getter reads
        // them back.
        recognitionModeFilterNativeSet(getNativeContext(), recognitionModeFilter.enableMrzId, recognitionModeFilter.enableMrzVisa, recognitionModeFilter.enableMrzPassport, recognitionModeFilter.enablePhotoId, recognitionModeFilter.enableBarcodeId, recognitionModeFilter.enableFullDocumentRecognition);
    }

    public void setSaveCameraFrames(boolean saveCameraFrames) {
        saveCameraFramesNativeSet(getNativeContext(), saveCameraFrames);
    }

    /**
     * Both filter flags are only read from native state; this class has no matching setters for
     * them.
     */
    public boolean getEnableBlurFilter() {
        return enableBlurFilterNativeGet(getNativeContext());
    }

    public boolean getEnableGlareFilter() {
        return enableGlareFilterNativeGet(getNativeContext());
    }

    /**
     * These fields hold the Java wrappers handed to native code. Keeping them lets later calls
     * reuse the same wrapper and lets writeToParcel write out the user object inside each one. In
     * this class the dewarped-image wrapper and the class-filter wrapper are assigned only by
     * readFromParcel.
     */
    private NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback;
    private NativeClassifierCallback classifierCallback;
    private NativeClassFilter classFilter;
    private NativeDewarpedImageCallback dewarpedImageCallback;
    @Override
    public void registerBarcodeScanningStartedCallback(final BarcodeScanningStartedCallback callback) {
        // On the first call a wrapper is created and registered natively. Later calls only replace
        // the callback inside the existing wrapper, so the native side keeps the same object and
        // sees the new callback without a second registration.
        NativeBarcodeScanningStartedCallbackCallback nativeBarcodeScanningStartedCallbackCallback = barcodeScanningStartedCallback;
        if (nativeBarcodeScanningStartedCallbackCallback == null) {
            barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(callback);
            barcodeScanningStartedCallbackNativeSet(getNativeContext(), barcodeScanningStartedCallback);
            return;
        }
        nativeBarcodeScanningStartedCallbackCallback.callback = callback;
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public void setReturnFaceImage(boolean isFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), isFaceImage);
    }

    /**
     * Follows the same create-once-then-swap pattern as registerBarcodeScanningStartedCallback,
     * keeping one native registration for the classifier wrapper.
     */
    public void setClassifierCallback(final ClassifierCallback callback) {
        NativeClassifierCallback nativeClassifierCallback = classifierCallback;
        if (nativeClassifierCallback == null) {
            classifierCallback = new NativeClassifierCallback(callback);
            classifierCallbackNativeSet(getNativeContext(), classifierCallback);
            return;
        }
        nativeClassifierCallback.callback = callback;
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ExtensionFactors extensionFactors) {
        // The extension factors are flattened through toArray() before crossing into native code.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
    }

    @Override
    public void setReturnSignatureImage(boolean isSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), isSignatureImage);
    }

    @Override
    protected final void readFromParcel(Parcel parcel) {
        // The four parcelables must be read in the order writeToParcel wrote them: dewarped-image
        // callback, classifier callback, barcode-scanning-started callback, class filter, then the
        // base-class data. A null entry clears the field, and the native setter is still called
        // with that null, so the native registration always reflects this parcel's contents.
        DewarpedImageCallback dewarpedImageCallback2 = (DewarpedImageCallback) parcel.readParcelable(DewarpedImageCallback.class.getClassLoader());
        dewarpedImageCallback = null;
        if (dewarpedImageCallback2 != null) {
            dewarpedImageCallback = new NativeDewarpedImageCallback(dewarpedImageCallback2);
        }
        dewarpedImageCallbackNativeSet(getNativeContext(), dewarpedImageCallback);
        ClassifierCallback classifierCallback2 = (ClassifierCallback) parcel.readParcelable(ClassifierCallback.class.getClassLoader());
        classifierCallback = null;
        if (classifierCallback2 != null) {
            classifierCallback = new NativeClassifierCallback(classifierCallback2);
        }
        classifierCallbackNativeSet(getNativeContext(), classifierCallback);
        BarcodeScanningStartedCallback barcodeScanningStartedCallback2 = (BarcodeScanningStartedCallback) parcel.readParcelable(BarcodeScanningStartedCallback.class.getClassLoader());
        barcodeScanningStartedCallback = null;
        if (barcodeScanningStartedCallback2 != null) {
            barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(barcodeScanningStartedCallback2);
        }
        barcodeScanningStartedCallbackNativeSet(getNativeContext(), barcodeScanningStartedCallback);
        ClassFilter classFilter2 = (ClassFilter) parcel.readParcelable(ClassFilter.class.getClassLoader());
        classFilter = null;
        if (classFilter2 != null) {
            classFilter = new NativeClassFilter(classFilter2);
        }
        classFilterNativeSet(getNativeContext(), classFilter);
        // Base-class data is read last because writeToParcel calls super.writeToParcel only after
        // writing the four callback entries.
        super.readFromParcel(parcel);
    }

    @Override
    protected final void deserializeNativeObject(byte[] bytes) {
        // Takes bytes in the form produced by serializeNativeObject below; both go through the
        // same native context handle.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    protected final byte[] serializeNativeObject() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void consumeResultFrom(Entity baseSlave) {
        // Consuming from itself does nothing. Any other entity must be a
        // BlinkIdSingleSideRecognizer, whose result context is passed to nativeConsumeResult;
        // anything else raises an IllegalArgumentException.
        if (this != baseSlave) {
            if (baseSlave instanceof BlinkIdSingleSideRecognizer) {
                nativeConsumeResult(getNativeContext(), baseSlave.getResult().getNativeContext());
                return;
            }
            throw new IllegalArgumentException("Parameter type has to be BlinkIdSingleSideRecognizer");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the user-supplied callback or filter inside each wrapper is written, never the
        // wrapper itself. A missing wrapper is written as a null parcelable, so readFromParcel
        // always finds four entries in fixed order.
        NativeDewarpedImageCallback dewarpedImageCallback2 = dewarpedImageCallback;
        if (dewarpedImageCallback2 != null) {
            dest.writeParcelable(dewarpedImageCallback2.callback, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        NativeClassifierCallback classifierCallback2 = classifierCallback;
        if (classifierCallback2 != null) {
            dest.writeParcelable(classifierCallback2.callback, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback2 = barcodeScanningStartedCallback;
        if (barcodeScanningStartedCallback2 != null) {
            dest.writeParcelable(barcodeScanningStartedCallback2.callback, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        NativeClassFilter classFilter2 = classFilter;
        if (classFilter2 != null) {
            dest.writeParcelable(classFilter2.filter, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        super.writeToParcel(dest, flags);
    }

    @Override
    public BlinkIdSingleSideRecognizer clone() {
        // Only the native state is duplicated. The clone is built through the private constructor,
        // so its four callback wrapper fields start out null.
        return new BlinkIdSingleSideRecognizer(nativeCopy(getNativeContext()));
    }

    public static final Parcelable.Creator<BlinkIdSingleSideRecognizer> CREATOR = new Parcelable.Creator<BlinkIdSingleSideRecognizer>() {

        @Override
        public BlinkIdSingleSideRecognizer[] newArray(int size) {
            return new BlinkIdSingleSideRecognizer[size];
        }

        @Override
        public BlinkIdSingleSideRecognizer createFromParcel(Parcel parcel) {
            // Each parcel gets its own new native object from nativeConstruct() before the parcel
            // contents are applied to it.
            return new BlinkIdSingleSideRecognizer(parcel, BlinkIdSingleSideRecognizer.nativeConstruct(), 0);
        }
    };

    /**
     * Reads every value on demand from native memory, with nothing cached in Java. Each getter
     * call crosses into native code and returns whatever the native result holds at that moment.
     */
    public static final class Result extends Recognizer.Result implements ImageResultSource, ResultSource, ResultInterface {
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // A fresh native result is created first and then filled from the parcel by
                // readFromParcel.
                Result result = new Result(Result.nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Each getter below wraps one of these native calls with the result's own context handle.
         * StringResult, DateResult and similar values come back as Java objects built on the
         * native side, while long-returning calls yield handles that the Java getters wrap or
         * check for zero.
         */
        private static native StringResult additionalAddressInformationNativeGet(long nativeContext);

        private static native StringResult additionalNameInformationNativeGet(long nativeContext);

        private static native StringResult additionalOptionalAddressInformationNativeGet(long nativeContext);

        private static native AdditionalProcessingInfo additionalProcessingInfoNativeGet(long nativeContext);

        private static native StringResult addressNativeGet(long nativeContext);

        private static native long barcodeCameraFrameNativeGet(long nativeContext);

        private static native long barcodeResultNativeGet(long nativeContext);

        private static native long cameraFrameNativeGet(long nativeContext);

        private static native long classInfoNativeGet(long nativeContext);

        private static native DateResult dateOfBirthNativeGet(long nativeContext);

        private static native DateResult dateOfExpiryNativeGet(long nativeContext);

        private static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

        private static native DateResult dateOfIssueNativeGet(long nativeContext);

        private static native StringResult documentAdditionalNumberNativeGet(long nativeContext);

        private static native StringResult documentNumberNativeGet(long nativeContext);

        private static native StringResult documentOptionalAdditionalNumberNativeGet(long nativeContext);

        private static native DriverLicenseDetailedInfo driverLicenseDetailedInfoNativeGet(long nativeContext);

        private static native StringResult employerNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native StringResult fathersNameNativeGet(long nativeContext);

        private static native StringResult firstNameNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native StringResult fullNameNativeGet(long nativeContext);

        private static native ImageAnalysisResult imageAnalysisResultNativeGet(long nativeContext);

        private static native StringResult issuingAuthorityNativeGet(long nativeContext);

        private static native StringResult lastNameNativeGet(long nativeContext);

        private static native StringResult localizedNameNativeGet(long nativeContext);

        private static native StringResult maritalStatusNativeGet(long nativeContext);

        private static native StringResult mothersNameNativeGet(long nativeContext);

        private static native long mrzResultNativeGet(long nativeContext);

        private static native StringResult nationalityNativeGet(long nativeContext);

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native StringResult personalIdNumberNativeGet(long nativeContext);

        private static native StringResult placeOfBirthNativeGet(long nativeContext);

        private static native int processingStatusNativeGet(long nativeContext);

        private static native StringResult professionNativeGet(long nativeContext);

        private static native StringResult raceNativeGet(long nativeContext);

        private static native int recognitionModeNativeGet(long nativeContext);

        private static native StringResult religionNativeGet(long nativeContext);

        private static native StringResult residentialStatusNativeGet(long nativeContext);

        private static native StringResult sexNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native long vizResultNativeGet(long nativeContext);

        @Override
        protected final void destroyNativeObject(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public ProcessingStatus getProcessingStatus() {
            // The native value is used directly as an index into ProcessingStatus.values(), so the
            // enum order must match the native numbering. A value outside 0 to values().length - 1
            // throws ArrayIndexOutOfBoundsException.
            return ProcessingStatus.values()[processingStatusNativeGet(getNativeContext())];
        }

        public MrzResult getMrzResult() {
            // A zero handle raises a RuntimeException instead of returning null. The MrzResult
            // receives this Result as its second argument.
            long nativeCtx = mrzResultNativeGet(getNativeContext());
            if (nativeCtx != 0) {
                return new MrzResult(nativeCtx, this);
            }
            throw new RuntimeException("Invalid native context for mrzResult");
        }

        public VizResult getVizResult() {
            // Same zero check and RuntimeException as getMrzResult, here for the visual-zone
            // sub-result.
            long nativeCtx = vizResultNativeGet(getNativeContext());
            if (nativeCtx != 0) {
                return new VizResult(nativeCtx, this);
            }
            throw new RuntimeException("Invalid native context for vizResult");
        }

        public BarcodeResult getBarcodeResult() {
            // Same zero check and RuntimeException as getMrzResult, here for the barcode
            // sub-result.
            long nativeCtx = barcodeResultNativeGet(getNativeContext());
            if (nativeCtx != 0) {
                return new BarcodeResult(nativeCtx, this);
            }
            throw new RuntimeException("Invalid native context for barcodeResult");
        }

        public ClassInfo getClassInfo() {
            // Same zero check and RuntimeException as getMrzResult; the ClassInfo built here is
            // the type a ClassFilter receives in accept.
            long nativeCtx = classInfoNativeGet(getNativeContext());
            if (nativeCtx != 0) {
                return new ClassInfo(nativeCtx, this);
            }
            throw new RuntimeException("Invalid native context for classInfo");
        }

        public DriverLicenseDetailedInfo getDriverLicenseDetailedInfo() {
            return driverLicenseDetailedInfoNativeGet(getNativeContext());
        }

        public StringResult getLocalizedName() {
            return localizedNameNativeGet(getNativeContext());
        }

        public RecognitionMode getRecognitionMode() {
            // Uses the same ordinal lookup as getProcessingStatus, here against
            // RecognitionMode.values(), with the same out-of-range exception.
            return RecognitionMode.values()[recognitionModeNativeGet(getNativeContext())];
        }

        public StringResult getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        public StringResult getDocumentAdditionalNumber() {
            return documentAdditionalNumberNativeGet(getNativeContext());
        }

        public StringResult getDocumentOptionalAdditionalNumber() {
            return documentOptionalAdditionalNumberNativeGet(getNativeContext());
        }

        public StringResult getSex() {
            return sexNativeGet(getNativeContext());
        }

        public StringResult getPersonalIdNumber() {
            return personalIdNumberNativeGet(getNativeContext());
        }

        public StringResult getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        public StringResult getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        public StringResult getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public StringResult getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        public StringResult getIssuingAuthority() {
            return issuingAuthorityNativeGet(getNativeContext());
        }

        public StringResult getAdditionalAddressInformation() {
            return additionalAddressInformationNativeGet(getNativeContext());
        }

        public StringResult getAdditionalNameInformation() {
            return additionalNameInformationNativeGet(getNativeContext());
        }

        public StringResult getAdditionalOptionalAddressInformation() {
            return additionalOptionalAddressInformationNativeGet(getNativeContext());
        }

        public StringResult getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        public StringResult getProfession() {
            return professionNativeGet(getNativeContext());
        }

        public StringResult getMaritalStatus() {
            return maritalStatusNativeGet(getNativeContext());
        }

        public StringResult getResidentialStatus() {
            return residentialStatusNativeGet(getNativeContext());
        }

        public StringResult getEmployer() {
            return employerNativeGet(getNativeContext());
        }

        public StringResult getMothersName() {
            return mothersNameNativeGet(getNativeContext());
        }

        public StringResult getFathersName() {
            return fathersNameNativeGet(getNativeContext());
        }

        public StringResult getRace() {
            return raceNativeGet(getNativeContext());
        }

        public StringResult getReligion() {
            return religionNativeGet(getNativeContext());
        }

        public ImageAnalysisResult getImageAnalysisResult() {
            return imageAnalysisResultNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // Unlike the sub-result getters, a zero image handle returns null instead of throwing,
            // so callers must null-check. The signature, face, camera-frame and
            // barcode-camera-frame getters follow the same rule.
            long nativeImage = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }

        @Override
        public Image getSignatureImage() {
            long nativeImage = signatureImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }

        public Image getFaceImage() {
            long nativeImage = faceImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }

        @Override
        protected final void deserializeNativeObject(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final byte[] serializeNativeObject() {
            return nativeSerialize(getNativeContext());
        }

        public boolean getDateOfExpiryPermanent() {
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }

        public AdditionalProcessingInfo getAdditionalProcessingInfo() {
            return additionalProcessingInfoNativeGet(getNativeContext());
        }

        public Image getCameraFrame() {
            // Returns null for a zero handle, like the other image getters; otherwise the frame is
            // built with this Result passed as the last argument.
            long nativeFrame = cameraFrameNativeGet(getNativeContext());
            if (nativeFrame != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeFrame, true, this);
            }
            return null;
        }

        public Image getBarcodeCameraFrame() {
            long nativeFrame = barcodeCameraFrameNativeGet(getNativeContext());
            if (nativeFrame != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeFrame, true, this);
            }
            return null;
        }

        public StringResult getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Returns the age computed from the date of birth, or -1 if the date of birth is unknown.
         */
        public int getAge() {
            DateResultInterface dateOfBirth = getDateOfBirth();
            // Both a null DateResult and a DateResult whose date is null give -1, so AgeCalculator
            // is only called with a non-null date.
            if (dateOfBirth == null || dateOfBirth.getDate() == null) {
                return -1;
            }
            return AgeCalculator.calculateAge(dateOfBirth.getDate());
        }

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public String toString() {
            // Returns a fixed label and includes none of the extracted field values.
            return "Blink Id Single Side Recognizer";
        }

        @Override
        public Result clone() {
            // Like the recognizer's clone, this wraps a native copy of the result context in a new
            // Result object.
            return new Result(nativeCopy(getNativeContext()));
        }
    }
}
