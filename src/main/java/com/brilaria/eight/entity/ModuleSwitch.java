/*
 * Holds integer module switches, where 1 means on, plus static helpers that read them from the
 * startup configuration kept by ConfigManager. Each helper fetches the current ModuleSwitch
 * through getModuleSwitch and compares one flag with 1, returning false when the configuration or
 * its switch object is missing. Wallet, invite friends, task center, growth value and member
 * checks all route through isShowEventsCenter to the showCredit flag. saveTradingMode writes to
 * SharedPreferences and does not change this object.
 */
package com.brilaria.eight.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.entity.startup.StartupConfigObj;

import java.io.Serializable;

/**
 * 模块开关
 */

public class ModuleSwitch implements Serializable {

    /**
     *「教育中心」开关（1打开0关闭）
     */
    private int educationCenterShowStatus;

    /**
     * 首页「行情资讯」开关（1打开0关闭）
     */
    private int quotationShowStatus;

    /**
     * 首页「排名」开关（1打开0关闭）
     */
    private int rankShowStatus;

    /**
     * 首页「轮播图标」（1打开0关闭）
     */
    private int bannerIconShowStatus;

    /**
     * 交易模式
     */
    private int tradingMode;

    /**
     * 为1时显示信用相关入口
     */
    private int  showCredit;

    /**
     * 我的页面显示类型，为1时使用原生页面
     */
    private int  profileEntrance = 1;

    /**
     * 交易中的欢迎弹窗开关
     */
    public int welcomeBanner;

    /**
     * 历史记录是否显示复制交易按钮:0=否，1=是
     */
    public int copyOrderStatus;

    /**
     * 初学者心得开关 0=关 1=开
     */
    public int noviceEffortStatus;

    /**
     * 是否为快速交易模式（固定为快速模式）
     */
    public static boolean isQuickMode(){
        // Returns true without reading the tradingMode field or the saved preference.
        return true;
    }

    /**
     * 历史记录是否显示复制交易按钮:0=否，1=是
     */
    public static boolean isShowCopyOrder() {
        // The switch object is looked up on every call, so the result follows whatever startup
        // configuration is current.
        ModuleSwitch moduleSwitch = getModuleSwitch();
        if (moduleSwitch != null) {
            return moduleSwitch.copyOrderStatus == 1;
        }
        return false;
    }

    /**
     * 是否显示教育中心
     */
    public static boolean isShowHomeEduCenter() {
        ModuleSwitch moduleSwitch = getModuleSwitch();
        if (moduleSwitch != null) {
            return moduleSwitch.educationCenterShowStatus == 1;
        }
        return false;
    }

    /**
     * 是否显示行情资讯
     */
    public static boolean isShowHomeProduct() {
        ModuleSwitch moduleSwitch = getModuleSwitch();
        if (moduleSwitch != null) {
            return moduleSwitch.quotationShowStatus == 1;
        }
        return false;
    }

    /**
     * 是否显示排名
     */
    public static boolean isShowHomeRank() {
        ModuleSwitch moduleSwitch = getModuleSwitch();
        if (moduleSwitch != null) {
            return moduleSwitch.rankShowStatus == 1;
        }
        return false;
    }

    /**
     * 是否显示轮播图标
     */
    public static boolean isShowBannerIcon() {
        ModuleSwitch moduleSwitch = getModuleSwitch();
        if (moduleSwitch != null) {
            return moduleSwitch.bannerIconShowStatus == 1;
        }
        return false;
    }


    /**
     * 我的页面是否使用原生页面
     */
    public static boolean isUseNativeProfile() {
        ModuleSwitch moduleSwitch = getModuleSwitch();
        if (moduleSwitch != null) {
            // profileEntrance starts at 1 in a newly constructed object, so this reads true unless
            // it was set otherwise; with no configuration it still returns false.
            return moduleSwitch.profileEntrance == 1;
        }
        return false;
    }

    /**
     * 是否显示信用相关入口
     */
    public static boolean isShowCredit() {
        ModuleSwitch moduleSwitch = getModuleSwitch();
        if (moduleSwitch != null) {
            return moduleSwitch.showCredit == 1;
        }
        return false;
    }

    /**
     * 是否显示钱包
     */
    public static boolean isShowWallet() {
        // Chains to isShowEventsCenter and then isShowCredit: showCredit 1 gives true, and 0 or no
        // configuration gives false.
        return isShowEventsCenter();
    }

    /**
     * 是否显示活动中心
     */
    public static boolean isShowEventsCenter() {
        // The events center and every check built on it depend only on showCredit.
        return isShowCredit();
    }

    /**
     * 是否显示邀请好友
     */
    public static boolean isShowInviteFriends() {
        return isShowEventsCenter();
    }

    /**
     * 任务中心
     */
    public static boolean isShowTaskCenter() {
        return isShowEventsCenter();
    }

    /**
     * 成长值
     */
    public static boolean isShowGrowthValue() {
        return isShowEventsCenter();
    }

    /**
     *  会员等级
     */
    public static boolean isShowMember() {
        return isShowEventsCenter();
    }

    /**
     * 保存交易中的模式
     */
	public static void saveTradingMode(boolean isSimple) {
		SharedPreferences sharedPreferences = MyApplication.getInstance()
				.getSharedPreferences("trade", Context.MODE_PRIVATE);
		// true stores 1 and false stores 0 under key "tradingMode" in the "trade" preferences
		// file; apply saves in the background.
		sharedPreferences.edit().putInt("tradingMode", isSimple ? 1 : 0).apply();
    }

    /**
     * 获取可能为null的对象
     */
    private static ModuleSwitch getModuleSwitch() {
        // Both null checks let each helper fall back to false instead of failing.
        StartupConfigObj startupConfigObj = ConfigManager.getInstance().getStartupConfig();
        if (startupConfigObj != null) {
            return startupConfigObj.getModuleSwitch();
        }
        return null;
    }
    
    

	/**
	 * Unlike the other switches, this flag has no static helper and is read through this getter.
	 */
	public int getNoviceEffortStatus() {
		return noviceEffortStatus;
	}

	public void setNoviceEffortStatus(int noviceEffortStatus) {
		this.noviceEffortStatus = noviceEffortStatus;
	}
}
