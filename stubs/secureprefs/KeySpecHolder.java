// Stand-in for androidx.security.crypto.MasterKeys.AES256_GCM_SPEC (androidx.security:security-crypto
// is not served by the registry): the spec of the Android Keystore master key that encrypts the
// Tink keysets of the encrypted preferences.
package secureprefs;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class KeySpecHolder {

    public static final KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
            "_androidx_security_master_key_",
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build();

    private KeySpecHolder() {
    }
}
