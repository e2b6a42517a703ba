// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a recognizer that can return the image of
// the holder's signature.
package settings;

public interface SignatureImageOptions {
    void setReturnSignatureImage(boolean returnSignatureImage);
}
