package com.SoltaNia.SquareVideoPhotoEditor.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.SoltaNia.SquareVideoPhotoEditor.R;

import java.io.File;

/**
 * Screen measures and sharing of saved images.
 */
public class AppUtilityMethods {
    private static AppUtilityMethods appUtilityMethods;

    public static AppUtilityMethods getInstance() {
        if (appUtilityMethods == null)
            appUtilityMethods = new AppUtilityMethods();
        return appUtilityMethods;
    }

    public DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * The theme's action bar size in pixels, or 0 when the theme gives none.
     */
    public int getActionBarHeight(Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, getDisplayMetrics(context));
        }
        return 0;
    }

    /**
     * Offers the image to any app that takes it, through a chooser.
     */
    public void shareImage(Activity activity, String path, ImageView imageView, String type) {
        activity.startActivity(Intent.createChooser(getShareIntent(activity, path, type),
                activity.getString(R.string.share)));
    }

    public void shareImageOnFacebook(Activity activity, String path, ImageView imageView, String type) {
        shareImageOnApp(activity, path, imageView, type, "com.facebook.katana", "Facebook");
    }

    public void shareImageOnInstagram(Activity activity, String path, ImageView imageView, String type) {
        shareImageOnApp(activity, path, imageView, type, "com.instagram.android", "Instagram");
    }

    public void shareImageOnMail(Activity activity, String path, ImageView imageView, String type) {
        shareImageOnApp(activity, path, imageView, type, "com.google.android.gm", "Gmail");
    }

    public void shareImageOnTwitter(Activity activity, String path, ImageView imageView, String type) {
        shareImageOnApp(activity, path, imageView, type, "com.twitter.android", "Twitter");
    }

    public void shareImageOnAllo(Activity activity, String path, ImageView imageView, String type) {
        shareImageOnApp(activity, path, imageView, type, "com.google.android.apps.fireball", "Allo");
    }

    public void shareImageOnMessenger(Activity activity, String path, ImageView imageView, String type) {
        shareImageOnApp(activity, path, imageView, type, "com.facebook.orca", "Messenger");
    }

    public void shareImageOnWhatsApp(Activity activity, String path, ImageView imageView, String type) {
        shareImageOnApp(activity, path, imageView, type, "com.whatsapp", "WhatsApp");
    }

    /**
     * Sends the image to one app, or says on screen, anchored to view, that the app is missing.
     */
    private void shareImageOnApp(Activity activity, String path, View view, String type,
                                 String packageName, String appName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Snackbar.make(view, appName + " is not installed", Snackbar.LENGTH_SHORT).show();
            return;
        }
        Intent intent = getShareIntent(activity, path, type);
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }

    /**
     * The image goes as a content URI that the receiving app may read.
     */
    private Intent getShareIntent(Context context, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileprovider", new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
