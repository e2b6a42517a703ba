// Stand-in for the Adobe Experience Platform Edge Network extension (not served): the type of Edge.sendEvent's callback,
// which the app passes as null (no member of it is used).
package com.adobe.marketing.mobile;

public interface EdgeCallback {
}
