/*
 * Holds the settings for opening a web page: the URL, a title, flags for the title bar, zoom
 * controls, help icon and back handling, and an entry page mode. Callers fill it through the
 * constructors and setters, and readers use the getters. Being Serializable, an instance can be
 * passed whole as an Intent or Bundle extra.
 */
package app.dialog;

import java.io.Serializable;

public class WebPageParams implements Serializable {

    private boolean isGoBack;
    private boolean hideZoomControls;
    private boolean showHelpIcon; // 显示左上角的帮助图标
    private boolean hideLeftBack; // 整个逻辑处理的标识，隐藏左上角返回按钮
    private String url;
    private String title;
    private boolean showTitle; // whether the page shows its title bar
    public static final int MODE_PRIMARY = 1;// 一级页面
    public static final int MODE_SECONDARY = 2;// 二级页面
    /**
     * Defaults to 0, which matches neither MODE_PRIMARY nor MODE_SECONDARY until setEntryPage is
     * called.
     */
    private int entryPage;

    /**
     * Every constructor leaves each boolean false and entryPage 0. The shorter constructors also
     * leave the title null, or both the title and the URL null.
     */
    public WebPageParams(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public WebPageParams(String url) {
        this.url = url;
    }

    public WebPageParams() {
    }

    public int getEntryPage() {
        return entryPage;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isGoBack() {
        return isGoBack;
    }

    public boolean isHideLeftBack() {
        return hideLeftBack;
    }

    public boolean isHideZoomControls() {
        return hideZoomControls;
    }

    public boolean isShowHelpIcon() {
        return showHelpIcon;
    }

    public void setEntryPage(int entryPage) {
        this.entryPage = entryPage;
    }

    public void setGoBack(boolean goBack) {
        isGoBack = goBack;
    }

    public void setHideLeftBack(boolean hideLeftBack) {
        this.hideLeftBack = hideLeftBack;
    }

    public void setHideZoomControls(boolean hideZoomControls) {
        this.hideZoomControls = hideZoomControls;
    }

    public void setShowHelpIcon(boolean showHelpIcon) {
        this.showHelpIcon = showHelpIcon;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
