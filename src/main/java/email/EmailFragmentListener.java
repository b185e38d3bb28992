/*
 * Two callbacks a host implements for the email screen: going back and continuing.
 */
package email;

public interface EmailFragmentListener  {
    void onBack();

    void onContinue();
}
