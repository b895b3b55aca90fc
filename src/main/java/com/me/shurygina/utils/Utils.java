package com.me.shurygina.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class Utils {

    /**
     * Shows a dialog with a title, a message and one button that closes it.
     */
    public static void seeAlertDialogOneButton(Context context, String title, String text, String buttonText) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(buttonText, null)
                .show();
    }
}
