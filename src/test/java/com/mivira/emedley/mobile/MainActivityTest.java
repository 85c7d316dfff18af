/*
 * Checks that the app's launcher intent opens MainActivity, and that starting the activity from
 * that intent shows a WebView on the bundled index page.
 */
package com.mivira.emedley.mobile;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsBundledWebApp() {
        var app = RuntimeEnvironment.getApplication();
        var launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // With no launcher entry in the manifest, launch is null and this line throws instead of
        // failing the assertion.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ViewGroup content = Robolectric.buildActivity(MainActivity.class, launch).setup().get().findViewById(android.R.id.content);
        // Relies on the WebView being the first child of the content frame.
        assertEquals("file:///android_asset/public/index.html", ((WebView) content.getChildAt(0)).getUrl());
    }
}
