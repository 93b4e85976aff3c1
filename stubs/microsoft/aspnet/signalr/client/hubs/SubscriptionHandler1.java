// Stand-in for the old SignalR Java client (microsoft.aspnet.signalr.client, not served on the
// reachable registries): the same one-argument handler as the served signalr4j client's.
package microsoft.aspnet.signalr.client.hubs;

public interface SubscriptionHandler1<E1> extends com.github.signalr4j.client.hubs.SubscriptionHandler1<E1> {
}
