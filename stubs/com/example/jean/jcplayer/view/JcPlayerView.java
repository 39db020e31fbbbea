package com.example.jean.jcplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.model.JcAudio;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the audio player library's view (not served by any registry here): plays the
 * playlist's entries through android.media.MediaPlayer and shows the title of what plays.
 */
public class JcPlayerView extends TextView {
    private List<JcAudio> playlist;
    private JcPlayerManagerListener listener;
    private MediaPlayer mediaPlayer;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands over the playlist and the listener of the player's events. */
    public void initPlaylist(List<JcAudio> playlist, JcPlayerManagerListener listener) {
        this.playlist = playlist;
        this.listener = listener;
    }

    /** Plays the playlist's entry at index; a failure goes to the listener. */
    public void play(int index) {
        JcAudio audio = playlist.get(index);
        kill();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(player -> {
            player.start();
            setText(audio.title);
            listener.onPreparedAudio(new JcStatus());
        });
        mediaPlayer.setOnCompletionListener(player -> listener.onCompletedAudio());
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            listener.onJcpError(new IOException("Cannot play " + audio.title + " (error " + what + ", " + extra + ")"));
            return true;
        });
        try {
            mediaPlayer.setDataSource(audio.url);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            listener.onJcpError(e);
        }
    }

    /** Stops and releases the player. */
    public void kill() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
