// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a recognizer that can return the image of
// the holder's face.
package settings;

public interface FaceImageOptions {
    void setReturnFaceImage(boolean returnFaceImage);
}
