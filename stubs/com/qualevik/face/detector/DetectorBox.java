// Stand-in for the face SDK's native detector (vendor code no registry serves): the search box handed to the detector. It holds nothing.
package com.qualevik.face.detector;

public class DetectorBox {
}
