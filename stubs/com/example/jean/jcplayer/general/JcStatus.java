package com.example.jean.jcplayer.general;

/**
 * Stand-in for the audio player library (not served by any registry here): the status that comes
 * with a player event. No caller reads it.
 */
public class JcStatus {
}
