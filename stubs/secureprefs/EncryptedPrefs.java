// Stand-in for androidx.security.crypto.EncryptedSharedPreferences (androidx.security:security-crypto
// is not served by the registry), with the members App calls: string entries whose keys are
// encrypted deterministically with the AES-SIV keyset (associated data: the file name) and whose
// values are encrypted with the AES-GCM keyset (associated data: the encrypted key), both Base64,
// stored in the given plain SharedPreferences.
package secureprefs;

import android.content.SharedPreferences;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.subtle.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EncryptedPrefs {

    public enum KeyScheme {
        AES256_SIV;

        public KeyTemplate getKeyTemplate() {
            return AesSivKeyManager.aes256SivTemplate();
        }
    }

    public enum ValueScheme {
        AES256_GCM;

        public KeyTemplate getKeyTemplate() {
            return AesGcmKeyManager.aes256GcmTemplate();
        }
    }

    private final String fileName;
    private final SharedPreferences prefs;
    private final Aead aead;
    private final DeterministicAead daead;

    /**
     * masterKeyAlias is ignored here; the library's factory uses it to load the keysets, wrapped
     * by that Keystore key, from reserved entries of the same file, while this stub takes the
     * ready primitives from its caller.
     */
    public EncryptedPrefs(String fileName, String masterKeyAlias, SharedPreferences prefs,
                          Aead aead, DeterministicAead daead) {
        this.fileName = fileName;
        this.prefs = prefs;
        this.aead = aead;
        this.daead = daead;
    }

    public String getString(String key, String defValue) {
        try {
            String encryptedKey = encryptKey(key);
            String stored = prefs.getString(encryptedKey, null);
            if (stored == null) {
                return defValue;
            }
            byte[] value = aead.decrypt(Base64.decode(stored), encryptedKey.getBytes(StandardCharsets.UTF_8));
            return new String(value, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Could not decrypt value. " + e.getMessage(), e);
        }
    }

    public Editor edit() {
        return new Editor();
    }

    private String encryptKey(String key) throws GeneralSecurityException {
        byte[] encrypted = daead.encryptDeterministically(
                key.getBytes(StandardCharsets.UTF_8), fileName.getBytes(StandardCharsets.UTF_8));
        return Base64.encode(encrypted);
    }

    public final class Editor {
        private final Map<String, String> pending = new LinkedHashMap<>();

        public Editor putString(String key, String value) {
            pending.put(key, value);
            return this;
        }

        public void apply() {
            SharedPreferences.Editor editor = prefs.edit();
            try {
                for (Map.Entry<String, String> entry : pending.entrySet()) {
                    String encryptedKey = encryptKey(entry.getKey());
                    // The library prefixes each plaintext with its type and length before
                    // encrypting; this stub encrypts the bare UTF-8 bytes, so its stored values
                    // differ in format.
                    byte[] value = aead.encrypt(entry.getValue().getBytes(StandardCharsets.UTF_8),
                            encryptedKey.getBytes(StandardCharsets.UTF_8));
                    editor.putString(encryptedKey, Base64.encode(value));
                }
            } catch (GeneralSecurityException e) {
                throw new SecurityException("Could not encrypt data: " + e.getMessage(), e);
            }
            pending.clear();
            editor.apply();
        }
    }
}
