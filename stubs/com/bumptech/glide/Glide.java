// Stand-in for Glide: loads the picture a URL names (file, class path, content, asset or http) into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class Glide {
    private static final String ASSET = "file:///android_asset/";

    private final Context context;
    private String url;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    /** Decodes the picture and shows it; a null URL clears the view, one that can't be read leaves it as it is. */
    public void into(ImageView view) {
        if (url == null) {
            view.setImageDrawable(null);
            return;
        }
        try (InputStream in = open()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) view.setImageBitmap(bitmap);
        } catch (IOException | RuntimeException ignored) {
        }
    }

    private InputStream open() throws IOException {
        if (url.startsWith("/")) return new FileInputStream(url);
        if (url.startsWith(ASSET)) return context.getAssets().open(url.substring(ASSET.length()));
        String scheme = Uri.parse(url).getScheme();
        if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            return context.getContentResolver().openInputStream(Uri.parse(url));
        }
        return new URL(url).openStream();
    }
}
