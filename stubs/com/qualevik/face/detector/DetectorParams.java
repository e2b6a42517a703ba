// Stand-in for the face SDK's native detector (vendor code no registry serves): the detection settings handed to the detector. It holds nothing.
package com.qualevik.face.detector;

public class DetectorParams {
}
