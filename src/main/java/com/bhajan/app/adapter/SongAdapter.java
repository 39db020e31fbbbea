/*
 * Lists songs in a RecyclerView through two lists: the full list it was given and the list
 * currently shown. The filter searches the full list and swaps in the matching songs as the shown
 * list. Binding reads only the shown list. A tap plays the song's own id through the activity's
 * player, so a row's position after filtering does not decide what plays.
 */
package com.bhajan.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bhajan.app.model.Song;
import com.talsavo.prabhatiyabhajan.DashboardActivity;
import com.talsavo.prabhatiyabhajan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows the bhajans' titles; a tap plays that bhajan. {@link #filter} keeps the titles that contain
 * its text, ignoring case.
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.ViewHolder> {
    private final List<Song> songs;
    /**
     * Starts as the very same list as songs and is later replaced whole by each filter result,
     * never edited in place.
     */
    private List<Song> shown;
    private final DashboardActivity activity;

    public final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence text) {
            // Lowercasing with Locale.ROOT keeps matching the same on any device locale; an empty
            // query matches every title, since every string contains "".
            String query = text.toString().toLowerCase(Locale.ROOT);
            List<Song> matches = new ArrayList<>();
            for (Song song : songs) {
                if (song.title.toLowerCase(Locale.ROOT).contains(query)) {
                    matches.add(song);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence text, FilterResults results) {
            // Filter delivers results on the main thread, so swapping the list and notifying here
            // is done where RecyclerView expects it.
            shown = (List<Song>) results.values;
            notifyDataSetChanged();
        }
    };

    public SongAdapter(List<Song> songs, DashboardActivity activity) {
        this.songs = songs;
        this.shown = songs;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Song song = shown.get(position);
        holder.title.setText(song.title);
        // The song captured here carries its playlist id: with "ram" typed, row 0 is the song with
        // id 15, not 0.
        holder.itemView.setOnClickListener(v -> activity.playerView.play(song.id));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_song_title);
        }
    }
}
