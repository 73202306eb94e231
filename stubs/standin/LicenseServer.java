// Stand-in licence server: an HTTP server on 127.0.0.1 that answers "Invalid" to every request. It never
// grants a licence, so flicking and auto-attack stay off wherever the plugin asks it.
package standin;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

public class LicenseServer
{
	/** Starts it at a free port and returns its address. */
	public static String start() throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The "/" context matches every path, and the request is never read, so every query gets
		// this same reply.
		server.createContext("/", exchange ->
		{
			byte[] answer = "Invalid\n".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}
}
