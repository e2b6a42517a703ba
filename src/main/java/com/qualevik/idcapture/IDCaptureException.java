/*
 * Defines a checked exception that carries an integer error code alongside its message, plus a
 * table of named code constants and a lookup that turns a code back into the name of its constant.
 * The constructor stores the code, getErrorCode hands it back, and errorToString maps any code to
 * its constant's name. A code outside the table yields "Unknown". The codes are plain ints of both
 * signs with no ordering, so callers should compare against the constants rather than test ranges
 * or signs.
 */
package com.qualevik.idcapture;

/**Exception class for the IDCaptureFeature.
 *
 */
public class IDCaptureException extends Exception {
    /* Constructor
     *
     * @param c Error code
     * @param s Exception message
     */
    public IDCaptureException(int c, String s) {
        // The message goes to Exception, so getMessage returns s, while the code is kept in its
        // own field and is not added to the message text.
        super(s);
        // Any int is accepted here, including one that matches no constant below, in which case
        // errorToString reports it as "Unknown".
        errorCode = c;
    }
    /*
     * ID Capture error codes
     *
     */
    //  Generic
    public final static int ERR_UNKNOWN                     = 433141802;
    /**
     * Positive and negative values are mixed within each group, so the grouping comments are the
     * only thing that marks a code's category.
     */
    public final static int ERR_JNI                         = 73605;
    public final static int ERR_WRONG_USAGE                 = -1815855025;

    public final static int ERR_CONFIG_FILE_READ            = 1258680764;

    //  Document image read
    public final static int ERR_IMAGE_WRITE                 = 1295801275;
    public final static int ERR_IMAGE_OPEN                  = -928271666;
    public final static int ERR_IMAGE_READ                  = -928192998;
    public final static int ERR_IMAGE_SIZE                  = -928158587;
    public final static int ERR_IMAGE_FORMAT                = 1025929083;

    //  Document errors
    public final static int ERR_DOCUMENT_INIT               = 436063668;
    public final static int ERR_DOCUMENT_CONFIG             = -2020323610;
    public final static int ERR_DOCUMENT_FRAMEPROC          = -733465601;

    /**
     * Only the constant names tie these values to document processing; the numbers carry no
     * structure of their own that code should rely on.
     */
    public final static int ERR_DOCUMENT_IMAGE              = 633034007;
    public final static int ERR_DOCUMENT_IMAGEREAD          = 2138260269;
    public final static int ERR_DOCUMENT_INPUT              = 633078662;

    public final static int ERR_DOCUMENT_SEARCH             = -1571868340;
    public final static int ERR_DOCUMENT_PREPROC            = 525006133;

    public final static int ERR_DOCUMENT_IMGPROC            = -1533851051;
    public final static int ERR_DOCUMENT_FACE_INIT          = 1273302926;
    public final static int ERR_DOCUMENT_FACE_PROC          = 1273515476;
    public final static int ERR_FRAME_SIZE                  = 244098995;

    public final static int ERR_MODEL_FILE                  = -1675681550;
    public final static int ERR_NO_MODEL_FILE               = -390366672;

    /**
     * Like every constant here, this one is public static final, so callers can use it in their
     * own switch statements on getErrorCode.
     */
    public final static int ERR_SYS_ALLOC                   = -68035837;

    /*
     * Video document errors
     *
     */
    public static final int ERR_VIDEO_OPEN = -1103348818;
    /**
     * The video codes follow the same scheme and also have a case in errorToString.
     */
    public static final int ERR_VIDEO_READ = -1103270150;

    /**
     * Error codes for face and eye detection.
     */
    public static final int ERR_IMAGE_ORIENTATION = -1655924564;
    /**
     * The face and eye detection codes share this exception type, so one catch block handles them
     * together with the document errors.
     */
    public static final int ERR_IMAGE_TOO_BIG = 1276946513;
    public static final int ERR_FACE_DETECTION = 1431114499;
    public static final int ERR_EYE_DISTANCE_CALCULATION = 920532685;
    public static final int ERR_FACE_LANDMARKS = 425067705;
    public static final int ERR_REGION_OF_INTEREST_EXTRACTION = 1926316895;
    public static final int ERR_FACE_TRACK_INIT = 254081734;
    public static final int ERR_FACE_TRACK_UPDATE = -295357185;

    /*
     * Declarations and methods
     *
     */
    private int errorCode;

    /* Get error name
     *
     * @param code Error code.
     *
     * @return Error tag.
     */
    public static String errorToString(int code) {
        // Each constant above has exactly one case here, and Java rejects duplicate case labels at
        // compile time, so two constants given the same value would stop the build. A new constant
        // needs its own case added, or its code falls through to "Unknown".
        switch(code) {
            case ERR_UNKNOWN:                   return "ERR_UNKNOWN";
            case ERR_JNI:                       return "ERR_JNI";
            case ERR_WRONG_USAGE:               return "ERR_WRONG_USAGE";
            case ERR_CONFIG_FILE_READ:          return "ERR_CONFIG_FILE_READ";
            case ERR_IMAGE_OPEN:                return "ERR_IMAGE_OPEN";
            case ERR_IMAGE_WRITE:               return "ERR_IMAGE_WRITE";
            case ERR_IMAGE_READ:                return "ERR_IMAGE_READ";
            case ERR_IMAGE_SIZE:                return "ERR_IMAGE_SIZE";
            case ERR_IMAGE_FORMAT:              return "ERR_IMAGE_FORMAT";
            case ERR_DOCUMENT_INIT:             return "ERR_DOCUMENT_INIT";
            case ERR_DOCUMENT_CONFIG:           return "ERR_DOCUMENT_CONFIG";
            case ERR_DOCUMENT_FRAMEPROC:        return "ERR_DOCUMENT_FRAMEPROC";
            case ERR_DOCUMENT_IMAGE:            return "ERR_DOCUMENT_IMAGE";
            case ERR_DOCUMENT_IMAGEREAD:        return "ERR_DOCUMENT_IMAGEREAD";
            case ERR_DOCUMENT_INPUT:            return "ERR_DOCUMENT_INPUT";
            case ERR_DOCUMENT_SEARCH:           return "ERR_DOCUMENT_SEARCH";
            case ERR_DOCUMENT_PREPROC:          return "ERR_DOCUMENT_PREPROC";
            case ERR_DOCUMENT_IMGPROC:          return "ERR_DOCUMENT_IMGPROC";
            case ERR_DOCUMENT_FACE_INIT:        return "ERR_DOCUMENT_FACE_INIT";
            case ERR_DOCUMENT_FACE_PROC:        return "ERR_DOCUMENT_FACE_PROC";
            case ERR_FRAME_SIZE:                return "ERR_FRAME_SIZE";
            case ERR_MODEL_FILE:                return "ERR_MODEL_FILE";
            case ERR_NO_MODEL_FILE:             return "ERR_NO_MODEL_FILE";
            case ERR_SYS_ALLOC:                 return "ERR_SYS_ALLOC";
            case ERR_VIDEO_OPEN:                return "ERR_VIDEO_OPEN";
            case ERR_VIDEO_READ:                return "ERR_VIDEO_READ";
            case ERR_IMAGE_ORIENTATION:         return "ERR_IMAGE_ORIENTATION";
            case ERR_IMAGE_TOO_BIG:             return "ERR_IMAGE_TOO_BIG";
            case ERR_FACE_DETECTION:            return "ERR_FACE_DETECTION";
            case ERR_EYE_DISTANCE_CALCULATION:  return "ERR_EYE_DISTANCE_CALCULATION";
            case ERR_FACE_LANDMARKS:            return "ERR_FACE_LANDMARKS";
            case ERR_REGION_OF_INTEREST_EXTRACTION: return "ERR_REGION_OF_INTEREST_EXTRACTION";
            case ERR_FACE_TRACK_INIT:           return "ERR_FACE_TRACK_INIT";
            case ERR_FACE_TRACK_UPDATE:         return "ERR_FACE_TRACK_UPDATE";
        }
        // This is reached for any code that no case matches; for example errorToString(0) returns
        // "Unknown" because 0 equals none of the constants.
        return "Unknown";
    }

    /**
     * Return error code
     *
     * @return Error code.
     */
    public int getErrorCode() {
        // errorCode is assigned only in the constructor, so this returns the same value for the
        // whole life of the exception.
        return errorCode;
    }
}
