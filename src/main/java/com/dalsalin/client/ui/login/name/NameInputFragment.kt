package com.dalsalin.client.ui.login.name

import androidx.navigation.fragment.navArgs
import app.databinding.FormBinding2
import app.ui.fragment.CaseObserver
import com.dalsalin.client.R
import fragment.BaseFragment
import nameinput.NameInputFragmentArgs
import nameinput.NameInputViewModel
import viewmodel.DriverListViewModel

/**
 * Name step of sign-in and of the profile: first and last name, prefilled from the navigation
 * arguments. Once the profile is updated the host (a NameInputListener) is told.
 */
class NameInputFragment : BaseFragment() {

    private val args by navArgs<NameInputFragmentArgs>()

    override val layoutId = R.layout.login__name_screen

    private val nameViewModel by lazy { NameInputViewModel(args.firstName, args.lastName) }

    override fun createViewModel(): DriverListViewModel = nameViewModel

    override val onViewModelReady: () -> Unit = {
        (binding as FormBinding2?)?.setModel(nameViewModel)
    }

    override fun observeData() {
        nameViewModel.isProfileUpdated.observe(viewLifecycleOwner, CaseObserver(this, 4))
    }
}
