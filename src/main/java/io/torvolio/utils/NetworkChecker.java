/*
 * Checks whether the server answers by running the system ping command once against the main-net
 * or test address, chosen by ConStantUtil.isMainNet. It blocks the calling thread while it reads
 * the command's output and waits for it to end.
 */
package io.torvolio.utils;

import io.torvolio.https.APIManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class NetworkChecker {

    private static final String TAG = "NetworkChecker";
    private static final String SERVER_IP = APIManager.PING_MAIN_IP;
    private static final String TEST_SERVER_IP = APIManager.PING_TEST_IP;

    public static boolean isServerReachable() {
        try {
            Process process = null;
            if (ConStantUtil.isMainNet) {
                process = Runtime.getRuntime().exec("ping -c 1 " + SERVER_IP);
            } else {
                process = Runtime.getRuntime().exec("ping -c 1 " + TEST_SERVER_IP);
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // A reply line carries a ttl field, so the first such line returns true at
                    // once; the finally block still destroys the process.
                    if (line.contains("ttl")) {
                        return true;
                    }
                }
                // With no ttl line the exit status decides: 0 means reachable, and any other
                // status, a failed start or an interruption gives false.
                int exitValue = process.waitFor();
                LogUntil.d("Exit value: " + exitValue);
                return exitValue == 0;
            } finally {
                process.destroy();
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }
}
