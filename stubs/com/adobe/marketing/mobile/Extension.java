// Stand-in for the Adobe Experience Platform Mobile SDK core (not served): the base of the extensions MobileCore registers.
package com.adobe.marketing.mobile;

public abstract class Extension {
    protected Extension() {
    }
}
