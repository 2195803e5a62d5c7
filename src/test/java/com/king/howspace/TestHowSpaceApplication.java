package com.king.howspace;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;

/**
 * Robolectric uses "Test" + the manifest's application class: ARouter keeps its init state in statics, so each
 * test's new Application gets ARouter.init again.
 */
public class TestHowSpaceApplication extends HowSpaceApplication {
    @Override
    public void onCreate() {
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
