// Stand-in for the document and face scanning SDK (vendor code no registry serves): metadata of a detected machine-readable zone (the app only passes it on).
package com.qualevik.dmds.models;

public class DMDSMrzDetectionMetadata {
}
