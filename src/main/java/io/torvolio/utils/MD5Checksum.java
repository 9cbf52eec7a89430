/*
 * Computes a file's MD5 as 32 lowercase hex characters, reading the file in 1024-byte blocks. A
 * missing or unreadable file is reported as a RuntimeException that wraps the cause.
 */
package io.torvolio.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Checksum {
    public static String getMD5(File file) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            FileInputStream fis = new FileInputStream(file);
            try {
                byte[] dataBytes = new byte[1024];

                int nread;
                while ((nread = fis.read(dataBytes)) != -1) {
                    md.update(dataBytes, 0, nread);
                }
            } finally {
                fis.close();
            }

            byte[] mdbytes = md.digest();
            StringBuilder sb=new StringBuilder();
            for (byte mdbyte : mdbytes) {
                // The & 0xff turns a signed byte into 0–255, and single digits get a leading zero.
                // For example, byte −1 gives "ff", and byte 10 gives "a", written as "0a".
                String s=Integer.toHexString(mdbyte&0xff);
                if (s.length()==1){
                    sb.append('0');
                }
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new RuntimeException(e);
        }
    }
}
