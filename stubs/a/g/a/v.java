// Stand-in for an image loading library: fetches images by URL off the main thread and keeps them in memory.
package a.g.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class v {
    static final v INSTANCE = new v();
    /** Loaded images by URL. */
    final Map<String, Bitmap> cache = new ConcurrentHashMap<>();

    /** The loader. */
    public static v d() {
        return INSTANCE;
    }

    /** A request for the image at url (http, https or file). */
    public Request e(String url) {
        return new Request(url);
    }

    public class Request {
        final String url;

        Request(String url) {
            this.url = url;
        }

        /** Fetches the image into the cache. */
        public void b() {
            if (url != null)
                new Thread(this::get).start();
        }

        /** Loads the image into view on the main thread, then runs done if given. */
        public void c(ImageView view, Runnable done) {
            if (url == null)
                return;
            new Thread(() -> {
                Bitmap bitmap = get();
                if (bitmap != null)
                    new Handler(Looper.getMainLooper()).post(() -> {
                        view.setImageBitmap(bitmap);
                        if (done != null)
                            done.run();
                    });
            }).start();
        }

        /** The cached image, downloaded first if missing; null when it cannot be had. */
        Bitmap get() {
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
