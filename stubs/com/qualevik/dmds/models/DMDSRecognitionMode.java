// Stand-in for the document and face scanning SDK (vendor code no registry serves): the recognition mode of a finished first side (the app only passes it on).
package com.qualevik.dmds.models;

public enum DMDSRecognitionMode {
}
