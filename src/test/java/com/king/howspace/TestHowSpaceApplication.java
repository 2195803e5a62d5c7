package com.king.howspace;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric uses "Test" + the manifest's application class: ARouter keeps its init state in statics, so each
 * test's new Application gets ARouter.init again; FileProvider caches each authority's roots (the test's own
 * storage dirs) in a static, cleared too.
 */
public class TestHowSpaceApplication extends HowSpaceApplication {
    /**
     * A static field takes a null receiver here; false lets super.onCreate run ARouter.init again.
     */
    @Override
    public void onCreate() {
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // Fails at once if a library renames either field.
            throw new AssertionError(e);
        }
        // Runs after both resets, so the app's own setup sees them.
        super.onCreate();
    }
}
