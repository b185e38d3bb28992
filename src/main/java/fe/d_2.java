package fe;

/** Firebase's FirebaseInstallationsApi under the name the first commit uses. */
public interface d_2 extends com.google.firebase.installations.FirebaseInstallationsApi {
}
