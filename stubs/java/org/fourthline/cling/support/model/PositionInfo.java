// Stand-in for cling's PositionInfo: a renderer's position and track length, as "H:MM:SS" text.
package org.fourthline.cling.support.model;

public class PositionInfo {

    private final String mRelTime;
    private final String mTrackDuration;

    public PositionInfo(String relTime, String trackDuration) {
        mRelTime = relTime;
        mTrackDuration = trackDuration;
    }

    public String getRelTime() {
        return mRelTime;
    }

    public String getTrackDuration() {
        return mTrackDuration;
    }
}
