package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {

    /** AES/CBC encrypts {@code content}; key and IV are the first 16 chars of the key's MD5. */
    public static String encrypt(String content, String encriptKey) {
        String finalEncriptKey
                = HashUtil.digest(encriptKey, "MD5").substring(0, 16);
        String result;
        try {
            SecretKeySpec key = new SecretKeySpec(finalEncriptKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(finalEncriptKey.getBytes()));
            byte[] encrypted = cipher.doFinal(content.toString().getBytes("UTF-8"));
            result = Base64Codec.encodeBase64String(encrypted);
        } catch (Exception e) {
            result = Base64Codec.encodeBase64String("I'm wrong!".getBytes());
        }
        return result;
    }
}
