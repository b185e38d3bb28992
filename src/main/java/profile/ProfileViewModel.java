package profile;

import androidx.lifecycle.y_2;

import app.ui.fragment.BaseViewModel;

import profile.ui.ProfileItemList;

import util.ListHelper;

import java.util.List;

public final class ProfileViewModel extends BaseViewModel {
    /**
     * The list starts with both groups, logout included, until an observer replaces it.
     */
    public final y_2<List<ProfileItemList>> items = new y_2<>(ListHelper.listOf(new ProfileItemList(ListHelper.listOf(ProfileField.FirstName, ProfileField.LastName, ProfileField.PhoneNumber, ProfileField.Email)), new ProfileItemList(ListHelper.singleList(ProfileField.LogOut))));
}
