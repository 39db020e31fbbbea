/*
 * Opens the store details page for the running app's package when the update dialog's button is
 * tapped, taking the context from the dialog itself to resolve the package name and to start the
 * view intent.
 */
package com.bhajan.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.talsavo.prabhatiyabhajan.DashboardActivity;

/**
 * "Update Now" of the update dialog: opens the app's store page.
 */
public class UpdateClickListener implements DialogInterface.OnClickListener {

    public UpdateClickListener(DashboardActivity.VersionCheckTask task) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = ((Dialog) dialog).getContext();
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }
}
