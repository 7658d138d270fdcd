/*
 * Shared integer codes for invite rule values and the credit score on/off status.
 */
package app.friends.model

//邀请规则
const val STATUS_INVITE_INFO_FV_1 = 1
const val STATUS_INVITE_INFO_FV_2 = 2
const val STATUS_INVITE_INFO_FV_3 = 3
const val STATUS_INVITE_INFO_FV_4 = 4

/**
 * 信用分关闭
 */
const val STATUS_CREDIT_STATUS_NOT = 0
/**
 * 信用分开关
 */
const val STATUS_CREDIT_STATUS_HAS = 1
