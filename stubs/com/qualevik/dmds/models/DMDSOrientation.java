// Stand-in for the document and face scanning SDK (vendor code no registry serves): the device orientation a scan reports (the app only passes it on).
package com.qualevik.dmds.models;

public enum DMDSOrientation {
}
