/*
 * Maps the server's payment authentication status codes to CreditCardAuthStatus values.
 */
package com.brilaria.eight.moudle.me.profile.vm

val payAuthMaps = mapOf(
    "" to CreditCardAuthStatus.UN_AUTHENTICATION,
    "0" to CreditCardAuthStatus.UN_AUTHENTICATION,
    "1" to CreditCardAuthStatus.IN_AUDIT,
    "2" to CreditCardAuthStatus.AUDITED,
    "3" to CreditCardAuthStatus.AUDIT_FAILURE,
)

fun getPayAuthStatus(type: String): CreditCardAuthStatus {
    // Any unlisted code, such as "7", falls back to UN_AUTHENTICATION.
    return payAuthMaps[type] ?: CreditCardAuthStatus.UN_AUTHENTICATION
}
