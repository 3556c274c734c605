// Stand-in for the DLNA cast library's DLNACastManager. There is no UPnP stack here: discovery finds no
// renderer, so registered listeners are never called and connectDevice has nothing to connect to.
package com.android.cast.dlna.dmc;

import android.content.Context;

import com.android.cast.dlna.dmc.control.DeviceControl;
import com.android.cast.dlna.dmc.control.OnDeviceControlListener;

import org.fourthline.cling.model.meta.Device;

public class DLNACastManager {

    /**
     * Binds no service in this stub, unlike the library, which binds its DLNA cast service here.
     */
    public static void bindCastService(Context context) {
    }

    public static void unbindCastService(Context context) {
    }

    public static void registerDeviceListener(OnDeviceRegistryListener listener) {
    }

    public static void unregisterListener(OnDeviceRegistryListener listener) {
    }

    /** Null: the device is not among the (no) renderers found. */
    public static DeviceControl connectDevice(Device<?, ?, ?> device, OnDeviceControlListener listener) {
        return null;
    }

    public static void disconnectDevice(Device<?, ?, ?> device) {
    }
}
