package app.ui.activity

/** The host activity as the parking (ending) screen asks the camera permission of it. */
typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
