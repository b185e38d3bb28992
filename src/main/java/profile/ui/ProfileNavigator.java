/*
 * Actions a profile screen can ask for: showing or hiding progress, and opening orders.
 */
package profile.ui;

public interface ProfileNavigator
{
    void showProgress();
    
    void hideProgress();
    
    void openOrders();
}
