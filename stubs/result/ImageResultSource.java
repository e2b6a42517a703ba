// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a result that gives the image
// of the whole document.
package result;

import com.microblink.blinkid.image.Image;

public interface ImageResultSource {
    Image getFullDocumentImage();
}
