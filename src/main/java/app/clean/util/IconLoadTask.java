/*
 * Builds the bitmap for one AppIconLoader request off the main thread and hands it back. A path
 * ending in ".apk" is read as an archive file, any other non-empty string as an installed package
 * name. When no BitmapDrawable icon comes out, the bundled icon_apk resource is decoded instead.
 * The bitmap is cached unless the path already has an entry, then posted to the loader's handler,
 * which checks whether the view still wants it.
 */
package app.clean.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import com.crystal.clear.R;

public class IconLoadTask implements Runnable {
    public final AppIconLoader loader;
    public final String packagePath;
    public final ImageView target;

    public IconLoadTask(AppIconLoader loader, String packagePath, ImageView target) {
        this.loader = loader;
        this.packagePath = packagePath;
        this.target = target;
    }

    @Override
    public void run() {
        Drawable appIcon;
        if (!TextUtils.isEmpty(packagePath)) {
            if (packagePath.endsWith(".apk")) {
                // 未安装的 apk 文件：从安装包中读取图标
                PackageInfo packageArchiveInfo = app.AppContext.getContext().getPackageManager()
                        .getPackageArchiveInfo(packagePath, PackageManager.GET_ACTIVITIES);
                if (packageArchiveInfo != null) {
                    ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                    // Pointing both source paths at the archive lets loadIcon read the icon
                    // resources from this file.
                    applicationInfo.sourceDir = packagePath;
                    applicationInfo.publicSourceDir = packagePath;
                    try {
                        appIcon = applicationInfo.loadIcon(app.AppContext.getContext().getPackageManager());
                    } catch (Error e) {
                        e.printStackTrace();
                        appIcon = null;
                    }
                } else {
                    appIcon = null;
                }
            } else {
                // 已安装的应用：按包名读取图标
                try {
                    PackageManager packageManager = app.AppContext.getContext().getPackageManager();
                    appIcon = packageManager.getApplicationInfo(packagePath, 0).loadIcon(packageManager);
                } catch (Exception e) {
                    e.printStackTrace();
                    appIcon = null;
                }
            }
        } else {
            appIcon = null;
        }
        Bitmap bitmap;
        // Icons that are not BitmapDrawable, such as adaptive or vector icons, also end up with
        // the placeholder bitmap.
        if (appIcon != null && appIcon instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) appIcon).getBitmap();
        } else {
            bitmap = null;
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(app.AppContext.getContext().getResources(), R.mipmap.icon_apk);
        }
        // The first bitmap stored for a path is kept, placeholder included, so later requests for
        // that path show it from the cache without loading again.
        if ((packagePath == null ? null : (Bitmap) loader.memoryCache.get(packagePath)) == null && bitmap != null) {
            loader.memoryCache.put(packagePath, bitmap);
        }
        // loader.handler was created by loadIcon before this task was scheduled; the message is
        // handled on that handler's thread, where the view tag is compared.
        Message message = Message.obtain();
        AppIconLoader.LoadResult result = new AppIconLoader.LoadResult();
        result.bitmap = bitmap;
        result.path = packagePath;
        result.view = target;
        message.obj = result;
        loader.handler.sendMessage(message);
    }
}
