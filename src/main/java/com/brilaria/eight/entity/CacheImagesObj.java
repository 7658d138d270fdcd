/*
 * Serializable holder for one string field, the cached registration voucher images, with a plain
 * getter and setter.
 */
package com.brilaria.eight.entity;

import java.io.Serializable;

public class CacheImagesObj implements Serializable {
	
	private String regVoucherImgaes;		//缓存注册图片凭证

	public String getRegVoucherImgaes() {
		return regVoucherImgaes;
	}

	public void setRegVoucherImgaes(String regVoucherImgaes) {
		this.regVoucherImgaes = regVoucherImgaes;
	}
	
	

}
