package com.talsavo.prabhatiyabhajan;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric, our Android host, as Android's launcher would, and prints what
 * the dashboard shows. Run it with {@code mvn -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("Toolbar: " + toolbar.getTitle());
        List<String> rows = rows(activity);
        for (int i = 0; i < rows.size(); i++) {
            System.out.println((i + 1) + ". " + rows.get(i));
        }
        System.out.println("Player: " + (activity.playerView.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
    }

    /** The titles that the list's rows show, in order, each bound through the list's adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> rows(DashboardActivity activity) {
        RecyclerView.Adapter adapter = activity.recyclerView.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(activity.recyclerView, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView).getText().toString());
        }
        return rows;
    }
}
