/*
 * Stand-in for the base of Razorpay's Custom UI SDK (com.razorpay:customui; no registry serves
 * it), written from this tree's callers: the payment sheets ask which installed apps take UPI
 * payments. Those are the activities that answer a upi://pay link, each with its label, package
 * and icon (PNG, Base64), found through the PackageManager.
 */
package com.razorpay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRazorpay {

    public static void getAppsWhichSupportUpi(Context context, UpiSupportedAppsCallback callback) {
        PackageManager pm = context.getPackageManager();
        List<ApplicationDetails> apps = new ArrayList<>();
        Intent upi = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        for (ResolveInfo info : pm.queryIntentActivities(upi, 0)) {
            apps.add(new ApplicationDetails(String.valueOf(info.loadLabel(pm)),
                    info.activityInfo.packageName, iconBase64(info.loadIcon(pm))));
        }
        callback.onReceiveUpiSupportedApps(apps);
    }

    private static String iconBase64(Drawable icon) {
        if (icon == null) {
            return "";
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()),
                Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }
}
