// Stand-in for the old SignalR Java client (microsoft.aspnet.signalr.client, not served on the
// reachable registries): wraps a future of the served signalr4j client.
package microsoft.aspnet.signalr.client;

import java.util.concurrent.ExecutionException;

public class SignalRFuture<V> {
    private final com.github.signalr4j.client.SignalRFuture<V> mFuture;

    public SignalRFuture(com.github.signalr4j.client.SignalRFuture<V> future) {
        mFuture = future;
    }

    public V get() throws InterruptedException, ExecutionException {
        return mFuture.get();
    }
}
