// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a recognizer whose document
// image can be extended beyond the document's edges.
package extension;

public interface ImageExtensionFactorsSetter {
    void setFullDocumentImageExtensionFactors(ExtensionFactors extensionFactors);
}
