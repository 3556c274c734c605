// Stand-in for cling's TransportInfo: a renderer's answer to "what is your play state".
package org.fourthline.cling.support.model;

public class TransportInfo {

    private final TransportState mCurrentTransportState;

    public TransportInfo(TransportState currentTransportState) {
        mCurrentTransportState = currentTransportState;
    }

    public TransportState getCurrentTransportState() {
        return mCurrentTransportState;
    }
}
