// Stand-in for an image loading library: fetches images by URL off the main thread and keeps them in memory.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Picasso {
    static final Picasso INSTANCE = new Picasso();
    /** Loaded images by URL. */
    final Map<String, Bitmap> cache = new ConcurrentHashMap<>();

    /** The loader. */
    public static Picasso get() {
        return INSTANCE;
    }

    /** A request for the image at url (http, https or file). */
    public RequestCreator load(String url) {
        return new RequestCreator(url);
    }

    public class RequestCreator {
        final String url;

        RequestCreator(String url) {
            this.url = url;
        }

        /** Fetches the image into the cache. */
        public void fetch() {
            if (url != null)
                new Thread(this::download).start();
        }

        /** Loads the image into view on the main thread, then runs done if given. */
        public void into(ImageView view, Runnable done) {
            if (url == null)
                return;
            new Thread(() -> {
                Bitmap bitmap = download();
                if (bitmap != null)
                    new Handler(Looper.getMainLooper()).post(() -> {
                        view.setImageBitmap(bitmap);
                        if (done != null)
                            done.run();
                    });
            }).start();
        }

        /** The cached image, downloaded first if missing; null when it cannot be had. */
        Bitmap download() {
            Bitmap bitmap = cache.get(url);
            if (bitmap == null) {
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    return null;
                }
                if (bitmap != null)
                    cache.put(url, bitmap);
            }
            return bitmap;
        }
    }
}
