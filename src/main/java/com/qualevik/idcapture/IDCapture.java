package com.qualevik.idcapture;

import android.content.res.AssetManager;

import java.io.Closeable;

/**
 * The IDCapture class covers the following abstract features:
 * <ul>
 * <li>ID segmentation and perspective correction
 * <li>ID quality measurements
 * <li>Selective Face quality measurements
 * <li>Barcode reading
 * </ul>
 *
 * Essentially, it takes an image, finds and segments an ID from it then
 * performs additional image processing for the purpose of identification.
 *
 * <table border>
 * <tr><th>processImageFrame processImageQuality</th><th>processRawFrame processRawQuality</th></tr>
 * <tr>
 * <td>processes a full frame represented by a byte[] buffer</td>
 * <td>processes a frame represented by a byte[] buffer together with its position and dimensions</td>
 * </tr>
 * </table>
 *
 * The class keeps the latest available result parameters internally. It is the responsibility of
 * the programmer to keep track of the result parameters shown below.
 *
 * The result parameters are:
 *  <ul>
 *  <li><b>UpperLeftX, UpperLeftY:</b> the top left corner of the ID box
 *  <li><b>UpperRightX, UpperRightY:</b> the top right corner of the ID box
 *  <li><b>LowerRightX, LowerRightY:</b> the bottom right corner of the ID box
 *  <li><b>LowerLeftX, LowerLeftY:</b> the bottom left corner of the ID box
 *  <li>boolean <b>isResultAvailable</b>
 *  <li>boolean <b>isResultUpdated</b>
 *  </ul>
 *
 * The result images are:
 *  <ul>
 *  <li>fullFrame - a copy of the input frame in JPEG or PNG
 *  <li>croppedID - only the ID segment of the input frame, without perspective correction, in JPEG or PNG
 *  <li>dewarpedID - perspective corrected ID in JPEG or PNG
 *  <li>face - detected face segment in JPEG or PNG
 *  </ul>
 *
 * Overview of different methods are:
 * <ul>
 * <li>public static boolean isFaceQualityAvailable()
 * <li>public static String version()
 * <li>public IDCaptureResult processImageFrame(byte[] frameData, IDCaptureConfig config, IDCaptureSearchBox searchBox, String optionString)
 * <li>public IDCaptureResult processRawFrame(byte[] frameData, int xStartOfFrame, int yStartOfFrame, int widthOfFrame, int heightOfFrame, IDCaptureConfig config, IDCaptureSearchBox searchBox, String optionString)
 * <li>public void startVideoProcess()
 * <li>public void stopVideoProcess()
 * </ul>
 *
 * Result parameters for the bounding box are:
 * <ul>
 * <li>public int getLowerLeftX()
 * <li>public int getLowerLeftY()
 * <li>public int getLowerRightX()
 * <li>public int getLowerRightY()
 * <li>public int getUpperLeftX()
 * <li>public int getUpperLeftY()
 * <li>public int getUpperRightX()
 * <li>public int getUpperRightY()
 * <li>public boolean isResultAvailable()
 * <li>public boolean isResultUpdated()
 * </ul>
 * Result parameters for the result images are:
 * <ul>
 * <li>public byte[] getCroppedIDJPEG() / getCroppedIDPNG()
 * <li>public byte[] getDewarpedIDJPEG() / getDewarpedIDPNG()
 * <li>public byte[] getFullFrameJPEG() / getFullFramePNG()
 * <li>public byte[] getFace().getJPEG() / getFace().getPNG()
 * </ul>
 *
 * The parameters used for the latest result are read through getConfig().
 */

public class IDCapture implements Closeable {

    public final static int NONE = 0;

    static {
        // Runs once when the class is first loaded; if the native library cannot be found, Java
        // throws UnsatisfiedLinkError here and no IDCapture can be created.
        System.loadLibrary("DaonIDCapture");
    }

    /*
    *********************************************************************
    * Internal variables
    * *******************************************************************
    */

    private long obj_ptr = 0;


    /**
     * Cached encoded images of the best result. The native getters return nothing, so each getter
     * returns whatever this field holds after its call. The cache is dropped only when a processed
     * frame marks the best result as updated.
     */
    private byte[] fullFrame;
    private byte[] croppedID;
    private byte[] dewarpedID;
    private byte[] faceIMG;

    /**
     * PNG counterparts of the JPEG caches above. Each is cached and cleared independently of its
     * JPEG twin.
     */
    private byte[] fullFrame_PNG;
    private byte[] croppedID_PNG;
    private byte[] dewarpedID_PNG;
    private byte[] faceIMG_PNG;


    /**
     * Never assigned again in the shown Java code after init_IDCapture_object. Every accessor
     * class below reads through this field on each call, so values always reflect the latest
     * native state rather than a snapshot.
     */
    private IDCaptureResult bestResult;
    /**
     * Returned by every process call. The same instance is handed back each time, so a caller
     * keeping it sees it change on the next frame.
     */
    private IDCaptureResult currentResult;

    /*
     * Accessor objects for the result
     **********************************************************************/

    protected ID_location_in_crop ID_in_crop_Obj;
    /**
     * These accessor objects are non-static inner classes with no state of their own. Each getter
     * reads bestResult at call time, so holding one across frames yields the newest values, not
     * the ones from when it was obtained.
     */
    protected Config configObj;
    protected Quality qualityObj;
    protected ProcessingTimes processingTimesObj;
    protected Face faceObj;
    /**
     * Returned as is by getCroppingCoords, so repeated calls hand out the same instance.
     */
    private IDCaptureCroppingCoords currentCoords;



    /**
     * Loads and initializes the algorithm with the models from the app assets.
     */
    public IDCapture(AssetManager assetManager) throws IDCaptureException {
        // The native object is created before the Java-side objects. If createJNI throws,
        // init_IDCapture_object never runs and the constructor fails with no usable instance.
        obj_ptr = createJNI(assetManager, new String("models"), 1);
        init_IDCapture_object();
    }

    /**
     * Loads and initializes the algorithm with the models from the given directory.
     */
    public IDCapture(String modelsDirectoryPath) throws IDCaptureException {
        // Passes a null asset manager, so the models are taken from the given directory path
        // instead of the app assets.
        obj_ptr = createJNI(null, modelsDirectoryPath, 1);
        init_IDCapture_object();
    }

    /**
     * Allocates the result holders and accessor objects. It must run after createJNI, and before
     * any process call, because processFrame dereferences bestResult right after the native call.
     */
    private void init_IDCapture_object() throws IDCaptureException {
        bestResult = new IDCaptureResult();
        currentResult = new IDCaptureResult();

        ID_in_crop_Obj = new ID_location_in_crop();

        configObj = new Config();
        qualityObj = new Quality();
        processingTimesObj = new ProcessingTimes();

        faceObj = new Face();
        currentCoords = new IDCaptureCroppingCoords();
    }

    /**
     * Whether face quality measurements are available in the native library.
     */
    public static native boolean isFaceQualityAvailable();

    /**
     * Returns the version of the native library.
     */
    public static native String version();

    /**
     * Initializes the native part of the algorithm.
     */
    private native long createJNI(Object assetManager, String modelsDirectoryPath, int UUID) throws IDCaptureException;

    /**
     * Takes image data from input frame and passes it to the  algorithm for ID capture.
     */
    public IDCaptureResult processImageFrame(byte[] frameData, IDCaptureConfig config,
                                             IDCaptureSearchBox searchBox, String optionString) throws IDCaptureException {
        // -1 for position and size marks a full frame, as opposed to processRawFrame, which passes
        // a region explicitly.
        return processFrame(frameData, -1, -1, -1, -1, config, searchBox, optionString);
    }

    /**
     * Takes image data from input frame and passes it to the  algorithm for ID capture.
     */
    public IDCaptureResult processRawFrame(byte[] frameData, int xStartOfFrame,
                                           int yStartOfFrame, int widthOfFrame, int heightOfFrame,
                                           IDCaptureConfig config, IDCaptureSearchBox searchBox,
                                           String optionString) throws IDCaptureException {
        return processFrame(frameData, xStartOfFrame, yStartOfFrame,
                widthOfFrame, heightOfFrame, config, searchBox, optionString);
    }

    /**
     * Shared body of processImageFrame and processRawFrame. The order is: check the handle,
     * prepare config, run native, tidy the face, then invalidate the image caches.
     */
    private IDCaptureResult processFrame(byte[] frameData, int xStartOfFrame,
                              int yStartOfFrame, int widthOfFrame, int heightOfFrame,
                              IDCaptureConfig config, IDCaptureSearchBox searchBox,
                              String optionString) throws IDCaptureException {

        // Throw an error if the native object has already been released.
        if (this.obj_ptr == 0) {
            // The same error code and message are used in processQuality for a released object.
            // Only the two process paths make this check.
            throw new IDCaptureException(73605,
                    "release has been called on object");
        }

        // Make sure the face object exists before the native call
        if (faceObj == null) {
            // faceObj is protected and can be replaced from outside this class. This restores it
            // so that getFace and toString have an accessor to return.
            faceObj = new Face();
        }

        // Must run before the native call so that config is in the form the native side reads.
        // Skipping it would pass unprepared settings.
        config.prepJNI();

        // Results are delivered through fields, not a return value; bestResult and currentResult
        // are read afterwards.
        processFrameJNI(obj_ptr, frameData,
                xStartOfFrame, yStartOfFrame, widthOfFrame, heightOfFrame, config, searchBox, optionString);

        // clear up the face object pointers if face is not found
        if( bestResult.face != null && bestResult.face.isFound == false) {
            // When no face was found, the leftover face data of the result is cleared, so stale
            // values from an earlier face are not exposed.
            bestResult.face.clear();
        }

        // Encoded images are invalidated only when the best result changed. If it did not change,
        // the next image getter returns the bytes cached for the previous best result without
        // calling native again.
        if (bestResult.isUpdated == true) {
            // reset the image pointers if the image is updated
            this.fullFrame = null;
            this.croppedID = null;
            this.dewarpedID = null;
            this.faceIMG = null;

            this.fullFrame_PNG = null;
            this.croppedID_PNG = null;
            this.dewarpedID_PNG = null;
            this.faceIMG_PNG = null;
        }

        // return reference to the IDCaptureResult
        return this.currentResult;
    }

    private native void processFrameJNI(long obj_ptr, byte[] frameData, int xStartOfFrame,
                                        int yStartOfFrame, int widthOfFrame, int heightOfFrame, IDCaptureConfig config,
                                        IDCaptureSearchBox searchBox, String optionString) throws IDCaptureException;

    /**
     * Takes image data from input frame and passes it to the  algorithm for quality checks.
     */
    public IDCaptureResult processImageQuality(byte[] frameData, IDCaptureConfig config,
                                               int[] desiredQualityResults, String optionString) throws IDCaptureException {
        // -1 coordinates mean the whole frame, the same convention as processImageFrame.
        return processQuality(frameData, -1, -1, -1, -1, config, desiredQualityResults, optionString);
    }

    /**
     * Takes image data from input frame and passes it to the  algorithm for quality checks.
     */
    public IDCaptureResult processRawQuality(byte[] frameData, int xStartOfFrame, int yStartOfFrame,
                                             int widthOfFrame, int heightOfFrame, IDCaptureConfig config,
                                             int[] desiredQualityResults, String optionString) throws IDCaptureException {
        return processQuality(frameData, xStartOfFrame, yStartOfFrame,
                widthOfFrame, heightOfFrame, config, desiredQualityResults, optionString);
    }

    /**
     * Quality counterpart of processFrame, with the same handle check, face cleanup and cache
     * invalidation. Unlike processFrame, it does not recreate faceObj.
     */
    private IDCaptureResult processQuality(byte[] frameData, int xStartOfFrame,
                                int yStartOfFrame, int widthOfFrame, int heightOfFrame, IDCaptureConfig config,
                                int[] desiredQualityResults, String optionString) throws IDCaptureException {
        // Throw an error if the native object has already been released.
        if (this.obj_ptr == 0) {
            // Same code and message as in processFrame.
            throw new IDCaptureException(73605,
                    "release has been called on object");
        }

        // Config must be prepared before the native call, as in processFrame.
        config.prepJNI();

        processQualityJNI(obj_ptr, frameData, xStartOfFrame, yStartOfFrame, widthOfFrame,
                heightOfFrame, config, desiredQualityResults, optionString);

        // clear up the face object pointers if face is not found
        if( bestResult.face != null && bestResult.face.isFound == false) {
            // Same face cleanup as processFrame, so a missing face leaves no stale values.
            bestResult.face.clear();
        }

        // Same invalidation rule as processFrame; caches survive when the best result is
        // unchanged.
        if (bestResult.isUpdated == true) {
            // reset the image pointers if the image is updated
            this.fullFrame = null;
            this.croppedID = null;
            this.dewarpedID = null;
            this.faceIMG = null;

            this.fullFrame_PNG = null;
            this.croppedID_PNG = null;
            this.dewarpedID_PNG = null;
            this.faceIMG_PNG = null;
        }

        // return reference to the IDCaptureResult
        return this.currentResult;
    }

    private native void processQualityJNI(long obj_ptr, byte[] frameData, int xStartOfFrame,
            int yStartOfFrame, int widthOfFrame, int heightOfFrame, IDCaptureConfig config,
            int[] desiredQualityResults, String optionString) throws IDCaptureException;

    /**
     * Takes image data from input frame and passes it to the  algorithm for ID capture.
     */
    public IDCaptureResult processImageFrame(byte[] frameData, IDCaptureConfig config,
                                             IDCaptureSearchBox searchBox) throws IDCaptureException {
        // A null option string is passed through to native unchanged.
        return processImageFrame(frameData, config, searchBox, null);
    }

    /**
     * Takes image data from input frame and passes it to the  algorithm for quality checks.
     */
    public IDCaptureResult processImageQuality(byte[] frameData, IDCaptureConfig config,
                                               int[] desiredQualityResults) throws IDCaptureException {
        // The caller-chosen quality array is kept, and only the option string defaults to null.
        return processImageQuality(frameData, config, desiredQualityResults, null);
    }

    /**
     * Takes image data from input frame and passes it to the  algorithm for ID capture.
     */
    public IDCaptureResult processRawFrame(byte[] frameData, int xStartOfFrame,
                                           int yStartOfFrame, int widthOfFrame, int heightOfFrame,
                                           IDCaptureConfig config, IDCaptureSearchBox searchBox)
                                           throws IDCaptureException {
        return processRawFrame(frameData, xStartOfFrame, yStartOfFrame,
                widthOfFrame, heightOfFrame, config, searchBox, null);
    }

    /**
     * Takes image data from input frame and passes it to the  algorithm for quality checks.
     */
    public IDCaptureResult processRawQuality(byte[] frameData, int xStartOfFrame, int yStartOfFrame,
                                             int widthOfFrame, int heightOfFrame, IDCaptureConfig config,
                                             int[] desiredQualityResults) throws IDCaptureException {
        return processRawQuality(frameData, xStartOfFrame, yStartOfFrame,
                widthOfFrame, heightOfFrame, config, desiredQualityResults, null);
    }

    /**
     * A null search box is passed, so searchBox is optional on the native side for this path.
     */
    public IDCaptureResult processImageFrame(byte[] frameData, IDCaptureConfig config, String optionString) throws IDCaptureException {
        return processImageFrame(frameData, config, null, optionString);
    }

    public IDCaptureResult processImageQuality(byte[] frameData, IDCaptureConfig config, String optionString) throws IDCaptureException {
        // The default request is an array of eight zeros. Callers that need a different selection
        // must pass their own array of that form.
        return processQuality(frameData, -1, -1, -1, -1, config,
                new int[]{0,0,0,0,0,0,0,0}, optionString);
    }

    /**
     * Uses a null search box with an explicit region and option string.
     */
    public IDCaptureResult processRawFrame(byte[] frameData, int xStartOfFrame,
                                           int yStartOfFrame, int widthOfFrame, int heightOfFrame,
                                           IDCaptureConfig config, String optionString) throws IDCaptureException {
        return processRawFrame(frameData, xStartOfFrame, yStartOfFrame,
                widthOfFrame, heightOfFrame, config, null, optionString);
    }

    public IDCaptureResult processRawQuality(byte[] frameData, int xStartOfFrame, int yStartOfFrame,
                                             int widthOfFrame, int heightOfFrame,
                                             IDCaptureConfig config, String optionString) throws IDCaptureException {
        // Same default eight-zero quality request as processImageQuality.
        return processQuality(frameData, xStartOfFrame, yStartOfFrame, widthOfFrame,
                heightOfFrame, config, new int[]{0,0,0,0,0,0,0,0}, optionString);
    }

    /**
     * Neither a search box nor an option string is given; both are passed as null.
     */
    public IDCaptureResult processImageFrame(byte[] frameData, IDCaptureConfig config) throws IDCaptureException {
        return processImageFrame(frameData, config, null, null);
    }

    public IDCaptureResult processImageQuality(byte[] frameData, IDCaptureConfig config) throws IDCaptureException {
        // Uses the default eight-zero request with no option string.
        return processImageQuality(frameData, config, new int[]{0,0,0,0,0,0,0,0}, null);
    }

    /**
     * Takes image data from input frame and passes it to the  algorithm for ID capture.
     */
    public IDCaptureResult processRawFrame(byte[] frameData, int xStartOfFrame,
                                           int yStartOfFrame, int widthOfFrame, int heightOfFrame,
                                           IDCaptureConfig config) throws IDCaptureException {
        // Neither a search box nor an option string is given; both are passed as null.
        return processRawFrame(frameData, xStartOfFrame, yStartOfFrame,
                widthOfFrame, heightOfFrame, config, null, null);
    }

    /**
     * Takes image data from input frame and passes it to the  algorithm for quality checks.
     */
    public IDCaptureResult processRawQuality(byte[] frameData, int xStartOfFrame, int yStartOfFrame,
                                             int widthOfFrame, int heightOfFrame,
                                             IDCaptureConfig config) throws IDCaptureException {
        // Delegates with the default eight-zero request, which then reaches the null-option
        // overload.
        return processRawQuality(frameData, xStartOfFrame, yStartOfFrame, widthOfFrame,
                heightOfFrame, config, new int[]{0,0,0,0,0,0,0,0});
    }


    private native void startVideoProcessJNI(long obj_ptr);

    private native void stopVideoProcessJNI(long obj_ptr);

    /**
     * Starts video processing in the native part of the algorithm.
     */
    public void startVideoProcess() {
        // Forwards the handle without the released check, so after close it passes zero to native.
        startVideoProcessJNI(obj_ptr);
    }

    /**
     * Stops video processing in the native part of the algorithm.
     */
    public void stopVideoProcess() {
        // Forwards the handle without the released check, so after close it passes zero to native.
        stopVideoProcessJNI(obj_ptr);
    }

    /**
     * Fills the cropping coordinates of the current result.
     * Refer to the JNI for the parameters
     */
    private native void croppedCoordsJNI(long obj_ptr, String optionString) throws IDCaptureException;

    /**
     * Retrieves the cropping coordinates of the current result.
     */
    public IDCaptureCroppingCoords getCroppingCoords(String optionString) throws IDCaptureException {
        // Native fills currentCoords in place. The returned object is the same instance every
        // call, so a later call overwrites what an earlier caller holds.
        croppedCoordsJNI(obj_ptr, optionString);
        return currentCoords;
    }

    /**
     * Retrieves the cropping coordinates of the current result.
     */
    public IDCaptureCroppingCoords getCroppingCoords() throws IDCaptureException {
        return getCroppingCoords(null);
    }


    /**
     * Takes the full frame of the image in JPEG format
     * Refer to the JNI for parameters
     */
    private native void fullFrameJPEGJNI(long obj_ptr, String optionString) throws IDCaptureException;

    /**
     * Retrieves the full frame of the image in JPEG format
     */
    public byte[] getFullFrameJPEG(String optionString) throws IDCaptureException {
        // The first call after invalidation encodes with the given optionString. Later calls
        // return the cached bytes and ignore a different optionString until a new best result
        // clears the cache.
        if (fullFrame == null) {
            fullFrameJPEGJNI(obj_ptr, optionString);
        }
        return fullFrame;
    }

    /**
     * Retrieves the full frame of the image in JPEG format
     */
    public byte[] getFullFrameJPEG() throws IDCaptureException {
       return getFullFrameJPEG(null);
    }


    /**
     * Takes the full frame of the image in PNG format
     * Refer to the JNI for the parameters
     */
    private native void fullFramePNGJNI(long obj_ptr, String optionString) throws IDCaptureException;

    /**
     * Retrieves the full frame of the image in PNG format
     */
    public byte[] getFullFramePNG(String optionString) throws IDCaptureException {
        // Cached like the JPEG variant; optionString takes effect only on the call that fills the
        // cache.
        if (fullFrame_PNG == null) {
            fullFramePNGJNI(obj_ptr, optionString);
        }
        return fullFrame_PNG;
    }
    /**
     * Retrieves the full frame of the image in PNG format
     */
    public byte[] getFullFramePNG() throws IDCaptureException {
        return getFullFramePNG(null);
    }

    /**
     * Takes the cropped component of the image in JPEG format
     * Refer to the JNI for the parameters
     */
    private native void croppedIDJPEGJNI(long obj_ptr, String optionString) throws IDCaptureException;

    /**
     * Retrieves the cropped component of the image in JPEG format
     */
    public byte[] getCroppedIDJPEG(String optionString) throws IDCaptureException {
        // Encoding happens only when the cache is empty; a different optionString on later calls
        // has no effect until invalidation.
        if (croppedID == null) {
            croppedIDJPEGJNI(obj_ptr, optionString);
        }
        return croppedID;
    }

    /**
     * Retrieves the cropped component of the image in JPEG format
     */
    public byte[] getCroppedIDJPEG() throws IDCaptureException {
        return getCroppedIDJPEG(null);
    }

    /**
     * Takes the cropped component of the image in PNG format
     * Refer to the JNI for the parameters
     */
    private native void croppedIDPNGJNI(long obj_ptr, String optionString) throws IDCaptureException;

    /**
     * Retrieves the cropped component of the image in PNG format
     */
    public byte[] getCroppedIDPNG(String optionString) throws IDCaptureException {
        // optionString matters only on the call that fills the cache.
        if (croppedID_PNG == null) {
            croppedIDPNGJNI(obj_ptr, optionString);
        }
        return croppedID_PNG;
    }

    /**
     * Retrieves the cropped component of the image in PNG format
     */
    public byte[] getCroppedIDPNG() throws IDCaptureException {
        return getCroppedIDPNG(null);
    }

    /**
     * Takes the dewarped component of the image in JPEG format
     * Refer to the JNI for the parameters
     */
    private native void dewarpedIDJPEGJNI(long obj_ptr, String optionString) throws IDCaptureException;

    /**
     * Retrieves the dewarped component of the image in JPEG format
     */
    public byte[] getDewarpedIDJPEG(String optionString) throws IDCaptureException {
        // Encoding happens only when the cache is empty; later optionString values are ignored
        // until invalidation.
        if (dewarpedID == null) {
            dewarpedIDJPEGJNI(obj_ptr, optionString);
        }
        return dewarpedID;
    }

    /**
     * Retrieves the dewarped component of the image in JPEG format
     */
    public byte[] getDewarpedIDJPEG() throws IDCaptureException {
        return getDewarpedIDJPEG(null);
    }

    /**
     * Takes the dewarped component of the image in PNG format
     * Refer to the JNI for the parameters
     */
    private native void dewarpedIDPNGJNI(long obj_ptr, String optionString) throws IDCaptureException;

    /**
     * Retrieves the dewarped component of the image in PNG format
     */
    public byte[] getDewarpedIDPNG(String optionString) throws IDCaptureException {
        // optionString matters only on the call that fills the cache.
        if (dewarpedID_PNG == null) {
            dewarpedIDPNGJNI(obj_ptr, optionString);
        }
        return dewarpedID_PNG;
    }

    /**
     *  Retrieves the dewarped component of the image in PNG format
     */
    public byte[] getDewarpedIDPNG() throws IDCaptureException {
        return getDewarpedIDPNG(null);
    }

    /**
     * Both face encoders take a jpegQuality value; the PNG variant receives it as well.
     */
    private native void faceJPEGJNI(long obj_ptr, double jpegQuality,
                                        String optionString) throws IDCaptureException;

    private native void facePNGJNI(long obj_ptr, double jpegQuality,
                                       String optionString) throws IDCaptureException;


    /**
     * Releases the native object.
     * Call this function to clean up the memory allocated by the algorithms when you are done with them
     */
    private native void releaseJNI(long obj_ptr);

    /**
     * Releases the native object if it has not been released yet
     */
    public void close() {
        // Idempotent: zeroing the handle makes a second close, or a close after a failed use, do
        // nothing. The Java-side result objects stay readable after close.
        if (obj_ptr != 0) {
            releaseJNI(obj_ptr);
            obj_ptr = 0;
        }
    }


    /*
     ****************************************************************************
     * Getters
     ****************************************************************************
     */

    /**
     * Info class for the different processing times
     */
    public class ProcessingTimes {
        /**
         * Every getter reads bestResult at call time.
         */
        public int getBarcodeDetection() {return bestResult.processingTimes.BarcodeDetection;}
        public int getImageLoading() {return bestResult.processingTimes.ImageLoading;}
        public int getPostQualityFaceDetection() {return bestResult.processingTimes.PostQualityFaceDetection;}
        public int getPreSegmentationFaceDetection() {return bestResult.processingTimes.PreSegmentationFaceDetection;}
        public int getQuality() {return bestResult.processingTimes.Quality;}
        public int getSegmentation() {return bestResult.processingTimes.Segmentation;}
        public int getTotalTime() {return bestResult.processingTimes.TotalTime;}
        @Override
        public String toString() {
            return bestResult.processingTimes.toString();
        }
    }

    /**
     * Returns the shared accessor, whose values follow the latest best result.
     */
    public ProcessingTimes getProcessingTimes() { return processingTimesObj; }

    /**
     * Info class for the different several quality measurements
     *
     */
    public class Quality {
        /**
         * Reads live from bestResult.quality, so the values change after each processed frame that
         * updates it.
         */
        public double getAspectRatio() {return bestResult.quality.AspectRatio;}
        public double getCroppedResolution() {return bestResult.quality.CroppedResolution;}
        public int getDPIdewarped() {return bestResult.quality.DPIdewarped;}
        public int getDPIsource() {return bestResult.quality.DPIsource;}
        public double getGlareAdaptive() {return bestResult.quality.GlareAdaptive;}
        public double getGlareFixed() {return bestResult.quality.GlareFixed;}
        public double getHorizDistort() {return bestResult.quality.HorizDistort;}
        public int getIDDewarpedHeight() {return bestResult.quality.IDDewarpedHeight;}
        public int getIDDewarpedWidth() {return bestResult.quality.IDDewarpedWidth;}
        public int getIDSourceHeight() {return bestResult.quality.IDSourceHeight;}
        public int getIDSourceWidth() {return bestResult.quality.IDSourceWidth;}
        public double getInputResolution() {return bestResult.quality.InputResolution;}
        public double getLocalBlur() {return bestResult.quality.LocalBlur;}
        public double getMaxInternalAngle() {return bestResult.quality.MaxInternalAngle;}
        public double getMinInternalAngle() {return bestResult.quality.MinInternalAngle;}
        public double getSize() {return bestResult.quality.Size;}
        public double getSumInternalAngle() {return bestResult.quality.SumInternalAngle;}
        public double getVertDistort() {return bestResult.quality.VertDistort;}
        public boolean isAvailable() {return bestResult.quality.isAvailable;}
        @Override
        public String toString() {
            return bestResult.quality.toString();
        }
    }

    /**
     * Get the latest quality measurement values
     */
    public Quality getQuality(){ return qualityObj;}

    /**
     * Info class for the tuning parameters of the best result
     */
    public class Config {
        /**
         * These are the settings recorded with the best result, which may differ from the config
         * passed to the latest call.
         */
        public boolean getBypassQualityCheckForBarcodeReading() {return bestResult.config.bypassQualityCheckForBarcodeReading;}
        public int getDPImax() {return bestResult.config.DPImax;}
        public int getDPImin() {return bestResult.config.DPImin;}
        public int getDownscaleFactor() {return bestResult.config.downscaleFactor;}
        public int getDownscaleThreshold() {return bestResult.config.downscaleThreshold;}
        public boolean getEnableBarcodeReading() {return bestResult.config.enableBarcodeReading;}
        public boolean getEnforceFace() {return bestResult.config.enforceFace;}
        public boolean getFailFast() {return bestResult.config.failFast;}
        public boolean getForceEdgeBasedSegmentation() {return bestResult.config.forceEdgeBasedSegmentation;}
        public boolean getFullQuality() {return bestResult.config.fullQuality;}
        public double getIDCropTolerance() {return bestResult.config.idCropTolerance;}
        public int getIDPaddingColor() {return bestResult.config.idPaddingColor;}
        public int getIDPaddingWidth() {return bestResult.config.idPaddingWidth;}
        public double getIDPhotoShape() {return bestResult.config.idPhotoShape;}
        public double[] getIDShape() {return bestResult.config.idShape;}
        public int getMaxNumberOfSymbols() {return bestResult.config.maxNumberOfSymbols;}
        public int getScanningRegion_Height() {return bestResult.config.scanningRegion_Height;}
        public int getScanningRegion_Width() {return bestResult.config.scanningRegion_Width;}
        public int getScanningRegion_X() {return bestResult.config.scanningRegion_X;}
        public int getScanningRegion_Y() {return bestResult.config.scanningRegion_Y;}
        public boolean getTryDownscale() {return bestResult.config.tryDownscale;}
        public boolean getTryHarder() {return bestResult.config.tryHarder;}
        public boolean getTryInvert() {return bestResult.config.tryInvert;}
        public boolean getTryRotate() {return bestResult.config.tryRotate;}
        public boolean isScanningRegionApplied() {return bestResult.config.isScanningRegionApplied;}
        @Override
        public String toString() {
            return bestResult.config.toString();
        }
    }

    /**
     * Get the tuning parameters used for the best result
     */
    public Config getConfig(){ return configObj;}


    /**
     * Info class for the properties of the detected face
     */
    public class Face {
        /**
         * Reads live from bestResult.face and does not check isFound itself. Reaching this through
         * getFace guarantees a found face only at the time getFace was called.
         */
        public int Exposure() {return bestResult.face.Exposure;}
        public float EyesFoundConfidence() {return bestResult.face.EyesFoundConfidence;}
        public float EyesOpenConfidence() {return bestResult.face.EyesOpenConfidence;}
        public float FaceContinuityConfidence() {return bestResult.face.FaceContinuityConfidence;}
        public float FaceFoundConfidence() {return bestResult.face.FaceFoundConfidence;}
        public float FrontalPoseConfidence() {return bestResult.face.FrontalPoseConfidence;}
        public float GlobalFaceQualityScore() {return bestResult.face.GlobalFaceQualityScore;}
        public int GrayscaleDensity() {return bestResult.face.GrayscaleDensity;}
        public int getLowerRightX() {return bestResult.face.LowerRightX;}
        public int getLowerRightY() {return bestResult.face.LowerRightY;}
        public int getUpperLeftX() {return bestResult.face.UpperLeftX;}
        public int getUpperLeftY() {return bestResult.face.UpperLeftY;}
        public int InterEyesDistance() {return bestResult.face.InterEyesDistance;}
        public float OnlyOneFaceConfidence() {return bestResult.face.OnlyOneFaceConfidence;}
        public int PoseAngleRoll() {return bestResult.face.PoseAngleRoll;}
        public int Sharpness() {return bestResult.face.Sharpness;}
        public float UniformLightingConfidence() {return bestResult.face.UniformLightingConfidence;}

        /**
         * The first call after invalidation fixes jpegQuality and optionString. Later calls return
         * the cached bytes even if they pass different values.
         */
        public byte[] getJPEG(double jpegQuality, String optionString) throws IDCaptureException {
            if (faceIMG == null) {
                faceJPEGJNI(obj_ptr, jpegQuality, optionString);
            }
            return faceIMG;
        }

        public byte[] getJPEG(double jpegQuality) throws IDCaptureException {
            return getJPEG(jpegQuality, null);
        }

        public byte[] getJPEG() throws IDCaptureException {
            // Passes a quality of 0 and no options; what 0 means is decided natively.
            return getJPEG(0, null);
        }

        /**
         * Cached separately from the JPEG face image; the parameters apply only on the filling
         * call.
         */
        public byte[] getPNG(double jpegQuality, String optionString) throws IDCaptureException {
            if (faceIMG_PNG == null) {
                facePNGJNI(obj_ptr, jpegQuality, optionString);
            }
            return faceIMG_PNG;
        }

        public byte[] getPNG(double jpegQuality) throws IDCaptureException {
            return getPNG(jpegQuality, null);
        }

        public byte[] getPNG() throws IDCaptureException {
            // Passes a quality of 0 and no options, the same as getJPEG().
            return getPNG(0, null);
        }

        public String toString() {
            return bestResult.face.toString();
        }
    }

    /**
     * Get the properties of the detected face
     * Returns null if no face was found
     */
    public Face getFace(){ if(bestResult.face.isFound) return faceObj; else return null;}

    /**
     * ID location inside the crop, represented by four coordinates
     */
    public class ID_location_in_crop {
        /**
         * These are coordinates relative to the crop, not to the input frame; compare the
         * top-level getters below.
         */
        public int getLowerLeftX() {return bestResult.id_location_in_crop.LowerLeftX;}
        public int getLowerLeftY() {return bestResult.id_location_in_crop.LowerLeftY;}
        public int getLowerRightX() {return bestResult.id_location_in_crop.LowerRightX;}
        public int getLowerRightY() {return bestResult.id_location_in_crop.LowerRightY;}
        public int getUpperLeftX() {return bestResult.id_location_in_crop.UpperLeftX;}
        public int getUpperLeftY() {return bestResult.id_location_in_crop.UpperLeftY;}
        public int getUpperRightX() {return bestResult.id_location_in_crop.UpperRightX;}
        public int getUpperRightY() {return bestResult.id_location_in_crop.UpperRightY;}
        public String toString() {
            return bestResult.id_location_in_crop.toString();
        }
    }

    /**
     * Get the position of the detected ID inside the crop, represented by four coordinates
     */
    public ID_location_in_crop getID_location_in_crop() { return ID_in_crop_Obj; }

    /**
     * Upper left x coordinate of the bounding box of the detected ID
     */
    public int getUpperLeftX() {return bestResult.UpperLeftX;}

    /**
     * Upper left y coordinate of the bounding box of the detected ID
     */
    public int getUpperLeftY() {return bestResult.UpperLeftY;}

    /**
     * Top right x coordinate of the bounding box of the detected ID
     */
    public int getUpperRightX() {return bestResult.UpperRightX;}

    /**
     * Top right y coordinate of the bounding box of the detected ID
     */
    public int getUpperRightY() {return bestResult.UpperRightY;}

    /**
     * Bottom right x coordinate of the bounding box of the detected ID
     */
    public int getLowerRightX() {return bestResult.LowerRightX;}

    /**
     * Bottom right y coordinate of the bounding box of the detected ID
     */
    public int getLowerRightY() {return bestResult.LowerRightY;}

    /**
     * Bottom left x coordinate of the bounding box of the detected ID
     */
    public int getLowerLeftX() {return bestResult.LowerLeftX;}

    /**
     * Bottom left y coordinate of the bounding box of the detected ID
     */
    public int getLowerLeftY() {return bestResult.LowerLeftY;}

    /**
     * Whether a result is available
     */
    public boolean isResultAvailable() {return bestResult.isAvailable;}

    /**
     * Whether the result was updated by the latest frame
     */
    public boolean isResultUpdated() {return bestResult.isUpdated;}

    @Override
    public String toString() {
        // Reads bestResult directly and through the accessors, so the output reflects the state at
        // the moment of the call.
        StringBuffer ret = new StringBuffer("IDCaptureResult: {");
        ret.append(" isAvailable: ");
        ret.append(bestResult.isAvailable);
        ret.append(" isUpdated: ");
        ret.append(bestResult.isUpdated);
        ret.append(", upperLeftX: ");
        ret.append(bestResult.UpperLeftX);
        ret.append(", upperLeftY: ");
        ret.append(bestResult.UpperLeftY);
        ret.append(", upperRightX: ");
        ret.append(bestResult.UpperRightX);
        ret.append(", upperRightY: ");
        ret.append(bestResult.UpperRightY);
        ret.append(", lowerRightX: ");
        ret.append(bestResult.LowerRightX);
        ret.append(", lowerRightY: ");
        ret.append(bestResult.LowerRightY);
        ret.append(", lowerLeftX: ");
        ret.append(bestResult.LowerLeftX);
        ret.append(", lowerLeftY: ");
        ret.append(bestResult.LowerLeftY);
        ret.append(", ");
        ret.append(ID_in_crop_Obj.toString());
        ret.append(", ");
        ret.append(configObj.toString());
        ret.append(", ");
        ret.append(processingTimesObj.toString());
        ret.append(", ");
        ret.append(qualityObj.toString());
        // faceObj can be null only if replaced from outside; the guard keeps toString from
        // throwing in that case.
        if (faceObj != null) {
            ret.append(", ");
            ret.append(faceObj.toString());
        } else {
            ret.append(", Face: null");
        }
        ret.append("}");
        return ret.toString();
    }
}
