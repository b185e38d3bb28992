package databinding

/** The code screen's binding base (button, error, resend and progress views; setViewModel for a CodeViewModel) under the name CodeInputFragment uses. */
typealias DeliveryCodeScreenBinding = app.databinding.ViewModelButtonsBinding
