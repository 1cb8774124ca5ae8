// Stand-in for xdroid Toaster (xdroid.toaster): a short Toast over the application context,
// shown on the main thread.
package xdroid.toaster;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private Toaster() {
    }

    public static void toast(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> toast(message));
            return;
        }
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Toaster: no application", e);
        }
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
    }
}
