// Stand-in for the DLNA cast library's OnDeviceControlListener: events of a connected renderer.
package com.android.cast.dlna.dmc.control;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.lastchange.EventedValue;
import org.fourthline.cling.support.model.TransportState;

public interface OnDeviceControlListener {

    default void onConnected(Device<?, ?, ?> device) {
    }

    default void onDisconnected(Device<?, ?, ?> device) {
    }

    default void onRendererVolumeChanged(int volume) {
    }

    default void onRendererVolumeMuteChanged(boolean mute) {
    }

    default void onAvTransportStateChanged(TransportState state) {
    }

    default void onEventChanged(EventedValue<?> value) {
    }
}
