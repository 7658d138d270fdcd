/*
 * A rank entry whose index is fixed at construction; the title and subtitle start null and are set
 * later through setters.
 */
package com.brilaria.eight.moudle.home;

public class HomeRankItem {

    private String title;

    private String subtitle;

    private int rankIndex;

    public HomeRankItem(int rankIndex) {
        this.rankIndex = rankIndex;
    }

    public String getTitle() {
        return title;
    }

    public int getRankIndex() {
        return rankIndex;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
