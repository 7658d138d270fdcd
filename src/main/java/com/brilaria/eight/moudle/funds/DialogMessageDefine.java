package com.brilaria.eight.moudle.funds;

/**
 * What a confirm dialog hands to its ConfirmCallback.
 */
public class DialogMessageDefine {
}
