package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's outside web services (not the real ones): the sign-in service
 * (forgetPhonePwd, addPhone, loginPhone), the app figure (GetAppFigure2), the recommended apps
 * (getTopAppscount, getAppsList) and their images (any path under an "upload" folder: a small PNG).
 * It listens on 127.0.0.1:443 (TLS, key stubs/server.p12) and 127.0.0.1:80; stubs/hosts points the
 * app's host names here. Data comes from stubs/standin/data.json; new passwords and sent codes live
 * in memory only. Paths are relative to the project folder.
 */
public class StandInServer implements HttpHandler {
    private static final char[] PASS = "changeit".toCharArray();
    private static HttpServer http;
    private static HttpsServer https;
    private static JsonObject data;
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Random random = new Random();

    public static void main(String[] args) throws Exception {
        start();
    }

    /** Loads the data and starts both listeners; does nothing while they run. */
    public static synchronized void start() throws Exception {
        if (http != null) {
            return;
        }
        try (InputStreamReader in = new InputStreamReader(new FileInputStream("stubs/standin/data.json"), "UTF-8")) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        passwords.clear();
        codes.clear();
        for (Entry<String, JsonElement> e : data.getAsJsonObject("phones").entrySet()) {
            passwords.put(e.getKey(), e.getValue().getAsString());
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("stubs/server.p12")) {
            ks.load(in, PASS);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        StandInServer handler = new StandInServer();
        https.createContext("/", handler);
        https.start();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", handler);
        http.start();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            https.stop(0);
            http = null;
            https = null;
        }
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String phone = q.get("phone");
        String pwd = q.get("pwd");
        if (method.equals("GetAppFigure2")) {
            send(ex, "application/json", data.get("figure").toString());
        } else if (method.equals("getTopAppscount")) {
            send(ex, "text/plain", String.valueOf(data.getAsJsonObject("apps").getAsJsonArray("ds").size()));
        } else if (method.equals("getAppsList")) {
            send(ex, "application/json", data.get("apps").toString());
        } else if (method.equals("forgetPhonePwd")) {
            if (!passwords.containsKey(phone)) {
                send(ex, "text/plain", "0");
            } else {
                String code = String.valueOf(100000 + random.nextInt(900000));
                codes.put(phone, code);
                send(ex, "application/json", "{\"phone\":\"" + phone + "\",\"randNum\":\"" + code + "\"}");
            }
        } else if (method.equals("addPhone")) {
            // only a phone that was sent a code may set its password
            boolean ok = pwd != null && codes.remove(phone) != null;
            if (ok) {
                passwords.put(phone, pwd);
            }
            sendInt(ex, ok);
        } else if (method.equals("loginPhone")) {
            sendInt(ex, pwd != null && pwd.equals(passwords.get(phone)));
        } else if (path.toLowerCase().contains("/upload/")) {
            // a small solid-colour PNG
            BufferedImage img = new BufferedImage(32, 16, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 32; x++) {
                for (int y = 0; y < 16; y++) {
                    img.setRGB(x, y, 0x3F7FBF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        } else {
            send(ex, 404, "text/plain", "not found".getBytes("UTF-8"));
        }
    }

    // an .asmx method that returns an int
    private static void sendInt(HttpExchange ex, boolean ok) throws java.io.IOException {
        send(ex, "text/xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<int xmlns=\"http://tempuri.org/\">" + (ok ? 1 : 0) + "</int>");
    }

    private static void send(HttpExchange ex, String type, String body) throws java.io.IOException {
        send(ex, 200, type + "; charset=utf-8", body.getBytes("UTF-8"));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static Map<String, String> query(String raw) throws java.io.IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return q;
    }
}
