// Stand-in for the document and face scanning SDK (vendor code no registry serves): the kinds of document a scan looks for.
package com.qualevik.dmds.models;

public enum DocTypeEnum {
	IdDocument,
	EdgeDetection_ID1
}
