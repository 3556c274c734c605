// Stand-in for cling's Device: a UPnP device found on the network. Discovery in this stand-in finds
// none, so no instance is ever made; the type carries the name a device list shows.
package org.fourthline.cling.model.meta;

public abstract class Device<DI, D, S> {

    private final DeviceDetails mDetails;

    protected Device(DeviceDetails details) {
        mDetails = details;
    }

    public DeviceDetails getDetails() {
        return mDetails;
    }
}
