package com.qualevik.idcapture;

import java.util.Vector;

/**
 * A configuration object for the ID document capture feature.
 *
 */
public class IDCaptureConfig {
    /**
     * Loads the native ID capture library.
     *
     */
    static {
        // The static block loads the native library when the class is first used. Every test...JNI
        // check below depends on it, so a missing library fails here and not at the first setter
        // call.
        System.loadLibrary("DaonIDCapture");
    }
    /**
     * ISO/IEC 7810 standard ID-1 format document shape.
     *
     */
    public final static double ID_CARD = 1.5858;
    /**
     * Passport document shape.
     *
     */
    public final static double PASSPORT = 1.4205;
    /**
     * A4 landscape document shape.
     *
     */
    public final static double A4_LAND = 1.4143;
    /**
     * A4 portrait document shape.
     *
     */
    public final static double A4_PORT = 0.7071;
    /**
     * Portrait ID-1 card, the inverse of ID_CARD: 1 / 1.5858 is about 0.6306. All shape values are
     * width divided by height, so values above 1 are landscape and below 1 are portrait.
     */
    public final static double VERT_ID_CARD = 0.630596544330937;
    /**
     * Specifies one or more allowed document shapes
     * ID_CARD
     * A4
     *
     */
    private Vector<Double> _idShape = new Vector<Double>();
    /**
     * Array used to pass document shapes to JNI
     *
     */
    private double[] idShape = null;
    /**
     * Face photo (or crop) shape to return, defaults to 3:4.
     */
    private double idPhotoShape = 3./4;
    /**
     * Should protocol fail for an invalid document.
     */
    private boolean failFast = true;
    /**
     * Should protocol fail if a face is not found in the document.
     */
    private boolean enforceFace = false;
    /**
     * Should all normalized images be returned or only the face crop.
     */
    private boolean returnAllImages = false;
    /**
     * Should full quality normalized images be returned or not.
     */
    private boolean fullQuality = true;
    /**
     * "Photo"-border padding width in pixels for restored document image.
     */
    private int idPaddingWidth = 10;
    /**
     * "Photo"-border padding color for restored document image.
     */
    private int idPaddingColor = 0;
    /**
     * Crop tolerance (for edge search) in pixels for restored document image.
     */
    private double idCropTolerance  = 0;
    /**
     * Minimum document DPI, e.g. if document is too small in image.
     */
    private int DPImin = 300;
    /**
     * Maximum document DPI.
     */
    private int DPImax = 0;
    /**
     * Force edge-based document segmentation.
     */
    private boolean forceEdgeBasedSegmentation = false;

    /**
     * Creates a new A configuration object for the ID document capture feature.
     */
    public IDCaptureConfig() {
        // The default config always holds exactly one shape, ID_CARD, so prepJNI never hands
        // native code an empty array unless a caller later sets one.
        _idShape.clear();
        _idShape.add(ID_CARD);
    }

    /**
     * Creates a new A configuration object for the ID document capture feature.
     * @param shape           Document shape enum.
     * @throws IDCaptureException IDCaptureException if shape argument is incorrect.
     */
    public IDCaptureConfig( double shape ) throws IDCaptureException {
        // The shape is checked before the list is touched. A rejected shape throws and leaves the
        // object unconstructed rather than holding a bad value.
        testIDShapeJNI(shape);
        _idShape.clear();
        _idShape.add(shape);
    }

    /**
     * Creates a new A configuration object for the ID document capture feature.
     * @param shapes          Vector holding the document shape enums to capture.
     * @throws IDCaptureException IDCaptureException if shape argument is incorrect.
     */
    public IDCaptureConfig( Vector<Double> shapes ) throws IDCaptureException {
        // Every entry is checked before anything is stored, so one bad shape rejects the whole
        // vector. An empty vector passes this loop and leaves no shapes at all.
        for ( int i = 0; i < shapes.size(); i++ ) {
            testIDShapeJNI( shapes.get(i) );
        }
        _idShape.clear();
        // The caller's vector itself is kept, not a copy. Later changes the caller makes to it
        // show up here, and also in what getIdShape returns.
        _idShape = shapes;
    }

    /**
     * Creates a new A configuration object for the ID document capture feature.
     * @param shape           Document shape enum.
     * @throws IDCaptureException IDCaptureException if shape argument is incorrect.
     * @param failFast        Should processing fail fast for unsuitable frames.
     * @param enforceFace     Should processing fail if no face is detected in ID doc.
     * @param returnAllImages Should all normalized images be returned for debugging.
     * @param assembleImage   Unused.
     */
    public IDCaptureConfig( double shape, boolean failFast, boolean enforceFace, int assembleImage, boolean returnAllImages ) throws IDCaptureException {
        // The assembleImage argument is accepted but never stored.
        testIDShapeJNI(shape);
        _idShape.clear();
        _idShape.add(shape);
        this.failFast = failFast;
        this.enforceFace = enforceFace;
        this.returnAllImages = returnAllImages;
    }

    /**
     * Creates a new A configuration object for the ID document capture feature.
     * @param shape           Document shape enum.
     * @throws IDCaptureException IDCaptureException if shape argument is incorrect.
     * @param failFast        Should processing fail fast for unsuitable frames.
     * @param enforceFace     Should processing fail if no face is detected in ID doc.
     * @param returnAllImages Should all normalized images be returned for debugging.
     * @param fullQuality     Should the full-size face image be returned.
     * @param idPhotoShape    Face image (or crop) shape.
     * @param idPaddingWidth  Border padding width in pixels.
     */
    public IDCaptureConfig( double shape, boolean failFast, boolean enforceFace, boolean returnAllImages , boolean fullQuality, double idPhotoShape, int idPaddingWidth ) throws IDCaptureException {
        // All three values are checked before any field is assigned, so a failure in any one of
        // them leaves no field half-set.
        testIDShapeJNI(shape);
        testIDPhotoShapeJNI(idPhotoShape);
        testIDPaddingWidthJNI(idPaddingWidth);
        _idShape.clear();
        _idShape.add(shape);
        this.failFast = failFast;
        this.enforceFace = enforceFace;
        this.returnAllImages = returnAllImages;
        this.fullQuality = fullQuality;
        this.idPhotoShape = idPhotoShape;
        this.idPaddingWidth = idPaddingWidth;
    }

    /**
     * Creates a new A configuration object for the ID document capture feature.
     * @param shapes          Vector holding the document shape enums to capture.
     * @param failFast        Should processing fail fast for unsuitable frames.
     * @param enforceFace     Should processing fail if no face is detected in ID doc.
     * @param returnAllImages Should all normalized images be returned for debugging.
     * @param fullQuality     Should the full-size face image be returned.
     * @param idPhotoShape    Face image (or crop) shape.
     * @param idPaddingWidth  Border padding width in pixels.
     * @throws IDCaptureException if shape argument is incorrect.
     */
    public IDCaptureConfig( Vector<Double> shapes, boolean failFast, boolean enforceFace, boolean returnAllImages , boolean fullQuality, double idPhotoShape, int idPaddingWidth ) throws IDCaptureException {
        // As in the vector constructor, every shape is checked before anything is stored, and the
        // caller's vector is then kept by reference.
        for ( int i = 0; i < shapes.size(); i++ ) {
            testIDShapeJNI( shapes.get(i) );
        }
        testIDPhotoShapeJNI(idPhotoShape);
        testIDPaddingWidthJNI(idPaddingWidth);
        _idShape.clear();
        _idShape = shapes;
        this.failFast = failFast;
        this.enforceFace = enforceFace;
        this.returnAllImages = returnAllImages;
        this.fullQuality = fullQuality;
        this.idPhotoShape = idPhotoShape;
        this.idPaddingWidth = idPaddingWidth;
    }

    /**
     * Creates a new A configuration object for the ID document capture feature.
     * @param shape            Document shape enum.
     * @param failFast         Should processing fail fast for unsuitable frames.
     * @param enforceFace      Should processing fail if no face is detected in ID doc.
     * @param returnAllImages  Should all normalized images be returned for debugging.
     * @param fullQuality Should the full-size face image be returned.
     * @throws IDCaptureException IDCaptureException if shape argument is incorrect.
     */
    public IDCaptureConfig( double shape, boolean failFast, boolean enforceFace, boolean returnAllImages, boolean fullQuality ) throws IDCaptureException {
        // This constructor leaves idPhotoShape and idPaddingWidth at their defaults of 3:4 and 10.
        testIDShapeJNI(shape);
        _idShape.clear();
        _idShape.add(shape);
        this.failFast = failFast;
        this.enforceFace = enforceFace;
        this.returnAllImages = returnAllImages;
        this.fullQuality = fullQuality;
    }

    /**
     * Adds to list of expected document shapes.
     * @param shape Document shape enum.
     */
    public void addIdShape( double shape ) throws IDCaptureException {
        // Shapes are appended without removing duplicates, so adding the same value twice stores
        // it twice.
        testIDShapeJNI(shape);
        _idShape.add(shape);
    }

    /**
     * Adds to list of expected document shapes.
     * @param m Document shape x-dimension (width).
     * @param n Document shape y-dimension (height).
     */
    public void addIdShape( int m, int n ) throws IDCaptureException {
        testIDShapeJNI( m, n );
        // The ratio is width over height, computed in double. For example, 86 by 54 gives about
        // 1.5926. The native check runs first, so any pair it rejects, such as a zero height, is
        // never divided here.
        _idShape.add(((double)m)/n);
    }

    /**
     * Sets to list of expected document shapes (replaces current setting).
     * @param shape Document shape enum.
     */
    public void setIdShape( double shape ) throws IDCaptureException {
        testIDShapeJNI(shape);
        _idShape.clear();
        _idShape.add(shape);
    }

    /**
     * Sets list of expected document shapes (replaces current setting).
     * @param m Document shape x-dimension (width).
     * @param n Document shape y-dimension (height).
     */
    public void setIdShape( int m, int n ) throws IDCaptureException {
        testIDShapeJNI( m, n );
        _idShape.clear();
        // The new ratio replaces the whole list only after the check passes. On failure the
        // previous shapes stay in place.
        _idShape.add(((double)m)/n);
    }

    /**
     * Sets list of expected document shapes (replaces current setting).
     * @param shapes List of document shapes
     */
    public void setIdShape( Vector<Double> shapes ) throws IDCaptureException {
        for ( int i = 0; i < shapes.size(); i++ ) {
            testIDShapeJNI( shapes.get(i) );
        }
        _idShape.clear();
        // The existing list is cleared and then replaced by the caller's vector, which is kept by
        // reference.
        _idShape = shapes;
    }

    /**
     * Sets document picture shape (e.g. square, landscape, portrait)
     * @param shape Document shape enum.
     */
    public void setIdPhotoShape( double shape ) throws IDCaptureException {
        testIDPhotoShapeJNI(shape);
        this.idPhotoShape = shape;
    }

    /**
     * Sets document picture shape (e.g. square, landscape, portrait)
     * @param m Document shape x-dimension (width).
     * @param n Document shape y-dimension (height).
     */
    public void setIdPhotoShape( int m, int n ) throws IDCaptureException {
        testIDPhotoShapeJNI(m, n);
        // The photo shape is also width over height, so 3 by 4 stores 0.75, the same as the
        // default.
        this.idPhotoShape = ((double)m)/n;
    }

    /**
     * Should processing fail fast for unsuitable frames.
     * @return True for fail fast processing, false otherwise.
     */
    public boolean isFailFast() {
        return failFast;
    }

    /**
     * Should processing fail if no face is detected in ID doc.
     *
     * @return True if processing should fail if face is not detected, false otherwise.
     */
    public boolean isEnforceFace() {
        return enforceFace;
    }

    /**
     * Should all normalized images be returned.
     * @return True if all normalized images are to be returned, false otherwise.
     */
    public boolean isReturnAllImages() {
        return returnAllImages;
    }

    /**
     * Should the full-size face image be returned.
     * @return True if full-size face image is to be returned, false otherwise.
     */
    public boolean isFullQuality() {
        return fullQuality;
    }

    /**
     * Sets fail fast property.
     * @param failFast Fail fast property setting.
     */
    public void setFailFast(boolean failFast) {
        this.failFast = failFast;
    }

    /**
     * Sets enforce face property.
     * @param enforceFace Enforce face property setting.
     */
    public void setEnforceFace(boolean enforceFace) {
        this.enforceFace = enforceFace;
    }

    /**
     * Sets return all images property.
     * @param returnAllImages Return all images property setting.
     */
    public void setReturnAllImages(boolean returnAllImages) {
        this.returnAllImages = returnAllImages;
    }

    /**
     * Sets full quality property.
     * @param fullQuality Full-size image property setting.
     */
    public void setFullQuality(boolean fullQuality) {
        this.fullQuality = fullQuality;
    }

    /**
     * Gets list of expected document shapes.
     * @return Document shapes.
     */
    public Vector<Double> getIdShape() {
        return _idShape;
    }

    /**
     * Gets document picture shape (e.g. square, landscape, portrait)
     * @return Document shape setting.
     */
    public double getIdPhotoShape() {
        return idPhotoShape;
    }

    // native interface ///////////////////////////////////////////////////

    /**
     * Get minimum DPI of the ID document.
     */
    public int getDPImin() {
        return this.DPImin;
    }

    /**
     * Set DPI minimum requirement for ID document.
     *
     * @param DPI  Minimum DPI value to set, default: 300
     */
    public void setDPImin(int DPI) throws IDCaptureException {
        // The native limits are checked first, so the stored value is unchanged if the check
        // throws.
        testDPIminJNI(DPI);
        this.DPImin = DPI;
    }

    /**
     * Check minimum DPI of the ID document within required limits.
     * @throws IDCaptureException on test failure
     */
    private native void testDPIminJNI(int DPI) throws IDCaptureException;

    /**
     * Get maximum DPI of the ID document.
     */
    public int getDPImax() {
        return this.DPImax;
    }

    /**
     * Set DPI maximum requirement for ID document.
     * @param DPI Maximum DPI value to set, default: 0
     */
    public void setDPImax(int DPI) throws IDCaptureException {
        // The maximum is validated with testDPIminJNI, the same native check used for the minimum.
        // Its default of 0 is stored without any check.
        testDPIminJNI(DPI);
        this.DPImax = DPI;
    }

    /**
     * Get document segmentation mode, i.e. forced edge based segmentation
     */
    public boolean getForceEdgeBasedSegmentation() { return this.forceEdgeBasedSegmentation; }

    /**
     * Set document segmentation mode, i.e. forced edge based segmentation
     * @param mode per default: false
     */
    public void setForceEdgeBasedSegmentation(boolean mode) {
        this.forceEdgeBasedSegmentation = mode;
    }

    /**
     * Get ID document crop tolerance applied (for edge search) in pixels.
     * @return Crop tolerance applied.
     */
    public double getIDCropTolerance() {
        return idCropTolerance;
    }

    /**
     * Set ID document crop tolerance(for edge search) in pixels.
     * @param tolerance in pixels, default: 0
     */
    public void setIDCropTolerance(double tolerance) throws IDCaptureException {
        // The tolerance is in pixels, and its default of 0 is never passed through this check.
        testIDCroppingToleranceJNI(tolerance);
        this.idCropTolerance = tolerance;
    }

    /**
     * Check ID document crop tolerance within required limits.
     * @throws IDCaptureException on test failure
     */
    private native void testIDCroppingToleranceJNI(double tolerance) throws IDCaptureException;

    /**
     * Get ID "photo"-border color being applied to document image.
     * @return color
     */
    public int getIDPaddingColor() {
        return idPaddingColor;
    }

    /**
     * Set ID "photo"-border color applied to document image.
     * @param color  Photo border color to apply, default: 0
     * @throws IDCaptureException on test failure
     */
    public void setIDPaddingColor(int color) throws IDCaptureException {
        // The colour is checked against native limits before it is stored. Its default of 0 is
        // never checked.
        testIDPaddingColorJNI(color);
        this.idPaddingColor = color;
    }

    /**
     * Check if ID "photo"-border color is within required limits.
     * @throws IDCaptureException on test failure
     */
    private native void testIDPaddingColorJNI(int color) throws IDCaptureException;

    /**
     * Get "photo"-border padding width in pixels for restored document image.
     */
    public int getIDPaddingWidth() {
        return idPaddingWidth;
    }

    /**
     * Set "photo"-border padding width in pixels for restored document image.
     *
     * @param width  Padding width applied in pixel, default: 10
     */
    public void setIDPaddingWidth(int width) throws IDCaptureException {
        // Any value stored here or through the constructors has passed the same native width
        // check.
        testIDPaddingWidthJNI(width);
        this.idPaddingWidth = width;
    }

    /**
     * Check if "photo"-border padding width is within required limits.
     * @param width
     * @throws IDCaptureException on test failure
     */
    private native void testIDPaddingWidthJNI(int width) throws IDCaptureException;

    /**
     * Copies the document shapes into the array read by native code.
     *
     */
    public void prepJNI() {
        // The array read by native code is a snapshot of the list. It must be rebuilt after any
        // shape change made since the last call, or native code will see the old shapes. Before
        // the first call it is null.
        idShape = new double[_idShape.size()];
        for ( int i = 0; i < _idShape.size(); i++ ) {
            idShape[i] = _idShape.elementAt(i);
        }
    }
    /**
     * These checks live in the native library and report an invalid value by throwing
     * IDCaptureException.
     */
    private native void testIDShapeJNI(double shape) throws IDCaptureException;
    private native void testIDShapeJNI(int m, int n) throws IDCaptureException;
    private native void testIDPhotoShapeJNI(double shape) throws IDCaptureException;
    private native void testIDPhotoShapeJNI(int m, int n) throws IDCaptureException;

}
