// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a result that gives the image of the
// holder's signature.
package result;

import com.microblink.blinkid.image.Image;

public interface ResultSource {
    Image getSignatureImage();
}
