package pelravex.com.yihuxi.util;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with the server's public key, used to sign the SMS code request.
 */
public class RsaUitl {
    /** The server's RSA public key (1024 bit, X.509, Base64). */
    public static final String publickey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDWdL9AUYM71XZtkIriAQVdag3ycoZHUqHhI28BOm9YvEpGW6kAqBLOQZgHkeTp88o2RbA0D59YM1Vt5RbSOLDqz9a+CrS1jO2ioVARSo0upD2sNxbEMKT2SRNx0xDTsaTY4bkGtbHX7Y6HRq1cE8UxXgE/YjZMgkgKVP3d4le85QIDAQAB";

    public static byte[] getData(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] encryptByPublicKey(byte[] data, byte[] key) throws Exception {
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }
}
