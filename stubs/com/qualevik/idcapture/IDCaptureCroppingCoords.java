// Stand-in for the ID capture engine (vendor native code no registry serves): the cropping coordinates the engine fills in; the engine is not available here and the callers read none of its fields.
package com.qualevik.idcapture;

public class IDCaptureCroppingCoords {
}
