package app.text.paint

/** The platform TextPaint that Compose's text styling draws with, under the name the first commit uses. */
typealias StyledTextPaint = android.text.TextPaint
