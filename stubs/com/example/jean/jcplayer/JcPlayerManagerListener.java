package com.example.jean.jcplayer;

import com.example.jean.jcplayer.general.JcStatus;

/**
 * Stand-in for the audio player library (not served by any registry here): the listener that
 * JcPlayerView takes. This stand-in calls {@link #onPreparedAudio(JcStatus)} when an entry has started
 * playing, {@link #onCompletedAudio()} at its end and {@link #onJcpError(Throwable)} when the player
 * fails; it has none of the other events (pause, continue, time, stop), as it has no controls.
 */
public interface JcPlayerManagerListener {
    void onPreparedAudio(JcStatus status);

    void onCompletedAudio();

    void onPaused(JcStatus status);

    void onContinueAudio(JcStatus status);

    void onPlaying(JcStatus status);

    void onTimeChanged(JcStatus status);

    void onStopped(JcStatus status);

    void onJcpError(Throwable throwable);
}
