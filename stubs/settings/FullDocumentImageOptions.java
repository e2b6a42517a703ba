// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a recognizer that can return
// the image of the whole document.
package settings;

public interface FullDocumentImageOptions {
    void setReturnFullDocumentImage(boolean returnFullDocumentImage);
}
