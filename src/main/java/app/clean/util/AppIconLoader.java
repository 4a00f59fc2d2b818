/*
 * Shows an icon for an archive path or package name in an ImageView. A cached bitmap is set at
 * once; on a miss an IconLoadTask runs on TaskExecutor and posts a LoadResult back to this
 * loader's handler. The view's tag holds the latest requested path, so a recycled view ignores
 * results for older paths.
 */
package app.clean.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.crystal.clear.R;

public class AppIconLoader {

    public static AppIconLoader instance;
    public Handler handler;
    public LruCache<Object, Object> memoryCache;

    public static AppIconLoader getInstance() {
        if (instance == null) {
            synchronized (AppIconLoader.class) {
                if (instance == null) {
                    instance = new AppIconLoader();
                }
            }
        }
        return instance;
    }

    public void loadIcon(String path, ImageView view) {
        if (memoryCache == null) {
            // At most 50 entries, since LruCache counts each entry as 1 unless sizeOf is
            // overridden.
            memoryCache = new LruCache(50);
        }
        if (TextUtils.isEmpty(path)) {
            // Tagging even an empty path stops a still-pending result for an earlier path from
            // replacing this placeholder.
            view.setTag(path);
            view.setImageResource(R.drawable.clean_icon_apk);
            return;
        }
        view.setTag(path);
        if (handler == null) {
            // With no looper given, the handler binds to the thread that first calls loadIcon, so
            // that call must come from a thread with a looper, normally the UI thread.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    LoadResult obj = (LoadResult) msg.obj;
                    Bitmap bitmap = obj.bitmap;
                    ImageView imageView = obj.view;
                    String path = obj.path;
                    // 只在 View 仍绑定同一路径时更新图标
                    if (imageView.getTag() != null && imageView.getTag().toString().equals(path)) {
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        } else {
                            imageView.setImageResource(R.drawable.clean_icon_apk);
                        }
                    }
                }
            };
        }

        // A hit sets the bitmap synchronously; a miss keeps the view's current image until the
        // task posts back.
        final Bitmap cachedBitmap = path == null ? null : (Bitmap) memoryCache.get(path);
        if (cachedBitmap != null)
            view.setImageBitmap(cachedBitmap);
        else TaskExecutor.execute(new IconLoadTask(this, path, view));
    }

    public static class LoadResult {
        public Bitmap bitmap;
        public ImageView view;
        public String path;
    }
}
