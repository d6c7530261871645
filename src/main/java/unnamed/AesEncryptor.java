/*
 * Turns plaintext and a passphrase into single-line Base64 AES/CBC ciphertext in one static call,
 * with no state kept between calls.
 */
package unnamed;

import android.util.Base64;

import com.prinenix.sale.yimiaomanager.utils.MD5;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {

    /** AES/CBC encrypts {@code content}; key and IV are the first 16 chars of the key's MD5. */
    public static String encrypt(String content, String encriptKey) {
        String finalEncriptKey
                = MD5.hexdigest(encriptKey).substring(0, 16);
        String result;
        try {
            SecretKeySpec key = new SecretKeySpec(finalEncriptKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(finalEncriptKey.getBytes()));
            byte[] encrypted = cipher.doFinal(content.toString().getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 output on one line with no trailing newline.
            result = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // An exception thrown inside the try is not passed on; the caller gets the Base64 of a
            // fixed text instead.
            result = Base64.encodeToString("I'm wrong!".getBytes(), Base64.NO_WRAP);
        }
        return result;
    }
}
