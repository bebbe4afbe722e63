/*
 * Robolectric tests check the packaged app against its generated build constants and resources.
 * Package identity must match those constants, every id in the generated resource classes must
 * resolve to its own name, and the label, icon, launcher theme and first shown text must match
 * fixed values. All three tests read from one shared application context.
 */
package com.talvenor.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void identifiesWithBuildConfig() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    }

    @Test
    public void everyIdInRResolves() throws Exception {
        Resources resources = context.getResources();
        // Each nested class of R is one resource type, so R.drawable.icon must resolve to
        // "com.talvenor.upgrade:drawable/icon".
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The fields are static, so they are read with a null receiver.
                int id = field.getInt(null);
                assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName(), resources.getResourceName(id));
                if (type == R.raw.class) {
                    // Try-with-resources closes each raw stream once it has been checked.
                    try (InputStream sound = resources.openRawResource(id)) {
                        assertNotNull(sound);
                    }
                } else if (type == R.drawable.class) {
                    assertNotNull(resources.getDrawable(id, null));
                }
            }
        }
        ApplicationInfo app = context.getApplicationInfo();
        assertEquals("Upgrade", app.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.drawable.icon, app.icon);
    }

    @Test
    public void startsFromLauncher() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // The launch intent's component names the launcher class, which is loaded and checked to
        // be an Activity so that Robolectric can build it.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and becoming visible.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // The content view set by the activity is the first child of the android.R.id.content
        // frame.
        TextView shown = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println(shown.getText());
        assertEquals(R.style.DCloudActivityTheme, activity.getThemeResId());
        // The expected text is the label, a space and the version name: "Upgrade" + " " + "1.8.0".
        assertEquals("Upgrade 1.8.0", shown.getText().toString());
    }
}
