// Stand-in of the Adobe Experience SDK's DeviceInforming interface (the core SDK no registry serves): only its nested display-size interface.
package com.adobe.marketing.mobile.services;

public interface DeviceInforming {

    interface a_2 {

        int a();

        int b();
    }
}
