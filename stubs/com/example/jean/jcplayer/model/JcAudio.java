package com.example.jean.jcplayer.model;

/**
 * Stand-in for the audio player library (not served by any registry here): one playlist entry.
 */
public class JcAudio {
    public final String title;
    public final String url;

    private JcAudio(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public static JcAudio createFromURL(String title, String url) {
        return new JcAudio(title, url);
    }
}
