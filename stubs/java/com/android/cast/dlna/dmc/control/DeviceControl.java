// Stand-in for the DLNA cast library's renderer control, which DLNACastManager.connectDevice returns.
// Times are milliseconds, volume 0..100.
package com.android.cast.dlna.dmc.control;

import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportInfo;

import kotlin.Unit;

public interface DeviceControl {

    void setAVTransportURI(String uri, String title, ServiceActionCallback<Unit> callback);

    void play();

    void pause();

    void seek(long millis);

    void getVolume(ServiceActionCallback<Integer> callback);

    void setVolume(int volume);

    void getPositionInfo(ServiceActionCallback<PositionInfo> callback);

    void getTransportInfo(ServiceActionCallback<TransportInfo> callback);
}
