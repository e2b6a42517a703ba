// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the kind of barcode a document carries.
package com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode;

public enum BarcodeType {
    None, QRCode, DataMatrix, UPCE, UPCA, EAN8, EAN13, Code128, Code39, ITF, Aztec, PDF417
}
