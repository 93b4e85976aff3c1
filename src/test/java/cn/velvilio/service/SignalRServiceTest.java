/*
 * Drives both live-position services against the test backend. Each test builds the service under
 * Robolectric and registers a listener that collects every pushed list. It subscribes to one
 * vehicle, then clears the list with null, and still waits for a push to arrive. It then
 * subscribes again and checks two things: the service holds a new connection object, and the
 * replaced one's hub connection is Disconnected. The two tests differ only in the service class
 * and the device number.
 */
package cn.velvilio.service;

import static cn.velvilio.Backend.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.velvilio.Backend;
import cn.velvilio.entity.DeviceMarkerInfo;
import cn.velvilio.entity.GpsDataList;

import com.github.signalr4j.client.ConnectionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live-position services: a new vehicle list replaces the hub connection, and a list cleared meanwhile leaves the queued subscription whole. */
@RunWith(RobolectricTestRunner.class)
public class SignalRServiceTest {

    /** The state of the hub connection behind the service's connection. */
    private static ConnectionState state(Object connection) {
        // Reads the private "mConnection" field by reflection; the cast throws ClassCastException
        // if that field holds anything other than a HubConnection.
        return ((com.github.signalr4j.client.hubs.HubConnection) field(connection, "mConnection")).getState();
    }

    /**
     * Builds an immutable one-element list holding a marker with only its device number set, the
     * shape that setCarsValues takes.
     */
    private static List<DeviceMarkerInfo> vehicle(String deviceNo) {
        DeviceMarkerInfo info = new DeviceMarkerInfo();
        info.setDeviceNo(deviceNo);
        return Collections.singletonList(info);
    }

    @Test
    public void terminalPositions() {
        Backend.start();
        SignalRService service = Robolectric.buildService(SignalRService.class).create().get();
        List<GpsDataList> pushed = new CopyOnWriteArrayList<>();
        service.setGpsChangeListener(pushed::add);
        service.setCarsValues(vehicle("013800000001"));
        // Null comes straight after the subscription, before any push has arrived; the await below
        // then requires a push to come anyway.
        service.setCarsValues(null);
        assertTrue(Backend.await(() -> !pushed.isEmpty()));

        // Kept only for the identity comparison and the state check below.
        Object first = field(service, "mHubConnection");
        service.setCarsValues(vehicle("013800000001"));
        // The check uses reference inequality, so reconnecting the same object would not pass; a
        // new connection object is required.
        assertTrue(Backend.await(() -> field(service, "mHubConnection") != first));
        // The replaced connection must be stopped, not left running beside the new one.
        assertEquals(ConnectionState.Disconnected, state(first));
    }

    @Test
    public void muckTruckPositions() {
        Backend.start();
        // Same steps as terminalPositions, against the service of the same name in the muck-truck
        // search package, with its own device number.
        cn.velvilio.trafficui.realTimeMonitoring.SearchCar.service.SignalRService service =
                Robolectric.buildService(cn.velvilio.trafficui.realTimeMonitoring.SearchCar.service.SignalRService.class).create().get();
        List<Object> pushed = new CopyOnWriteArrayList<>();
        service.setGpsChangeListener(pushed::add);
        service.setCarsValues(vehicle("013900000001"));
        service.setCarsValues(null);
        assertTrue(Backend.await(() -> !pushed.isEmpty()));

        Object first = field(service, "mHubConnection");
        service.setCarsValues(vehicle("013900000001"));
        assertTrue(Backend.await(() -> field(service, "mHubConnection") != first));
        assertEquals(ConnectionState.Disconnected, state(first));
    }
}
