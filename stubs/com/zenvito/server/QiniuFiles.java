// Stand-in for Qiniu's storage (a cloud service that can't be had here): takes the uploads that the Qiniu stand-in posts to /qiniu/upload and serves them back at /qiniu/<key>.
package com.zenvito.server;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class QiniuFiles {

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    /** Upload token to the key it may store. */
    private final Map<String, String> grants = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    /** An upload token for the key, as getPreUploadInfo hands them out. */
    String grant(String key) {
        String token = UUID.randomUUID().toString();
        grants.put(token, key);
        return token;
    }

    void serve(HttpExchange exchange, String key) throws IOException {
        if (key.equals("upload") && exchange.getRequestMethod().equals("POST")) {
            upload(exchange);
            return;
        }
        byte[] file = files.get(key);
        if (file == null) {
            ApiServer.send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else if ("imageInfo".equals(exchange.getRequestURI().getQuery())) {
            ObjectNode info = ApiServer.JSON.createObjectNode().put("size", file.length)
                    .put("format", key.substring(key.lastIndexOf('.') + 1));
            ApiServer.send(exchange, 200, "application/json", ApiServer.JSON.writeValueAsBytes(info));
        } else {
            String type = URLConnection.guessContentTypeFromName(key);
            ApiServer.send(exchange, 200, type != null ? type : "application/octet-stream", file);
        }
    }

    /** The width and height of the stored image of key, or null for none. */
    int[] size(String key) {
        byte[] file = files.get(key);
        try {
            BufferedImage image = file == null ? null : ImageIO.read(new ByteArrayInputStream(file));
            return image == null ? null : new int[]{image.getWidth(), image.getHeight()};
        } catch (IOException e) {
            return null;
        }
    }

    /** A multipart form with the fields token, key (optional) and file. */
    private void upload(HttpExchange exchange) throws IOException {
        String boundary = exchange.getRequestHeaders().getFirst("Content-Type").replaceAll(".*boundary=", "");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part);
            if (start > 0 && name.find() && name.start() < start) {
                fields.put(name.group(1), part.substring(start + 4, part.length() - 2));
            }
        }
        String granted = grants.get(fields.get("token"));
        String key = fields.getOrDefault("key", granted);
        ObjectNode answer = ApiServer.JSON.createObjectNode();
        if (granted == null || !granted.equals(key) || !fields.containsKey("file")) {
            ApiServer.log("qiniu upload refused: " + (granted == null ? "unknown token" : "key or file wrong"));
            answer.put("error", granted == null ? "invalid upload token" : "key doesn't match token or no file");
            ApiServer.send(exchange, 401, "application/json", ApiServer.JSON.writeValueAsBytes(answer));
            return;
        }
        byte[] file = fields.get("file").getBytes(StandardCharsets.ISO_8859_1);
        files.put(key, file);
        ApiServer.log("qiniu stored " + key + " (" + file.length + " bytes)");
        try {
            answer.put("key", key).put("hash", HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(file)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ApiServer.send(exchange, 200, "application/json", ApiServer.JSON.writeValueAsBytes(answer));
    }
}
