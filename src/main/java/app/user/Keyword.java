/*
 * Mutable holder for one keyword string, filled in by UserApi when it parses the keyword list.
 */
package app.user;

public class Keyword {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
