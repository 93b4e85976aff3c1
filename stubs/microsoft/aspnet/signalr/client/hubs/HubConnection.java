// Stand-in for the old SignalR Java client (microsoft.aspnet.signalr.client, not served on the
// reachable registries): a hub connection of the served signalr4j client does the work.
package microsoft.aspnet.signalr.client.hubs;

import com.github.signalr4j.client.Logger;
import com.github.signalr4j.client.transport.ClientTransport;

import microsoft.aspnet.signalr.client.SignalRFuture;

public class HubConnection {
    private final com.github.signalr4j.client.hubs.HubConnection mConnection;

    public HubConnection(String url) {
        mConnection = new com.github.signalr4j.client.hubs.HubConnection(url);
    }

    public HubProxy createHubProxy(String hubName) {
        return new HubProxy(mConnection.createHubProxy(hubName));
    }

    public Logger getLogger() {
        return mConnection.getLogger();
    }

    public SignalRFuture<Void> start(ClientTransport transport) {
        return new SignalRFuture<>(mConnection.start(transport));
    }

    public void stop() {
        mConnection.stop();
    }
}
