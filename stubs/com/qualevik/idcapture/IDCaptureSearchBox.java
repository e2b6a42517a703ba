// Stand-in for the ID capture engine (vendor native code no registry serves): the search box passed to the engine; the engine is not available here and the callers set none of its fields.
package com.qualevik.idcapture;

public class IDCaptureSearchBox {
}
