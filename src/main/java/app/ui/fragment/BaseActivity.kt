package app.ui.fragment

/** The screens' activity base (BaseViewModelActivity) under the name the rent select sheet's observers cast the host to. */
typealias BaseActivity<Tb, Tvm> = BaseViewModelActivity<Tb, Tvm>
