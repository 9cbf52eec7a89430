package io.torvolio.channel;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Another user's custody account on the same backend server, as a payee for the tests: it logs in
 * and applies for Lightning invoices by the server's HTTP paths, and reads its balance.
 */
final class OtherAccount {
    private final String token;

    /** A new account each time (the server keeps its accounts from test to test). */
    OtherAccount(String name) {
        String user = name + "-" + java.util.UUID.randomUUID();
        token = BackendServer.login(user, "password of " + user);
    }

    /** An invoice of this account for this many sats. */
    String invoice(long sats) throws Exception {
        return post("/custodyAccount/invoice/apply", "{\"amount\":" + sats + "}").get("invoice").getAsString();
    }

    /** The account's unlocked sats. */
    long balance() throws Exception {
        return post("/custodyAccount/balance", "{\"assetId\":\"00\"}").get("unlockedBalance").getAsLong();
    }

    private JsonObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(BackendServer.PROPERTY) + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            in.transferTo(answer);
        }
        return JsonParser.parseString(answer.toString("UTF-8")).getAsJsonObject();
    }
}
