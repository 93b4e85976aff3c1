/*
 * Decrypts data that was RSA-encrypted in several blocks joined by a marker. decryptParts scans
 * the input for PART_MARKER and passes each block between markers, plus the tail after the last
 * marker, to decryptRsa. It then joins the plaintexts in input order.
 */
package com.tencent.liteav.basic.b;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

public class RsaPartDecryptor {
    //解密数据的分块标记，当该字段长度为0时代表不分块解密
    public static final byte[] PART_MARKER = "#PART#".getBytes();

    /**
     * Builds the private key from PKCS#8 bytes on every call, so each block parses the key again;
     * an invalid key or block throws.
     */
    public static byte[] decryptRsa(byte[] data, byte[] rsaKey) throws Exception {
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(rsaKey);
        KeyFactory kf = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = kf.generatePrivate(spec);
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(data);
    }

    // 按分块标记拆分数据，逐块RSA解密后拼接结果
    public static byte[] decryptParts(byte[] data, byte[] rsaKey) throws Exception {
        if (PART_MARKER.length <= 0) {
            return decryptRsa(data, rsaKey);
        }
        byte[] result;
        int length = data.length;
        int lastSumIndex = 0;
        List<Byte> list = new ArrayList<>(1024);

        for (int i = 0; i < length; i++) {
            byte single = data[i];
            boolean bEnd = false;
            // The last byte closes the final block, which runs from lastSumIndex to the end;
            // lastSumIndex then moves past length, so the loop stops. For example, with length 10
            // and i at 9, lastSumIndex becomes 15.
            if (i == length - 1) {
                byte[] needEncData = new byte[length - lastSumIndex];
                System.arraycopy(data, lastSumIndex, needEncData, 0, needEncData.length);
                byte[] bytes = decryptRsa(needEncData, rsaKey);
                for (byte ch : bytes) {
                    list.add(ch);
                }
                lastSumIndex += i + PART_MARKER.length - lastSumIndex; // 记录下次的开始读取位置
                i = lastSumIndex - 1;
                continue;
            } else if (single == PART_MARKER[0]) {
                if (PART_MARKER.length <= 1) {
                    bEnd = true;
                } else if (i + PART_MARKER.length < length) {
                    for (int j = 1; j < PART_MARKER.length; j++) {
                        if (PART_MARKER[j] == data[i + j]) {
                            if (j == PART_MARKER.length - 1) {
                                bEnd = true;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
            if (bEnd) {
                // The block runs from the start of the previous block up to, but not including,
                // the first marker byte.
                byte[] needEncData = new byte[i - lastSumIndex];
                System.arraycopy(data, lastSumIndex, needEncData, 0, needEncData.length);
                byte[] bytes = decryptRsa(needEncData, rsaKey);
                for (byte ch : bytes) {
                    list.add(ch);
                }
                lastSumIndex += i + PART_MARKER.length - lastSumIndex; // 记录下次的开始读取位置
                // Setting i one below the next start cancels the loop's increment; for example, a
                // marker at 128 resumes scanning at 134.
                i = lastSumIndex - 1;
            }
        }
        // Empty input skips the loop and yields an empty array.
        result = new byte[list.size()];
        int i = 0;
        for (byte ch : list) {
            result[i++] = ch;
        }
        return result;
    }
}
