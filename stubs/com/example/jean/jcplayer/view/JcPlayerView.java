package com.example.jean.jcplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.TextView;

import c.c.a.a.h.d.g;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the audio player library's view (not served by any registry here): plays the
 * playlist's entries through android.media.MediaPlayer and shows the title of what plays.
 */
public class JcPlayerView extends TextView {
    private List<c.c.a.a.i.a_2> playlist;
    private g listener;
    private MediaPlayer mediaPlayer;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands over the playlist and the listener of the player's events. */
    public void a(List<c.c.a.a.i.a_2> playlist, g listener) {
        this.playlist = playlist;
        this.listener = listener;
    }

    /** Plays the playlist's entry at index; a failure goes to the listener. */
    public void play(int index) {
        c.c.a.a.i.a_2 audio = playlist.get(index);
        e();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(player -> {
            player.start();
            setText(audio.title);
            listener.a(new c.c.a.a.h.a_2());
        });
        mediaPlayer.setOnCompletionListener(player -> listener.a_10());
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            listener.a(new IOException("Cannot play " + audio.title + " (error " + what + ", " + extra + ")"));
            return true;
        });
        try {
            mediaPlayer.setDataSource(audio.url);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            listener.a(e);
        }
    }

    /** Stops and releases the player. */
    public void e() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
