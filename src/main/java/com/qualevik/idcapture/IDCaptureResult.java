package com.qualevik.idcapture;

/**
 * Result data from the recognition engine. Some fields are only valid when a document is found in the image.
 */
public class IDCaptureResult {

    /**
     * isAvailable: whether a result has been set.
     * isUpdated: whether a new result has been set since it was last evaluated.
     * */
    public boolean isAvailable;
    /**
     * Nothing in this class sets or clears either flag, so the code that fills the result must
     * keep them in step with the data.
     */
    public boolean isUpdated;

    /**
     * These eight are the coordinates of the ID corners.
     * */
    public int UpperLeftX;
    /**
     * The eight corner fields are declared in a different order from the one toString prints them
     * in, which runs clockwise from upper left; match fields by name, never by position.
     */
    public int UpperLeftY;
    public int LowerRightX;
    public int LowerRightY;
    public int LowerLeftX;
    public int LowerLeftY;
    public int UpperRightX;
    public int UpperRightY;




    /**
     * Represents the coordinates of the corners of the cropped ID that is returned
     */
    public class ID_location_in_crop{

        /**
         * These corners are measured in the cropped image, not the source frame used by the outer
         * class's corner fields.
         */
        public int UpperLeftX;
        public int UpperLeftY;
        public int UpperRightX;
        public int UpperRightY;
        public int LowerLeftX;
        public int LowerLeftY;
        public int LowerRightX;
        public int LowerRightY;


        /**
         * All coordinates start at zero, so an unset crop cannot be told apart from a real corner
         * at the origin.
         */
        public ID_location_in_crop() {
        }

        @Override
        public String toString() {
            // The printed keys start in lower case while the fields start in upper case; anything
            // that parses this text must use the printed spelling.
            StringBuffer sb = new StringBuffer("ID_location_in_crop: {");
            sb.append("upperLeftX: ").append(UpperLeftX);
            sb.append(", upperLeftY: ").append(UpperLeftY);
            sb.append(", upperRightX: ").append(UpperRightX);
            sb.append(", upperRightY: ").append(UpperRightY);
            sb.append(", lowerLeftX: ").append(LowerLeftX);
            sb.append(", lowerLeftY: ").append(LowerLeftY);
            sb.append(", lowerRightX: ").append(LowerRightX);
            sb.append(", lowerRightY: ").append(LowerRightY);
            sb.append("}");
            return sb.toString();
        }
    }


    /**
     * Configuration settings used during the recognition process
     */
    public class Config{
        /**
         * The ID dimensions
         */
        public double[] idShape;
        /**
         * Whether recognition should fail fast
         */
        public boolean failFast;
        /**
         * Indicates that the face should be found in the ID document
         */
        public boolean enforceFace;
        /**
         * No description of this flag is visible; it is carried and printed like the other
         * settings.
         */
        public boolean fullQuality;
        /**
         * The aspect ratio of the ID used during extraction of the ID from the crop
         */
        public double idPhotoShape;
        /**
         * The amount of margin to add in pixels at each side
         */
        public int idPaddingWidth;
        /**
         * The color of the padding as per the ARGB standard
         */
        public int idPaddingColor;
        /**
         * The tolerance used during the crop of the ID from the image
         */
        public double idCropTolerance;

        /**
         * Lowest acceptable DPI for the ID document
         */
        public int DPImin;
        /**
         * Highest acceptable DPI for the ID document
         */
        public int DPImax;

        /**
         * set the segmentation to be forced to edge based
         */
        public boolean forceEdgeBasedSegmentation;

        /**
         * If set then barcode reading will be attempted during processing
         */
        public boolean enableBarcodeReading;

        /**
         * If set then barcode reading will happen regardless of quality measurements
         */
        public boolean bypassQualityCheckForBarcodeReading;

        /**
         * States if the SDK should try to rotate the cropped ID
         */
        public boolean tryRotate;

        /**
         * Set whether the SDK attempts to read the barcode using different methods
         */
        public boolean tryHarder;

        /**
         * When set, the SDK will attempt to find inverted barcodes
         */
        public boolean tryInvert;

        /**
         * When set, the SDK will down-sample the image when it is greater than a certain threshold
         */
        public boolean tryDownscale;

        /**
         * When down-sampling, the downscale factor defines what dimension of the source image is used to decode a barcode
         */
        public int downscaleFactor;

        /**
         * When down-sampling, the threshold tells the engine when the buffer must be downscaled
         */
        public int downscaleThreshold;

        /**
         * When more than one barcode is detected in an image, <code>maxNumberOfSymbols</code> is used to limit the number of detected barcodes
         */
        public int maxNumberOfSymbols;

        /**
         * When set, the scanning region is applied
         */
        public boolean isScanningRegionApplied;
        /**
         * These four fields describe the scanning rectangle and matter only while
         * isScanningRegionApplied is true.
         */
        public int scanningRegion_X;
        public int scanningRegion_Y;
        public int scanningRegion_Width;
        public int scanningRegion_Height;

        /**
         * Every field starts at the Java default: false, zero, or null for idShape. A zero DPI
         * range or a zero downscale factor is therefore the value when nothing was set.
         */
        public Config() {
        }

        @Override
        public String toString() {
            StringBuffer sb = new StringBuffer("Config: {");
            // Appending the array prints its type and identity hash, not its dimensions, and
            // prints "null" when idShape was never assigned.
            sb.append(" idShape: ").append(idShape);
            sb.append(", failFast: ").append(failFast);
            sb.append(", enforceFace: ").append(enforceFace);
            sb.append(", fullQuality: ").append(fullQuality);
            sb.append(", idPhotoShape: ").append(idPhotoShape);
            sb.append(", idPaddingWidth: ").append(idPaddingWidth);
            sb.append(", idPaddingColor: ").append(idPaddingColor);
            sb.append(", idCropTolerance: ").append(idCropTolerance);
            sb.append(", DPImin: ").append(DPImin);
            sb.append(", DPImax: ").append(DPImax);
            sb.append(", forceEdgeBasedSegmentation: ").append(forceEdgeBasedSegmentation);
            sb.append(", enableBarcodeReading: ").append(enableBarcodeReading);
            sb.append(", bypassQualityCheckForBarcodeReading: ").append(bypassQualityCheckForBarcodeReading);
            sb.append(", tryRotate: ").append(tryRotate);
            sb.append(", tryHarder: ").append(tryHarder);
            sb.append(", tryInvert: ").append(tryInvert);
            sb.append(", tryDownscale: ").append(tryDownscale);
            sb.append(", downscaleFactor: ").append(downscaleFactor);
            sb.append(", downscaleThreshold: ").append(downscaleThreshold);
            sb.append(", maxNumberOfSymbols: ").append(maxNumberOfSymbols);
            sb.append(", isScanningRegionApplied: ").append(isScanningRegionApplied);
            sb.append(", scanningRegion_X: ").append(scanningRegion_X);
            sb.append(", scanningRegion_Y: ").append(scanningRegion_Y);
            sb.append(", scanningRegion_Width: ").append(scanningRegion_Width);
            sb.append(", scanningRegion_Height: ").append(scanningRegion_Height);
            sb.append("}");
            return sb.toString();
        }
        
    }




    /**
     * Represents the processing times during the recognition process
     */
    public class ProcessingTimes{

        /**
         * Total time the SDK spend to process the image
         */
        public int TotalTime;
        /**
         * Time taken to pass the image into the parser
         */
        public int ImageLoading;
        /**
         * Time taken to detect the presence of a face in the image, before image processing
         */
        public int PreSegmentationFaceDetection;
        /**
         * Time taken to detect the ID in the image and crop it
         */
        public int Segmentation;
        /**
         * Time taken to assess the quality of the image
         */
        public int Quality;
        /**
         * Time taken to detect the presence of a face in the image, after image processing
         */
        public int PostQualityFaceDetection;
        /**
         * Time taken to detect the presence of a barcode in the image
         */
        public int BarcodeDetection;

        /**
         * Times start at zero, so a stage the engine never ran reads the same as one that took no
         * time.
         */
        public ProcessingTimes() {
        }

        @Override
        public String toString() {
            // The separator before ImageLoading has no comma, unlike the other keys; anything that
            // parses this text must allow for it.
            StringBuffer sb = new StringBuffer("ProcessingTimes: {");
            sb.append(" TotalTime: ").append(TotalTime);
            sb.append(" ImageLoading: ").append(ImageLoading);
            sb.append(", PreSegmentationFaceDetection: ").append(PreSegmentationFaceDetection);
            sb.append(", Segmentation: ").append(Segmentation);
            sb.append(", Quality: ").append(Quality);
            sb.append(", PostQualityFaceDetection: ").append(PostQualityFaceDetection);
            sb.append(", BarcodeDetection: ").append(BarcodeDetection);
            sb.append("}");
            return sb.toString();
        }

    }


    /**
     * It contains values related to the assessment of the ID quality
     */
    public class Quality{

        /**
         * Whether the quality values have been set
         */
        public boolean isAvailable;
        /**
         * The aspect ratio is the length divided by the width of the crop.
         */
        public double AspectRatio;
        /**
         * <p>The size of the cropped ID, expressed as the number of pixels</p>
         */
        public double Size;
        /**
         * This value represents the vertical distortion (skewness) of the crop divided by the greatest length
         */
        public double VertDistort;
        /**
         * This value represents the horizontal distortion (skewness) of the crop divided by the greatest length
         */
        public double HorizDistort;
        /**
         * The smallest internal angle within the crop
         */
        public double MinInternalAngle;
        /**
         * The largest internal angle within the crop
         */
        public double MaxInternalAngle;
        /**
         * The sum of the internal angles within the crop. A perfect rectangle will give 360
         */
        public double SumInternalAngle;
        /**
         * <p>The percentage of the cropped ID that is covered by glare.</p>
         * <p>A 0% value indicates no glare, while a value of 100% indicates that all of the document is covered in glare</p>
         */
        public double GlareAdaptive;
        /**
         * <p>An alternative measure of the percentage of the cropped ID that is covered by glare. </p>
         * <p>A 0% value indicates no glare, while a value of 100% indicates that all of the document is covered in glare.</p>
         */
        public double GlareFixed;
        /**
         * The percentage of pixels in the cropped ID that are affected by smudging effects
         */
        public double LocalBlur;
        /**
         * The width of the original image, prior to, the segmentation process
         */
        public int IDSourceWidth;
        /**
         * The height of the original image, prior to the segmentation process
         */
        public int IDSourceHeight;
        /**
         * Dots per inch of the original image, prior to the segmentation process
         */
        public int DPIsource;
        /**
         * The width of the cropped ID, after the dewarping process
         */
        public int IDDewarpedWidth;
        /**
         * The height of the cropped ID, after the dewarping process
         */
        public int IDDewarpedHeight;
        /**
         * Dots per inch of the cropped ID, after the dewarping process
         */
        public int DPIdewarped;
        /**
         * This metric provides an indication to the effective pixel resolution available in the input image - the higher the better
         */
        public double InputResolution;
        /**
         * This metric provides an indication to the effective pixel resolution in the cropped ID - the higher the better
         */
        public double CroppedResolution;

        /**
         * isAvailable starts false; the measures below are only meaningful once it has been set
         * true.
         */
        public Quality() {
        }

        @Override
        public String toString() {
            // Key spelling here differs from the field names in case, so log parsers must use the
            // printed names.
            StringBuffer sb = new StringBuffer("Quality: {");
            sb.append(" isAvailable: ").append(isAvailable);
            sb.append(", aspectRatio: ").append(AspectRatio);
            sb.append(", size: ").append(Size);
            sb.append(", vertDistort: ").append(VertDistort);
            sb.append(", horizDistort: ").append(HorizDistort);
            sb.append(", minInternalAngle: ").append(MinInternalAngle);
            sb.append(", maxInternalAngle: ").append(MaxInternalAngle);
            sb.append(", sumInternalAngle: ").append(SumInternalAngle);
            sb.append(", glareAdaptive: ").append(GlareAdaptive);
            sb.append(", glareFixed: ").append(GlareFixed);
            sb.append(", localBlur: ").append(LocalBlur);
            sb.append(", IDSourceWidth: ").append(IDSourceWidth);
            sb.append(", IDSourceHeight: ").append(IDSourceHeight);
            sb.append(", DPIsource: ").append(DPIsource);
            sb.append(", IDDewarpedWidth: ").append(IDDewarpedWidth);
            sb.append(", IDDewarpedHeight: ").append(IDDewarpedHeight);
            sb.append(", DPIdewarped: ").append(DPIdewarped);
            sb.append(", InputResolution: ").append(InputResolution);
            sb.append(", CroppedResolution: ").append(CroppedResolution);
            sb.append("}");
            return sb.toString();
        }

    }


    /**
     * It represents values related to the position of the face in the ID
     */
    public class Face{

        /**
         * States if a face was found
         */
        public boolean isFound;
        /**
         * Sharpness of the detected face
         */
        public int Sharpness;
        /**
         * The value represents the distance between the eyes of the detected face
         */
        public int InterEyesDistance;
        /**
         * A value indicating the quality of the lighting on the face
         */
        public int Exposure;
        /**
         * The value increases as illumination of the face increases
         */
        public int GrayscaleDensity;
        /**
         * The roll angle of the face pose
         */
        public int PoseAngleRoll;
        /**
         * The x-coordinate of the top-left of the detected face
         */
        public int UpperLeftX;
        /**
         * The y-coordinate of the top-left of the detected face
         */
        public int UpperLeftY;
        /**
         * The x-coordinate of the bottom-right of the detected face
         */
        public int LowerRightX;
        /**
         * The y-coordinate of the bottom-right of the detected face
         */
        public int LowerRightY;
        /**
         * How confident the engine is that it can detect both eyes
         */
        public float EyesFoundConfidence;
        /**
         * How confident the engine is that the eyes are open
         */
        public float EyesOpenConfidence;
        /**
         * How confident the engine is that the detected face was not obstructed or partially obscured in any way
         */
        public float FaceContinuityConfidence;
        /**
         * How confident the engine is that it can detect a face in the cropped ID
         */
        public float FaceFoundConfidence;
        /**
         * A confidence value indicating how confident the engine is that the face is front-facing
         */
        public float FrontalPoseConfidence;
        /**
         * How confident the engine is that only one face is present
         */
        public float OnlyOneFaceConfidence;
        /**
         * A confidence value indicating how confident the engine is that illumination of the face is uniform
         */
        public float UniformLightingConfidence;
        /**
         * A FaceQuality value based on the picture sharpness, contrast and centering
         */
        public float GlobalFaceQualityScore;

        /**
         * isFound starts false and every measure starts at zero.
         */
        public Face() {
        }

        @Override
        public String toString() {
            StringBuffer sb = new StringBuffer("Face: {");
            sb.append(" isFound: ").append(isFound);
            sb.append(", upperLeftX: ").append(UpperLeftX);
            sb.append(", upperLeftY: ").append(UpperLeftY);
            sb.append(", lowerRightX: ").append(LowerRightX);
            sb.append(", lowerRightY: ").append(LowerRightY);
            sb.append(", Exposure: ").append(Exposure);
            sb.append(", EyesFoundConfidence: ").append(EyesFoundConfidence);
            sb.append(", EyesOpenConfidence: ").append(EyesOpenConfidence);
            sb.append(", FaceContinuityConfidence: ").append(FaceContinuityConfidence);
            sb.append(", FaceFoundConfidence: ").append(FaceFoundConfidence);
            sb.append(", FrontalPoseConfidence: ").append(FrontalPoseConfidence);
            sb.append(", GlobalFaceQualityScore: ").append(GlobalFaceQualityScore);
            sb.append(", GrayscaleDensity: ").append(GrayscaleDensity);
            sb.append(", InterEyesDistance: ").append(InterEyesDistance);
            sb.append(", OnlyOneFaceConfidence: ").append(OnlyOneFaceConfidence);
            sb.append(", PoseAngleRoll: ").append(PoseAngleRoll);
            sb.append(", Sharpness: ").append(Sharpness);
            sb.append(", UniformLightingConfidence: ").append(UniformLightingConfidence);
            sb.append("}");
            return sb.toString();
        }

        /**
         * This resets every field toString prints to its starting value, so a reused Face cannot
         * show results from an earlier image.
         */
        public void clear() {
            isFound = false;
            UpperLeftX=0;
            UpperLeftY=0;
            LowerRightX=0;
            LowerRightY=0;
            Exposure=0;
            EyesFoundConfidence=0;
            EyesOpenConfidence=0;
            FaceContinuityConfidence=0;
            FaceFoundConfidence=0;
            FrontalPoseConfidence=0;
            GlobalFaceQualityScore=0;
            GrayscaleDensity=0;
            InterEyesDistance=0;
            OnlyOneFaceConfidence=0;
            PoseAngleRoll=0;
            Sharpness=0;
            UniformLightingConfidence=0;
        }
    }



    /**
     * Face detection results
     */
    public Face face;


    /**
     * Inner-class instances are bound to this result object; they are created in the constructor
     * and never replaced by anything shown here.
     */
    public Config config;
    public ID_location_in_crop id_location_in_crop;



    /**
     * Measures of image quality
     */
    public Quality quality;

    public ProcessingTimes processingTimes;






    /**
     * The constructor creates every nested part, so toString can call into all of them without a
     * null check, except face, which is public and may be replaced with null.
     */
    public IDCaptureResult() throws IDCaptureException {

        // The Config built here starts with all defaults, so a result built with no config applied
        // shows zeros and false throughout.
        id_location_in_crop = new ID_location_in_crop();
        config= new Config();
        quality= new Quality();
        processingTimes= new ProcessingTimes();
        face = new Face();
    }



    /**
     * The outer corner fields are printed but isUpdated is not.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("IDCaptureResult: {");
        sb.append(" isAvailable: ").append(isAvailable);
        sb.append(", upperLeftX: ").append(UpperLeftX);
        sb.append(", upperLeftY: ").append(UpperLeftY);
        sb.append(", upperRightX: ").append(UpperRightX);
        sb.append(", upperRightY: ").append(UpperRightY);
        sb.append(", lowerRightX: ").append(LowerRightX);
        sb.append(", lowerRightY: ").append(LowerRightY);
        sb.append(", lowerLeftX: ").append(LowerLeftX);
        sb.append(", lowerLeftY: ").append(LowerLeftY);
        sb.append(", ").append(id_location_in_crop.toString());
        sb.append(", ").append(config.toString());
        sb.append(", ").append(processingTimes.toString());
        sb.append(", ").append(quality.toString());

        // face is the only nested object checked for null because the output still has to render
        // when it has been set to null from outside.
        if (face!=null){
            sb.append(", ").append(face.toString());
        }else{
            sb.append(", Face: null");
        }

        sb.append("}");
        return sb.toString();
    }
}
