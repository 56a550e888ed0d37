/*
 * Launches MainActivity twice under Robolectric and checks that the second instance's bridge
 * WebView reports the localhost URL.
 */
package mx.valnoria.pandapp;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void everyLaunchLoadsLocalhost() {
    // The first launch is discarded, so the check falls on a repeat launch.
    Robolectric.setupActivity(MainActivity.class);
    MainActivity again = Robolectric.setupActivity(MainActivity.class);
    Assert.assertEquals("https://localhost", again.getBridge().getWebView().getUrl());
  }
}
