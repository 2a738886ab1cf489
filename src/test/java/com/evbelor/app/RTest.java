/*
 * Checks under Robolectric, at SDK 34 with Conscrypt off, that the app's packaged resources
 * resolve: manifest label and launcher icon, themed launch screen and a colour, every drawable,
 * two raw sounds, and an integer setting. Each test reads the shared Application on its own, so no
 * call order is needed.
 */
package com.evbelor.app;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void labelAndIcon() {
    assertEquals("Program", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
  }

  @Test
  public void launchScreen() {
    // The themed wrapper lets theme attributes in the layout resolve, and the null root returns
    // the view unattached.
    assertNotNull(LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme))
        .inflate(R.layout.launch_screen, null).getBackground());
    assertEquals(0xff000000, app.getColor(R.color.primary_dark));
  }

  @Test
  public void imagesAndSounds() throws Exception {
    // Reflecting over the R.drawable fields covers every drawable, and a failure is reported under
    // that field's name.
    for (Field field : R.drawable.class.getFields()) {
      assertNotNull(field.getName(), app.getDrawable(field.getInt(null)));
    }
    for (int id : new int[] {R.raw.timer, R.raw.silence}) {
      try (InputStream in = app.getResources().openRawResource(id)) {
        // read() returns -1 only at end of stream, so this proves each raw file is non-empty.
        assertTrue(in.read() >= 0);
      }
    }
  }

  @Test
  public void devServerPort() {
    assertEquals(8081, app.getResources().getInteger(R.integer.react_native_dev_server_port));
  }
}
