/*
 * Checks only that Retrofits.createLoginService returns a non-null service for ApiService under
 * Robolectric; no request is made.
 */
package cn.velvilio.trafficnetwork;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The traffic services' builders. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitsTest {

    @Test
    public void theLoginServiceIsBuilt() {
        assertNotNull(Retrofits.createLoginService(ApiService.class));
    }
}
