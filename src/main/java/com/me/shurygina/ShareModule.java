/*
 * Opens the system share chooser with a packaged drawable as the image and text that links to this
 * app's store page. The link uses the market scheme when an installed activity can open it, and
 * otherwise the https store web address. A second helper draws a view into a bitmap.
 */
package com.me.shurygina;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

public class ShareModule {

    public static final int MY_PERMISSIONS_FILE = 1000;


    public static void shareAll(Activity thisActivity) {


        View v = thisActivity.getWindow().getDecorView().getRootView();
        shareAll(thisActivity, v);
    }

    public static void shareAll(Activity thisActivity, View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse("android.resource://com.me.shurygina/drawable/win"));

        String appPackageName = thisActivity.getPackageName();
        String appStr;
        try {
            appStr = "market://details?id=" + appPackageName;
            // resolveActivity returns null when no app can handle the market URI; the throw then
            // sends control to the catch, which swaps in the web link.
            if (new Intent(Intent.ACTION_VIEW, Uri.parse(appStr)).resolveActivity(thisActivity.getPackageManager()) == null) {
                throw new android.content.ActivityNotFoundException();
            }
        } catch (android.content.ActivityNotFoundException anfe) {
            appStr = "https://play.google.com/store/apps/details?id=" + appPackageName;

        }

        share.putExtra(android.content.Intent.EXTRA_TEXT, "Я засадил(а) парня на 8 лет в приложении; " + appStr);
        thisActivity.startActivity(Intent.createChooser(share, "Share Image"));
    }


    /**
     * Draws the view into a new ARGB bitmap of the same size; a view that has not been laid out
     * has zero width or height, and createBitmap then throws.
     */
    private static Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


}
