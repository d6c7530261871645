/*
 * Encrypts and decrypts byte arrays of any length with RSA, PKCS#1 v1.5 padding and ECB mode by
 * splitting the input into chunks. Each chunk goes through its own doFinal call, and the outputs
 * are concatenated. Keys arrive as Base64 strings: X.509 public keys for encryption and PKCS#8
 * private keys for decryption. Each call builds its own KeyFactory and Cipher, so calls share no
 * state.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加解密工具类，密钥以Base64编码传入，数据分块处理。
 *
 */
public class RsaUtils {

    public static final String ALGORITHM = "RSA";

    /**
     * These limits match a 1024-bit key: 117 is 128 minus the 11 bytes of PKCS#1 v1.5 padding, and
     * 128 is one ciphertext block.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;
    private static final int MAX_DECRYPT_BLOCK = 128;

    /**
     * 利用私钥解密
     */
    public static byte[] decryptByPrivateKey(byte[] encrypt, String rsaPrivateKey) throws Exception {
        byte[] keyBytes = Base64.decode(rsaPrivateKey, Base64.DEFAULT);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        int inputLen = encrypt.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // For example, 300 bytes of ciphertext are read at offsets 0, 128 and 256, and the last
        // chunk is 44 bytes. An empty array skips the loop and returns an empty array.
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(encrypt, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(encrypt, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // Setting the offset from the block count gives the same result as adding the block
            // size each pass.
            offSet = i * MAX_DECRYPT_BLOCK;
        }

        byte[] decryptedData = out.toByteArray();
        out.close();
        return decryptedData;
    }

    public static byte[] encryptByPublicKey(byte[] data, String rsaPublicKey) throws Exception {
        byte[] keyBytes = Base64.decode(rsaPublicKey, Base64.DEFAULT);
        X509EncodedKeySpec X509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PublicKey publicKey = keyFactory.generatePublic(X509KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        int inputLen = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // For example, 200 bytes of data split into a 117-byte chunk and an 83-byte chunk. Each
        // chunk yields one ciphertext block, so the output is always a whole number of blocks.
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_ENCRYPT_BLOCK;
        }

        byte[] encryptedData = out.toByteArray();
        out.close();
        return encryptedData;
    }


}
