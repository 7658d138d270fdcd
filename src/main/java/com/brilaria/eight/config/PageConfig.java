/*
 * Shared paging parameter names and defaults: pages count from 1 and hold 20 records unless set
 * otherwise.
 */
package com.brilaria.eight.config;

public class PageConfig {

	/**
	 * 页数的key
	 */
	public static final String pageKey = "page";
	/**
	 * 每页显示的记录数的key
	 */
	public static final String pageSizeKey = "pageSize";

	/**
	 * 默认的每页显示的记录数
	 */
	public static final int defaultPageSize = 20;

	/**
	 * 第一页为默认值
	 */
	public static final int defaultPage = 1;
}
