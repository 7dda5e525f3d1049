/*
 * Robolectric tests that check the generated resource id classes against the app's resources, and
 * the manifest's application entry against expected values. Both read the same application
 * context.
 */
package com.bralalix.xtenx;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // R.styleable holds int arrays and attribute indices rather than resource ids, so
            // getResourceName does not apply to its fields.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // A name such as "com.bralalix.xtenx:style/Theme.Foo" loses its package prefix,
                // and its dots become underscores, giving "style/Theme_Foo" to match the field
                // name.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)).replace("com.bralalix.xtenx:", "").replace('.', '_'));
            }
        }
    }

    @Test
    public void appCarriesLabelIconThemeAndPlayServicesVersion() throws Exception {
        PackageManager pm = app.getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("xtenx", info.loadLabel(pm).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // The manifest meta-data must resolve to the same integer as the
        // google_play_services_version resource.
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }
}
