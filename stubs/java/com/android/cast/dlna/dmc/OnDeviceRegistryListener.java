// Stand-in for the DLNA cast library's OnDeviceRegistryListener: renderers appearing and leaving.
package com.android.cast.dlna.dmc;

import org.fourthline.cling.model.meta.Device;

public interface OnDeviceRegistryListener {

    default void onDeviceAdded(Device<?, ?, ?> device) {
    }

    default void onDeviceRemoved(Device<?, ?, ?> device) {
    }
}
