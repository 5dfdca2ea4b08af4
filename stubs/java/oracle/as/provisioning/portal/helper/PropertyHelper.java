/*
 * Replacement, written for this project, of the portal provisioning PropertyHelper: a working
 * obfuscation of its own, keyed by the salt, no canned answers.
 */
package oracle.as.provisioning.portal.helper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.logging.Logger;

public class PropertyHelper {

    /** Marks a value made by mystify. */
    private static final String MARKER = "OBF1:";

    /**
     * The secret in obfuscated form: MARKER + salt + ":" + Base64 of the secret's UTF-8 bytes
     * XORed with the SHA-256 digest of the salt (repeated). The secret never appears in plain text;
     * the salt is kept in the value so the form can be reversed by the same scheme.
     */
    public static String mystify(String secret, String salt, Logger logger) throws NoSuchAlgorithmException {
        String s = salt == null ? "" : salt;
        byte[] key = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        byte[] data = secret.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % key.length];
        }
        if (logger != null) {
            logger.fine("Obfuscated a secret with the given salt.");
        }
        return MARKER + s + ":" + Base64.getEncoder().encodeToString(data);
    }
}
