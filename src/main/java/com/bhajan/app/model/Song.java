package com.bhajan.app.model;

/**
 * One bhajan of the list. Its id is its index in the player's playlist.
 */
public class Song {
    public final int id;
    public final String tag;
    public final String title;
    public final String url;

    public Song(int id, String tag, String title, String url) {
        this.id = id;
        this.tag = tag;
        this.title = title;
        this.url = url;
    }
}
