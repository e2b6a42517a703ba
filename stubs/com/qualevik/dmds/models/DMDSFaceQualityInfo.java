// Stand-in for the document and face scanning SDK (vendor code no registry serves): the quality report of a face capture; the callers read none of its fields.
package com.qualevik.dmds.models;

public class DMDSFaceQualityInfo {
}
