/*
 * Wraps a native face detector behind the handle kept in obj_ptr. A constructor builds the native
 * object from a model directory, optionally read through an AssetManager, and close releases it.
 * Each detection call passes the handle, the raw image buffer with its geometry, and a one-element
 * status array that the native side fills with the face count. The Java side maps that count to a
 * Result and copies the face data out. Every detection or setting call checks the handle first and
 * throws once close has run, so calls must come between construction and close.
 */
package com.qualevik.face.detector;

import android.content.res.AssetManager;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;

public class DaonFaceDetector implements Closeable {
    /**
     * Seed for the status array; if the native call leaves it unchanged, both detection methods
     * report no_face.
     */
    static final public int defaultStatusCode = 0;

    static {
	// trying to load the necessary libs
        System.loadLibrary("DaonFaceDetector");
    }

    public static native String version();

    private native long createJNI(AssetManager manager, String pModelDir) throws DaonFaceDetectorException;
    private native void releaseJNI(long obj);

    private native ArrayList<DaonFaceDetectorData> detectFacesJNI(long obj, byte[] image, int width, int height,
	    int pixelRangeStart, int widthStep, boolean detectSingle, int[] status, DetectorParams detectorParams, DetectorBox detectorBox) throws DaonFaceDetectorException;
    private native void skipRowsAfterFailJNI(long obj, boolean skipRows);

    public enum Result {no_face, single_face, multiple_faces}

    /**
     * Zero means no native object is held; close resets it to zero, so a second close returns
     * early and does nothing.
     */
    private long obj_ptr = 0;

    public DaonFaceDetector(AssetManager manager) throws DaonFaceDetectorException {
	// Uses the fixed model directory name "models" inside the assets.
	obj_ptr = createJNI(manager, "models");
    }

    public DaonFaceDetector(AssetManager manager, String pModelDir) throws DaonFaceDetectorException {
	obj_ptr = createJNI(manager, pModelDir);
    }

    public DaonFaceDetector(String pModelDir) throws DaonFaceDetectorException {
	obj_ptr = createJNI(null, pModelDir);
    }

    @Override
    public void close()
    {
	if (obj_ptr == 0)
	    return;
	releaseJNI(obj_ptr);
	obj_ptr = 0;
    }

    public Result detectSingleFace(byte[] image, int width, int height,
                                   int pixelRangeStart, int widthStep, DaonFaceDetectorData detectorData, DetectorParams detectorParams)
	    throws DaonFaceDetectorException
    {
	// Supplies a default-constructed DetectorBox for callers that give no box.
	return detectSingleFace(image, width, height, pixelRangeStart, widthStep, detectorData, detectorParams, new DetectorBox());
    }

    public Result detectSingleFace(byte[] image, int width, int height,
                                   int pixelRangeStart, int widthStep, DaonFaceDetectorData detectorData, DetectorParams detectorParams, DetectorBox detectorBox)
	    throws DaonFaceDetectorException
    {
	if (obj_ptr == 0)
	    throw new DaonFaceDetectorException(73605, "close has been called on object");
	ArrayList<DaonFaceDetectorData> faces;
	Result result;
	int[] status = {defaultStatusCode}; // the jni layer will use this pointer to also inform on faces found.
	// Passing true selects single-face mode for the native call.
	faces = detectFacesJNI(obj_ptr, image, width, height, pixelRangeStart, widthStep, true, status, detectorParams, detectorBox);
	if(status[0] == 1) // only one face found
	{
	    // Copies each field of the first result into the caller's object, because the caller's
	    // reference cannot be replaced. On no_face or multiple_faces, detectorData is left
	    // untouched.
	    detectorData.image = faces.get(0).image;
            detectorData.faceConfidence = faces.get(0).faceConfidence;
	    detectorData.width = faces.get(0).width;
	    detectorData.height = faces.get(0).height;
	    detectorData.leftEyeX = faces.get(0).leftEyeX;
	    detectorData.leftEyeY = faces.get(0).leftEyeY;
	    detectorData.rightEyeX = faces.get(0).rightEyeX;
	    detectorData.rightEyeY = faces.get(0).rightEyeY;
	    detectorData.noseX = faces.get(0).noseX;
	    detectorData.noseY = faces.get(0).noseY;
	    detectorData.leftMouthX = faces.get(0).leftMouthX;
	    detectorData.leftMouthY = faces.get(0).leftMouthY;
	    detectorData.rightMouthX = faces.get(0).rightMouthX;
	    detectorData.rightMouthY = faces.get(0).rightMouthY;
	    result = Result.single_face;
	}
        else if(status[0] == 0)// no face in image
        {
            result = Result.no_face;
        }
	else // multiple faces in image
	{
            // Any status other than 0 or 1, such as 2 or a negative value, lands here.
            result = Result.multiple_faces;
	}
	return result;
    }

    public Result detectAllFaces(byte[] image, int width, int height,
                                   int pixelRangeStart, int widthStep, Collection<DaonFaceDetectorData> facesDetected, DetectorParams detectorParams)
	    throws DaonFaceDetectorException
    {
	if (obj_ptr == 0)
	    throw new DaonFaceDetectorException(73605, "close has been called on object");
	Result result = Result.no_face;

	ArrayList<DaonFaceDetectorData> faces;
	int[] status = {defaultStatusCode}; // the jni layer will use this pointer to also inform on faces found.
	// This method takes no box parameter, so it always uses a default-constructed one.
	DetectorBox detectorBox = new DetectorBox();
	faces = detectFacesJNI(obj_ptr, image, width, height, pixelRangeStart, widthStep, false, status, detectorParams, detectorBox);
	// Returning here skips addAll, so the caller's collection is left as it was.
	if(status[0] == 0) // no faces in image
	    return result;
	// Appends to the caller's collection without clearing it, so earlier entries remain; with two
	// calls of one face each, it holds two entries.
	facesDetected.addAll(faces);
	if(status[0] == 1) // only one face found
	    result = Result.single_face;
	else // multiple faces in image
	    result = Result.multiple_faces;
	return result;
    }

    public void skipRowsAfterFail(boolean skipRows) throws DaonFaceDetectorException
    {
	if (obj_ptr == 0)
	    throw new DaonFaceDetectorException(73605, "close has been called on object");
	// Forwards the flag to the native object, where its effect on later detection calls is
	// decided.
	skipRowsAfterFailJNI(obj_ptr, skipRows);
    }
}
