/*
 * Holds the profile screen's rows as LiveData. It starts with two groups: the four personal-data
 * fields, then a group holding only LogOut. ResultObserver kind 0 later replaces this list.
 */
package profile;

import androidx.lifecycle.y_2;
import androidx.lifecycle.MutableLiveData;

import app.ui.fragment.BaseViewModel;

import profile.ui.ProfileItemList;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ProfileViewModel extends BaseViewModel {
    public final MutableLiveData<List<ProfileItemList>> items = new MutableLiveData<>(CollectionsKt.listOf(new ProfileItemList(CollectionsKt.listOf(ProfileField.FirstName, ProfileField.LastName, ProfileField.PhoneNumber, ProfileField.Email)), new ProfileItemList(CollectionsKt.listOf(ProfileField.LogOut))));
}
