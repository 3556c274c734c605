// Stand-in for cling's TransportState: the play state a renderer reports.
package org.fourthline.cling.support.model;

public enum TransportState {
    /**
     * Only four states here; cling's TransportState also has PAUSED_RECORDING, RECORDING,
     * NO_MEDIA_PRESENT and CUSTOM.
     */
    STOPPED, PLAYING, TRANSITIONING, PAUSED_PLAYBACK
}
