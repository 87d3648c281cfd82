package com.fenladex;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class SmokeTest {
    @Test
    public void packageName() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("game.dilemaure.wildmaneuvres", app.getPackageName());
        assertEquals(game.dilemaure.wildmaneuvres.R.drawable.item_1 != 0, true);
    }
}
