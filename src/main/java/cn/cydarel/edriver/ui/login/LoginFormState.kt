package cn.cydarel.edriver.ui.login

/**
 * Validation state of a login form. The errors are string resource ids: usernameError for the
 * phone field, passwordError for the second field (the SMS code or the password).
 */
data class LoginFormState(
    val usernameError: Int? = null,
    val passwordError: Int? = null,
    val isDataValid: Boolean = false
)
