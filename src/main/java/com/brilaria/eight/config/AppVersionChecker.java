/*
 * Decides whether the news feature and the installed app version may be used by comparing the
 * installed version name and market channel against a rule from the server. isNewsEnabled fetches
 * that rule over HTTP on every call, while isVersionAllowed reads it from the startup config held
 * by ConfigManager. Both checks block only when the version matches exactly and the channel
 * appears in a comma-separated list. Missing data or a mismatch lets the feature through, and so
 * does a failed fetch in the news check.
 */
package com.brilaria.eight.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brilaria.eight.entity.startup.MarketVersionObj;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.JsonOpt;
import com.brilaria.eight.tools.StringUtils;

import org.json.JSONObject;

/**
 * 检查一些应用版本，是否允许开启一些功能。
 */
public class AppVersionChecker {

	/**
	 * 是否允许查看新闻模块。
	 */
	public static final boolean newsEnabled = true;
	/**
	 * 市场检测功能是否开启。
	 */
	public static final boolean marketCheckEnabled = true;

	/**
	 * 当访问新闻时，访问服务器，看是否允许访问新闻
	 */
	public static boolean isNewsEnabled(Context context) {

		// 服务端版本号与当前版本相同且渠道匹配时，不启用新闻功能
		try {
			String jsonStr = HttpClientHelper.fetchUrl(context, "/news/enable/ios/version");
			if(jsonStr != null) {
				JSONObject jsonObject = new JSONObject(jsonStr);
				// A missing version key becomes an empty string, which keeps news enabled unless
				// the installed version name is also empty.
				String version = JsonOpt.optString(jsonObject, "version", "").trim();
				if(!version.equals(getVersionName(context))) {
					return true;
				}
				String androidMarket = JsonOpt.optString(jsonObject, "androidMarket", "").trim();
				if(androidMarket != null) {
					if(androidMarket.contains(",")) {
						// Each entry is trimmed before the channel is compared, so "a, b" blocks
						// channel "b" despite the space.
						String[] array = androidMarket.split(",");
						for(String s : array) {
							if(s != null && s.trim().equals(InstallConfig.getInstance(context).getMarketChannel())) {
								return false;
							}
						}
					}else {
						if(androidMarket.trim().equals(InstallConfig.getInstance(context).getMarketChannel())) {
							return false;
						}
					}
				}


			}
		} catch (Exception e) {
			// Network and JSON errors are only logged; control falls through to the enabled
			// result.
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * Returns the installed versionName, or an empty string if the package lookup throws or yields
	 * null.
	 */
	public static String getVersionName(Context context) {
		PackageManager packageManager = context.getPackageManager();
		String version = "";
		try {
			PackageInfo pi = packageManager.getPackageInfo(context.getPackageName(), 0);
			if(pi != null) {
				version = pi.versionName;
			}
		} catch (Exception e) {
		}
		return version;
	}
	
	
	/**
	 * 是否允许app版本继续使用
	 */
	public static boolean isVersionAllowed(Context context) {
		// With no startup config or no Android version entry there is no restriction, so the app
		// stays usable.
		if(ConfigManager.getInstance(context).getStartupConfig() == null) {
			return true;
		}
		if(ConfigManager.getInstance(context).getStartupConfig().getAndriod_version() == null) {
			return true;
		}
		
		MarketVersionObj obj = ConfigManager.getInstance(
				context).getStartupConfig().getAndriod_version();
		
		String rightVersion = StringUtils.nullToDefault(obj.getVersion(), "").trim();
		if(rightVersion == null) {
			return false;
		}
		
		String androidMarket = StringUtils.nullToDefault(obj.getAndroidMarket(), "").trim();
		
		// For example, a configured version "2.1" with markets "a,b" blocks version 2.1 on channel
		// b, but allows 2.2 on any channel.
		if(rightVersion.equals(getVersionName(context)) && androidMarket != null) {
			if(androidMarket.contains(",")) {
				String[] array = androidMarket.split(",");
				for(String s : array) {
					if(s != null && s.trim().equals(InstallConfig.getInstance(context).getMarketChannel())) {
						return false;
					}
				}
			}else {
				if(androidMarket.trim().equals(InstallConfig.getInstance(context).getMarketChannel())) {
					return false;
				}
			}
		}
		
		return true;
	}
}
