package com.brilaria.eight.config;

/**
 * 请求代码
 */
public class RequestCodes {

	/**
	 * 启动Activity时使用的requestCode值。
	 */
	public static final int requestCode = 101;

}
