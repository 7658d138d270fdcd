/*
 * Serializable data for one home-page activity entry: an image URL, a show flag, a button name and
 * a target URL, each with a getter and setter.
 */
package com.brilaria.eight.entity;

import java.io.Serializable;

public class HomeActData implements Serializable {

	private String imgUrl;

	private boolean show;

	private String bntName;
	private String url;
	public String getBntName() {
		return bntName;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getUrl() {
		return url;
	}

	public boolean isShow() {
		return show;
	}

	public void setBntName(String bntName) {
		this.bntName = bntName;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setShow(boolean show) {
		this.show = show;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
