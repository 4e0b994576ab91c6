/*
 * Stand-in for the app's archive server (the code's http://cdn.example/... URL), which can't be
 * reached here. It serves the files of one folder by the last segment of the requested path, with
 * Content-Length, and answers 404 to anything else. start() also points Java's proxy settings
 * (http.proxyHost, http.proxyPort) at it, so the app's own URL reaches it unchanged. This folder
 * holds the archive it serves: a zip of the nine tracks of DataUtils.FILE_MUSIC_LIST.
 */
package archive;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ArchiveServer {
	public static HttpServer start(File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			File file = new File(folder, path.substring(path.lastIndexOf('/') + 1));
			if (file.isFile()) {
				exchange.sendResponseHeaders(200, file.length());
				try (OutputStream body = exchange.getResponseBody()) {
					Files.copy(file.toPath(), body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}
}
