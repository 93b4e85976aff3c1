package cn.velvilio.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The road colours of the one map, from the server's hex text. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {

    @Test
    public void hexColoursWithAlpha() {
        assertEquals(Color.argb(255, 255, 128, 0), appUtil.ConvertHexToRGB("#FF8000", 255));
        assertEquals(Color.argb(255, 17, 170, 34), appUtil.ConvertHexToRGB("#1a2", 255));
        // No colour, or one that is no hex colour, draws black.
        assertEquals(Color.BLACK, appUtil.ConvertHexToRGB(null, 255));
        assertEquals(Color.BLACK, appUtil.ConvertHexToRGB("red", 255));
    }
}
