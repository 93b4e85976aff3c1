// Stand-in for the old SignalR Java client (microsoft.aspnet.signalr.client, not served on the
// reachable registries): hands the platform component on to the served signalr4j client.
package microsoft.aspnet.signalr.client;

import com.github.signalr4j.client.PlatformComponent;

public class Platform {

    public static void loadPlatformComponent(PlatformComponent component) {
        com.github.signalr4j.client.Platform.loadPlatformComponent(component);
    }
}
