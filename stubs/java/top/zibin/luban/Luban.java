// Stands in for the Luban image-compression library (top.zibin.luban.Luban): each image is decoded
// with an inSampleSize and written as a JPEG file into the cache dir, off the main thread; the
// listener is called on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static int sCount;

    private final Context context;
    private final List<File> files = new ArrayList<>();
    private int ignoreBy = 100;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        files.add(file);
        return this;
    }

    public Luban load(List<String> paths) {
        for (String path : paths) {
            files.add(new File(path));
        }
        return this;
    }

    public Luban ignoreBy(int size) {
        ignoreBy = size;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (final File file : files) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // With no listener set, this stub throws on the main thread, unlike
                            // Luban, which skips the callback when its listener is null.
                            listener.onStart();
                        }
                    });
                    try {
                        final File result = compress(file);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(result);
                            }
                        });
                    } catch (final Exception e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(e);
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * Unlike Luban, which reads the EXIF orientation of a JPEG and rotates the image before
     * writing it, this stub writes the decoded bitmap unrotated.
     */
    private File compress(File file) throws IOException {
        if (!file.isFile()) {
            throw new IOException("no such file: " + file);
        }
        if (file.length() <= ignoreBy * 1024L) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        File dir = new File(context.getCacheDir(), "luban");
        dir.mkdirs();
        File out;
        synchronized (Luban.class) {
            out = new File(dir, System.currentTimeMillis() + "_" + (sCount++) + ".jpg");
        }
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out;
    }
}
