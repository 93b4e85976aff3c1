// Stand-in for the old SignalR Java client (microsoft.aspnet.signalr.client, not served on the
// reachable registries): the served signalr4j client's Server-Sent Events transport. Its start
// keeps the request's future only after the request has begun, and its response callback reads
// that future first; a server that answers sooner fails the connection. Each response here waits
// until start has returned.
package microsoft.aspnet.signalr.client.transport;

import com.github.signalr4j.client.ConnectionBase;
import com.github.signalr4j.client.Logger;
import com.github.signalr4j.client.Platform;
import com.github.signalr4j.client.SignalRFuture;
import com.github.signalr4j.client.http.HttpConnection;
import com.github.signalr4j.client.http.HttpConnectionFuture;
import com.github.signalr4j.client.http.Request;
import com.github.signalr4j.client.transport.ConnectionType;
import com.github.signalr4j.client.transport.DataResultCallback;

public class ServerSentEventsTransport extends com.github.signalr4j.client.transport.ServerSentEventsTransport {

    public ServerSentEventsTransport(Logger logger) {
        super(logger, new AfterStart(Platform.createHttpConnection(logger)));
    }

    @Override
    public SignalRFuture<Void> start(ConnectionBase connection, ConnectionType connectionType, DataResultCallback callback) {
        synchronized (mHttpConnection) {
            return super.start(connection, connectionType, callback);
        }
    }

    /** Hands each response on once the transport's start, which holds this connection, has returned. */
    private static class AfterStart implements HttpConnection {
        private final HttpConnection mConnection;

        AfterStart(HttpConnection connection) {
            mConnection = connection;
        }

        @Override
        public HttpConnectionFuture execute(Request request, HttpConnectionFuture.ResponseCallback callback) {
            return mConnection.execute(request, response -> {
                synchronized (this) {
                    // entered only once start has let go
                }
                callback.onResponse(response);
            });
        }
    }
}
