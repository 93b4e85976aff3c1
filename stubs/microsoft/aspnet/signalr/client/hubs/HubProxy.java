// Stand-in for the old SignalR Java client (microsoft.aspnet.signalr.client, not served on the
// reachable registries): a hub proxy of the served signalr4j client does the work.
package microsoft.aspnet.signalr.client.hubs;

import microsoft.aspnet.signalr.client.SignalRFuture;

public class HubProxy {
    private final com.github.signalr4j.client.hubs.HubProxy mProxy;

    HubProxy(com.github.signalr4j.client.hubs.HubProxy proxy) {
        mProxy = proxy;
    }

    public SignalRFuture<Void> invoke(String method, Object... args) {
        return new SignalRFuture<>(mProxy.invoke(method, args));
    }

    public <E1> void on(String eventName, SubscriptionHandler1<E1> handler, Class<E1> parameter1) {
        mProxy.on(eventName, handler, parameter1);
    }
}
