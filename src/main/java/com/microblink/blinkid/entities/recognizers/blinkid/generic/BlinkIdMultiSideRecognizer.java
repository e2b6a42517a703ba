package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import library.NativeLibraryLoader;

import recognition.RecognizerCallbacks;
import recognition.RecognizerResultProvider;
import result.ResultInterface;

import dates.AgeCalculator;
import dates.DateResultInterface;

import settings.BarcodeScanningStartedListener;
import settings.FullDocumentImageOptions;
import settings.FaceImageOptions;

import validation.FullDocumentImageDpiValidator;

import extension.ImageExtensionFactorsSetter;
import extension.ExtensionFactors;

import result.ResultSource;

import settings.SignatureImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode.BarcodeResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis.ImageAnalysisResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis.StrictnessLevel;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.viz.VizResult;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallback;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;

/**
 * This {@link Recognizer} scans both sides of ID documents and returns VIZ, MRZ and barcode results.
 */
public final class BlinkIdMultiSideRecognizer extends Recognizer<BlinkIdMultiSideRecognizer.Result>
                                               implements RecognizerCallbacks, BarcodeScanningStartedListener,
                                               FullDocumentImageOptions, ImageExtensionFactorsSetter,
                                               FaceImageOptions, SignatureImageOptions, ClassFilterListener {

	public static final class Result extends Recognizer.Result implements RecognizerResultProvider, ResultSource, ResultInterface {

		protected Result(long nativeContext) {
			super(nativeContext);
		}

		/**
		 * Gets the first name on ID
		 * @return first name result object
		 */
		@Nullable
		public StringResult getFirstName() {
			return firstNameNativeGet(getNativeContext());
		}

		private static native StringResult firstNameNativeGet(long nativeContext);

		/**
		 * Gets the last name on ID
		 * @return last name result object
		 */
		@Nullable
		public StringResult getLastName() {
			return lastNameNativeGet(getNativeContext());
		}

		private static native StringResult lastNameNativeGet(long nativeContext);

		/**
		 * Gets the whole name on ID.
		 * @return name result object.
		 */
		@Nullable
		public StringResult getFullName() {
			return fullNameNativeGet(getNativeContext());
		}

		private static native StringResult fullNameNativeGet(long nativeContext);

		/**
		 * Gets the name of the local region on ID.
		 * @return local name result object.
		 */
		@Nullable
		public StringResult getLocalizedName() {
			return localizedNameNativeGet(getNativeContext());
		}

		private static native StringResult localizedNameNativeGet(long nativeContext);

		/**
		 * Gets the additional name information on ID.
		 *
		 * @return additional name information result object.
		 */
		@Nullable
		public StringResult getAdditionalNameInformation() { return additionalNameInformationNativeGet(getNativeContext()); }

		private static native StringResult additionalNameInformationNativeGet(long nativeContext);

		/**
		 * Gets the issuer of the ID.
		 * @return issuing authority result object.
		 */
		@Nullable
		public StringResult getIssuingAuthority() {
			return issuingAuthorityNativeGet(getNativeContext());
		}

		private static native StringResult issuingAuthorityNativeGet(long nativeContext);

		/**
		 * Gets the date of birth on ID.
		 * @return date of birth result object
		 */
		@Nullable
		public DateResult getDateOfBirth() {
			return dateOfBirthNativeGet(getNativeContext());
		}

		private static native DateResult dateOfBirthNativeGet(long nativeContext);

		/**
		 * Gets the date of expiry on ID or #isDateOfExpiryPermanent()
		 * returns true, if document does not expire.
		 * @return date of expiry result object
		 */
		@Nullable
		public DateResult getDateOfExpiry() {
			return dateOfExpiryNativeGet(getNativeContext());
		}

		private static native DateResult dateOfExpiryNativeGet(long nativeContext);

		/**
		 * Gets the date of issue from ID.
		 * @return date of issue result object
		 */
		@Nullable
		public DateResult getDateOfIssue() {
			return dateOfIssueNativeGet(getNativeContext());
		}

		private static native DateResult dateOfIssueNativeGet(long nativeContext);

		/**
		 * Gets the location of birth from ID.
		 * @return place of birth result object
		 */
		@Nullable
		public StringResult getPlaceOfBirth() {
			return placeOfBirthNativeGet(getNativeContext());
		}

		private static native StringResult placeOfBirthNativeGet(long nativeContext);

		/**
		 * Gets the ID number from ID document
		 * @return Document number result object
		 */
		@Nullable
		public StringResult getDocumentNumber() {
			return documentNumberNativeGet(getNativeContext());
		}

		private static native StringResult documentNumberNativeGet(long nativeContext);

		/**
		 * Gets the second ID number from ID document
		 * @return optional second ID number object
		 */
		@Nullable
		public StringResult getDocumentAdditionalNumber() {
			return documentAdditionalNumberNativeGet(getNativeContext());
		}

		private static native StringResult documentAdditionalNumberNativeGet(long nativeContext);

		/**
		 * Gets the second optional ID number from ID document (optional content, i.e. not available on all ID documents of this type).
		 * @return optional second ID number object
		 */
		@Nullable
		public StringResult getDocumentOptionalAdditionalNumber() {
			return documentOptionalAdditionalNumberNativeGet(getNativeContext());
		}

		private static native StringResult documentOptionalAdditionalNumberNativeGet(long nativeContext);

		/**
		 * Gets the sex info from ID
		 * @return sex info result object
		 */
		@Nullable
		public StringResult getSex() {
			return sexNativeGet(getNativeContext());
		}

		private static native StringResult sexNativeGet(long nativeContext);

		/**
		 * Gets the nationality from ID
		 * @return nationality result object
		 */
		@Nullable
		public StringResult getNationality() {
			return nationalityNativeGet(getNativeContext());
		}

		private static native StringResult nationalityNativeGet(long nativeContext);

		/**
		 * Gets the residential status from ID
		 * @return residential status result object
		 */
		@Nullable
		public StringResult getResidentialStatus() {
			return residentialStatusNativeGet(getNativeContext());
		}

		private static native StringResult residentialStatusNativeGet(long nativeContext);

		/**
		 * Gets the profession from ID
		 * @return profession result object
		 */
		@Nullable
		public StringResult getProfession() {
			return professionNativeGet(getNativeContext());
		}

		private static native StringResult professionNativeGet(long nativeContext);

		/**
		 * Gets the employer from ID
		 * @return employer result object
		 */
		@Nullable
		public StringResult getEmployer() {
			return employerNativeGet(getNativeContext());
		}

		private static native StringResult employerNativeGet(long nativeContext);

		/**
		 * Gets the father's name from ID
		 * @return father's name result object
		 */
		@Nullable
		public StringResult getFathersName() {
			return fathersNameNativeGet(getNativeContext());
		}

		private static native StringResult fathersNameNativeGet(long nativeContext);

		/**
		 * Gets the mother's name from ID
		 * @return mother's name result object
		 */
		@Nullable
		public StringResult getMothersName() {
			return mothersNameNativeGet(getNativeContext());
		}

		private static native StringResult mothersNameNativeGet(long nativeContext);

		/**
		 * Gets the race info from ID
		 * @return race result object
		 */
		@Nullable
		public StringResult getRace() {
			return raceNativeGet(getNativeContext());
		}

		private static native StringResult raceNativeGet(long nativeContext);

		/**
		 * Gets the religion info from ID
		 * @return religion result object
		 */
		@Nullable
		public StringResult getReligion() {
			return religionNativeGet(getNativeContext());
		}

		private static native StringResult religionNativeGet(long nativeContext);

		/**
		 * Gets the personal ID number from ID
		 * @return personal ID number result object
		 */
		@Nullable
		public StringResult getPersonalIdNumber() {
			return personalIdNumberNativeGet(getNativeContext());
		}

		private static native StringResult personalIdNumberNativeGet(long nativeContext);

		/**
		 * Gets the marital status from ID
		 * @return marital status result object
		 */
		@Nullable
		public StringResult getMaritalStatus() {
			return maritalStatusNativeGet(getNativeContext());
		}

		private static native StringResult maritalStatusNativeGet(long nativeContext);

		/**
		 * Gets the residential address from ID
		 * @return address result object
		 */
		@Nullable
		public StringResult getAddress() {
			return addressNativeGet(getNativeContext());
		}

		private static native StringResult addressNativeGet(long nativeContext);

		/**
		 * Gets the additional address information from ID
		 * @return additional address information result object
		 */
		@Nullable
		public StringResult getAdditionalAddressInformation() {
			return additionalAddressInformationNativeGet(getNativeContext());
		}

		private static native StringResult additionalAddressInformationNativeGet(long nativeContext);

		/**
		 * Gets the additional address information from ID. This value is the optional content, i.e. not available on all ID documents.
		 * @return additional optional address information result object
		 */
		@Nullable
		public StringResult getAdditionalOptionalAddressInformation() {
			return additionalOptionalAddressInformationNativeGet(getNativeContext());
		}

		private static native StringResult additionalOptionalAddressInformationNativeGet(long nativeContext);


		/**
		 * Gets the driver license detailed information from ID
		 * @return driver license detailed info
		 */
		@Nullable
		public DriverLicenseDetailedInfo getDriverLicenseDetailedInfo() {
			return driverLicenseDetailedInfoNativeGet(getNativeContext());
		}

		private static native DriverLicenseDetailedInfo driverLicenseDetailedInfoNativeGet(long nativeContext);

		/**
		 * Get result of Machine Readable Zone reading from ID
		 *
		 * @return MRZ result object.
		 */
		@NonNull
		public MrzResult getMrzResult() {
			// A zero handle means native code has no MRZ result; because this getter is declared
			// non-null it throws instead of returning null.
			long mrzResult = mrzResultNativeGet(getNativeContext());
			if (mrzResult != 0) {
				// The result is passed along with the handle so the sub-result is tied to this
				// Result and its native memory.
				return new MrzResult(mrzResult, this);
			}
			throw new RuntimeException("Invalid native context for mrzResult");
		}

		private static native long mrzResultNativeGet(long nativeContext);

		/**
		 * Get result of barcode scan.
		 *
		 * @return Barcode result object.
		 */
		@NonNull
		public BarcodeResult getBarcodeResult() {
			// As with MRZ, a zero handle throws rather than breaking the non-null contract.
			long barcodeResult = barcodeResultNativeGet(getNativeContext());
			if (barcodeResult != 0) {
				return new BarcodeResult(barcodeResult, this);
			}
			throw new RuntimeException("Invalid native context for barcodeResult");
		}

		private static native long barcodeResultNativeGet(long nativeContext);

		/**
		 * Get result of front VIZ scan
		 *
		 * @return Document VIZ result object.
		 */
		@NonNull
		public VizResult getFrontVizResult() {
			// A zero front VIZ handle throws; the returned object refers back to this Result.
			long frontVizResult = frontVizResultNativeGet(getNativeContext());
			if (frontVizResult != 0) {
				return new VizResult(frontVizResult, this);
			}
			throw new RuntimeException("Invalid native context for frontVizResult");
		}

		private static native long frontVizResultNativeGet(long nativeContext);

		/**
		 * Get result of back VIZ scan
		 *
		 * @return Document VIZ result object.
		 */
		@NonNull
		public VizResult getBackVizResult() {
			// A zero back VIZ handle throws; the returned object refers back to this Result.
			long backVizResult = backVizResultNativeGet(getNativeContext());
			if (backVizResult != 0) {
				return new VizResult(backVizResult, this);
			}
			throw new RuntimeException("Invalid native context for backVizResult");
		}

		private static native long backVizResultNativeGet(long nativeContext);

		/**
		 * Get {@link DataMatchResult}.
		 *
		 * @return result object.
		 */
		@Nullable
		public DataMatchResult getDataMatchResult() {
			return dataMatchNativeGet(getNativeContext());
		}

		private static native DataMatchResult dataMatchNativeGet(long nativeContext);

		/**
		 * Returns the {@link Image} showing user's face found on document.
		 *
		 * @return object containing the {@link Image} if the face is found on the document,
		 * else returns null.
		 */
		@Nullable
		public Image getFaceImage() {
			// Zero means no face image was produced, for example when face images are not
			// requested or no face was found; in that case null is returned.
			long faceImage = faceImageNativeGet(getNativeContext());
			if (faceImage != 0) {
				// The image is built from the native handle with this Result as its owner, keeping
				// it tied to this Result.
				return ImageBuilder.buildImageFromNativeContext(faceImage, true, this);
			}

			return null;
		}

		private static native long faceImageNativeGet(long nativeContext);

		/**
		 * Returns the {@link Image} showing user's signature found on document.
		 *
		 * @return object containing the {@link Image} if the signature is found on the document,
		 * else returns null.
		 */
		@Nullable
		@Override
		public Image getSignatureImage() {
			// Zero means no signature image; null is returned instead of an empty image.
			long sigImage = signatureImageNativeGet(getNativeContext());
			if (sigImage != 0) {
				return ImageBuilder.buildImageFromNativeContext(sigImage, true, this);
			}

			return null;
		}

		private static native long signatureImageNativeGet(long nativeContext);

		/**
		 * Returns flag indicating if date of expiry is permanent, i.e. if date of expiry is not presented on document.
		 * @return flag indicating if date of expiry is permanent.
		 */
		public boolean isDateOfExpiryPermanent() {
			return dateOfExpiryPermanentNativeGet(getNativeContext());
		}

		private static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

		/**
		 * @return <code>true</code> if first side of document has been scanned.
		 */
		@Override
		public boolean isScanningFirstSideDone() {
			return scanningFirstSideDoneNativeGet(getNativeContext());
		}

		private static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

		/**
		 * Returns the {@link Image} of full document front image.
		 *
		 * @return object containing the document {@link Image} if document image is available within the result,
		 * null otherwise
		 */
		@Nullable
		public Image getFullDocumentFrontImage() {
			// A zero handle means no front document image is held in the result.
			long fullDocumentFrontImage = fullDocumentFrontImageNativeGet(getNativeContext());
			if (fullDocumentFrontImage != 0) {
				return ImageBuilder.buildImageFromNativeContext(fullDocumentFrontImage, true, this);
			}

			return null;
		}

		private static native long fullDocumentFrontImageNativeGet(long nativeContext);

		/**
		 * Returns the {@link Image} of full document back image.
		 *
		 * @return object containing the document {@link Image} if document image is available within the result,
		 * null otherwise
		 */
		@Nullable
		public Image getFullDocumentBackImage() {
			// A zero handle means no back document image is held in the result.
			long fullDocumentBackImage = fullDocumentBackImageNativeGet(getNativeContext());
			if (fullDocumentBackImage != 0) {
				return ImageBuilder.buildImageFromNativeContext(fullDocumentBackImage, true, this);
			}

			return null;
		}

		private static native long fullDocumentBackImageNativeGet(long nativeContext);

		/**
		 * Image analysis result on the front side of the document.
		 *
		 * @return image analysis result containing information about document image analysis of the front side
		 * of the document.
		 */
		@Nullable
		public ImageAnalysisResult getFrontImageAnalysisResult() {
			return frontImageAnalysisResultNativeGet(getNativeContext());
		}

		private static native ImageAnalysisResult frontImageAnalysisResultNativeGet(long nativeContext);

		/**
		 * Image analysis result on the back side of the document.
		 *
		 * @return image analysis result containing information about document image analysis of the back side
		 * of the document.
		 */
		@Nullable
		public ImageAnalysisResult getBackImageAnalysisResult() {
			return backImageAnalysisResultNativeGet(getNativeContext());
		}

		private static native ImageAnalysisResult backImageAnalysisResultNativeGet(long nativeContext);

		/**
		 * Camera frame used for back side document recognition.
		 *
		 * @return {@link Image} of the back side camera frame, or null if not available.
		 */
		@Nullable
		public Image getBackCameraImage() {
			// Camera frames are returned only when native code kept them; zero means none, so null
			// is returned.
			long cameraFrame = backCameraFrameNativeGet(getNativeContext());

			if (cameraFrame != 0) {
				return ImageBuilder.buildImageFromNativeContext(cameraFrame, true, this);
			}

			return null;
		}

		private static native long backCameraFrameNativeGet(long nativeContext);

		/**
		 * Camera frame used for barcode scanning.
		 *
		 * @return {@link Image} used for scanning barcode, or null if not available.
		 */
		@Nullable
		public Image getBarcodeImage() {
			// Zero means no barcode camera frame was kept, so null is returned.
			long cameraFrame = barcodeCameraFrameNativeGet(getNativeContext());

			if (cameraFrame != 0) {
				return ImageBuilder.buildImageFromNativeContext(cameraFrame, true, this);
			}

			return null;
		}

		private static native long barcodeCameraFrameNativeGet(long nativeContext);

		/**
		 * Camera frame used for front side document recognition.
		 *
		 * @return {@link Image} used for scanning front side of the document, or null if not available.
		 */
		@Nullable
		public Image getFrontCameraImage() {
			// Zero means no front camera frame was kept, so null is returned.
			long cameraFrame = frontCameraFrameNativeGet(getNativeContext());

			if (cameraFrame != 0) {
				return ImageBuilder.buildImageFromNativeContext(cameraFrame, true, this);
			}

			return null;
		}

		private static native long frontCameraFrameNativeGet(long nativeContext);

		/**
		 * Additional data-processing related information for front side of the document.
		 *
		 * @return {@link AdditionalProcessingInfo} containing various additional
		 * information about the recognition of this side.
		 */
		@NonNull
		public AdditionalProcessingInfo getFrontAdditionalProcessingInfo() {
			return frontAdditionalProcessingInfoNativeGet(getNativeContext());
		}

		private static native AdditionalProcessingInfo frontAdditionalProcessingInfoNativeGet(long nativeContext);

		/**
		 * Additional data-processing related information for back side of the document.
		 *
		 * @return {@link AdditionalProcessingInfo} containing various additional
		 * information about the recognition of this side.
		 */
		@Nullable
		public AdditionalProcessingInfo getBackAdditionalProcessingInfo() {
			return backAdditionalProcessingInfoNativeGet(getNativeContext());
		}

		private static native AdditionalProcessingInfo backAdditionalProcessingInfoNativeGet(long nativeContext);

		/**
		 * Status of processing.
		 *
		 * @return {@link ProcessingStatus} indicating the status of processing.
		 */
		@NonNull
		@Override
		public ProcessingStatus getProcessingStatus() {
			// The native side returns an ordinal into ProcessingStatus; an index outside the enum
			// throws ArrayIndexOutOfBoundsException, so the enum's declaration order must stay in
			// step with the native numbering.
			return ProcessingStatus.values()[processingStatusNativeGet(getNativeContext())];
		}

		private static native int processingStatusNativeGet(long nativeContext);

		/**
		 * Returns class information about the scanned document.
		 *
		 * @return Information about scanned document class.
		 */
		@NonNull
		public ClassInfo getClassInfo() {
			// Class info is always expected from native code; a zero handle is reported as an
			// invalid context.
			long classInfoResult = classInfoNativeGet(getNativeContext());
			if (classInfoResult != 0) {
				return new ClassInfo(classInfoResult, this);
			}
			throw new RuntimeException("Invalid native context for classInfo");
		}

		private static native long classInfoNativeGet(long nativeContext);

		/**
		 * Recognition mode used for scanning.
		 *
		 * @return mode used for scanning.
		 */
		@NonNull
		public RecognitionMode getRecognitionMode() {
			// Same rule as the processing status: the native int is used as a RecognitionMode
			// ordinal, so reordering or removing enum constants changes which mode is reported.
			return RecognitionMode.values()[recognitionModeNativeGet(getNativeContext())];
		}

		private static native int recognitionModeNativeGet(long nativeContext);


		public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
			public Result createFromParcel(Parcel in) {
				// A fresh native result is constructed first and then filled from the parcel, so
				// the Result never refers to a null context.
				Result r = new Result(nativeConstruct());
				r.readFromParcel(in);
				return r;
			}

			public Result[] newArray(int size) {
				return new Result[size];
			}
		};

		/**
		 * Calculate and return the age of the holder of the ID document.
		 *
		 * @return the age of the holder, or -1 if date of birth is not available.
		 */
		public int getAge() {
			// Age is derived on the Java side from the date of birth; both the date result and its
			// date must be present.
			DateResultInterface dateOfBirth = getDateOfBirth();

			if (dateOfBirth != null && dateOfBirth.getDate() != null) {
				return AgeCalculator.calculateAge(dateOfBirth.getDate());
			}

			// Negative one marks an unknown birth date, so callers must check for it before
			// treating the value as an age.
			return -1;
		}

		@Override
		public Result clone() {
			// Clone makes a separate native copy, so the clone and the original can be released
			// independently.
			return new Result(nativeCopy(this.getNativeContext()));
		}

		@Override
		public String toString() {
			// A fixed label is returned; no scanned field appears in this text.
			return "Blink Id Multi Side Recognizer";
		}

		private static native long nativeCopy(long nativeContext);

		private static native long nativeConstruct();

		private static native void nativeDestruct(long nativeContext);

		private static native void nativeDeserialize(long nativeContext, byte[] data);

		private static native byte[] nativeSerialize(long nativeContext);

		@Override
		protected final void destroyNativeObject(long nativeContext) {
			nativeDestruct(nativeContext);
		}

		@Override
		protected final void deserializeNativeObject(byte[] data) {
			nativeDeserialize(getNativeContext(), data);
		}

		@Override
		protected final byte[] serializeNativeObject() {
			return nativeSerialize(getNativeContext());
		}
	}

	static {
		// The native library must be loaded before any native method of this class or its Result
		// is called.
		NativeLibraryLoader.load();
	}

	private NativeDewarpedImageCallback dewarpedImageCallback;

	private NativeClassifierCallback classifierCallback;

	private NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback;

	private NativeClassFilter classFilter;

	public BlinkIdMultiSideRecognizer() {
		// A new native recognizer is created and its result context is wrapped at once, so the
		// Java Result and the recognizer share native state.
		this(nativeConstruct());
	}

	private BlinkIdMultiSideRecognizer(long nativeContext) {
		// The Result wraps the result context owned by this recognizer's native object rather than
		// a separate allocation.
		super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
	}

	private BlinkIdMultiSideRecognizer(long nativeContext, Parcel in) {
		// Used only when unparceling; the base class then restores settings from the parcel
		// through readFromParcel.
		super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
	}

	private static native long nativeConstruct();

	private static native long nativeCopy(long nativeContext);

	private static native void nativeDestruct(long nativeContext);

	private static native void nativeConsumeResult(long to, long from);

	private static native byte[] nativeSerialize(long nativeContext);

	private static native void nativeDeserialize(long nativeContext, byte[] data);

	private static native void allowUnverifiedMrzResultsNativeSet(long nativeContext, boolean allowUnverifiedMrzResults);

	private static native void anonymizationModeNativeSet(long nativeContext, int anonymizationMode);

	private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

	private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

	private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

	private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fulldocumentImageDpi);

	private static native void paddingEdgeNativeSet(long nativeContext, float paddingEdge);

	private static native void saveCameraFramesNativeSet(long nativeContext, boolean saveCameraFrame);

	private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

	private static native void combineFrameResultsNativeSet(long nativeContext, boolean combineResults);

	private static native void blurStrictnessLevelNativeSet(long nativeContext, int strictnessLevel);

	private static native void glareStrictnessLevelNativeSet(long nativeContext, int strictnessLevel);

	private static native boolean enableBlurFilterNativeGet(long nativeContext);

	private static native boolean enableGlareFilterNativeGet(long nativeContext);

	private static native void recognitionModeFilterNativeSet(long nativeContext, boolean enableMrzId, boolean enableMrzVisa,
	                                                             boolean enableMrzPassport, boolean enablePhotoId, boolean enableBarcodeId,
	                                                             boolean enabledFullDocumentRecognition);

	private static native void dewarpedImageCallbackNativeSet(long nativeContext, NativeDewarpedImageCallback dewarpedImageCb);

	private static native void barcodeScanningStartedCallbackNativeSet(long nativeContext, NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCb);

	private static native void classifierCallbackNativeSet(long nativeContext, NativeClassifierCallback classifierCallback);

	private static native void classFilterNativeSet(long nativeContext, NativeClassFilter classFilter);

	public static final Parcelable.Creator<BlinkIdMultiSideRecognizer> CREATOR = new Parcelable.Creator<BlinkIdMultiSideRecognizer>() {
		public BlinkIdMultiSideRecognizer createFromParcel(Parcel in) {
			// A new native recognizer is built first and then filled from the parcel.
			return new BlinkIdMultiSideRecognizer(nativeConstruct(), in);
		}

		public BlinkIdMultiSideRecognizer[] newArray(int size) {
			return new BlinkIdMultiSideRecognizer[size];
		}
	};

	@Override
	protected final void destroyNativeObject(long nativeContext) {
		nativeDestruct(nativeContext);
	}

	@Override
	protected final void readFromParcel(Parcel in) {
		// Parcel reads must follow exactly the order writeToParcel writes: dewarped callback,
		// classifier callback, barcode-started callback, class filter, then the base class state.
		// Changing one side without the other misreads every later field.
		DewarpedImageCallback cb = in.readParcelable(DewarpedImageCallback.class.getClassLoader());
		// The field is cleared before the null check so a parcel that carried no callback also
		// clears any earlier wrapper, and native code is then given null.
		this.dewarpedImageCallback = null;
		if (cb != null) {
			this.dewarpedImageCallback = new NativeDewarpedImageCallback(cb);
		}
		// Native code is updated even when the wrapper is null, so the native side never keeps a
		// callback the Java side no longer holds.
		dewarpedImageCallbackNativeSet(this.getNativeContext(), this.dewarpedImageCallback);

		ClassifierCallback clCb = in.readParcelable(ClassifierCallback.class.getClassLoader());
		this.classifierCallback = null;
		if (clCb != null) {
			this.classifierCallback = new NativeClassifierCallback(clCb);
		}
		classifierCallbackNativeSet(this.getNativeContext(), this.classifierCallback);

		BarcodeScanningStartedCallback barcodeCb = in.readParcelable(BarcodeScanningStartedCallback.class.getClassLoader());
		this.barcodeScanningStartedCallback = null;
		if (barcodeCb != null) {
			this.barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(barcodeCb);
		}
		barcodeScanningStartedCallbackNativeSet(this.getNativeContext(), this.barcodeScanningStartedCallback);

		ClassFilter cb3 = in.readParcelable(ClassFilter.class.getClassLoader());
		this.classFilter = null;
		if (cb3 != null) {
			this.classFilter = new NativeClassFilter(cb3);
		}
		classFilterNativeSet(this.getNativeContext(), this.classFilter);
		// Base state comes last because writeToParcel also writes it last.
		super.readFromParcel(in);
	}

	@Override
	protected final void deserializeNativeObject(byte[] data) {
		nativeDeserialize(getNativeContext(), data);
	}

	@Override
	protected final byte[] serializeNativeObject() {
		return nativeSerialize(getNativeContext());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null placeholder is always written for an absent callback so every slot is present and
		// readFromParcel can read the four slots in a fixed order.
		if (this.dewarpedImageCallback != null) {
			dest.writeParcelable(this.dewarpedImageCallback.callback, flags);
		} else {
			dest.writeParcelable(null, flags);
		}

		if (this.classifierCallback != null) {
			dest.writeParcelable(this.classifierCallback.callback, flags);
		} else {
			dest.writeParcelable(null, flags);
		}

		if (this.barcodeScanningStartedCallback != null) {
			dest.writeParcelable(this.barcodeScanningStartedCallback.callback, flags);
		} else {
			dest.writeParcelable(null, flags);
		}

		if (this.classFilter != null) {
			dest.writeParcelable(this.classFilter.filter, flags);
		} else {
			dest.writeParcelable(null, flags);
		}

		// Written after the four callback slots to match the read order in readFromParcel.
		super.writeToParcel(dest, flags);
	}

	@Override
	public BlinkIdMultiSideRecognizer clone() {
		// Clone copies the native recognizer; the Java callback and filter wrappers held in fields
		// are not carried into the new object.
		return new BlinkIdMultiSideRecognizer(nativeCopy(this.getNativeContext()));
	}

	@Override
	public void consumeResultFrom(Entity other) {
		// Consuming its own result is a no-op, since copying native state onto itself is not
		// needed.
		if (this == other) {
			return;
		}
		// Only results of the same recognizer type can be merged; any other Entity is rejected
		// before its native context is touched.
		if (!(other instanceof BlinkIdMultiSideRecognizer)) {
			throw new IllegalArgumentException("Parameter type has to be BlinkIdMultiSideRecognizer");
		}
		// Copies the other recognizer's result state into this one's native context; the other
		// recognizer is left in place.
		nativeConsumeResult(this.getNativeContext(), other.getResult().getNativeContext());
	}

	public void setAllowUnverifiedMrzResults(boolean allowUnverifiedMrzResults) {
		allowUnverifiedMrzResultsNativeSet(this.getNativeContext(), allowUnverifiedMrzResults);
	}

	public void setAnonymizationMode(AnonymizationMode anonymizationMode) {
		// Only the ordinal crosses to native code, so the order of AnonymizationMode constants is
		// part of the contract; a null mode throws NullPointerException here before anything is
		// set.
		anonymizationModeNativeSet(this.getNativeContext(), anonymizationMode.ordinal());
	}

	@Override
	public void setReturnFaceImage(boolean returnFaceImage) {
		returnFaceImageNativeSet(this.getNativeContext(), returnFaceImage);
	}

	@Override
	public void setReturnSignatureImage(boolean returnSignatureImage) {
		returnSignatureImageNativeSet(this.getNativeContext(), returnSignatureImage);
	}

	@Override
	public void setReturnFullDocumentImage(final boolean returnFullDocumentImage) {
		returnFullDocumentImageNativeSet(this.getNativeContext(), returnFullDocumentImage);
	}

	public void setFullDocumentImageDpi(int dpi) {
		// The dpi is checked before it reaches native code, so a value the validator rejects never
		// changes the native setting.
		FullDocumentImageDpiValidator.validate(dpi);
		fullDocumentImageDpiNativeSet(this.getNativeContext(), dpi);
	}

	@Override
	public void setFullDocumentImageExtensionFactors(ExtensionFactors factors) {
		// A null factors object throws NullPointerException here; native code receives the raw
		// float array from it.
		fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), factors.toArray());
	}

	public void setPaddingEdge(float paddingEdge) {
		paddingEdgeNativeSet(this.getNativeContext(), paddingEdge);
	}

	public void setSaveCameraFrames(boolean saveCameraFrame) {
		saveCameraFramesNativeSet(this.getNativeContext(), saveCameraFrame);
	}

	@Override
	public RecognizerResultProvider getRecognizerResult() {
		// The result of this recognizer is also its result provider.
		return getResult();
	}

	/**
	 * Sets whether recognizer will combine result from frames belonging to one scan attempt.
	 */
	public void setCombineFrameResults(boolean combineFrameResults) {
		// When enabled, results from frames of one scan attempt are merged instead of taken from a
		// single frame.
		combineFrameResultsNativeSet(this.getNativeContext(), combineFrameResults);
	}

	/**
	 * Sets the level of blur filter strictness.
	 *
	 * @param strictnessLevel
	 * 		desired blur filter strictness level.
	 */
	public void setBlurStrictnessLevel(StrictnessLevel strictnessLevel) {
		// The ordinal of StrictnessLevel is what native code receives; reordering the enum
		// silently changes the strictness applied.
		blurStrictnessLevelNativeSet(this.getNativeContext(), strictnessLevel.ordinal());
	}

	/**
	 * Sets the level of glare filter strictness.
	 *
	 * @param strictnessLevel
	 * 		desired glare filter strictness level.
	 */
	public void setGlareStrictnessLevel(StrictnessLevel strictnessLevel) {
		// Same ordinal contract as the blur level; a null level throws before the native setter
		// runs.
		glareStrictnessLevelNativeSet(this.getNativeContext(), strictnessLevel.ordinal());
	}

	/**
	 * Whether blur filter is enabled.
	 *
	 * @return whether blur filter is enabled.
	 */
	public boolean isBlurFilterEnabled() {
		// Reads the current blur filter setting from native code.
		return enableBlurFilterNativeGet(this.getNativeContext());
	}

	/**
	 * Whether glare filter is enabled.
	 *
	 * @return whether glare filter is enabled.
	 */
	public boolean isGlareFilterEnabled() {
		// Reads the current glare filter setting from native code.
		return enableGlareFilterNativeGet(this.getNativeContext());
	}

	public void setRecognitionModeFilter(RecognitionModeFilter filter) {
		// The six flags are passed by position, so their order must match the native signature:
		// MRZ ID, MRZ visa, MRZ passport, photo ID, barcode ID, full document recognition.
		recognitionModeFilterNativeSet(this.getNativeContext(), filter.enableMrzId, filter.enableMrzVisa,
				filter.enableMrzPassport, filter.enablePhotoId, filter.enableBarcodeId,
				filter.enableFullDocumentRecognition);
	}

	@Override
	public void registerBarcodeScanningStartedCallback(BarcodeScanningStartedCallback callback) {
		// The native wrapper is created and handed to native code only once; later calls just swap
		// the wrapped callback, so native code keeps the same wrapper object.
		if (this.barcodeScanningStartedCallback == null) {
			this.barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(callback);
			barcodeScanningStartedCallbackNativeSet(this.getNativeContext(), this.barcodeScanningStartedCallback);
		} else {
			// Passing null here leaves the registered wrapper in place but with no callback inside
			// it, rather than unregistering it in native code.
			this.barcodeScanningStartedCallback.callback = callback;
		}

	}

	@Override
	public void setClassifierCallback(ClassifierCallback callback) {
		// Same pattern as the barcode callback: one wrapper registered with native code, later
		// calls replace only its inner callback.
		if (this.classifierCallback == null) {
			this.classifierCallback = new NativeClassifierCallback(callback);
			classifierCallbackNativeSet(this.getNativeContext(), this.classifierCallback);
		} else {
			this.classifierCallback.callback = callback;
		}
	}
}
