// Stand-in for Google Play services Vision (play-services-vision, which no registry here serves): a camera frame
// handed to a detector. No camera runs here, so no frame is ever made; it carries only its metadata type.
package com.google.android.gms.vision;

public class Frame {
    private Frame() {
    }

    public static class Metadata {
        public Metadata() {
        }
    }
}
